/*
 * Carries one page of face image records: a result code and message around a DataBean with count,
 * current page, total page and a list of ListBean entries. Each ListBean stores image url, face
 * box, size, emotion, time, face id and class name. It also implements
 * FaceImageUtils.FaceBoxProvider by handing four of those fields to that interface, so code that
 * takes a FaceBoxProvider can read a ListBean directly without copying it into another type.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.utils.image.FaceImageUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 全部 害怕情绪 图片 分页
 */
public class GetAllFearEmoticonResponse implements Serializable {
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
         * count, currentPage and totalPage are stored as given; nothing here checks that
         * currentPage stays within totalPage or that the list size matches count.
         */
        private int count;
        private int currentPage;
        private int totalPage;
        /**
         * May be null when unset; an empty page and a missing list are not told apart here.
         */
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable, FaceImageUtils.FaceBoxProvider {
            private int id;
            private String imgUrl;
            /**
             * Kept as a raw string; getFaceImageBoxJson() returns it as is without parsing.
             */
            private String faceBox;
            /**
             * Width and height are strings, not numbers, and pass through the provider methods
             * unchanged, so any parsing happens in the caller.
             */
            private String imageWidth;
            private String imageHeight;
            /**
             * Plain int, 0 when unset; no range is enforced.
             */
            private int emotion;
            private String imgTime;
            private String faceId;
            private String className;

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

            public int getEmotion() {
                return emotion;
            }

            public void setEmotion(int emotion) {
                this.emotion = emotion;
            }

            public String getImgTime() {
                return imgTime;
            }

            public void setImgTime(String imgTime) {
                this.imgTime = imgTime;
            }

            public String getFaceId() {
                return faceId;
            }

            public void setFaceId(String faceId) {
                this.faceId = faceId;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            /**
             * The four overrides below map the provider interface onto existing fields: url to
             * imgUrl, width to imageWidth, height to imageHeight, box JSON to faceBox; renaming
             * those fields means updating these methods too.
             */
            @Override
            public String getFaceImageUrl() {
                // Returns the same value as getImgUrl(), including null when unset.
                return imgUrl;
            }

            @Override
            public String getFaceImageWidth() {
                return imageWidth;
            }

            @Override
            public String getFaceImageHeight() {
                return imageHeight;
            }

            @Override
            public String getFaceImageBoxJson() {
                return faceBox;
            }
        }
    }
}
