/*
 * An empty class with no fields or methods, carrying no data.
 */
package com.drabedex.app.teacher.recruitment.bean;

public class RecruitmentDataBean {
}
