/*
 * Shows the full-screen splash layout, registers a one-shot battery receiver, opens the "isreg"
 * preferences that receiver writes to, reads the phone's device id, and then hands off to
 * SplashThread.
 */
package cn.norvovik.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Window;
import android.view.WindowManager;

import cn.norvovik.util.FileUtil;

public class Welcome_Activity extends Activity {
    SharedPreferences prefs;
    boolean registered;
    String deviceId;
    String batteryInfo;
    Welcome_Activity$BatteryReceiver batteryReceiver;
    Intent batteryIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The title feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.welcome);

        FileUtil.MyApplication.getInstance().addActivity(this);

        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);

        batteryReceiver = new Welcome_Activity$BatteryReceiver(this);
        // The receiver writes to prefs, which is assigned only below; a receiver registered this
        // way gets its broadcast on the main thread after onCreate returns, so prefs is set by
        // then.
        registerReceiver(batteryReceiver, filter);

        prefs = getSharedPreferences("isreg", Context.MODE_PRIVATE);
        deviceId = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        // Started last, after every field above is set.
        new SplashThread(this).start();
    }
}
