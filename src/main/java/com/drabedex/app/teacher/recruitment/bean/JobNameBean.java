/*
 * Gson model of the job title list: a code, a message and entries. Each entry pairs a title id and
 * name with three template texts. Both levels implement Serializable, so the whole answer can go
 * into an Intent or Bundle extra.
 */
package com.drabedex.app.teacher.recruitment.bean;

import java.util.List;
import java.io.Serializable;

/** Job titles with their description templates. */
public class JobNameBean implements Serializable {
    /**
     * As with the other recruitment beans, an int that stays 0 when the key is absent.
     */
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must be Serializable as well, because serializing the outer bean also writes every entry in
     * its list.
     */
    public static class DataBean implements Serializable {
        /**
         * Kept as a String, and spelled "jop" to match the JSON key Gson maps it from.
         */
        private String jopTitleId;
        private String jopTitleName;
        /**
         * Each of the three template strings is null when the server leaves it out.
         */
        private String unitTemplate;
        private String unitTemplateRequirements;
        private String futureDevelopment;

        public String getJopTitleId() {
            return jopTitleId;
        }

        public void setJopTitleId(String jopTitleId) {
            this.jopTitleId = jopTitleId;
        }

        public String getJopTitleName() {
            return jopTitleName;
        }

        public void setJopTitleName(String jopTitleName) {
            this.jopTitleName = jopTitleName;
        }

        public String getUnitTemplate() {
            return unitTemplate;
        }

        public void setUnitTemplate(String unitTemplate) {
            this.unitTemplate = unitTemplate;
        }

        public String getUnitTemplateRequirements() {
            return unitTemplateRequirements;
        }

        public void setUnitTemplateRequirements(String unitTemplateRequirements) {
            this.unitTemplateRequirements = unitTemplateRequirements;
        }

        public String getFutureDevelopment() {
            return futureDevelopment;
        }

        public void setFutureDevelopment(String futureDevelopment) {
            this.futureDevelopment = futureDevelopment;
        }
    }
}
