/*
 * An empty class with no fields or methods, so only its type carries meaning.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

public class ActionDataUpdateEvent {
}
