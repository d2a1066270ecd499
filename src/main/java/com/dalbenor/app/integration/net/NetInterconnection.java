/*
 * Listener told when a request starts and, with its NetStatus, when it ends.
 */
package com.dalbenor.app.integration.net;

public interface NetInterconnection {

    /********************** Default Monitor ****************************/

    void onNetStart();

    void onNetEnd(NetStatus netStatus);

}
