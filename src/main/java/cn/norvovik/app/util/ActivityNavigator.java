/*
 * UI helper bound to one Context, covering a network check, short toasts, activity launching and
 * two families of custom dialogs built from fixed layouts. Each instance created with an Activity
 * registers it once in a static list of weak references, pruning entries whose activity has been
 * collected. finishActivity later walks a copy of that list and finishes every live activity of a
 * given class. The dialog builders only set text and hide unused buttons; listeners and showing
 * are left to the caller.
 */
package cn.norvovik.app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.norvovik.app.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 界面公共工具：网络判断、提示、页面跳转与对话框。
 * 对话框布局 dialog_common：标题、内容、输入框 middle_edit_text（默认隐藏），
 * 两个按钮时左 cancel_btn、右 comfirm_btn，一个按钮时 confirm_btn。
 */
public class ActivityNavigator {

	private Context context;

	/** 已打开、尚未结束的页面，供 finishActivity 查找 */
	private static final List<WeakReference<Activity>> openActivities = new ArrayList<WeakReference<Activity>>();

	public ActivityNavigator(Context context) {
		this.context = context;
		if (context instanceof Activity) {
			// The whole list is scanned both to drop cleared references and to avoid registering
			// the same activity twice: two navigators made in one activity add a single entry.
			boolean known = false;
			for (Iterator<WeakReference<Activity>> it = openActivities.iterator(); it.hasNext();) {
				Activity activity = it.next().get();
				if (activity == null) {
					// Removing through the iterator avoids a ConcurrentModificationException
					// during the scan.
					it.remove();
				} else if (activity == context) {
					known = true;
				}
			}
			if (!known) {
				// Weak references let a listed activity still be garbage-collected.
				openActivities.add(new WeakReference<Activity>((Activity) context));
			}
		}
	}

	/** 结束已打开的该类页面 */
	public void finishActivity(Class<?> cls) {
		// Iterating a copy lets entries be removed from openActivities inside the loop.
		for (WeakReference<Activity> ref : new ArrayList<WeakReference<Activity>>(openActivities)) {
			Activity activity = ref.get();
			// Dead, finishing or destroyed activities are dropped without action; isDestroyed
			// requires API 17 or later.
			if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
				openActivities.remove(ref);
			} else if (activity.getClass().equals(cls)) {
				activity.finish();
				openActivities.remove(ref);
			}
		}
	}

	/** 网络是否连接 */
	public boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager or no active network both count as not connected.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public void showToast(String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public void openActivity(Class<?> cls) {
		startActivity(context, cls, new Intent());
	}

	/** 一个按钮的对话框 */
	public Dialog createDialog(String title, String message, String button) {
		Dialog dialog = buildDialog(title, message);
		// Both two-button controls are hidden so that only confirm_btn shows.
		dialog.findViewById(R.id.cancel_btn).setVisibility(View.GONE);
		dialog.findViewById(R.id.comfirm_btn).setVisibility(View.GONE);
		((Button) dialog.findViewById(R.id.confirm_btn)).setText(button);
		return dialog;
	}

	/** 左右两个按钮的对话框 */
	public Dialog createDialog(String title, String message, String left, String right) {
		Dialog dialog = buildDialog(title, message);
		((Button) dialog.findViewById(R.id.cancel_btn)).setText(left);
		((Button) dialog.findViewById(R.id.comfirm_btn)).setText(right);
		// The single button is hidden so that only the left and right buttons show.
		dialog.findViewById(R.id.confirm_btn).setVisibility(View.GONE);
		return dialog;
	}

	/** 两个按钮的提示框（布局 dialog_final：左 finaldialog_btncancel、右 finaldialog_btnsure） */
	public Dialog createTwoButtonDialog(String title, String message, String left, String right) {
		Dialog dialog = buildFinalDialog(title, message);
		((Button) dialog.findViewById(R.id.finaldialog_btncancel)).setText(left);
		((Button) dialog.findViewById(R.id.finaldialog_btnsure)).setText(right);
		// The single button is hidden so that only the left and right buttons show.
		dialog.findViewById(R.id.finaldialog_btn).setVisibility(View.GONE);
		return dialog;
	}

	/** 一个按钮的提示框（finaldialog_btn） */
	public Dialog createOneButtonDialog(String title, String message, String button) {
		Dialog dialog = buildFinalDialog(title, message);
		((Button) dialog.findViewById(R.id.finaldialog_btn)).setText(button);
		dialog.findViewById(R.id.finaldialog_btncancel).setVisibility(View.GONE);
		dialog.findViewById(R.id.finaldialog_btnsure).setVisibility(View.GONE);
		return dialog;
	}

	/** 带姓名、电话输入框的两个按钮提示框（finaldialog_et_name、finaldialog_et_phone） */
	public Dialog createInputDialog(String title, String message, String left, String right) {
		// Built on the two-button dialog, then the name and phone fields are made visible.
		Dialog dialog = createTwoButtonDialog(title, message, left, right);
		dialog.findViewById(R.id.finaldialog_et_name).setVisibility(View.VISIBLE);
		dialog.findViewById(R.id.finaldialog_et_phone).setVisibility(View.VISIBLE);
		return dialog;
	}

	private Dialog buildFinalDialog(String title, String message) {
		Dialog dialog = new Dialog(context);
		// This must come before setContentView, since Android throws if a window feature is
		// requested after content is set.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_final);
		((TextView) dialog.findViewById(R.id.finaldialog_title)).setText(title);
		((TextView) dialog.findViewById(R.id.finaldialog_message)).setText(message);
		return dialog;
	}

	private Dialog buildDialog(String title, String message) {
		Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_common);
		((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
		((TextView) dialog.findViewById(R.id.dialog_message)).setText(message);
		return dialog;
	}

	/**
	 * Static form of openActivity for callers without an instance.
	 */
	public static void jump(Context context, Class<?> cls) {
		startActivity(context, cls, new Intent());
	}

	public static void startActivity(Context context, Class<?> cls, Intent intent) {
		intent.setClass(context, cls);
		// Starting an activity from a non-Activity context, such as the application, requires
		// FLAG_ACTIVITY_NEW_TASK.
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
