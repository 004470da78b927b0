/*
 * Reply listing coupon entries. Each entry holds coupon fields (face_value, use_condition, name,
 * integral_value, invalid_date) together with head, nickname, distance and address_name, read from
 * JSON by field name.
 */
package com.milatec.garbageking.modle;

import java.util.List;

public class Coupon {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        /**
         * status and sum are ints, while every other field is a string.
         */
        private int status;
        private String head;
        private String nickname;
        private int sum;
        private String distance;
        private String address_name;
        private String face_value;
        private String use_condition;
        private String name;
        private String integral_value;
        private String invalid_date;

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        /**
         * status is the only field with a setter, so it alone can change after parsing while the
         * rest stay as received.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public String getHead() {
            return head;
        }

        public String getNickname() {
            return nickname;
        }

        public int getSum() {
            return sum;
        }

        public String getDistance() {
            return distance;
        }

        public String getAddress_name() {
            return address_name;
        }

        public String getFace_value() {
            return face_value;
        }

        public String getUse_condition() {
            return use_condition;
        }

        public String getName() {
            return name;
        }

        public String getIntegral_value() {
            return integral_value;
        }

        public String getInvalid_date() {
            return invalid_date;
        }
    }
}
