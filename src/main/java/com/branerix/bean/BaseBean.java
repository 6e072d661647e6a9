/*
 * Response envelope: LoginModel.toSubscribe passes data on only when code is 1, and otherwise
 * throws with message.
 */
package com.branerix.bean;

public class BaseBean<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
