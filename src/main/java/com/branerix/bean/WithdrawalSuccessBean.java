/*
 * Withdrawal result whose msg WithdrawalActivity shows as a short toast.
 */
package com.branerix.bean;

public class WithdrawalSuccessBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
