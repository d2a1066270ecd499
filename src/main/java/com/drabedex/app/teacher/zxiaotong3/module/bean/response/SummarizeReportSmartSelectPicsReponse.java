/*
 * Item pairs one image string with a select flag that reads false until set, and the outer class
 * holds nothing but this nested type.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;

/**
 * 智能选图
 */
public class SummarizeReportSmartSelectPicsReponse implements Serializable {
    public static class Item implements Serializable {
        private String img;
        private boolean select;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
