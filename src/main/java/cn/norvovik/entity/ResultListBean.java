/*
 * Has the same reply shape as ResultBean, but Value is a list. fromJson and toJson build the type
 * ResultListBean of v, so Gson fills each list element as a v.
 */
package cn.norvovik.entity;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 存放List类型的结果数据
 */
public class ResultListBean<T> implements Serializable{
	private static final long serialVersionUID = 7521124057468776951L;
	
	private int Code;
	private String Message;
	/**
	 * Value stays null when the JSON has no Value key.
	 */
	private List<T> Value;
	
	public ResultListBean(){}
	
	public static ResultListBean fromJson(String json, Class v){
		Gson gson = new Gson();
		// Without the parameterized type, each element would come back as a Gson map instead of a
		// v. The result is a raw ResultListBean, which the caller casts.
		return (ResultListBean) gson.fromJson(json, type(ResultListBean.class, v));
	}
	
	static ParameterizedType type(final Class raw, final Type... args) {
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
	public List<T> getValue() {
		return Value;
	}
	public void setCode(int code) {
		Code = code;
	}
	public void setMessage(String message) {
		Message = message;
	}
	public void setValue(List<T> value) {
		Value = value;
	}
	
	public String toJson(Class<T> v){
		Gson gson = new Gson();
		return gson.toJson(this, type(ResultListBean.class, v));
	}
	
}
