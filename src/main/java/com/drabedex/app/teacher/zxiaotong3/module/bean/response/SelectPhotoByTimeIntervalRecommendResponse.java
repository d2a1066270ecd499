/*
 * Holds a status code, a message and a list of recommended image entries. The element type is the
 * nested RecommendImgVosBean of QueryRecommendStudentImgResponse, so this class defines no payload
 * shape of its own, and any change to that nested class changes this payload too.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 时间段 推荐照片 (按课程)
 */
public class SelectPhotoByTimeIntervalRecommendResponse implements Serializable {
    private int code;
    private String msg;
    private List<QueryRecommendStudentImgResponse.DataBean.RecommendImgVosBean> data;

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

    public List<QueryRecommendStudentImgResponse.DataBean.RecommendImgVosBean> getData() {
        return data;
    }

    public void setData(List<QueryRecommendStudentImgResponse.DataBean.RecommendImgVosBean> data) {
        this.data = data;
    }
}
