/*
 * Holds a reply listing photo rows, where each DataBean carries the child and class names, an
 * image url and time, and an int emotion value. Each row also has face box text together with the
 * image's width and height as strings.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 当天全部照片
 */
public class SelectDayAllPhotoResponse implements Serializable {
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

    public static class DataBean implements Serializable {
        private int id;
        private String childName;
        private String className;
        private String imgUrl;
        /**
         * A string, so sorting rows by time needs parsing, or a text format whose character order
         * matches time order.
         */
        private String imgTime;
        /**
         * An int code with no mapping in this class; unset it reads 0.
         */
        private int emotion;
        /**
         * Raw text that is never parsed here; placing it on the photo means decoding it against
         * imageWidth and imageHeight.
         */
        private String faceBox;
        /**
         * Width and height are strings, and Integer.parseInt throws on null or non-numeric text,
         * so parse them with care. For a 1000-wide photo shown 500 wide, the scale is 500/1000 =
         * 0.5.
         */
        private String imageWidth;
        private String imageHeight;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getChildName() {
            return childName;
        }

        public void setChildName(String childName) {
            this.childName = childName;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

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

        public int getEmotion() {
            return emotion;
        }

        public void setEmotion(int emotion) {
            this.emotion = emotion;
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
