/*
 * Keeps track of open activities so a group of screens can be finished together. MyApplication is
 * a lazily created singleton that holds the added activities in order, while
 * ActivityManagerApplication keeps a static map keyed by name. Both drop activities that are
 * already finishing whenever one is added, and both empty their store after finishing everything
 * in it.
 */
package cn.norvovik.util;

import android.app.Activity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 页面栈管理
 */
public final class FileUtil {

	/** 所有打开过的页面，退出时一并关闭 */
	public static final class MyApplication {
		private static MyApplication instance;
		private List<Activity> activities = new LinkedList<Activity>();

		public static synchronized MyApplication getInstance() {
			if (instance == null) {
				instance = new MyApplication();
			}
			return instance;
		}

		public void addActivity(Activity activity) {
			// Pruning finishing activities before adding keeps the list from filling up with
			// screens that have already closed.
			for (Iterator<Activity> it = activities.iterator(); it.hasNext();) {
				if (it.next().isFinishing()) {
					it.remove();
				}
			}
			activities.add(activity);
		}

		/** 关闭所有页面 */
		public void exit() {
			for (Activity activity : activities) {
				activity.finish();
			}
			activities.clear();
		}
	}

	/** 按名字记下的购买流程页面，完成后一并关闭 */
	public static final class ActivityManagerApplication {
		private static Map<String, Activity> activities = new HashMap<String, Activity>();

		public static void addActivity(Activity activity, String name) {
			for (Iterator<Activity> it = activities.values().iterator(); it.hasNext();) {
				if (it.next().isFinishing()) {
					it.remove();
				}
			}
			// A second activity added under the same name replaces the first, and exitAll then no
			// longer finishes the replaced one.
			activities.put(name, activity);
		}

		public static void exitAll() {
			for (Activity activity : activities.values()) {
				activity.finish();
			}
			activities.clear();
		}
	}
}
