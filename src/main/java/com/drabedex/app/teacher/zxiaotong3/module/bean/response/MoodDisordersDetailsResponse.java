/*
 * Holds the detail images for one abnormal mood case: a count and a list of image rows. Each row
 * carries a URL, a time, a face box and the image size. Every value is kept as a string or int
 * exactly as set, with no parsing or checks.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 情绪异常 详情 图片
 */
public class MoodDisordersDetailsResponse implements Serializable {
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
         * count is its own field and not list.size(), so count 12 alongside 5 list entries is held
         * unchanged.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String imgUrl;
            private String imgTime;
            /**
             * faceBox is one raw string. Turning it into coordinates, and scaling them against
             * imageWidth and imageHeight, is left to the caller.
             */
            private String faceBox;
            /**
             * Width and height are strings, so a caller must parse them before doing arithmetic;
             * passing a null or non-numeric value to Integer.parseInt would throw
             * NumberFormatException.
             */
            private String imageWidth;
            private String imageHeight;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getImgTime() {
                return imgTime;
            }

            public void setImgTime(String imgTime) {
                this.imgTime = imgTime;
            }

            public String getFaceBox() {
                return faceBox;
            }

            public void setFaceBox(String faceBox) {
                this.faceBox = faceBox;
            }

            public String getImageWidth() {
                return imageWidth;
            }

            public void setImageWidth(String imageWidth) {
                this.imageWidth = imageWidth;
            }

            public String getImageHeight() {
                return imageHeight;
            }

            public void setImageHeight(String imageHeight) {
                this.imageHeight = imageHeight;
            }
        }
    }
}
