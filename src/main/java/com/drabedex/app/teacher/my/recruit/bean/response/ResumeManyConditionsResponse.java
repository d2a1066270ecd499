/*
 * Carries a status code, a message and a DataBean with matching resumes grouped as a list of lists
 * of ResumeRlistBean, through plain getters and setters.
 */
package com.drabedex.app.teacher.my.recruit.bean.response;

import java.util.List;
import com.drabedex.app.teacher.my.recruit.bean.ResumeRlistBean;

/** Resumes matching the chosen conditions, in groups. */
public class ResumeManyConditionsResponse {
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Same entry type as FindReSumeResponse's flat list, but nested one level deeper, so code
         * reading both needs an extra loop over groups here; null until set.
         */
        private List<List<ResumeRlistBean>> rlist;

        public List<List<ResumeRlistBean>> getRlist() {
            return rlist;
        }

        public void setRlist(List<List<ResumeRlistBean>> rlist) {
            this.rlist = rlist;
        }
    }
}
