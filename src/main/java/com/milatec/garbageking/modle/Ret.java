/*
 * Reply with a list of id and title pairs; ListBean is Serializable, so an entry can be put into a
 * Bundle or an Intent.
 */
package com.milatec.garbageking.modle;

import java.io.Serializable;
import java.util.List;

public class Ret {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
