/*
 * Groups report images: each Item holds an int emotion, a display name, an expand flag and a list
 * of Pic entries, and the outer class only namespaces Item. The one-argument constructor fills the
 * name from EmotionCastUtil.chooseEmotionSelection. The no-argument constructor leaves emotion at
 * 0 and the name null for the setters to fill. Each Pic repeats an emotion and a name of its own,
 * plus image fields, with the face box and size kept as strings.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.utilitys.EmotionCastUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 报告 全部图片 (按名称分组)
 */
public class SummarizeReportAllPicsReponse implements Serializable {
    public static class Item implements Serializable {
        private int emotion;
        private String mame;
        /**
         * The flag reads false until setExpand(true) is called, and its getter is getExpand()
         * rather than isExpand().
         */
        private boolean expand;
        private List<Pic> list;

        public Item() {
        }

        public int getEmotion() {
            return emotion;
        }

        /**
         * Setting emotion does not refresh mame, because only the one-argument constructor derives
         * the name. After changing the emotion, call
         * setMame(EmotionCastUtil.chooseEmotionSelection(emotion)) to keep the two matching.
         */
        public void setEmotion(int emotion) {
            this.emotion = emotion;
        }

        public String getMame() {
            return mame;
        }

        public void setMame(String mame) {
            this.mame = mame;
        }

        public boolean getExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public List<Pic> getList() {
            return list;
        }

        public void setList(List<Pic> list) {
            this.list = list;
        }

        /**
         * A group of one emotion, titled with that emotion's name.
         */
        public Item(int emotion) {
            this.emotion = emotion;
            this.mame = EmotionCastUtil.chooseEmotionSelection(emotion);
        }

        public static class Pic implements Serializable {
            private int id;
            private String img;
            private String mame;
            private String imgUrl;
            private int emotion;
            /**
             * faceBox, imageHeight and imageWidth are strings, the same types
             * FaceImageUtils.FaceBoxProvider returns in StuPushDetailResponse, so they can be
             * passed along without conversion.
             */
            private String faceBox;
            private String imageHeight;
            private String imageWidth;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getMame() {
                return mame;
            }

            public void setMame(String mame) {
                this.mame = mame;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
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
