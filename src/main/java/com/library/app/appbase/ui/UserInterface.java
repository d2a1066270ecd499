package com.library.app.appbase.ui;

import android.os.Bundle;
import android.view.View;

/**
 * <p>用来规划 {@link android.app.Activity} 或 {@code Fragment} 程序逻辑中通用功能的接口类, 用在 {@link ActivityInterface} 或 {@link FragmentInterface} 中.</p>
 *
 * <p>对以下回调方法的使用, 能够有助于做好 {@link android.app.Activity} 或 {@code Fragment} 应有的功能.</p>
 *
 * <ul>
 *     <li>当 {@link android.app.Activity} 或 {@code Fragment} 显示布局之后, 如果需要考虑配置时就选用 {@link #initView(Bundle)}, 初次涉及数据存在的可能可以选用 {@link #initData()},
 *           对于 {@code EventBus} 订阅、注册广播则可两者都可用, 具体看实际需求和场景.</li>
 *     <li>当处理逻辑需要与实际的布局耦合时, {@link #findView(View)} 就可以发挥最基本的作用了.</li>
 *     <li>当退出 {@link android.app.Activity} 或 {@code Fragment} 时, 资源释放、反注册就显得尤为重要了, 对应的可以使用 {@link #releaseView()}.</li>
 * </ul>
 *
 * @see ActivityInterface
 * @see FragmentInterface
 */
public interface UserInterface {

    /**
     * <p>查找并持有内容界面中的视图.</p>
     *
     * @param view 创建出的内容界面; 通过资源ID 设置 {@link android.app.Activity} 内容界面时为 {@code null}.
     */
    void findView(View view);

    /**
     * <p>获取主布局的资源ID.</p>
     *
     * @return 内容界面的布局资源ID; 返回 {@code 0} 时改为通过 {@code createContentView(...)} 创建内容界面.
     */
    int getContentResource();

    /**
     * <p>初始化一些 {@link android.app.Activity} 或 {@code Fragment} 中运行所需的显示的数据.</p>
     *
     * <hr/>
     *
     * @see #initView(Bundle)
     */
    void initData();

    /**
     * <p>初始化一些 {@link android.app.Activity} 或 {@code Fragment} 中运行所需的操作. 比如: 初始化数据集合、注册广播、订阅 {@code EventBus}.</p>
     *
     * <hr/>
     *
     * 该方法会在视图资源初始化后被调用, 也就是此时对所有视图都是可以发挥其作用的. 当系统重建时,
     * 仍需考虑视图是否被重新初始化.
     *
     * @param savedInstanceState 由 {@code onCreate(Bundle)} 或 {@code onActivityCreated(Bundle)} 中传入的参数.
     *
     * @return 如果需要执行 {@link #initData()} 返回 {@code true}, 反之返回 {@code false}.
     */
    boolean initView(final Bundle savedInstanceState);

    /**
     * <p>释放视图相关的资源.</p>
     */
    void releaseView();
}
