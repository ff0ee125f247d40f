/*
 * Maps a commentary entry from JSON with a title, a description and two sub-titles, plus a
 * commentID that the caller sets. Title and description fall back to an empty string when null or
 * empty. Both sub-titles are returned as parsed and may be null.
 */
package com.calvitec.bigbass2021.bigbassiplmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class iplComment {

    /**
     * Unannotated, so it is filled only through setCommentID.
     */
    private String commentID;

    @SerializedName("descrption")
    @Expose
    private String descrption;
    @SerializedName("sub_title1")
    @Expose
    private String subTitle1;
    @SerializedName("sub_title2")
    @Expose
    private String subTitle2;
    @SerializedName("title")
    @Expose
    private String title;


    public String getDescrption() {
        if (descrption==null||descrption.equals("")){

            return "";
        }else{
            return descrption;
        }
    }

    public void setDescrption(String descrption) {
        this.descrption = descrption;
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

    public String getSubTitle2() {
        return subTitle2;
    }

    public void setSubTitle2(String subTitle2) {
        this.subTitle2 = subTitle2;
    }

    public String getSubTitle1() {
        return subTitle1;
    }

    public void setSubTitle1(String subTitle1) {
        this.subTitle1 = subTitle1;
    }

    public String getCommentID() {
        return commentID;
    }

    public void setCommentID(String commentID) {
        this.commentID = commentID;
    }
}
