/*
 * On each change, copies the value at the wheel's current item into Myinfo.originalArea. values
 * needs an entry for every wheel position.
 */
package cn.norvovik.app;

import cn.norvovik.view.wheel.AbstractWheel;
import cn.norvovik.view.wheel.OnWheelChangedListener;

final class WheelItemListener implements OnWheelChangedListener {

    WheelItemListener(Myinfo myinfo, String[] values) {
        info = myinfo;
        this.values = values;
    }

    @Override
    public final void onChanged(AbstractWheel wheel) {
        info.originalArea = values[wheel.getCurrentItem()];
    }

    private final String values[];

    final Myinfo info;
}
