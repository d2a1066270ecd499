/*
 * Holds a status code, a message and a three-level payload: data holds pageInfo, which holds a
 * page count and a list of image records. Each record has an int id, an int emotion value, and
 * text fields for the image URL, time, face box, height and width. Reaching a record takes
 * data.getPageInfo().getList(), and any link in that chain can be null when the reply lacks it.
 * Width and height are strings, so they must be parsed before use; for example, "640" and "480"
 * give an aspect ratio of 640 / 480 = 1.333.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 不开心 图片 分页
 */
public class UnhappyImagesResponse implements Serializable {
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
        private PageInfoBean pageInfo;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public static class PageInfoBean implements Serializable {
            /**
             * Defaults to 0, so a loop that requests pages 1 through pages makes no requests when
             * this field is absent.
             */
            private int pages;
            private List<ListBean> list;

            public int getPages() {
                return pages;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean implements Serializable {
                private int id;
                private String imgUrl;
                private String imgTime;
                /**
                 * Stored as received; this class attaches no meaning to its values, and a missing
                 * key reads as 0.
                 */
                private int emotion;
                /**
                 * Kept as one string whose layout is not parsed here, so any coordinates must be
                 * extracted by the reader.
                 */
                private String faceBox;
                /**
                 * Height and width are strings rather than numbers. Integer.parseInt throws
                 * NumberFormatException on an empty value or on a decimal value such as "480.0".
                 */
                private String imageHeight;
                private String imageWidth;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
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

                public String getImageHeight() {
                    return imageHeight;
                }

                public void setImageHeight(String imageHeight) {
                    this.imageHeight = imageHeight;
                }

                public String getImageWidth() {
                    return imageWidth;
                }

                public void setImageWidth(String imageWidth) {
                    this.imageWidth = imageWidth;
                }
            }
        }
    }
}
