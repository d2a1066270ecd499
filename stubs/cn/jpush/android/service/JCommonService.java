// Stand-in for the JPush SDK (cn.jpush.android, not served): the service the app subclasses and
// registers so the push SDK can run in the app's process. With no JPush server there is nothing
// for it to do; it binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
