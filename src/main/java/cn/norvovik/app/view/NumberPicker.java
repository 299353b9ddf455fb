/*
 * A counter widget kept between 0 and max. It inflates a layout with a text and two buttons into
 * itself; the buttons step num by one, and updateButtons swaps their backgrounds between enabled
 * and disabled images to match the limits. Clicks that change num call the change listener with
 * obj and the new value, and a plus click at the limit calls the max listener instead. setNum and
 * setMax update the display without calling either listener.
 */
package cn.norvovik.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.norvovik.app.R;

public class NumberPicker extends LinearLayout {

	View rootView;
	TextView numText;
	Button increaseButton;
	Button decreaseButton;

	int num;
	int max;
	Object obj;

	NumberChangedListener numChangedListener;
	MaxReachedListener maxReachedListener;

	public NumberPicker(Context context) {
		super(context);
		init(context);
	}

	public NumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.zViewAttr);
		// Index 0 of the zViewAttr styleable gives max, defaulting to 0. The one-argument
		// constructor leaves max at 0, so plus only calls the max listener until setMax raises it.
		max = a.getInt(0, 0);
		a.recycle();
	}

	private void init(Context context) {
		rootView = LayoutInflater.from(context).inflate(R.layout.z_view, null,
				false);
		numText = (TextView) rootView.findViewById(R.id.zView_numText);
		numText.setText(String.valueOf(num));
		increaseButton = (Button) rootView
				.findViewById(R.id.zView_increaseButton);
		// These starting backgrounds fit num 0 before max is known; the first setMax, setNum or
		// click brings them in line through updateButtons.
		increaseButton.setBackgroundResource(R.drawable.selector_plus_enabled);
		decreaseButton = (Button) rootView
				.findViewById(R.id.zView_decreaseButton);
		decreaseButton.setBackgroundResource(R.drawable.selector_minus_disable);
		increaseButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (num < max) {
					num++;
					numText.setText(String.valueOf(num));
					if (numChangedListener != null) {
						numChangedListener.onNumChanged(obj, num);
					}
				} else if (maxReachedListener != null) {
					maxReachedListener.onNumMax(num);
				}
				updateButtons();
			}
		});
		decreaseButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (num > 0) {
					num--;
					numText.setText(String.valueOf(num));
					if (numChangedListener != null) {
						numChangedListener.onNumChanged(obj, num);
					}
				}
				updateButtons();
			}
		});
		addView(rootView);
	}

	final void updateButtons() {
		if (num > 0) {
			decreaseButton
					.setBackgroundResource(R.drawable.selector_minus_enabled);
		} else {
			decreaseButton
					.setBackgroundResource(R.drawable.selector_minus_disable);
		}
		if (num < max) {
			increaseButton
					.setBackgroundResource(R.drawable.selector_plus_enabled);
		} else {
			increaseButton
					.setBackgroundResource(R.drawable.selector_plus_disable);
		}
	}

	public final int getNum() {
		return num;
	}

	public final Object getObj() {
		return obj;
	}

	public void setMax(int max) {
		this.max = max;
		updateButtons();
	}

	public void setNum(int num) {
		// No range check is made: setNum(7) with max 5 shows 7 and disables plus, and minus clicks
		// then count down from 7.
		this.num = Integer.valueOf(num);
		numText.setText(String.valueOf(num));
		updateButtons();
	}

	public void setObj(Object obj) {
		this.obj = obj;
	}

	public void setOnNumChanged(NumberChangedListener numChangedListener) {
		this.numChangedListener = numChangedListener;
	}

	public void setOnNumMax(MaxReachedListener maxReachedListener) {
		this.maxReachedListener = maxReachedListener;
	}
}
