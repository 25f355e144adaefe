package com.lib.http.bean;

/**
 * The "userdata" part of a reply: the user's active-day count and, when the server refreshed it,
 * a new auth token.
 */
public class UserDataModel {
    /**
     * Gson-style fields filled by name from the reply; the class has no setters.
     */
    private int activedays;
    private String freshtoken;

    public int getActivedays() {
        return activedays;
    }

    /**
     * Null when the reply carries no refreshed token.
     */
    public String getFreshtoken() {
        return freshtoken;
    }

    @Override
    public String toString() {
        return "UserDataModel{activedays=" + activedays + ", freshtoken='" + freshtoken + "'}";
    }
}
