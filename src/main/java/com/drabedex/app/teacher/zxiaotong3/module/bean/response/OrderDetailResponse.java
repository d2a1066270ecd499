/*
 * Holds one order's detail reply: DataBean groups a buyer, the order detail record, a goods list
 * and an invoices list, each typed by a class from the entity package. No totals or cross-checks
 * are made between goods and invoices, and all four fields read null until set.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.BuyerDtoEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.GoodsDtosEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.InvoicesEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.OrderDetailDtosEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailResponse implements Serializable {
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

    /**
     * Both lists are independent of orderDetailDto, so an order with no invoices may arrive with
     * either an empty or a null invoices list, and callers should handle both.
     */
    public static class DataBean implements Serializable {
        private BuyerDtoEntity buyerDto;
        private OrderDetailDtosEntity orderDetailDto;
        /**
         * Because DataBean implements Serializable, Java serialization of it also needs every
         * entity type it references to be serializable.
         */
        private List<GoodsDtosEntity> goodsDtos;
        private List<InvoicesEntity> invoices;

        public BuyerDtoEntity getBuyerDto() {
            return buyerDto;
        }

        public void setBuyerDto(BuyerDtoEntity buyerDto) {
            this.buyerDto = buyerDto;
        }

        public OrderDetailDtosEntity getOrderDetailDto() {
            return orderDetailDto;
        }

        public void setOrderDetailDto(OrderDetailDtosEntity orderDetailDto) {
            this.orderDetailDto = orderDetailDto;
        }

        public List<GoodsDtosEntity> getGoodsDtos() {
            return goodsDtos;
        }

        public void setGoodsDtos(List<GoodsDtosEntity> goodsDtos) {
            this.goodsDtos = goodsDtos;
        }

        public List<InvoicesEntity> getInvoices() {
            return invoices;
        }

        public void setInvoices(List<InvoicesEntity> invoices) {
            this.invoices = invoices;
        }
    }
}
