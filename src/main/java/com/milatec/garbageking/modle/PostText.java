/*
 * Reply whose data is a single content string.
 */
package com.milatec.garbageking.modle;

public class PostText {
    private String content;

    public String getContent() {
        return content;
    }
}
