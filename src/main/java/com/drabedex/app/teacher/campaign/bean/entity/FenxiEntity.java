/*
 * Declares no fields or methods; it is only a Serializable type.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import java.io.Serializable;

public class FenxiEntity implements Serializable {
}
