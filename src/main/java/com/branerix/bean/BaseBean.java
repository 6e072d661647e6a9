package com.branerix.bean;

//服务器返回的外层数据：code 1 成功，-1 账号异常，其余失败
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
