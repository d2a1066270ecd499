/*
 * Declares the model call that takes a Context instead of a parameter map and delivers an
 * InfromantionBean to the listener.
 */
package com.drabedex.app.teacher.my.portjk.modeljk;

import android.content.Context;

import com.drabedex.app.teacher.http.OnNetListener;
import com.drabedex.app.teacher.my.bean.InfromantionBean;

public interface InFormantionModelJk {
    void modelquest(Context context,OnNetListener<InfromantionBean> onNetListener);
}
