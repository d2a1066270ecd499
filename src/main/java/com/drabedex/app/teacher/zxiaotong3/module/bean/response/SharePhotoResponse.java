package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushChildrenEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 分享照片
 */
public class SharePhotoResponse implements Serializable {
    private int code;
    private String msg;
    private List<PushChildrenEntity> data;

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

    public List<PushChildrenEntity> getData() {
        return data;
    }

    public void setData(List<PushChildrenEntity> data) {
        this.data = data;
    }
}
