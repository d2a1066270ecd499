// Stand-in for the Gensee live-classroom SDK (com.gensee, not served): the parameters for joining a room.
package com.gensee.entity;

import com.gensee.common.ServiceType;

public class InitParam {
    private String domain;
    private String number;
    private String liveId;
    private String loginAccount;
    private String loginPwd;
    private String nickName;
    private String joinPwd;
    private String k;
    private ServiceType serviceType;

    public void setDomain(String domain) { this.domain = domain; }
    public String getDomain() { return domain; }

    public void setNumber(String number) { this.number = number; }
    public String getNumber() { return number; }

    public void setLiveId(String liveId) { this.liveId = liveId; }
    public String getLiveId() { return liveId; }

    public void setLoginAccount(String loginAccount) { this.loginAccount = loginAccount; }
    public String getLoginAccount() { return loginAccount; }

    public void setLoginPwd(String loginPwd) { this.loginPwd = loginPwd; }
    public String getLoginPwd() { return loginPwd; }

    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getNickName() { return nickName; }

    public void setJoinPwd(String joinPwd) { this.joinPwd = joinPwd; }
    public String getJoinPwd() { return joinPwd; }

    public void setK(String k) { this.k = k; }
    public String getK() { return k; }

    public void setServiceType(ServiceType serviceType) { this.serviceType = serviceType; }
    public ServiceType getServiceType() { return serviceType; }
}
