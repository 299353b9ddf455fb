/*
 * Reads one battery-state broadcast for Welcome_Activity, stores a comma-joined summary in the
 * activity's batteryInfo field, and writes the health text, temperature and voltage to the
 * activity's preferences. It then unregisters itself, so each registration yields at most one
 * read.
 */
package cn.norvovik.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class Welcome_Activity$BatteryReceiver extends BroadcastReceiver {
    final Welcome_Activity activity;

    public Welcome_Activity$BatteryReceiver(Welcome_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Other actions are ignored and leave the receiver registered.
        if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
            // Missing extras read as 0, false or null, so a sparse intent still produces a full
            // summary.
            int status = intent.getIntExtra("status", 0);
            int health = intent.getIntExtra("health", 0);
            boolean present = intent.getBooleanExtra("present", false);
            int level = intent.getIntExtra("level", 0);
            int scale = intent.getIntExtra("scale", 0);
            int plugged = intent.getIntExtra("plugged", 0);
            int voltage = intent.getIntExtra("voltage", 0);
            int temperature = intent.getIntExtra("temperature", 0);
            String technology = intent.getStringExtra("technology");
            String statusString = "";
            // Health codes 0 and 1 both give "unknown" and 2 to 6 map to the strings below; any
            // other code leaves statusString empty, and that empty text is stored as it is.
            switch (health) {
                case 1:
                    statusString = "unknown";
                    break;
                case 0:
                    statusString = "unknown";
                    break;
                case 2:
                    statusString = "good";
                    break;
                case 6:
                    statusString = "unspecified failure";
                    break;
                case 5:
                    statusString = "voltage";
                    break;
                case 4:
                    statusString = "dead";
                    break;
                case 3:
                    statusString = "overheat";
                    break;
            }
            // Nine values in the order status, health, present, level, scale, plugged, voltage,
            // temperature, technology, e.g. "2,2,true,80,100,1,4100,300,Li-ion".
            activity.batteryInfo = String.valueOf(status) + "," + String.valueOf(health) + "," + String.valueOf(present) + "," + String.valueOf(level) + "," + String.valueOf(scale)
                    + ("," + String.valueOf(plugged)) + ("," + String.valueOf(voltage)) + ("," + String.valueOf(temperature)) + ("," + technology);
            SharedPreferences.Editor e = activity.prefs.edit();
            if (!activity.batteryInfo.equals("")) {
                System.out.println(String.valueOf(status));
                // The "status" key holds the health text, not the raw status code; commit writes
                // the three values synchronously.
                e.putString("status", statusString);
                e.putString("temperature", String.valueOf(temperature));
                e.putString("voltage", String.valueOf(voltage));
                e.commit();
            }
            // Unregistering inside onReceive makes this a one-shot read of the registration made
            // in Welcome_Activity.onCreate.
            activity.unregisterReceiver(activity.batteryReceiver);
        }
    }
}
