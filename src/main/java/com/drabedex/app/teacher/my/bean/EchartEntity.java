/*
 * Holds the series for one chart: a list of time labels, a current headcount per point and a
 * matching baseline series, plus a state code.
 */
package com.drabedex.app.teacher.my.bean;

import java.util.ArrayList;
import java.util.List;

public class EchartEntity {

    private int state;    //状态
    private List<String> DateTime;  //时间：
    private List<Integer> normalValue;  //教室正常人数
    private List<Integer> currentValue;  //当前人数

    public EchartEntity() {
        // With the no-argument constructor all three lists stay null and state starts at 3.
        this.state = 3;
    }

    /**
     * The single normal value is repeated once per current value, e.g. 40 with currentValue [35,
     * 38, 41] gives normalValue [40, 40, 40]. An empty currentValue gives an empty list, and a
     * null one throws NullPointerException in the loop.
     */
    public EchartEntity(int state, List<String> dateTime, Integer normalValue, List<Integer> currentValue) {
        this.state = state;
        DateTime = dateTime;
        // 每个当前值对应一个相同的正常人数
        this.normalValue = new ArrayList<>();
        for (Integer i : currentValue) {
            this.normalValue.add(normalValue);
        }
        this.currentValue = currentValue;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<String> getDateTime() {
        return DateTime;
    }

    public void setDateTime(List<String> dateTime) {
        DateTime = dateTime;
    }

    public List<Integer> getNormalValue() {
        return normalValue;
    }

    public void setNormalValue(List<Integer> normalValue) {
        this.normalValue = normalValue;
    }

    public List<Integer> getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(List<Integer> currentValue) {
        this.currentValue = currentValue;
    }
}
