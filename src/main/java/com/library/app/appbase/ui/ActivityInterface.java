package com.library.app.appbase.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * <p>从 {@link android.app.Activity} 中抽离出的必要内容接口，实现该接口后即可让当前 {@link android.app.Activity} 拥有基类的能力。</p>
 *
 * <p>实现该接口后, 可以在 {@code Activity.onCreate} 中调用 {@link ActivityInterfaceHelper#onActivityCreate(android.app.Activity, ActivityInterface, android.os.Bundle)}
 * 来初始化并调用基类方法，在 {@code Activity.onDestroy} 中调用 {@link ActivityInterfaceHelper#onActivityDestroy(ActivityInterface)} 来进行视图资源释放。</p>
 *
 * <p>需注意: 实现该接口不能保证用户每次都能正确调用接口方法，不能保证形式上的统一。</p>
 *
 * <hr/>
 *
 * <p>实现该接口需考虑到以下优化:</p>
 *
 * <ul>
 *     <li>初次创建或系统重建, 用户都能得到正确的初始化处理 (比如当 {@link android.app.Activity} 被系统回收后, 页面所需的数据依然存在).</li>
 *     <li>后台、前台切换时, 做到状态的及时变更 (能够及时更新可更新的状态. 如时间日期等).</li>
 *     <li>当该页面处于被覆盖或显示状态时, 及时结束一些不再显示的请求任务 (如:图片加载).</li>
 *     <li>合理的为各种生命周期方法进行功能拆分、合并.</li>
 * </ul>
 *
 */
public interface ActivityInterface extends UserInterface {

    /**
     * <p>创建内容界面.</p>
     *
     * <hr/>
     *
     * 仅当 {@link #getContentResource()} 返回 {@code 0} 时才会被调用, 用来创建 {@code setContentView(...)} 所需的内容界面.
     * <p></p>
     * 如果当前 {@link android.app.Activity} 不需要 资源ID 方式显示内容界面, 则重写该方法来创建内容界面, 反之设置 {@link #getContentResource()} 返回一个有效值进行替代.
     *
     * @param context 由当前 {@link android.app.Activity} 视图上下文, 在该方法中常用于创建视图的构造参数.
     *
     * @return {@link android.app.Activity#setContentView(View)} 支持的 {@code view} 对象, 返回 {@code null} 时不设置内容界面.
     *
     * @see #getContentResource()
     */
    View createContentView(Context context);

    /**
     * <p>获取 {@link android.app.Activity} 的背景资源.</p>
     *
     * <hr/>
     *
     * 会在 {@link ActivityInterfaceHelper#onActivityCreate(android.app.Activity, ActivityInterface, android.os.Bundle)} 中调用本方法,
     * 不为 {@code null} 时设置为窗口背景, 以便在一开始就能显示背景.
     *
     * @return 为 {@link android.app.Activity} 提供的背景资源.
     */
    Drawable getBackgroundDrawable();

    /**
     * <p>设置 {@link android.app.Activity} 的 状态/导航 栏的样式.</p>
     *
     * <hr/>
     *
     * 会在设置内容界面之后、{@link #initView(android.os.Bundle)} 之前调用本方法, 以便设置 状态/导航 栏的样式. 比如更改图标、颜色等.<br/>
     * 实现时, 需要做好版本与兼容性的问题.
     */
    void setupBars();

}
