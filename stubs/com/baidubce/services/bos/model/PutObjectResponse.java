// Stand-in for the Baidu BCE BOS SDK (com.baidubce, not served): the answer to an upload.
package com.baidubce.services.bos.model;

import com.baidubce.http.BceHttpResponse;

public class PutObjectResponse {
    private final BceHttpResponse httpResponse;
    private final String eTag;

    public PutObjectResponse(BceHttpResponse httpResponse, String eTag) {
        this.httpResponse = httpResponse;
        this.eTag = eTag;
    }

    public BceHttpResponse getHttpResponse() {
        return httpResponse;
    }

    /** MD5 of the stored object, in hex. */
    public String getETag() {
        return eTag;
    }
}
