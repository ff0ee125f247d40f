/*
 * Pairs a title string with an iplCurrentOver object, both read by Gson from the title and
 * current_over keys. getTitle turns null into an empty string, while getCurrentOver returns null
 * when current_over is absent.
 */
package com.calvitec.bigbass2021.bigbassiplmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class iplTeamField {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("current_over")
    @Expose
    private iplCurrentOver currentOver;

    public iplCurrentOver getCurrentOver() {
        return currentOver;
    }

    public void setCurrentOver(iplCurrentOver currentOver) {
        this.currentOver = currentOver;
    }

    public String getTitle() {
        if(title!=null){
            if(title.equals(""))
                return "";
            else
                return title;
        }
        return "";
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
