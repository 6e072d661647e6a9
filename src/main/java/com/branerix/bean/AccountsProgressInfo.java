/*
 * Withdrawal history response. WithdrawalActivity adds one text row per Item, putting money,
 * progress and time into the withdrawal_item string.
 */
package com.branerix.bean;

import java.util.List;

public class AccountsProgressInfo {
    private List<Item> list;

    public List<Item> getList() {
        return list;
    }

    public static class Item {
        private int money;
        private String progress;
        private String time;

        public int getMoney() {
            return money;
        }

        public String getProgress() {
            return progress;
        }

        public String getTime() {
            return time;
        }
    }
}
