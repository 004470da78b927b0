/*
 * Title, content and url used for sharing; ProjectCache stores it as JSON and reads it back.
 */
package com.milatec.garbageking.modle;

public class ShareInfo {
    private String title;
    private String content;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
