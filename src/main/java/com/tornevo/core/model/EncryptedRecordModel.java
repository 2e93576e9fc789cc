package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** A recorded video answer to a doubt. */
public class EncryptedRecordModel {
    @SerializedName("id") private String id;
    public String getId() { return id; }
}
