/*
 * Network listener that also receives a custom message string.
 */
package com.dalbenor.app.integration.net;

public interface NetCoustomInterconnection extends NetInterconnection {

    /********************** Custom Monitor ****************************/

    void onNetCustom(String message);

}
