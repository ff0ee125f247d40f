/*
 * Gson wrapper whose top-level "data" array holds iplNoAppversionData items; it stays null when
 * the key is absent.
 */
package com.calvitec.bigbass2021.bigbassiplolddata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class iplNoAppversionModel {

    @SerializedName("data")
    @Expose
    private List<iplNoAppversionData> data = null;

    public List<iplNoAppversionData> getData() {
        return data;
    }
}
