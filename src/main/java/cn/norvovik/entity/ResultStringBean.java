/*
 * Keeps a reply whose Value is typed as Object, so one class serves replies where Value is an
 * array or an object, as the two samples above show. Callers must check the runtime type of Value
 * before casting it.
 */
package cn.norvovik.entity;

public class ResultStringBean{
	// {"Code":0,"Message":"获取成功","Value":["广告1","广告2","广告3"]}
	// {"Code":-10,"Message":"邮箱已经存在，请更换一个！","Value":{"IsExist":0}}
	
	private int Code;
	private String Message;
	private Object Value;

	public int getCode() {
		return Code;
	}
	public String getMessage() {
		return Message;
	}
	public Object getValue() {
		return Value;
	}

	public void setCode(int code) {
		Code = code;
	}

	public void setMessage(String message) {
		Message = message;
	}

	public void setValue(Object value) {
		Value = value;
	}

	@Override
	public String toString() {
		return "ResultStringBean [Code=" + Code + ", Message=" + Message
				+ ", Value=" + Value + "]";
	}
	
}
