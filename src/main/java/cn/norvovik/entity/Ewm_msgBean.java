/*
 * Holds five strings, Ewm_msg_tv1 to Ewm_msg_tv5, each with its own getter and setter and no
 * checks; all of them start null.
 */
package cn.norvovik.entity;

public class Ewm_msgBean {
	/**
	 * The five values are separate fields, not an array, so code that fills or reads them must
	 * call each accessor in turn.
	 */
	String Ewm_msg_tv1;
	String Ewm_msg_tv2;
	String Ewm_msg_tv3;
	String Ewm_msg_tv4;
	String Ewm_msg_tv5;

	public String getEwm_msg_tv1() {
		return Ewm_msg_tv1;
	}

	public String getEwm_msg_tv2() {
		return Ewm_msg_tv2;
	}

	public String getEwm_msg_tv3() {
		return Ewm_msg_tv3;
	}

	public String getEwm_msg_tv4() {
		return Ewm_msg_tv4;
	}

	public String getEwm_msg_tv5() {
		return Ewm_msg_tv5;
	}

	public void setEwm_msg_tv1(String ewm_msg_tv1) {
		Ewm_msg_tv1 = ewm_msg_tv1;
	}

	public void setEwm_msg_tv2(String ewm_msg_tv2) {
		Ewm_msg_tv2 = ewm_msg_tv2;
	}

	public void setEwm_msg_tv3(String ewm_msg_tv3) {
		Ewm_msg_tv3 = ewm_msg_tv3;
	}

	public void setEwm_msg_tv4(String ewm_msg_tv4) {
		Ewm_msg_tv4 = ewm_msg_tv4;
	}

	public void setEwm_msg_tv5(String ewm_msg_tv5) {
		Ewm_msg_tv5 = ewm_msg_tv5;
	}

}
