/*
 * Maps a batter's line from JSON like iplBatting does, but keeps the strike rate as a whole
 * Integer and has no team id or status flags. Only getName substitutes a default: "0" for a null
 * or empty name. Every numeric getter returns the raw boxed value, which is null when its key is
 * absent, so a caller unboxing it into an int must check it first.
 */
package com.calvitec.bigbass2021.bigbassiplmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class iplBatting_ {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("6s")
    @Expose
    private Integer _6s;
    @SerializedName("balls")
    @Expose
    private Integer balls;
    @SerializedName("sr")
    @Expose
    private Integer sr;
    @SerializedName("run")
    @Expose
    private Integer run;
    @SerializedName("4s")
    @Expose
    private Integer _4s;

    public Integer getSr() {
        return sr;
    }

    public void setSr(Integer sr) {
        this.sr = sr;
    }

    /**
     * Falls back to the text "0", not the "--" that iplBatting uses.
     */
    public String getName() {
        if (name==null || name.equals("")){
            return "0";
        }else {
            return name;
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getBalls() {
        return balls;
    }

    public void setBalls(Integer balls) {
        this.balls = balls;
    }

    public Integer get6s() {
        return _6s;
    }

    public void set6s(Integer _6s) {
        this._6s = _6s;
    }

    public Integer getRun() {
        return run;
    }

    public void setRun(Integer run) {
        this.run = run;
    }

    public Integer get4s() {
        return _4s;
    }

    public void set4s(Integer _4s) {
        this._4s = _4s;
    }

}
