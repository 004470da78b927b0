/*
 * Reply data for one business: its details plus the coupons it offers. Both are read from JSON by
 * field name, with ids, numbers and coordinates kept as strings.
 */
package com.milatec.garbageking.modle;

import java.util.List;

public class Business {
    private BusinessBean business;
    private List<CouponBean> coupon;

    public BusinessBean getBusiness() {
        return business;
    }

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public static class BusinessBean {
        private String id;
        private String nickname;
        private String mobile;
        private String address_id;
        private String decribe;
        /**
         * Latitude and longitude arrive as text and must be parsed before any numeric use.
         */
        private String latitude;
        private String longitude;
        /**
         * The business's pictures, each carrying only an abs_url.
         */
        private List<PictureBean> picture;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress_id() {
            return address_id;
        }

        public String getDecribe() {
            return decribe;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public List<PictureBean> getPicture() {
            return picture;
        }

        /**
         * Also the base of Index.AdvertsBean, so adverts and business pictures read the same
         * abs_url key.
         */
        public static class PictureBean {
            private String abs_url;

            public String getAbs_url() {
                return abs_url;
            }
        }
    }

    public static class CouponBean {
        private String id;
        private String name;
        private String face_value;
        private String use_condition;
        private String integral;
        private String surplus;
        private String valid_term;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getFace_value() {
            return face_value;
        }

        public String getUse_condition() {
            return use_condition;
        }

        public String getIntegral() {
            return integral;
        }

        public String getSurplus() {
            return surplus;
        }

        /**
         * The only setter in the class, so surplus is the one value that can be changed after
         * parsing.
         */
        public void setSurplus(String surplus) {
            this.surplus = surplus;
        }

        public String getValid_term() {
            return valid_term;
        }
    }
}
