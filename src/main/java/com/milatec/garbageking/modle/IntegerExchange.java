/*
 * One record with content, userIntegral and add_time, all read as strings.
 */
package com.milatec.garbageking.modle;

public class IntegerExchange {
    private String content;
    private String userIntegral;
    private String add_time;

    public String getContent() {
        return content;
    }

    public String getUserIntegral() {
        return userIntegral;
    }

    public String getAdd_time() {
        return add_time;
    }
}
