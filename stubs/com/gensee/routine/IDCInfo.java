// Stand-in for the Gensee live-classroom SDK (com.gensee, not served): one network line (IDC) of the live service.
package com.gensee.routine;

public class IDCInfo {
    private final String id;
    private final String name;

    public IDCInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() { return id; }
    public String getName() { return name; }
}
