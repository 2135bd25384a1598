/*
 * Immutable carrier of an outcome flag, a message and an arbitrary payload, all set once through
 * the constructor and exposed only through getters.
 */
package com.base.shopingmall.config;

public class ResultDto {

	private boolean success;
	private String message;
	private Object data;

	public ResultDto(boolean success, String message, Object data) {
		super();
		this.success = success;
		this.message = message;
		this.data = data;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getMessage() {
		return message;
	}

	public Object getData() {
		return data;
	}
}
