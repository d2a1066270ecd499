/*
 * Sends a request to the server with the stored user id and token, an activity tag and an item id.
 * When the reply code is "200", it opens a screen chosen by the tag and finishes the calling
 * activity. Both addActivity overloads check the network, build the same HttpParams, post them to
 * Urls.AD1_SHARE tagged with this instance, and parse a JSON body into StartV2Bean. Code "316"
 * passes the activity to tokenUtilitys.ColseAPP, and any other code toasts the server's message.
 * upDataActivity maps tags 26, 27, 32 and 33 to their target screens.
 */
package com.drabedex.app.teacher.adactivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.drabedex.app.teacher.bean.StartV2Bean;
import com.drabedex.app.teacher.hear.HearDetailActivity;
import com.drabedex.app.teacher.hear.HearPlayActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.video.VideoActivity;
import com.drabedex.app.teacher.video.activity.VideoSpecialActivity;

@SuppressWarnings(value = "JavadocReference")
public class Ad1Activity {
    private static final String TAG = "Ad1Activity";
    private static Ad1Activity ad1Activity;
    /**
     * The constructor is private, so instances come only from getIntsent.
     */
    private Ad1Activity(){
    }

    /**
     * 静态字段从不赋值，因此每次调用都返回新的实例
     */
    public static Ad1Activity getIntsent() {
        if (ad1Activity == null) {
            synchronized (Ad1Activity.class) {
                if (ad1Activity == null) {
                    return new Ad1Activity();
                }
            }
        }
        return null;
    }

    /**
     * This two-argument form passes an empty specialId to upDataActivity, so tags 26, 27 and 32
     * rely only on id.
     */
    @SuppressLint("MissingPermission")
    public void addActivity(final Activity activity, final int pid, final String id) {
        // When the device is offline, no request is sent and the caller gets only a toast.
        if(!utile.isNetworkConnected(activity)){
            Toast.makeText(activity,"当前无网络",Toast.LENGTH_SHORT).show();
            return;
        }

        // The server receives the stored userId, pid as activityTag, the stored token and id as
        // PMID. For example, pid=27 and id="105" send activityTag=27 and PMID="105".
        HttpParams httpParams=new HttpParams();
        httpParams.put("userId",MySPreferences.getLong("userId"));
        httpParams.put("activityTag",pid);
        httpParams.put("token",MySPreferences.getStringData("token"));
        httpParams.put("PMID",id);
        Log.e(TAG, "addActivity: "+pid+":"+id );

        // Tagging the request with this instance groups it under that object for OkGo's tag-based
        // cancel.
        OkGo.<String>post(Urls.AD1_SHARE)
                .params(httpParams)
                .tag(this)
                .execute(new AbsCallback<String>() {


                    @Override
                    public void onSuccess(Response<String> response) {
                        // The callback toasts only while the caller is still alive; each later UI
                        // step checks isFinishing() again for the same reason.
                        if(!activity.isFinishing()&&TextUtils.isEmpty(response.body())){
                            Toast.makeText(activity,"数据源异常",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Only a body that CheckUtils accepts as JSON is parsed, and other
                        // non-empty text produces no feedback.
                        if(!activity.isFinishing()&&CheckUtils.isJson(response.body())){
                            Log.e(TAG, "onSuccess: "+response.body() );
                            try {
                                Gson gson=new Gson();
                                StartV2Bean mStartBean=gson.fromJson(response.body(),StartV2Bean.class);
                                // The reply code is compared as a string, so the server must send
                                // it in the form "316" or "200".
                                if (TextUtils.equals("316",mStartBean.getCode())) {
                                    tokenUtilitys.ColseAPP(activity);
                                }else if (TextUtils.equals("200",mStartBean.getCode())){
                                    // This check is repeated before navigating because
                                    // upDataActivity starts a new screen and finishes this one.
                                    if(!activity.isFinishing()) {
                                        upDataActivity(activity,pid,"",id);
                                    }
                                } else {
                                    if(!activity.isFinishing()){
                                        Toast.makeText(activity,mStartBean.getMsg(),Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }catch (Exception e){

                            }
                        }
                    }



                    // Reads the whole OkHttp body as text; that string is what response.body()
                    // returns in onSuccess and onError.
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }


                    // The base handling runs first, then a toast is shown if the caller is still
                    // open.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if(!activity.isFinishing()) {
                            Toast.makeText(activity, "无法连接服务器", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    /**
     * The request is the same as in the three-argument form, and specialId is not sent to the
     * server. It is used only when tag 33 picks its target.
     */
    @SuppressLint("MissingPermission")
    public void addActivity(final Activity activity, final int pid, final String specialId, final String id) {
        if(!utile.isNetworkConnected(activity)){
            Toast.makeText(activity,"当前无网络",Toast.LENGTH_SHORT).show();
            return;
        }

        HttpParams httpParams=new HttpParams();
        httpParams.put("userId",MySPreferences.getLong("userId"));
        httpParams.put("activityTag",pid);
        httpParams.put("token",MySPreferences.getStringData("token"));
        httpParams.put("PMID",id);
        Log.e(TAG, "addActivity: "+pid+":"+id );

        OkGo.<String>post(Urls.AD1_SHARE)
                .params(httpParams)
                .tag(this)
                .execute(new AbsCallback<String>() {


                    @Override
                    public void onSuccess(Response<String> response) {
                        if(!activity.isFinishing()&&TextUtils.isEmpty(response.body())){
                            Toast.makeText(activity,"数据源异常",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if(!activity.isFinishing()&&CheckUtils.isJson(response.body())){
                            Log.e(TAG, "onSuccess: "+response.body() );
                            try {
                                Gson gson=new Gson();
                                StartV2Bean mStartBean=gson.fromJson(response.body(),StartV2Bean.class);
                                if (TextUtils.equals("316",mStartBean.getCode())) {
                                    tokenUtilitys.ColseAPP(activity);
                                }else if (TextUtils.equals("200",mStartBean.getCode())){
                                    if(!activity.isFinishing()) {
                                        // When the caller is a HearPlayActivity, a "200" reply
                                        // leads to no navigation, and that activity stays open.
                                        if(!(activity instanceof HearPlayActivity)){
                                            upDataActivity(activity,pid,specialId,id);
                                        }

                                    }
                                } else {
                                    if(!activity.isFinishing()){
                                        Toast.makeText(activity,mStartBean.getMsg(),Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }catch (Exception ignored){

                            }
                        }
                    }



                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if(!activity.isFinishing()) {
                            Toast.makeText(activity, "无法连接服务器", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    /**
     * 传入pid 和id 更新页面
     */
    private void upDataActivity(Activity activity,int pid,String specialId,String id) {
        // Each matched tag starts its target and finishes the caller, while an unmatched pid does
        // nothing. Tag 26 sends id as a String under "id", and tag 27 sends it under "vodId".
        if (pid==26){ //专辑
            Intent intent=new Intent(activity, VideoSpecialActivity.class);
            try {
                intent.putExtra("id",id);
            }catch (Exception ignored){
            }
            activity.startActivity(intent);
            activity.finish();
            return;
        }

        if (pid==27){//视频
            Intent intent=new Intent(activity, VideoActivity.class);
            try {
                intent.putExtra("vodId",id);
            }catch (Exception ignored){
            }
            activity.startActivity(intent);
            activity.finish();
            return;
        }

        if (pid==32){//音频
            Intent intent=new Intent(activity, HearDetailActivity.class);
            try {
                // new Integer parses a decimal string, so "42" becomes 42. Text that is not a
                // number throws, the catch skips the extra, and the screen opens without an "id".
                intent.putExtra("id",new Integer(id));
            }catch (Exception ignored){
            }
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        if (pid==33){//音频专辑

            Intent intent=new Intent(activity, HearDetailActivity.class);
            try {
                // The audio-album tag takes its Integer "id" from specialId rather than id, and it
                // is parsed and caught the same way.
                intent.putExtra("id",new Integer(specialId));
            }catch (Exception ignored){
            }
            activity.startActivity(intent);
            activity.finish();
            return;
        }
    }
}
