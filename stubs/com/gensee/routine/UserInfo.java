// Stand-in for the Gensee live-classroom SDK (com.gensee, not served): a user in a room.
package com.gensee.routine;

public class UserInfo {
    private final long id;
    private final String name;
    private final boolean host;

    public UserInfo(long id, String name, boolean host) {
        this.id = id;
        this.name = name;
        this.host = host;
    }

    public long getId() { return id; }
    public String getName() { return name; }
    public boolean IsHost() { return host; }

    @Override
    public String toString() {
        return "UserInfo{id=" + id + ", name=" + name + ", host=" + host + "}";
    }
}
