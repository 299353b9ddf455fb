/*
 * Handles a click on a seller. It clears every entry in the adapter's shared checkedStates map,
 * then marks and restyles the clicked text view. It then refreshes the list and reports the seller
 * at the captured position to the adapter's listener.
 */
package cn.norvovik.app.adapter;

import android.view.View;

import cn.norvovik.app.R;

class ActiveSellerAdapter$btClick implements View.OnClickListener
  {
    final ActiveSellerAdapter adapter;
    private int position;
    
    public ActiveSellerAdapter$btClick(ActiveSellerAdapter paramActiveSellerAdapter, int paramInt)
    {
      this.adapter = paramActiveSellerAdapter;
      this.position = paramInt;
    }
    
    public void onClick(View paramView)
    {
      int i = paramView.getId();
      // Every known index is reset to false first, so at most one seller stays checked after the
      // click.
      for (int j = 0; j < this.adapter.sellers.size(); j++)
      {
        ActiveSellerAdapter.checkedStates.put(j, false);
      }
      this.adapter.notifyDataSetChanged();
      // Only a click on the holder's text view changes the state, but the listener below is
      // notified on any click.
      if (i == this.adapter.holder.textView.getId())
      {
        // The reset loop has just set this entry to false, so this position is marked true and
        // styled as checked here.
        if (!ActiveSellerAdapter.checkedStates.get(this.position))
        {
          ActiveSellerAdapter.checkedStates.put(this.position, true);
          this.adapter.holder.textView.setBackgroundResource(R.drawable.seller_checked);
          this.adapter.holder.textView.setTextColor(this.adapter.context.getResources().getColor(R.color.seller_checked_text));
        }
        else if (ActiveSellerAdapter.checkedStates.get(this.position))
        {
          ActiveSellerAdapter.checkedStates.put(this.position, false);
          this.adapter.holder.textView.setBackgroundResource(R.drawable.seller_normal);
          this.adapter.holder.textView.setTextColor(this.adapter.context.getResources().getColor(R.color.seller_normal_text));
        }
        this.adapter.notifyDataSetChanged();
      }
      // Runs whatever the branch outcome, with the seller at the position captured when getView
      // built this listener.
      this.adapter.listener.onSellerSelected(this.adapter.sellers.get(this.position));
    }
  }
