// Stand-in for the JPush SDK (cn.jpush.android, not served): the service the app subclasses to
// receive push callbacks. With no JPush server no callback comes; it binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JPushMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
