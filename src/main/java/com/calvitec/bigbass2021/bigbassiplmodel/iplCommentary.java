/*
 * Pairs a JSON title with a commenteryID that carries no annotation and is set by the caller.
 * getTitle returns an empty string in place of null or empty text, while getCommenteryID returns
 * null until it is set.
 */
package com.calvitec.bigbass2021.bigbassiplmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class iplCommentary {

    private String commenteryID;

    @SerializedName("title")
    @Expose
    private String title;

    public String getCommenteryID() {
        return commenteryID;
    }

    public void setCommenteryID(String commenteryID) {
        this.commenteryID = commenteryID;
    }

    public String getTitle() {
        if (title == null || title.equals("")) {
            return "";
        } else {
            return title;
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
