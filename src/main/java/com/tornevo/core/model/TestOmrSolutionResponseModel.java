package com.tornevo.core.model;

import java.util.ArrayList;

/** The solution file of an OMR test: one entry a question. */
public class TestOmrSolutionResponseModel extends ArrayList<TestOmrSolutionModel> {
}
