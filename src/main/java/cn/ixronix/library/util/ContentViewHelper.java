/*
 * Fills the View fields of an Activity that are marked with @ViewId. It calls findViewById with
 * each annotation's id.
 */
package cn.ixronix.library.util;

import android.app.Activity;

import java.lang.reflect.Field;

/**
 * 按@ViewId为Activity（及其父类）的字段查找并赋值控件
 */
public class ContentViewHelper {

	private Activity activity;

	private ContentViewHelper(Activity activity) {
		this.activity = activity;
	}

	public static ContentViewHelper from(Activity activity) {
		return new ContentViewHelper(activity);
	}

	/**
	 * Walks from the runtime class up through its superclasses and stops before Activity, so only
	 * app-declared fields are scanned. Call it after setContentView, because before that
	 * findViewById returns null. An access failure is only logged, and that field is left
	 * unchanged.
	 */
	public void setup() {
		for (Class<?> c = activity.getClass(); c != null && c != Activity.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				ViewId viewId = field.getAnnotation(ViewId.class);
				if (viewId == null)
					continue;
				try {
					field.setAccessible(true);
					field.set(activity, activity.findViewById(viewId.id()));
				} catch (IllegalAccessException e) {
					Logger.log((Object) ("ViewId: " + field.getName() + " " + e));
				}
			}
		}
	}
}
