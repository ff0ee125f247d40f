/*
 * Maps one current batter's name, runs, balls, fours and sixes from JSON. Name, runs, fours and
 * sixes default to "" or 0 when missing, but balls does not. Implementing Serializable lets an
 * instance be put into an Android Intent or Bundle as a Serializable extra.
 */
package com.calvitec.bigbass2021.bigbassiplmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and changing the
 * fields makes earlier serialized copies unreadable.
 */
public class iplCurrentPlayer1 implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("run")
    @Expose
    private Integer run;
    @SerializedName("balls")
    @Expose
    private Integer balls;
    @SerializedName("four")
    @Expose
    private Integer four;
    @SerializedName("six")
    @Expose
    private Integer six;

    public Integer getSix() {
        if (six==null||six.equals("")){
           return 0;
        }else {
            return six;
        }
    }

    public void setSix(Integer six) {
        this.six = six;
    }

    public String getName() {
        if (name==null || name.equals("")){

            return "";
        } else {
            return name;
        }

    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getFour() {
        if (four==null || four.equals("")){
            return 0;

        } else{
            return four;
        }
    }

    public void setFour(Integer four) {
        this.four = four;
    }

    public Integer getRun() {
        if (run==null || run.equals("")){
            return 0;

        } else{
            return run;
        }
    }

    public void setRun(Integer run) {
        this.run = run;
    }

    /**
     * Returns the boxed balls value unchanged, which is null when its key was absent, unlike the
     * other counts.
     */
    public Integer getBalls() {
        return balls;
    }

    public void setBalls(Integer balls) {
        this.balls = balls;
    }

}
