package com.drabedex.app.teacher.zxiaotong3.module.api;

/**
 * 阿里云文件上传
 */

public interface AliFileUploadApi {
}
