/*
 * Wraps a reply of code, message and a typed value. It converts to and from JSON with Gson, using
 * a ParameterizedType built at runtime so the Value field gets its real class.
 */
package cn.norvovik.entity;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 存放对象类型的结果数据
 */
public class ResultBean<T> implements Serializable {
	private static final long serialVersionUID = 1966993243051018188L;

	private int Code;
	private String Message;
	private T Value;

	public ResultBean() {
	}


	public ResultBean(int code, String message) {
		super();
		this.Code = code;
		this.Message = message;
	}

	public ResultBean(int code, String message, T value) {
		super();
		Code = code;
		Message = message;
		Value = value;
	}


	/**
	 * 从JSON串解析对象对应类型的数据
	 */
	@SuppressWarnings("rawtypes")
	public static ResultBean fromJson(String json, Class v) {
		// Given a bean class, Gson reads Value as that class instead of a generic map. The result
		// is a raw ResultBean, which the caller must cast.
		Gson gson = new Gson();
		return (ResultBean) gson.fromJson(json, type(ResultBean.class, v));
	}

	/**
	 * ResultBean<v>泛型类对应的Type
	 */
	static ParameterizedType type(final Class raw, final Type... args) {
		// The anonymous type reports the raw class, the given classes as type arguments and no
		// owner, which lets Gson resolve T to the given class.
		return new ParameterizedType() {
			public Type getRawType() {
				return raw;
			}

			public Type[] getActualTypeArguments() {
				return args;
			}

			public Type getOwnerType() {
				return null;
			}
		};
	}

	public int getCode() {
		return Code;
	}

	public String getMessage() {
		return Message;
	}

	public T getValue() {
		return Value;
	}

	public void setCode(int code) {
		Code = code;
	}

	public void setMessage(String message) {
		Message = message;
	}

	public void setValue(T value) {
		Value = value;
	}

	public String toJson(Class<T> v) {
		Gson gson = new Gson();
		// The same runtime type is used on output, so Value is written using the given class.
		return gson.toJson(this, type(ResultBean.class, v));
	}

	@Override
	public String toString() {
		return "CommonJson [Code=" + Code + ", Message=" + Message + ", Value="
				+ Value + "]";
	}
	
	
}
