/*
 * Models an order detail reply: code and msg, then a DataBean with one BuyerDtoEntity, one
 * OrderDetailDtosEntity and a list of GoodsDtosEntity. The list is stored and returned as the same
 * reference, so edits made through a getter's result change this object, and a null list means
 * none was set.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.BuyerDtoEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.GoodsDtosEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.OrderDetailDtosEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 积分订单详情
 */
public class BpOrderDetailResponse implements Serializable {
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
        private BuyerDtoEntity bpBuyerDto;
        private OrderDetailDtosEntity bpOrderDetailDto;
        /**
         * Unlike the two single-object fields beside it, this field holds many goods entries;
         * callers should treat null and empty alike, since nothing in this class turns one into
         * the other.
         */
        private List<GoodsDtosEntity> bpGoodsDtos;

        public BuyerDtoEntity getBpBuyerDto() {
            return bpBuyerDto;
        }

        public void setBpBuyerDto(BuyerDtoEntity bpBuyerDto) {
            this.bpBuyerDto = bpBuyerDto;
        }

        public OrderDetailDtosEntity getBpOrderDetailDto() {
            return bpOrderDetailDto;
        }

        public void setBpOrderDetailDto(OrderDetailDtosEntity bpOrderDetailDto) {
            this.bpOrderDetailDto = bpOrderDetailDto;
        }

        public List<GoodsDtosEntity> getBpGoodsDtos() {
            return bpGoodsDtos;
        }

        public void setBpGoodsDtos(List<GoodsDtosEntity> bpGoodsDtos) {
            this.bpGoodsDtos = bpGoodsDtos;
        }
    }
}
