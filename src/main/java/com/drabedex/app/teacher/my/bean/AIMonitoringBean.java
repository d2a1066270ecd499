/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.drabedex.app.teacher.my.bean;

public class AIMonitoringBean{

}
