// Stand-in for the Baidu BCE BOS SDK (com.baidubce, not served): an access key pair.
package com.baidubce.auth;

public interface BceCredentials {
    String getAccessKeyId();

    String getSecretKey();
}
