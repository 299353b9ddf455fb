/*
 * Wraps a Context for toasts, network checks and a dialog with one or two buttons. Static helpers
 * start activities and services, read display metrics, measure a view and log. Many methods are
 * aliases: every dialog variant ends in createDialog(title, message, left, right), and every
 * activity launcher ends in the static startActivity(Context, Class, Intent).
 */
package cn.norvovik.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.norvovik.app.R;

/**
 * 界面公共工具类：提示、对话框、页面跳转
 */
public final class ActivityUtil {

	private Context context;

	public ActivityUtil(Context context) {
		this.context = context;
	}

	/** 短时间提示 */
	public void showToast(String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/** 长时间提示 */
	public void showMessage(String text) {
		Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}

	/** 网络是否可用 */
	public boolean isNetworkAvailable() {
		return SystemInfoUtil.isNetworkAvailable(context);
	}

	/** 是否连网（true 时在线加载） */
	public boolean isOffline() {
		// Returns the same value as isNetworkAvailable: true when a network is available.
		return SystemInfoUtil.isNetworkAvailable(context);
	}

	public void openActivity(Class<?> cls) {
		openActivity(context, cls, new Intent());
	}

	public void startActivity(Class<?> cls) {
		startActivity(context, cls, new Intent());
	}

	/** 标题、内容、左右两个按钮；只给一个按钮文字时只显示中间按钮 */
	public Dialog createDialog(String title, String message, String left, String right) {
		// The common_dialog layout supplies the title, message and three buttons by id; the caller
		// attaches listeners to the returned dialog.
		Dialog dialog = new Dialog(context, R.style.CommonDialog);
		dialog.setContentView(R.layout.common_dialog);
		((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText(title);
		((TextView) dialog.findViewById(R.id.tv_dialog_message)).setText(message);
		Button leftButton = (Button) dialog.findViewById(R.id.bt_dialog_left);
		Button rightButton = (Button) dialog.findViewById(R.id.bt_dialog_right);
		Button middleButton = (Button) dialog.findViewById(R.id.bt_dialog_middle);
		// A null right label selects the single-button form: the left text goes on the middle
		// button and the side buttons are hidden.
		if (right == null) {
			middleButton.setText(left);
			leftButton.setVisibility(View.GONE);
			rightButton.setVisibility(View.GONE);
		} else {
			leftButton.setText(left);
			rightButton.setText(right);
			middleButton.setVisibility(View.GONE);
		}
		return dialog;
	}

	public Dialog createDialog(String title, String message, String button) {
		// Single-button form, like the three aliases below.
		return createDialog(title, message, button, null);
	}

	public Dialog createMessageDialog(String title, String message, String button) {
		return createDialog(title, message, button, null);
	}

	public Dialog createAlertDialog(String title, String message, String button) {
		return createDialog(title, message, button, null);
	}

	public Dialog createSingleButtonDialog(String title, String message, String button) {
		return createDialog(title, message, button, null);
	}

	public Dialog createConfirmDialog(String title, String message, String left, String right) {
		// Two-button form, the same as createTwoButtonDialog.
		return createDialog(title, message, left, right);
	}

	public Dialog createTwoButtonDialog(String title, String message, String left, String right) {
		return createDialog(title, message, left, right);
	}

	public static void startActivity(Context context, Class<?> cls) {
		startActivity(context, cls, new Intent());
	}

	public static void startActivity(Context context, Class<?> cls, Intent intent) {
		intent.setClass(context, cls);
		// A non-Activity context has no task to join, so NEW_TASK is added; starting an activity
		// from one without this flag fails.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	public static void openActivity(Context context, Class<?> cls, Intent intent) {
		startActivity(context, cls, intent);
	}

	public static void launchActivity(Context context, Class<?> cls) {
		startActivity(context, cls, new Intent());
	}

	public static void startService(Context context, Class<?> cls) {
		context.startService(new Intent(context, cls));
	}

	public static DisplayMetrics getDisplayMetrics(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics;
	}

	/** 测量控件的自然高度 */
	public static int getViewHeight(View view) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		// Width is exact when the layout params give a fixed width and unspecified otherwise;
		// missing params count as MATCH_PARENT.
		int width = ViewGroup.getChildMeasureSpec(0, 0, params == null ? -1 : params.width);
		// Height is exact only for a positive fixed height, so a view with height 100 reports 100.
		// A height of 0, wrap or match is measured unconstrained and reports the content height.
		int height = params != null && params.height > 0
				? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
				: View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		view.measure(width, height);
		return view.getMeasuredHeight();
	}

	/** 提示并记录日志 */
	public static void showMessage(Context context, String message, String level) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		log(context, message, level);
	}

	/** 按级别（"e"、"w"、"i"）记录日志 */
	public static void log(Context context, String message, String level) {
		// The tag is the context's simple class name, for example MainActivity.
		String tag = context.getClass().getSimpleName();
		if ("e".equals(level)) {
			Log.e(tag, message);
		} else if ("w".equals(level)) {
			Log.w(tag, message);
		} else {
			// Any other level, null included, logs at info.
			Log.i(tag, message);
		}
	}
}
