/*
 * Pairs an activity result code with its returned Intent. Only RESULT_OK counts as available and
 * only RESULT_CANCELED as cancelled, so any other code is neither.
 */
package com.library.app.wrapper.intent;

import android.content.Intent;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

/**
 * 封装 IntentTask 的输出
 */
public class IntentTaskOutput
{
	private int resultCode;
	private Intent data;

	public IntentTaskOutput(int resultCode, Intent data)
	{
		this.resultCode = resultCode;
		this.data = data;
	}

	public void setResultCode(int resultCode)
	{
		this.resultCode = resultCode;
	}

	public void setData(Intent data)
	{
		this.data = data;
	}

	public int getResultCode()
	{
		return resultCode;
	}

	public boolean isCancelled()
	{
		return this.getResultCode() == RESULT_CANCELED;
	}

	public boolean isAvailable()
	{
		return this.getResultCode() == RESULT_OK;
	}

	public Intent getData()
	{
		return data;
	}
}
