/*
 * Untitled dialog that shows the dialog_loading layout.
 */
package cn.norvovik.app.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import cn.norvovik.app.R;

/**
 * 加载中对话框
 */
public class LoadingDialog extends Dialog {

	public LoadingDialog(Context context) {
		super(context);
		// The no-title feature must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_loading);
	}
}
