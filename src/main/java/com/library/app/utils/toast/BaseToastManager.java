/*
 * Base for toast managers. Both show overloads record the info's style before passing the info to
 * the matching abstract onCreateAndShowToast. As a result, getLatestStyle returns the style of the
 * latest show call, or STYLE_DEFAULT before any call.
 */
package com.library.app.utils.toast;

public abstract class BaseToastManager implements IToastManager {

    private int mLatestStyle = STYLE_DEFAULT;

    @Override
    public void show(ToastInfo toastInfo) {
        recordLatestStyle(toastInfo);
        onCreateAndShowToast(toastInfo);
    }

    /**
     * Java picks this overload by the argument's declared type, so an AnchorToastInfo held in a
     * ToastInfo variable takes the plain overload.
     */
    @Override
    public void show(AnchorToastInfo toastInfo) {
        recordLatestStyle(toastInfo);
        onCreateAndShowToast(toastInfo);
    }

    protected void recordLatestStyle(ToastInfo toastInfo) {
        mLatestStyle = toastInfo.getStyle();
    }

    @Override
    public int getLatestStyle() {
        return mLatestStyle;
    }

    /**
     * 创建Toast或PopupView
     */
    protected abstract void onCreateAndShowToast(ToastInfo info);

    protected abstract void onCreateAndShowToast(AnchorToastInfo info);

}
