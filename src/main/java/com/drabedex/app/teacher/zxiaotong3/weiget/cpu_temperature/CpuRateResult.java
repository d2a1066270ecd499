/*
 * Holds one mutable double, read and replaced through its getter and setter, and prints it in
 * labelled form from toString.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget.cpu_temperature;

public class CpuRateResult {
    private double user;

    public CpuRateResult(double user) {
        this.user = user;
    }

    public double getUser() {
        return user;
    }

    public void setUser(double user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "CpuRateResult{" +
                "user=" + user +
                '}';
    }
}
