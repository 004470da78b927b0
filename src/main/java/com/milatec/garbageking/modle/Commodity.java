/*
 * Reply holding a result list of goods, each with a title, pic, price and url, all as strings;
 * price is text, not a number.
 */
package com.milatec.garbageking.modle;

import java.util.List;

public class Commodity {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String title;
        private String pic;
        private String price;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }

        public String getPrice() {
            return price;
        }

        public String getUrl() {
            return url;
        }
    }
}
