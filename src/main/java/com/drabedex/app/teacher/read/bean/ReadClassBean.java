/*
 * Gson model of one page of the article list. The top level holds a code and data. data holds a
 * total and a list of rows, and each row holds a list of ArticleContentBean. ReadListFragment
 * walks data.rows and hands each row's articleContent to its adapter. Each article's contentId is
 * what opens the detail screen.
 */
package com.drabedex.app.teacher.read.bean;

import com.chad.library.v197.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A page of articles: data.rows, each row holding the article content entries shown as list items.
 */
public class ReadClassBean {

    /**
     * Kept as a String here, unlike the int code of the recruitment beans.
     */
    private String code;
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
        /**
         * Stays 0 when the JSON has no total. ReadListFragment does not read it and ends paging by
         * page size instead.
         */
        private int total;
        /**
         * Null when the JSON has no rows key; callers must check before iterating.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {
            /**
             * Can be null, and one row may carry several articles, so the number of list items
             * need not equal the number of rows.
             */
            private List<ArticleContentBean> articleContent;

            public List<ArticleContentBean> getArticleContent() {
                return articleContent;
            }

            public void setArticleContent(List<ArticleContentBean> articleContent) {
                this.articleContent = articleContent;
            }

            /**
             * Extends MultiItemEntity so that articles can share a list with other item kinds,
             * told apart by item type.
             */
            public static class ArticleContentBean extends MultiItemEntity {
                /**
                 * Item type of articles in the mixed search list (2 video, 3 read, 4 hear).
                 */
                public final static int READ = 3;

                /**
                 * Passed as the "contentId" extra when a list item is tapped.
                 */
                private int contentId;
                private String title;
                private String createTime;
                private int readCount;
                private String imageOne;

                /**
                 * Gson fills fields directly and calls no setter, so a parsed article carries the
                 * READ type only after something calls this.
                 */
                public void setItemType() {
                    setItemType(READ);
                }

                public int getContentId() {
                    return contentId;
                }

                public void setContentId(int contentId) {
                    this.contentId = contentId;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public int getReadCount() {
                    return readCount;
                }

                public void setReadCount(int readCount) {
                    this.readCount = readCount;
                }

                public String getImageOne() {
                    return imageOne;
                }

                public void setImageOne(String imageOne) {
                    this.imageOne = imageOne;
                }
            }
        }
    }
}
