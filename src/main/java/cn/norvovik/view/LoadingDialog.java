/*
 * Dialog that shows the loading layout in the common dialog theme; createDialog is the factory
 * that applies both.
 */
package cn.norvovik.view;

import android.app.Dialog;
import android.content.Context;

import cn.norvovik.app.R;

/**
 * 加载中对话框
 */
public class LoadingDialog extends Dialog {

	public LoadingDialog(Context context, int theme) {
		super(context, theme);
	}

	public static LoadingDialog createDialog(Context context) {
		LoadingDialog dialog = new LoadingDialog(context, R.style.CommonDialog);
		dialog.setContentView(R.layout.loading_dialog);
		return dialog;
	}
}
