/*
 * Builds a horizontal row in code: a minus button, a count text and a plus button. The buttons
 * step the value by one and keep it between 0 and maxValue. Every change goes through setValue, so
 * the text always shows the stored value.
 */
package cn.norvovik.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 购买数量选择：减号、数量、加号，数量在 0 到最大值之间
 */
public class NumberPicker extends LinearLayout {

	private TextView numberText;
	private int value;
	/**
	 * Defaults to 0, so the plus button does nothing until setMaxValue is called.
	 */
	private int maxValue;

	public NumberPicker(Context context) {
		super(context);
		init(context);
	}

	public NumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		Button minusButton = new Button(context);
		minusButton.setText("-");
		numberText = new TextView(context);
		numberText.setGravity(Gravity.CENTER);
		numberText.setMinEms(2);
		Button plusButton = new Button(context);
		plusButton.setText("+");
		addView(minusButton);
		addView(numberText);
		addView(plusButton);
		minusButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (value > 0)
					setValue(value - 1);
			}
		});
		plusButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (value < maxValue)
					setValue(value + 1);
			}
		});
		setValue(0);
	}

	private void setValue(int number) {
		value = number;
		numberText.setText(String.valueOf(value));
	}

	public final void setNumber(String number) {
		// Throws NumberFormatException from Integer.parseInt when the text is not a whole number.
		setValue(Integer.parseInt(number));
	}

	public final void setMaxValue(int max) {
		maxValue = max;
	}

	public final int getValue() {
		return value;
	}
}
