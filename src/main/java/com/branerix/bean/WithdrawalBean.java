/*
 * Withdrawal screen data: each entry of amounts becomes one button, and code_status is sent back
 * with every withdrawal.
 */
package com.branerix.bean;

import java.util.List;

public class WithdrawalBean {
    private int balance;
    private List<Integer> amounts;
    private int code_status;

    public int getBalance() {
        return balance;
    }

    public List<Integer> getAmounts() {
        return amounts;
    }

    public int getCode_status() {
        return code_status;
    }
}
