/*
 * Runs a list of IntentTasks one after another against one activity and reports every task's
 * outcome once all are done. Each task starts only after the previous one reported success or
 * failure through its callbacks, so the sequence advances from result callbacks, not from a loop.
 * A failure in a task without delayError marks every later task cancelled without starting it.
 * After one apply the activity is dropped and the tasks cleared, so a later apply only clears and
 * reports nothing.
 */
package com.library.app.wrapper.intent;

import android.app.Activity;

import com.library.app.wrapper.task.TaskManager;
import com.library.app.wrapper.task.TaskResults;
import com.library.app.wrapper.task.TaskUtils;
import com.library.app.wrapper.toast.Toaster;
import com.library.app.wrapper.utils.Action;
import com.library.app.wrapper.utils.CancelledException;
import com.library.app.wrapper.utils.Consumer;
import com.library.app.wrapper.utils.ThrowableConsumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 管理需要从其他页面返回数据的任务
 */
public class IntentTaskManager implements TaskManager<IntentTask, IntentTaskManager.Results>
{
	private Activity activity;
	/**
	 * Keyed by task id. A LinkedHashMap keeps insertion order, so tasks run in the order they
	 * were added.
	 */
	private final Map<String, IntentTask> tasks = new LinkedHashMap<>();

	public IntentTaskManager(Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public IntentTaskManager add(IntentTask task)
	{
		// The id is the key; a second task with an id already present is ignored and the first one
		// kept.
		String key = task.id();
		if (key == null || key.isEmpty())
		{
			throw new RuntimeException("id不能为空");
		}
		if (this.tasks.containsKey(key))
		{
			return this;
		}

		this.tasks.put(key, task);
		return this;
	}

	@Override
	public IntentTaskManager add(List<IntentTask> list)
	{
		if (list != null)
		{
			for (IntentTask task : list)
			{
				this.add(task);
			}
		}
		return this;
	}

	@Override
	public boolean isEmpty()
	{
		return this.tasks.isEmpty();
	}

	@Override
	public void apply(Consumer<Results> listener)
	{
		if (this.isEmpty())
		{
			this.applyEmpty(listener);
		}
		else
		{
			this.applyInternal(listener);
		}
	}

	@Override
	public void easyApply(Action onAllCompleted)
	{
		// All succeeded includes the case with no tasks; otherwise a toast tells whether
		// everything or only part failed.
		apply((results) -> {
			if (results.isAllSucceeded())
			{
				if (onAllCompleted != null)
				{
					onAllCompleted.run();
				}
			}
			else
			{
				Toaster.show(results.isAllFailed() ? "操作失败" : "部分操作失败");
			}
		});
	}

	/**
	 * With no tasks the listener gets empty results, which count as all succeeded; with a null
	 * activity, as after an earlier apply, nothing is reported.
	 */
	protected void applyEmpty(Consumer<Results> listener)
	{
		Activity activity = this.activity;
		if (activity == null)
		{
			this.tasks.clear();
			return;
		}

		if (listener != null)
		{
			listener.accept(new Results(null, null));
		}
		this.activity = null;
	}

	protected void applyInternal(final Consumer<Results> listener)
	{
		final Activity activity = this.activity;
		if (activity == null)
		{
			this.tasks.clear();
			return;
		}

		final ResultBuilder builder = new ResultBuilder();
		// Copied so the walk uses a fixed list; the map is cleared only when the walk ends.
		final List<IntentTask> needProceeding = new ArrayList<>(this.tasks.values());
		// Runs once after the last task, resetting the manager before handing the results over.
		this.proceed(activity, 0, needProceeding, builder, false, () -> {
			this.activity = null;
			this.tasks.clear();
			listener.accept(builder.build());
		});
	}

	//如果onSuccess被调用，表示这个任务已经执行完毕，且data一定可用
	private void proceed(final Activity activity, final int index, final List<IntentTask> needProceeding, final ResultBuilder builder, boolean preFailed, final Action onAllCompleted)
	{
		// Any index past the end, including index 0 of an empty list, ends the walk.
		if (index >= 0 && index < needProceeding.size())
		{
			final IntentTask task = needProceeding.get(index);

			// Example: tasks A, B, C where B fails with delayError false; C is never started but
			// recorded with a CancelledException, giving succeeded [A] and failed [B, C].
			if (preFailed)
			{
				builder.addFailed(task, new CancelledException("任务取消"));
				this.proceed(activity, index + 1, needProceeding, builder, true, onAllCompleted);
				return;
			}
			else
			{
				final IntentTask currentTask = task;
				final ThrowableConsumer<IntentTaskOutput> onSuccess = (data) -> {
					builder.addSucceeded(currentTask, data);
					IntentTaskManager.this.proceed(activity, index + 1, needProceeding, builder, false, onAllCompleted);
				};
				final Consumer<Throwable> onError = (throwable) -> {
					builder.addFailed(currentTask, throwable);
					// The next task is recorded as cancelled unless this one allows delayed
					// errors.
					IntentTaskManager.this.proceed(activity, index + 1, needProceeding, builder, !currentTask.delayError(), onAllCompleted);
				};

				IntentTask.Interceptor interceptor = task.interceptor();
				if (interceptor == null)
				{
					IntentFragment.start(activity, task, onSuccess, onError);
				}
				else
				{
					interceptor.intercept(activity, task, new IntentTask.Chain()
					{
						@Override
						public void proceed(IntentTaskOutput data)
						{
							// An exception from onSuccess is turned into the error path, so the
							// sequence still advances.
							try
							{
								onSuccess.accept(data);
							}
							catch (Exception e)
							{
								this.proceed(e);
							}
						}

						@Override
						public void proceed(Throwable throwable)
						{
							onError.accept(throwable);
						}

						@Override
						public void proceed()
						{
							IntentFragment.start(activity, task, onSuccess, onError);
						}
					});
				}
			}
		}
		else
		{
			onAllCompleted.run();
		}
	}

	/**
	 * Returns this unchanged; it only ends a call chain.
	 */
	public IntentTaskManager nothing()
	{
		return this;
	}


	public static class Result<T, O>
	{
		private final T task;
		private final O output;

		public Result(T task, O output)
		{
			this.task = task;
			this.output = output;
		}

		public T task()
		{
			return task;
		}

		public O output()
		{
			return output;
		}
	}

	public static class Results implements TaskResults
	{
		private final List<Result<IntentTask, IntentTaskOutput>> succeeded;
		private final List<Result<IntentTask, Throwable>> failed;

		public Results(List<Result<IntentTask, IntentTaskOutput>> succeeded, List<Result<IntentTask, Throwable>> failed)
		{
			// Null lists become empty ones, so succeeded and failed never return null.
			this.succeeded = succeeded == null ? new ArrayList<>() : succeeded;
			this.failed = failed == null ? new ArrayList<>() : failed;
		}

		public List<Result<IntentTask, IntentTaskOutput>> succeeded()
		{
			return this.succeeded;
		}

		public List<Result<IntentTask, Throwable>> failed()
		{
			return this.failed;
		}

		public String failedTaskNames()
		{
			return TaskUtils.getNames(this.failed(), Result::task);
		}

		public boolean isAllSucceeded()
		{
			return this.failed().isEmpty();
		}

		public boolean isAllFailed()
		{
			// Needs at least one failure, so empty results are not all failed.
			return this.succeeded().isEmpty() && !this.failed().isEmpty();
		}
	}

	private static class ResultBuilder
	{
		private final List<Result<IntentTask, IntentTaskOutput>> succeeded = new ArrayList<>();
		private final List<Result<IntentTask, Throwable>> failed = new ArrayList<>();

		public void addSucceeded(IntentTask task, IntentTaskOutput output)
		{
			this.succeeded.add(new Result<>(task, output));
		}

		public void addFailed(IntentTask task, Throwable throwable)
		{
			this.failed.add(new Result<>(task, throwable));
		}

		public Results build()
		{
			// Hands its own lists to Results without copying them.
			return new Results(this.succeeded, this.failed);
		}
	}
}
