/*
 * Login response holding a uid and a token, with getters only and no setters.
 */
package com.branerix.bean;

public class LoginBean {
    private String uid;
    private String token;

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }
}
