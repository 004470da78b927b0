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

    public static class AdvertsBean {
        private String abs_url;

        public String getAbs_url() {
            return abs_url;
        }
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

    public static class NewsBean {
        private String id;
        private String cover;
        private String title;
        private String subtitle;
        private String amount;

        public String getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getAmount() {
            return amount;
        }
    }
}
