/*
 * Started service that polls for notifications once a minute while push is enabled. A main-thread
 * Handler reschedules pollTask, and each tick runs fetchNotify on a new thread. fetchNotify posts
 * every returned NotifyBean as an auto-cancelling notification that opens MainActivity. The
 * service stops itself once BMapApiApplication.pushEnabled is false.
 */
package cn.norvovik.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import cn.norvovik.api.NotifyApi;
import cn.norvovik.app.MainActivity;
import cn.norvovik.app.R;
import cn.norvovik.application.BMapApiApplication;
import cn.norvovik.entity.NotifyBean;
import cn.norvovik.entity.ResultListBean;
import cn.norvovik.util.ResultParser;
import cn.norvovik.util.StringUtil;

import java.util.List;

/**
 * 推送消息：开启推送期间定时向服务器取通知并显示在通知栏
 */
public class AlarmService extends Service {

	/** 取通知的间隔 */
	static final long INTERVAL = 60 * 1000;

	private Handler handler;
	private Runnable pollTask;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Creating the loop only once keeps repeated start requests from running parallel polls.
		if (handler == null) {
			handler = new Handler();
			pollTask = new Runnable() {
				public void run() {
					// 关闭推送后不再取通知
					if (!BMapApiApplication.pushEnabled) {
						stopSelf();
						return;
					}
					new Thread() {
						public void run() {
							fetchNotify();
						}
					}.start();
					// The next tick is scheduled without waiting for this fetch to finish.
					handler.postDelayed(this, INTERVAL);
				}
			};
			handler.post(pollTask);
		}
		// START_STICKY asks the system to recreate the service after it is killed.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		if (handler != null) {
			// Drops the pending tick, so the loop ends with the service.
			handler.removeCallbacks(pollTask);
		}
		super.onDestroy();
	}

	final void fetchNotify() {
		String account = BMapApiApplication.account;
		// Without an account, nothing is requested.
		if (StringUtil.isBlank(account)) {
			return;
		}
		String text = new NotifyApi(this).getNotify(account);
		ResultListBean result = new ResultParser(NotifyBean.class, text).toResultListBean();
		// Proceeds only for a parsed result with code 200 and a value list.
		if (result == null || result.getCode() != 200 || result.getValue() == null) {
			return;
		}
		NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= 26) {
			// Android 8 and later require a channel; recreating an existing one changes nothing.
			manager.createNotificationChannel(new NotificationChannel("notify", "推送消息", NotificationManager.IMPORTANCE_DEFAULT));
		}
		List<NotifyBean> notifies = result.getValue();
		for (int i = 0; i < notifies.size(); i++) {
			NotifyBean notify = notifies.get(i);
			PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
					new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
			Notification.Builder builder = Build.VERSION.SDK_INT >= 26
					? new Notification.Builder(this, "notify") : new Notification.Builder(this);
			builder.setSmallIcon(R.drawable.ic_launcher).setContentTitle(notify.getTitle())
					.setContentText(notify.getContent()).setContentIntent(contentIntent).setAutoCancel(true);
			// Ids built from the current time plus the index keep notifications in one batch from
			// replacing each other.
			manager.notify((int) System.currentTimeMillis() + i, builder.build());
		}
	}
}
