package com.tencent.connect.login;

import com.tencent.open.utils.NativeLibs;
import com.tencent.tauth.IUiListener;

/**
 * Runnable run off the UI thread; it loads the native library first and only then hands off to the
 * UI thread, so the dialog never opens before the library is prepared.
 */
final class SafeEditLoadTask implements Runnable {
    final AuthSession host;
    final String action;
    final IUiListener listener;

    SafeEditLoadTask(AuthSession host, String action, IUiListener iUiListener) {
        this.host = host;
        this.action = action;
        this.listener = iUiListener;
    }

    @Override
    public final void run() {
        // prepare the safe-edit native library off the UI thread, then show the login dialog
        NativeLibs.prepareLibrary("libwbsafeedit", "libwbsafeedit.so");
        // The dialog must be created on the UI thread, so it is posted back through the host
        // activity.
        this.host.activity.runOnUiThread(new LoginDialogTask(this));
    }
}
