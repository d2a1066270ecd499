package cn.cc.android.sdk.impl;

/**
 * One player of the account (parsed from the service's JSON).
 */
public class SimplePlayerProperty {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
