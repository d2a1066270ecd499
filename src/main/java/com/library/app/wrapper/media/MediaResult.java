/*
 * Carries the outcome of a media selection as a code, a message and a list of items. The nested
 * Builder is the usual way to make one, and its succeeded, cancelled and permissionDenied presets
 * set all three fields together, so no value from an earlier setter survives.
 */
package com.library.app.wrapper.media;

import java.util.List;
import java.util.Objects;

/**
 * 媒体文件选择结果
 */
public class MediaResult<T> {

	/** 成功 */
	public static final int CODE_SUCCEEDED = 1;
	/** 取消 */
	public static final int CODE_CANCELLED = 2;
	/** 权限被拒 */
	public static final int CODE_PERMISSION_DENIED = 3;
	
	private final int code;
	private final String msg;
	private final List<T> data;

	/**
	 * Stores the arguments as given; code is not checked, so a value other than 1, 2 or 3 makes
	 * all three isX methods return false.
	 */
	public MediaResult(int code, String msg, List<T> data) {
		this.code = code;
		this.msg = msg;
		this.data = data;
	}
	
	/** 获取code */
	public int getCode() {
		return code;
	}
	
	/** 获取msg */
	public String getMsg() {
		// A null msg becomes an empty string, so callers such as a toast never receive null.
		return msg == null ? "" : msg;
	}
	
	/** 获取data */
	public List<T> getData() {
		return data;
	}
	
	/** 获取非空data，为空会抛出异常 */
	public List<T> requireData() {
		// Throws NullPointerException when data is null, as it is for a cancelled or
		// permission-denied result.
		return Objects.requireNonNull(data);
	}
	
	/** 是否成功 */
	public boolean isSucceeded() {
		return CODE_SUCCEEDED == code;
	}
	
	/** 是否取消 */
	public boolean isCancelled() {
		return CODE_CANCELLED == code;
	}
	
	/** 权限被拒 */
	public boolean isPermissionDenied() {
		return CODE_PERMISSION_DENIED == code;
	}	
	
	public static class Builder<T> {
		
		private int code;
		private String msg;
		private List<T> data;
		
		/**
		 * Defaults to a success code with no message and no data.
		 */
		public Builder() {
			code = CODE_SUCCEEDED;
			msg = null;
			data = null;
		}
		
		/** 设置code */
		public Builder<T> code(int code) {
			this.code = code;
			
			return this;
		}

		/** 设置msg */
		public Builder<T> msg(String msg) {
			this.msg = msg;
			
			return this;
		}

		/** 设置data */
		public Builder<T> data(List<T> data) {
			this.data = data;
			
			return this;
		}
		
		public Builder<T> succeeded(List<T> data) {
			return code(CODE_SUCCEEDED).msg("成功").data(data);
		}

		public Builder<T> cancelled() {
			return code(CODE_CANCELLED).msg("操作已取消").data(null);
		}
		
		public Builder<T> permissionDenied(String permissionNames) {
			permissionNames = permissionNames == null ? "" : permissionNames;
			
			// For example "相机" gives "相机权限未被允许", and null names give just "权限未被允许".
			return code(CODE_PERMISSION_DENIED).msg(permissionNames + "权限未被允许").data(null);
		}
		
		/** 构建 */
		public MediaResult<T> build() {
			return new MediaResult<>(code, msg, data);
		}
		
	}
	
}
