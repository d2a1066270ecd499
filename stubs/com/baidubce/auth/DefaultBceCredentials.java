// Stand-in for the Baidu BCE BOS SDK (com.baidubce, not served): an access key pair as given.
package com.baidubce.auth;

public class DefaultBceCredentials implements BceCredentials {
    private final String accessKeyId;
    private final String secretKey;

    public DefaultBceCredentials(String accessKeyId, String secretKey) {
        this.accessKeyId = accessKeyId;
        this.secretKey = secretKey;
    }

    @Override
    public String getAccessKeyId() {
        return accessKeyId;
    }

    @Override
    public String getSecretKey() {
        return secretKey;
    }
}
