/*
 * Reply listing cities, each with a city_id and a city_name read as strings.
 */
package com.milatec.garbageking.modle;

import java.util.List;

public class City {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String city_id;
        private String city_name;

        public String getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }
    }
}
