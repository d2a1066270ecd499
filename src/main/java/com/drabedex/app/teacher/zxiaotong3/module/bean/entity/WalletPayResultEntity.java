/*
 * Holds a wallet payment outcome as an int state code.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 钱包支付结果 (state 1 成功 2 失败)
 */
public class WalletPayResultEntity implements Serializable {
    private int state;

    /**
     * The no-arg constructor leaves state at 0, which is neither 1 (success) nor 2 (failure).
     */
    public WalletPayResultEntity() {
    }

    public WalletPayResultEntity(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
