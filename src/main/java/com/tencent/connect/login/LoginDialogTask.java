/*
 * Runnable that builds and shows a login dialog from the task's activity, action, listener and
 * config.
 */
package com.tencent.connect.login;

final class LoginDialogTask implements Runnable {
    final SafeEditLoadTask task;

    LoginDialogTask(SafeEditLoadTask task) { this.task = task;
    }

    @Override
    public final void run() { (new LoginDialog(this.task.host.activity, "action_login", task.action, task.listener, task.host.config)).show();
    }
}
