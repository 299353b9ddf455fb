/*
 * Lets only the digits 0 to 9 through and reports a phone input type, so the field takes numbers
 * only and can show a phone keypad.
 */
package cn.norvovik.app.activity.membercenter;

import android.text.InputType;
import android.text.method.NumberKeyListener;

/**
 * 只允许输入数字
 */
final class NumberInputListener extends NumberKeyListener {
	final ActivityReg activity;

	NumberInputListener(ActivityReg activity) {
		this.activity = activity;
	}

	@Override
	protected char[] getAcceptedChars() {
		return new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9' };
	}

	@Override
	public int getInputType() {
		return InputType.TYPE_CLASS_PHONE;
	}
}
