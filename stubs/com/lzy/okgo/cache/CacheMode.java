// Stand-in for OkGo 3.x (com.lzy.okgo, not served): cache modes; the app only asks for NO_CACHE.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Every request goes to the network; nothing is cached. */
    NO_CACHE
}
