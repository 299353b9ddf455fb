/*
 * Logs in with the phone number, verification code and recommend field on a background thread. It
 * stores the user on success and signals LoginHandler.
 */
package cn.norvovik.app;

final class LoginRunnable implements Runnable {
    final ActivityLogin activity;
    private LoginRunnable(ActivityLogin activity) {
        this.activity = activity;
    }

    LoginRunnable(ActivityLogin activity, byte paramByte) {
        this(activity);
    }

    public final void run() {
        activity.loginResult = activity.loginManager.loginMobile("", activity.account, activity.checkCode, activity.recommendInput.getText().toString());
        if ((activity.loginResult != null) && (activity.loginResult.getCode() == 200)) {
            System.out.println("sBean.getValue().toString():" + activity.loginResult.getValue().toString());
            // The returned value is saved as the logged-in user before either navigation message
            // is sent.
            ActivityLogin.userInfo.setUser(true, activity.loginResult.getValue().toString());

            // jumpLink 0 sends code 4 to open the member screen. Any other value sends code 5,
            // which just returns to the caller.
            if (activity.jumpLink == 0) {
                activity.loginHandler.sendEmptyMessage(4);
            } else {
                activity.loginHandler.sendEmptyMessage(5);
            }

        } else if (activity.loginResult != null) {
            activity.loginHandler.sendEmptyMessage(0);
        } else {
            activity.loginHandler.sendEmptyMessage(1);
        }
        // Progress is hidden on every path, after the message has been queued.
        activity.hideProg();
    }
}
