/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.drabedex.app.teacher.campaign.bean.event;

public class MyActivityOperationEvent {

}
