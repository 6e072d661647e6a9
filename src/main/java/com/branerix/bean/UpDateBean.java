/*
 * Update-check response whose fields sit under a body object. Gson fills them by exact field name,
 * so renaming a field such as app_update_dersc breaks the mapping.
 */
package com.branerix.bean;

import java.util.List;

public class UpDateBean {
    private Body body;

    public Body getBody() {
        return body;
    }

    /**
     * Static nested so Gson can create it without an enclosing UpDateBean instance.
     */
    public static class Body {
        /**
         * Absent int keys stay 0, and absent strings or lists stay null.
         */
        private int share_status;
        private String login_customer_service;
        private String login_customer_service_tips;
        private List<String> app_update_dersc;
        private String app_update_url;
        private String title;
        private String title_tips;
        private int update;

        public int getShare_status() {
            return share_status;
        }

        public String getLogin_customer_service() {
            return login_customer_service;
        }

        public String getLogin_customer_service_tips() {
            return login_customer_service_tips;
        }

        public List<String> getApp_update_dersc() {
            return app_update_dersc;
        }

        public String getApp_update_url() {
            return app_update_url;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_tips() {
            return title_tips;
        }

        public int getUpdate() {
            return update;
        }
    }
}
