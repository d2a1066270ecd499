/*
 * Read-only record of one report: all fields are private with getters, and createTime is the only
 * field that also has a setter, so it alone can be rewritten after loading.
 */
package com.drabedex.app.teacher.data.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * 一条举报记录：原因、描述、图片与处理结果。
 */
public class ReportRecord implements Serializable {

    /**
     * A boxed Integer, so a missing id stays null.
     */
    private Integer id;
    /** 举报原因 */
    private String reasonStr;
    /** 描述 */
    private String description;
    /** 图片地址 */
    private List<String> images;
    private String createTime;
    /** 处理状态 */
    private String processStatus;
    /** 处理结果 */
    private String processResult;

    public Integer getId() {
        return id;
    }

    public String getReasonStr() {
        return reasonStr;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect this record.
     */
    public List<String> getImages() {
        return images;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public String getProcessResult() {
        return processResult;
    }
}
