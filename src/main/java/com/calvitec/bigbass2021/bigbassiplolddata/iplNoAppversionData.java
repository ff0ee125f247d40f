/*
 * Gson model for a record with the keys status, package and img. @SerializedName maps the JSON
 * keys onto the fields, including package onto package_name. The getters and setters simply read
 * and replace each value.
 */
package com.calvitec.bigbass2021.bigbassiplolddata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class iplNoAppversionData {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("package")
    @Expose
    private String package_name;

    public String getstatus() {
        return status;
    }

    public void setstatus(String status) {
        this.status = status;
    }

    @SerializedName("img")
    @Expose
    private String img;
    public String getpackage_name() {
        return package_name;
    }

    public void setpackage_name(String package_name) {
        this.package_name = package_name;
    }
    public String getimg() {
        return img;
    }

    public void setimg(String img) {
        this.img = img;
    }

}
