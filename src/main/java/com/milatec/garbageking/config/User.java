/*
 * Serializable so that BaseApplication can store it as Base64 text; the field names follow the
 * login reply's JSON keys.
 */
package com.milatec.garbageking.config;

import java.io.Serializable;

/**
 * The signed-in user, as Passport/login returns it.
 */
public class User implements Serializable {
    /**
     * No serialVersionUID is declared, so changing the fields changes the class's serialized form;
     * an older saved user may then fail to load, and getUserInfo returns null.
     */
    private String m_id;
    private String account;
    private String nickname;
    private String head;

    public String getM_id() {
        return m_id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead() {
        return head;
    }
}
