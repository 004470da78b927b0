/*
 * Reply with recoveryType, a list of names each paired with a status string, and recoveryList, a
 * single object holding id, head, nickname, sex, mobile, address_id and decribe.
 */
package com.milatec.garbageking.modle;

import java.util.List;

public class RecoveryDetail {
    private List<RecoveryTypeBean> recoveryType;
    /**
     * A single object, not a list, so the reply must hold an object under recoveryList.
     */
    private RecoveryListBean recoveryList;

    public List<RecoveryTypeBean> getRecoveryType() {
        return recoveryType;
    }

    public RecoveryListBean getRecoveryList() {
        return recoveryList;
    }

    public static class RecoveryTypeBean {
        private String name;
        /**
         * status is text, so callers compare it as a string.
         */
        private String status;

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }
    }

    public static class RecoveryListBean {
        private String id;
        private String head;
        private String nickname;
        private String sex;
        private String mobile;
        private String address_id;
        private String decribe;

        public String getId() {
            return id;
        }

        public String getHead() {
            return head;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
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
    }
}
