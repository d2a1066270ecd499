/*
 * Version notes under versionsExplain, each with platform, version, date and body as text. The
 * bean does no filtering, so entries for every platform sit in one list.
 */
package com.drabedex.app.teacher.my.bean;

import java.util.List;

/** history.json: version notes per platform. */
public class UpdateHistoryBean {
    /**
     * Stays null until a list is set.
     */
    private List<VersionsExplainBean> versionsExplain;

    public List<VersionsExplainBean> getVersionsExplain() {
        return versionsExplain;
    }

    public void setVersionsExplain(List<VersionsExplainBean> versionsExplain) {
        this.versionsExplain = versionsExplain;
    }

    public static class VersionsExplainBean {
        private String platform;
        /**
         * versions is text, so comparing two versions needs parsing. Compared as strings, 1.10
         * sorts before 1.9.
         */
        private String versions;
        private String date;
        private String body;

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getVersions() {
            return versions;
        }

        public void setVersions(String versions) {
            this.versions = versions;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }
    }
}
