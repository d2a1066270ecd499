/*
 * Plain holder for one subcategory, with no checks. tag and typeId read 0 when unset, and price is
 * kept as text and reads null when unset.
 */
package com.drabedex.app.teacher.bean;

/**
 * 全部分类里的一个子分类：名称、所属大类（AllTypeAdapter.TYPE_*）、分类 id、价格（收费音频专辑）。
 */
public class AllIconChildBean {

    private String name;
    private int tag;
    private int typeId;
    private String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
