/*
 * Holds the four values of the offline test form with getters and setters; Gson writes and reads
 * them under the keys in @SerializedName, so testSeriesId travels as test_series_id.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** The offline test form the user submits before buying an offline test series. */
public class OfflineTestFormModel {
    @SerializedName("name") private String name;
    @SerializedName("phone") private String phone;
    @SerializedName("address") private String address;
    /**
     * Null until setTestSeriesId is called, like every field here, since no constructor fills
     * them.
     */
    @SerializedName("test_series_id") private String testSeriesId;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getTestSeriesId() { return testSeriesId; }
    public void setTestSeriesId(String testSeriesId) { this.testSeriesId = testSeriesId; }
}
