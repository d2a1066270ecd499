/*
 * Describes one launch of another page for a result: id and name, request code, how to start the
 * page from a fragment, how to judge the returned output, whether a failure stops later tasks, and
 * an optional interceptor that runs before launching. Instances come only from Builder, which
 * requires id, name, starter and asserter to be set.
 */
package com.library.app.wrapper.intent;

import android.app.Activity;
import android.app.Fragment;

import com.library.app.wrapper.task.TaskImpl;
import com.library.app.wrapper.utils.ThrowableConsumer;
import com.library.app.wrapper.utils.ThrowableConsumer2;

/**
 * 从其他页面返回数据的任务
 */
public class IntentTask extends TaskImpl
{
	private final int requestCode;
	/**
	 * When true, a failure of this task does not cancel the tasks after it in IntentTaskManager.
	 */
	private final boolean delayError;
	private final Interceptor interceptor;

	private final ThrowableConsumer2<Fragment, Integer> starter;
	private final ThrowableConsumer<IntentTaskOutput> outputAsserter;

	public IntentTask(Builder builder)
	{
		super(builder.id, builder.name);
		this.requestCode = builder.requestCode;
		this.delayError = builder.delayError;
		this.interceptor = builder.interceptor;
		this.starter = builder.starter;
		this.outputAsserter = builder.outputAsserter;
	}

	public int requestCode()
	{
		return requestCode;
	}

	public boolean delayError()
	{
		return delayError;
	}

	public Interceptor interceptor()
	{
		return interceptor;
	}

	/**
	 * reqCode is the code IntentFragment matches in onActivityResult, so the starter has to launch
	 * with it.
	 */
	public void start(Fragment fragment, int reqCode) throws Exception
	{
		this.starter.accept(fragment, reqCode);
	}

	public void assertOutputAvailable(IntentTaskOutput rst) throws Exception
	{
		this.outputAsserter.accept(rst);
	}


	/**
	 * Runs instead of the normal launch; unless it calls one of the Chain methods, the manager's
	 * sequence never moves on.
	 */
	public interface Interceptor
	{
		void intercept(Activity activity, IntentTask task, Chain chain);
	}

	/**
	 * proceed() launches the page as usual, proceed(output) records success without launching,
	 * proceed(error) records a failure.
	 */
	public interface Chain
	{
		void proceed();

		void proceed(IntentTaskOutput output);

		void proceed(Throwable error);
	}


	public static class Builder
	{
		private String id;
		private String name;
		/**
		 * Random default between half and three quarters of Integer.MAX_VALUE; for example
		 * Math.random() of 0.4 gives 0.6 × 2147483647, cast down to 1288490188.
		 */
		private int requestCode = (int)((0.5 + Math.random() / 4) * Integer.MAX_VALUE);
		private boolean delayError = false;
		private Interceptor interceptor = null;
		private ThrowableConsumer2<Fragment, Integer> starter;
		/**
		 * Defaults to accepting only RESULT_OK.
		 */
		private ThrowableConsumer<IntentTaskOutput> outputAsserter = new DefaultOutputAsserter();

		public Builder id(String id)
		{
			this.id = id;
			return this;
		}

		public Builder name(String name)
		{
			this.name = name;
			return this;
		}

		public Builder requestCode(int requestCode)
		{
			this.requestCode = requestCode;
			return this;
		}

		public Builder delayError(boolean delayError)
		{
			this.delayError = delayError;
			return this;
		}

		public Builder interceptor(Interceptor interceptor)
		{
			this.interceptor = interceptor;
			return this;
		}

		public Builder starter(ThrowableConsumer2<Fragment, Integer> starter)
		{
			this.starter = starter;
			return this;
		}

		public Builder outputAsserter(ThrowableConsumer<IntentTaskOutput> outputAsserter)
		{
			this.outputAsserter = outputAsserter;
			return this;
		}

		public IntentTask build()
		{
			if (id == null || id.isEmpty())
			{
				throw new IllegalStateException("未设置任务id");
			}
			if (name == null || name.isEmpty())
			{
				throw new IllegalStateException("未设置任务名称");
			}
			if (this.starter == null)
			{
				throw new IllegalStateException("未设置页面跳转发起方法");
			}
			if (this.outputAsserter == null)
			{
				throw new IllegalStateException("未设置用于确定任务输出的数据是否可用的方法");
			}

			return new IntentTask(this);
		}
	}
}
