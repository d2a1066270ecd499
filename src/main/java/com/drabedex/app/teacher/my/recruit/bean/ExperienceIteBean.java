/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.drabedex.app.teacher.my.recruit.bean;

public class ExperienceIteBean {
}
