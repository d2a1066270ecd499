/*
 * Carries three lists; the setters store the given references, so later changes to a caller's list
 * show through the event.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBeanEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse;

import java.util.List;

public class ClassScoursEvent {
   private List<Integer> lists;
   private List<StudentListBeanEntity> studentListBeanEntities;
   private List<ClassManagerShouResponse.DataBean.ListBean> listBeans;

    public List<Integer> getLists() {
        return lists;
    }

    public void setLists(List<Integer> lists) {
        this.lists = lists;
    }

    public List<StudentListBeanEntity> getStudentListBeanEntities() {
        return studentListBeanEntities;
    }

    public void setStudentListBeanEntities(List<StudentListBeanEntity> studentListBeanEntities) {
        this.studentListBeanEntities = studentListBeanEntities;
    }

    public List<ClassManagerShouResponse.DataBean.ListBean> getListBeans() {
        return listBeans;
    }

    /**
     * Sets listBeans and lists together, replacing any list stored earlier by setLists; there is
     * no setter for listBeans alone, so pass the integer list again when both are wanted.
     */
    public void setListBeans(List<ClassManagerShouResponse.DataBean.ListBean> listBeans,List<Integer> lists) {
        this.listBeans = listBeans;
        this.lists = lists;
    }
}
