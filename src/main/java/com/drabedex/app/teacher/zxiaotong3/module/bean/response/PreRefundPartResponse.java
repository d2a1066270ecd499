/*
 * Holds the data shown before a refund request: code and msg at the top, and a DataBean carrying
 * one order-goods entity plus a list of order templates. Reading the templates takes
 * getData().getTemplates(), and either step yields null when that value was never set.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AppOrderGoodsDtoEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.OrderTemplatesEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 申请退款 预备信息
 */
public class PreRefundPartResponse implements Serializable {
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
        private AppOrderGoodsDtoEntity appOrderGoodsDto;
        /**
         * Stored and returned as the same list reference, so changes made through getTemplates()
         * show up in this bean.
         */
        private List<OrderTemplatesEntity> templates;

        public AppOrderGoodsDtoEntity getAppOrderGoodsDto() {
            return appOrderGoodsDto;
        }

        public void setAppOrderGoodsDto(AppOrderGoodsDtoEntity appOrderGoodsDto) {
            this.appOrderGoodsDto = appOrderGoodsDto;
        }

        public List<OrderTemplatesEntity> getTemplates() {
            return templates;
        }

        public void setTemplates(List<OrderTemplatesEntity> templates) {
            this.templates = templates;
        }
    }
}
