/*
 * Two static registries of opened activities: MyApplication keeps a singleton list in opening
 * order, and ActivityManagerApplication keeps a map keyed by name. Each add first drops entries
 * whose activity is finishing, then records the new one. Entries are strong references, removed
 * only by this pruning.
 */
package cn.norvovik.app.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 打开的页面记录
 */
public class FileUtil {

	/** 依次打开的页面 */
	public static class MyApplication {
		private static MyApplication instance;
		private final List<Activity> activities = new ArrayList<Activity>();

		public static synchronized MyApplication getInstance() {
			// Created lazily under the class lock, so concurrent first calls all get the same
			// instance.
			if (instance == null)
				instance = new MyApplication();
			return instance;
		}

		public void addActivity(Activity activity) {
			// Walking backwards lets removal by index proceed without skipping the element after a
			// removed one.
			for (int i = activities.size() - 1; i >= 0; i--)
				if (activities.get(i).isFinishing())
					activities.remove(i);
			activities.add(activity);
		}
	}

	/** 按名称记录的页面 */
	public static class ActivityManagerApplication {
		private static final Map<String, Activity> activities = new HashMap<String, Activity>();

		public static void addActivity(Activity activity, String name) {
			Iterator<Activity> it = activities.values().iterator();
			while (it.hasNext())
				if (it.next().isFinishing())
					it.remove();
			// put replaces any activity already stored under the same name.
			activities.put(name, activity);
		}
	}
}
