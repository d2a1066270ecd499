/*
 * Fragment counterpart of the activity base. The view is inflated from initView and bound in
 * onCreateView. The BasicApp helper, which registers on EventBus, takes the presenter and runs
 * initializationFragment, is only built in onActivityCreated. onDestroy frees the presenter and
 * unbinds the views, and toasts and the context come from the host activity.
 */
package com.dalbenor.app.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.dalbenor.app.event.FragmentEvent;
import com.dalbenor.app.integration.statistics.MobclickAgentEvent;
import com.dalbenor.app.integration.statistics.PageId;

import de.greenrobot.event.Subscribe;

public abstract class BaseFragment<P extends BaseIPresenter> extends Fragment implements IFragment<P>,
        PageId, MobclickAgentEvent, BaseIView, View.OnClickListener {

    protected P presenter;

    protected BasicApp<P> basicApp;

    private Unbinder unbinder;

    protected String TAG = getClass().getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(initView(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @SuppressWarnings("WeakerAccess")
    public P getPresenter() {
        return presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Until this point presenter and basicApp are null, so code in onCreateView must not use
        // them.
        basicApp = new BasicApp<P>(this);
        basicApp.onCreate(savedInstanceState);
        presenter = basicApp.getPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public Activity getIContext() {
        return getActivity();
    }

    @Override
    public void showToast(String tips) {
        if (TextUtils.isEmpty(tips))
            return;
        ToastUtile.showText(getActivity(), tips);
    }

    @Override
    public void showToast(int id) {
        ToastUtile.showText(getIContext(), getResources().getString(id));
    }

    @SuppressWarnings("unchecked")
    protected <F> F findFragment(int frameId) {
        // The cast is unchecked: F is inferred from the caller's assignment, so a fragment of
        // another type fails there with ClassCastException. null comes back when the frame holds
        // no fragment.
        return (F) getActivity().getSupportFragmentManager().findFragmentById(frameId);
    }

    @Subscribe
    public void onEvent(FragmentEvent event) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }


    protected void replaceFragment(int frameId, Fragment fragment) {
        // This uses the manager the fragment belongs to and commitAllowingStateLoss, so unlike the
        // activity's commit it does not throw after the host has saved its state.
        getFragmentManager()
                .beginTransaction()
                .replace(frameId, fragment)
                .commitAllowingStateLoss();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // basicApp is still null if the fragment is destroyed before onActivityCreated ran.
        if (basicApp != null) {
            basicApp.onDestroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initViewClickListeners() {

    }

}
