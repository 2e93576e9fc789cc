package com.tornevo.core.model;

import java.util.ArrayList;

/** The ticker strip's indices, as the server lists them. */
public class SensexNiftyResponseModel extends ArrayList<SensexNiftyResponseModelItem> {
}
