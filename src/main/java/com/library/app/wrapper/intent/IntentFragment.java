/*
 * A view-less, one-use fragment that launches an IntentTask and routes the matching activity
 * result to success or error callbacks. start sets it up and adds it to the activity; the first
 * onResume launches the task, and onActivityResult for the task's request code checks the output
 * through the task and then removes the fragment. Callbacks are taken out of their fields before
 * being invoked, so each is delivered at most once.
 */
package com.library.app.wrapper.intent;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import com.library.app.wrapper.utils.Consumer;
import com.library.app.wrapper.utils.ThrowableConsumer;

/**
 * 用于处理 IntentTask 的一次性Fragment
 */

public final class IntentFragment extends Fragment
{
	/**
	 * Sentinel until setTask copies the task's code; results carrying any other code are ignored.
	 */
	private int taskRequestCode = Integer.MIN_VALUE;
	private boolean valid;
	private boolean started;
	private IntentTask task;
	private ThrowableConsumer<IntentTaskOutput> onSuccess;
	private Consumer<Throwable> onError;

	public static void start(Activity activity, IntentTask task, ThrowableConsumer<IntentTaskOutput> onSuccess, Consumer<Throwable> onError)
	{
		IntentFragment fragment = new IntentFragment();
		// Retained so the task and callbacks survive a configuration change while the other page
		// is open.
		fragment.setRetainInstance(true);
		fragment.setValid(true);
		fragment.setTask(task);
		fragment.setOnSuccess(onSuccess);
		fragment.setOnError(onError);
		fragment.attachActivity(activity);
	}

	private void attachActivity(Activity activity)
	{
		// Added without a container and tagged by its toString; commitAllowingStateLoss lets this
		// run even after the activity has saved its state.
		activity.getFragmentManager()
				.beginTransaction()
				.add(this, this.toString())
				.commitAllowingStateLoss();
	}

	public void detachActivity(Activity activity)
	{
		activity.getFragmentManager()
				.beginTransaction()
				.remove(this)
				.commitAllowingStateLoss();
	}

	public void setTask(IntentTask task)
	{
		this.task = task;
		if (task != null)
		{
			this.taskRequestCode = task.requestCode();
		}
	}

	public void setOnSuccess(ThrowableConsumer<IntentTaskOutput> onSuccess)
	{
		this.onSuccess = onSuccess;
	}

	public void setOnError(Consumer<Throwable> onError)
	{
		this.onError = onError;
	}

	public void setValid(boolean valid)
	{
		this.valid = valid;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// valid is set only by start, so an instance the framework recreates keeps false and
		// removes itself.
		if (!this.valid)
		{
			detachActivity(this.getActivity());
			return;
		}
		// Stops later resumes, such as returning from the launched page, from launching the task
		// again.
		if (this.started)
		{
			return;
		}

		this.started = true;
		Activity activity = getActivity();
		if (activity == null)
		{
			return;
		}
		if (task == null)
		{
			detachActivity(activity);
			return;
		}

		try
		{
			task.start(this, this.taskRequestCode);
		}
		catch (Exception e)
		{
			// If launching throws, onError gets the exception once and the fragment is removed;
			// onActivityResult then finds no callbacks.
			Consumer<Throwable> onError = this.onError;
			this.onError = null;
			this.onSuccess = null;

			if (onError != null)
			{
				onError.accept(e);
			}

			detachActivity(activity);
		}
	}

	@Override
	public void onActivityResult(final int requestCode, int resultCode, final Intent data)
	{
		if (requestCode != taskRequestCode)
		{
			return;
		}

		Activity activity = getActivity();
		if (activity == null)
		{
			return;
		}

		// Cleared before running so a repeated result, or an exception inside a callback, cannot
		// deliver twice.
		ThrowableConsumer<IntentTaskOutput> onSuccess = this.onSuccess;
		Consumer<Throwable> onError = this.onError;
		this.onSuccess = null;
		this.onError = null;

		if (task == null)
		{
			detachActivity(activity);
			return;
		}

		try
		{
			IntentTaskOutput output = new IntentTaskOutput(resultCode, data);
			// The asserter may throw, which sends the output to onError; an exception from
			// onSuccess also ends there.
			task.assertOutputAvailable(output);
			if (onSuccess != null)
			{
				onSuccess.accept(output);
			}
		}
		catch (Exception e)
		{
			if (onError != null)
			{
				onError.accept(e);
			}
		}

		detachActivity(activity);
		task = null;
	}
}
