/*
 * Plain holder for one recent match, flattened into strings. It keeps the title, location and
 * date_time, then the same five values for each side under a t1_ or t2_ prefix: coach,
 * description, team id, logo and name. The getters and setters read and write the fields directly,
 * with no defaults or checks.
 */
package com.calvitec.bigbass2021.bigbassiplmodel;

public class iplModelRecentMatch {
    /**
     * The fields are package-private, so code in this package can read or write them without the
     * accessors. date_time is kept as raw text and is never parsed here.
     */
    String title,location,date_time;
    /**
     * Team one's details. Even the team id is a String, so comparing ids needs equals rather than
     * ==.
     */
    String t1_coach,t1_description,t1_team_id,t1_team_logo,t1_team_name;
    /**
     * Team two mirrors team one field for field. Keep the two groups in step when adding a value.
     */
    String t2_coach,t2_description,t2_team_id,t2_team_logo,t2_team_name;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    /**
     * Like every getter here, this returns null when nothing has been set.
     */
    public String getT1_coach() {
        return t1_coach;
    }

    public void setT1_coach(String t1_coach) {
        this.t1_coach = t1_coach;
    }

    public String getT1_description() {
        return t1_description;
    }

    public void setT1_description(String t1_description) {
        this.t1_description = t1_description;
    }

    public String getT1_team_id() {
        return t1_team_id;
    }

    public void setT1_team_id(String t1_team_id) {
        this.t1_team_id = t1_team_id;
    }

    public String getT1_team_logo() {
        return t1_team_logo;
    }

    public void setT1_team_logo(String t1_team_logo) {
        this.t1_team_logo = t1_team_logo;
    }

    public String getT1_team_name() {
        return t1_team_name;
    }

    public void setT1_team_name(String t1_team_name) {
        this.t1_team_name = t1_team_name;
    }

    public String getT2_coach() {
        return t2_coach;
    }

    public void setT2_coach(String t2_coach) {
        this.t2_coach = t2_coach;
    }

    public String getT2_description() {
        return t2_description;
    }

    public void setT2_description(String t2_description) {
        this.t2_description = t2_description;
    }

    public String getT2_team_id() {
        return t2_team_id;
    }

    public void setT2_team_id(String t2_team_id) {
        this.t2_team_id = t2_team_id;
    }

    public String getT2_team_logo() {
        return t2_team_logo;
    }

    public void setT2_team_logo(String t2_team_logo) {
        this.t2_team_logo = t2_team_logo;
    }

    public String getT2_team_name() {
        return t2_team_name;
    }

    public void setT2_team_name(String t2_team_name) {
        this.t2_team_name = t2_team_name;
    }
}
