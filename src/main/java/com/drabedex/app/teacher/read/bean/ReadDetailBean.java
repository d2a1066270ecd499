/*
 * Gson model of one article's detail answer. The answer has a code and a data object with the page
 * links, text, picture and an articleLike object. ArticleLikeBean is declared at the top level of
 * this class, but it is reached only through DataBean.getArticleLike.
 */
package com.drabedex.app.teacher.read.bean;

/**
 * One article: the page to show (contentUrl), the share page (staticArticleUrl), its title, text
 * and first picture, and its like / dislike counts.
 */
public class ReadDetailBean {

    private String code;
    /**
     * Null when the answer has no data object.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        private String content;
        private String contentUrl;
        /**
         * A separate link from contentUrl, used for sharing rather than display.
         */
        private String staticArticleUrl;
        private String imageOne;
        /**
         * Null when the JSON has no articleLike object, so the counts must be read through a null
         * check.
         */
        private ArticleLikeBean articleLike;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContentUrl() {
            return contentUrl;
        }

        public void setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
        }

        public String getStaticArticleUrl() {
            return staticArticleUrl;
        }

        public void setStaticArticleUrl(String staticArticleUrl) {
            this.staticArticleUrl = staticArticleUrl;
        }

        public String getImageOne() {
            return imageOne;
        }

        public void setImageOne(String imageOne) {
            this.imageOne = imageOne;
        }

        public ArticleLikeBean getArticleLike() {
            return articleLike;
        }

        public void setArticleLike(ArticleLikeBean articleLike) {
            this.articleLike = articleLike;
        }
    }

    public static class ArticleLikeBean {
        /**
         * A count missing from the JSON stays 0, so a missing count and a real zero look the same.
         */
        private int likeCount;
        private int disLikeCount;

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getDisLikeCount() {
            return disLikeCount;
        }

        public void setDisLikeCount(int disLikeCount) {
            this.disLikeCount = disLikeCount;
        }
    }
}
