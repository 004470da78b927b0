/*
 * Reply with adverts, sections, one advertsTb entry and news. AdvertsBean and NewsBean declare
 * nothing of their own, so they read the same keys as Business's PictureBean and News.NewsBean.
 */
package com.milatec.garbageking.modle;

import java.util.List;

public class Index {
    private List<AdvertsBean> adverts;
    private List<SectionsBean> sections;
    private AdvertsTb advertsTb;
    private List<NewsBean> news;

    public List<AdvertsBean> getAdverts() {
        return adverts;
    }

    public List<SectionsBean> getSections() {
        return sections;
    }

    public AdvertsTb getAdvertsTb() {
        return advertsTb;
    }

    public List<NewsBean> getNews() {
        return news;
    }

    /**
     * Inherits abs_url, so each advert is read exactly like a business picture.
     */
    public static class AdvertsBean extends Business.BusinessBean.PictureBean {
    }

    public static class SectionsBean {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class AdvertsTb {
        private String abs_url;
        private String link;

        public String getAbs_url() {
            return abs_url;
        }

        public String getLink() {
            return link;
        }
    }

    public static class NewsBean extends News.NewsBean {
    }
}
