/*
 * Declares a class that has no fields or methods of its own.
 */
package com.drabedex.app.teacher.my.r2_0.bean;

public class MySchoolClosePageBean {
}
