/*
 * One entry's title and content, as read from the reply.
 */
package com.milatec.garbageking.modle;

public class RetDetail {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
