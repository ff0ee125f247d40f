/*
 * Maps one batter's line from JSON through Gson, renaming keys such as 6s and 4s to legal Java
 * fields. Most getters replace a missing value with a display default: 0 for counts, "--" for the
 * name, and an empty string for the status and details text. Views can therefore bind these values
 * without null checks. The strike rate is the only value transformed, rounded to a whole number.
 * battingTeamId is not mapped from JSON and has to be set by the caller.
 */
package com.calvitec.bigbass2021.bigbassiplmodel;

import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;

public class iplBatting
{
    @SerializedName("name")
    @Expose
    private String name;

    private String battingTeamId;

    @SerializedName("6s")
    @Expose
    private Integer _6s;
    @SerializedName("balls")
    @Expose
    private Integer balls;
    @SerializedName("isstrike")
    @Expose
    private String isstrike;

    @SerializedName("isplaying")
    @Expose
    private String isplaying;
    @SerializedName("details")
    @Expose
    private String details;
    @SerializedName("sr")
    @Expose
    private Double sr;
    @SerializedName("run")
    @Expose
    private Integer run;
    @SerializedName("4s")
    @Expose
    private Integer _4s;

    public String getBattingTeamId() {
        return battingTeamId;
    }

    public void setBattingTeamId(String battingTeamId) {
        this.battingTeamId = battingTeamId;
    }

    /**
     * Formats with the DecimalFormat pattern "#", which keeps no fraction digits and rounds
     * half-even, then parses the text back to an int. For example, 142.857 becomes "143" and then
     * 143, while 142.5 becomes "142". A null rate returns 0. Each call also logs the result under
     * the tag strike.
     */
    public int getSr() {
        if (sr==null || sr.equals("")){
            return 0;
        }else {
            DecimalFormat decimalFormat = new DecimalFormat("#");
            Integer s = Double.valueOf(decimalFormat.format(sr)).intValue();
            Log.i("strike",String.valueOf(s));
            return s;
        }
    }

    public void setSr(Double sr) {
        this.sr = sr;
    }

    public String getName() {
        // A null or empty name shows as "--", unlike the empty-string default that the text
        // getters below use.
        if (name==null || name.equals("")){
            return "--";
        }else {
            return name;
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getBalls() {

        if (balls==null||balls.equals("")){
            return 0;
        }else {
            return balls;
        }

    }

    public void setBalls(Integer balls) {
        this.balls = balls;
    }

    public Integer get6s() {
        if (_6s==null||_6s.equals("")){
            return 0;
        }else {
            return _6s;
        }

    }

    public void set6s(Integer _6s) {
        this._6s = _6s;
    }

    public Integer getRun() {
        if (run==null||run.equals("")){
            return 0;
        }else {
            return run;
        }
    }

    public void setRun(Integer run) {
        this.run = run;
    }

    public Integer get4s() {
        if (_4s==null||_4s.equals("")){
            return 0;
        }else {
            return _4s;
        }
    }

    public void set4s(Integer _4s) {
        this._4s = _4s;
    }

    public String getIsplaying() {

        if (isplaying==null || isplaying.equals("")){

            return "";
        } else {
            return isplaying;
        }
    }

    public void setIsplaying(String isplaying) {
        this.isplaying = isplaying;
    }

    public String getDetails() {
        if (details==null || details.equals("")){

            return "";
        } else {
            return details;
        }
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getIsstrike() {
        if (isstrike==null || isstrike.equals("")){

            return "";
        } else {
            return isstrike;
        }

    }

    public void setIsstrike(String isstrike) {
        this.isstrike = isstrike;
    }
}
