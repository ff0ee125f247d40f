/*
 * One version entry mapped from JSON by @SerializedName: name, size and description, all as
 * strings. @Expose matters only if the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package com.calvitec.bigbass2021.bigbassiplolddata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class iplversionData {

    @SerializedName("versionName")
    @Expose
    private String versionName;
    @SerializedName("versionSize")
    @Expose
    private String versionSize;
    @SerializedName("versionDes")
    @Expose
    private String versionDes;

    public String getVersionName() {
        return versionName;
    }

    public String getVersionSize() {
        return versionSize;
    }

    public String getVersionDes() {
        return versionDes;
    }
}
