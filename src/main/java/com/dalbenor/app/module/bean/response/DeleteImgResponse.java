package com.dalbenor.app.module.bean.response;

import com.dalbenor.app.integration.net.BaseNetResponse;

/**
 * Answer to deleting moon box pictures; only code and msg are read.
 */
public class DeleteImgResponse extends BaseNetResponse {
}
