/*
 * Declares an empty class whose instances carry no data beyond their type.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

public class PasswordClosePageEvent {
}
