/*
 * Reply with a list of news types (an id and a name each) and a list of news items. Index.NewsBean
 * extends NewsBean, so both read the same keys.
 */
package com.milatec.garbageking.modle;

import java.util.List;

public class News {
    private List<NewsTypeBean> newsType;
    private List<NewsBean> news;

    public List<NewsTypeBean> getNewsType() {
        return newsType;
    }

    public List<NewsBean> getNews() {
        return news;
    }

    public static class NewsTypeBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class NewsBean {
        private String id;
        private String cover;
        private String title;
        private String subtitle;
        /**
         * amount is a string here but an int in NewsDetail.
         */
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
