package com.library.app.appbase.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * <p>从 {@code Fragment} 中抽离出的必要内容接口，实现该接口后即可让当前 {@code Fragment} 拥有基类的能力。</p>
 *
 * <p>实现该接口后, 可以在 {@code Fragment.onCreateView} 中调用 {@link FragmentInterfaceHelper#onCreateView(FragmentInterface, LayoutInflater, ViewGroup)}
 * 来初始化并调用基类方法；在 {@code Fragment.onDestroyView} 中调用 {@link FragmentInterfaceHelper#onDestroyView(UserInterface)} 来进行视图资源释放.</p>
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
 * @see ActivityInterface
 */
public interface FragmentInterface extends UserInterface {

    /**
     * <p>创建内容界面.</p>
     *
     * <p>该方法用来定义 {@code Fragment.onCreateView(LayoutInflater, ViewGroup, Bundle)} 中的返回 {@link View} 对象.</p>
     *
     * <hr/>
     *
     * 仅当 {@link #getContentResource()} 返回 {@code 0} 时才会被调用, 反之会直接通过资源ID 创建内容界面.
     *
     * @param inflater 由 {@code Fragment.onCreateView(LayoutInflater, ViewGroup, Bundle)} 传入的 {@link LayoutInflater} 对象, 可用来创建 {@link View}.
     * @param container 由 {@code Fragment.onCreateView(LayoutInflater, ViewGroup, Bundle)} 传入的 {@link ViewGroup} 对象.
     *
     * @return {@code Fragment.onCreateView(LayoutInflater, ViewGroup, Bundle)} 支持的 {@code view} 对象.
     */
    View createContentView(LayoutInflater inflater, ViewGroup container);

}
