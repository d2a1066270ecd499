/*
 * Base fragment that spreads presenter and view setup across the fragment lifecycle. onCreate
 * builds the presenter and registers on the EventBus, and onCreateView inflates and binds the
 * layout. onActivityCreated then initializes the presenter, attaches click listeners and runs
 * initializationActivity. onResume and onPause report the page start and end to Umeng under the
 * simple class name, and onDestroy frees the presenter, unregisters and unbinds.
 */
package com.drabedex.app.teacher.zxiaotong3.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.personPortrayal.MobclickAgentEvent;
import com.drabedex.app.teacher.utilitys.personPortrayal.PageId;
import com.drabedex.app.teacher.zxiaotong3.event.FragmentEvent;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.text.ParseException;

/**
 * Func：单片段基类
 */

public abstract class BaseFragment<P extends BaseIPresenter> extends Fragment implements  PageId, MobclickAgentEvent, BaseIView, View.OnClickListener {

    protected P presenter;
    protected String TAG = getClass().getSimpleName();
    /**
     * Bound in onCreateView but released only in onDestroy.
     */
    private Unbinder unbinder;

    //初始化视图
    protected abstract int initView();

    /**
     * Called in onCreate, before any view exists; may return null.
     */
    protected abstract P iPresenter();

    /**
     * Runs last in onActivityCreated, where a ParseException is printed and swallowed.
     */
    protected abstract void initializationActivity(Bundle bundle) throws ParseException;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = iPresenter();
         EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(initView(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (null != presenter)
            presenter.initPresenter();
        // Unlike in the activity base, listeners are attached before initializationActivity runs.
        initViewClickListeners();
        try {
            initializationActivity(savedInstanceState);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    protected void initViewClickListeners() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Reads the same "userId" preference as the activity and presenter bases.
     */
    protected long getUserId(){
        return MySPreferences.getLong("userId");
    }

    protected  boolean isLogin(){
        return MySPreferences.getBoolean("login");
    }

    /**
     * Sets a vertical, non-reversed list; the fragment must be attached, since getActivity()
     * supplies the context.
     */
    protected void setStteingRecyler(RecyclerView recyclerView){
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }
    @Override
    public void onResume() {
        super.onResume();
        // Uses the same key as onPageEnd in onPause, so each start is matched by an end.
        MobclickAgent.onPageStart(getClass().getSimpleName());
        }

        @Override
        public void showToast(String msg) {
            if (TextUtils.isEmpty(msg))
                return;
            ToastUtile.showText(getActivity(), msg);
        }

       /**
         * 替换 Fragment
         *
         * @param idFrame  布局ID
         * @param fragment 替换的 Fragment
         */
        protected void replaceFragment(int idFrame ,Fragment fragment) {
            // Uses the host activity's fragment manager, not the child manager; getActivity() is
            // null once the fragment is detached.
            getActivity().getSupportFragmentManager().beginTransaction().replace(idFrame, fragment).commit();
    }
    /**
     * 获得 Fragment
     *
     * @param idFragment ID
     */
    protected <T> T findFragment(int idFragment) {
        // Searches the host activity's fragment manager and returns null when nothing has that id.
        return (T) getActivity().getSupportFragmentManager().findFragmentById(idFragment);
    }

        @Override
        public void onPause() {
            super.onPause();
            MobclickAgent.onPageEnd(getClass().getSimpleName());
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (null != presenter) {
                presenter.free();
                presenter = null;
            }
            EventBus.getDefault().unregister(this);
            unbindButterKnife();
        }
    /* =================================事件总线===============================*/
    @Subscribe
    public void onEvent(FragmentEvent event) {

    }

    protected void unbindButterKnife() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
