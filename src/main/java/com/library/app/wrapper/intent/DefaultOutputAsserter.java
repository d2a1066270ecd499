/*
 * Rejects every result code but RESULT_OK: RESULT_CANCELED becomes a CancelledException, any other
 * code an UnavailableException carrying that code.
 */
package com.library.app.wrapper.intent;

import com.library.app.wrapper.utils.CancelledException;
import com.library.app.wrapper.utils.ThrowableConsumer;

/**
 * 用于确定任务输出的数据是否可用的方法
 */
public class DefaultOutputAsserter implements ThrowableConsumer<IntentTaskOutput>
{
	@Override
	public void accept(IntentTaskOutput output) throws Exception
	{
		if (!output.isAvailable())
		{
			if (output.isCancelled())
			{
				throw new CancelledException("");
			}

			throw new UnavailableException(output.getResultCode(), "操作失败");
		}
	}
}
