/*
 * One news item's title, subtitle, amount and content; amount is read as an int here, unlike in
 * News.NewsBean.
 */
package com.milatec.garbageking.modle;

public class NewsDetail {
    private String title;
    private String subtitle;
    private int amount;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getAmount() {
        return amount;
    }

    public String getContent() {
        return content;
    }
}
