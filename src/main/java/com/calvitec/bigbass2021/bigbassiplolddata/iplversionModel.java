/*
 * Gson wrapper whose "data" array holds iplversionData entries; getData returns null if the key is
 * missing.
 */
package com.calvitec.bigbass2021.bigbassiplolddata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class iplversionModel {

    @SerializedName("data")
    @Expose
    private List<iplversionData> data = null;

    public List<iplversionData> getData() {
        return data;
    }
}
