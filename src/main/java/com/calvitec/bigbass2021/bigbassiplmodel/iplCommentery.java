/*
 * Maps a url and title pair from JSON, reading each back as an empty string when null or empty, so
 * callers test for "" rather than null. Instances appear as the entries of the commentery list in
 * iplData.
 */
package com.calvitec.bigbass2021.bigbassiplmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class iplCommentery {
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("title")
    @Expose
    private String title;

    public String getUrl() {
        if (url==null || url.equals("")){
            return "";
        }else {
            return url;
        }

    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        if (title==null||title.equals("")){
            return "";
        }else {
            return title;
        }

    }

    public void setTitle(String title) {
        this.title = title;
    }


}
