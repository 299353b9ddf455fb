/*
 * Declares a screen that adds nothing to BaseActivity; the points screen opens it.
 */
package cn.norvovik.app.activity.membercenter;

import cn.norvovik.app.base.BaseActivity;

public class ActivityMyPointsRecharge extends BaseActivity {
}
