// Stand-in for the Gensee live-classroom SDK (com.gensee, not served): the kind of room to join.
package com.gensee.common;

public enum ServiceType {
    TRAINING
}
