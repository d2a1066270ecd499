/*
 * Carries a status code, a message and one DataBean holding two lists of comment templates, one of
 * AiSettingCommentListBean and one of AiCustomCommentListBean. The two entry types share an id
 * field but name their text differently, systemCommentContent against customCommentContent. Code
 * that shows both lists must therefore read each through its own getter.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 评语模板 (系统, 自定义)
 */
public class SelectTheTemplateByTimeIntervalResponse implements Serializable {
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

    public static class DataBean implements Serializable {
        /**
         * Both lists stay null until set, so a caller merging them for display should treat null
         * as empty.
         */
        private List<AiSettingCommentListBean> aiSettingCommentList;
        private List<AiCustomCommentListBean> aiCustomCommentList;

        public List<AiSettingCommentListBean> getAiSettingCommentList() {
            return aiSettingCommentList;
        }

        public void setAiSettingCommentList(List<AiSettingCommentListBean> aiSettingCommentList) {
            this.aiSettingCommentList = aiSettingCommentList;
        }

        public List<AiCustomCommentListBean> getAiCustomCommentList() {
            return aiCustomCommentList;
        }

        public void setAiCustomCommentList(List<AiCustomCommentListBean> aiCustomCommentList) {
            this.aiCustomCommentList = aiCustomCommentList;
        }

        /**
         * Entry of the first list: an int id and its text. The id defaults to 0 when not set.
         */
        public static class AiSettingCommentListBean implements Serializable {
            private int id;
            private String systemCommentContent;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSystemCommentContent() {
                return systemCommentContent;
            }

            public void setSystemCommentContent(String systemCommentContent) {
                this.systemCommentContent = systemCommentContent;
            }
        }

        /**
         * Entry of the second list, with the same shape as the first under a different text field
         * name. Nothing here marks which list an id came from, so a selection must carry that
         * separately.
         */
        public static class AiCustomCommentListBean implements Serializable {
            private int id;
            private String customCommentContent;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCustomCommentContent() {
                return customCommentContent;
            }

            public void setCustomCommentContent(String customCommentContent) {
                this.customCommentContent = customCommentContent;
            }
        }
    }
}
