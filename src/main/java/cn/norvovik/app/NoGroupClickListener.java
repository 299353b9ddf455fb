/*
 * Group click listener that returns true for every group, consuming the click so the expandable
 * list never expands or collapses groups on tap.
 */
package cn.norvovik.app;

import android.view.View;
import android.widget.ExpandableListView;

final class NoGroupClickListener
    implements android.widget.ExpandableListView.OnGroupClickListener {

    final ActivityBuyCar owner;

    NoGroupClickListener(ActivityBuyCar activitybuycar)
    {
        owner = activitybuycar;
    }

    public boolean onGroupClick(ExpandableListView expandablelistview, View view, int i, long l)
    {
        return true;
    }
}
