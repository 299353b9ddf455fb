/*
 * Lists the sellers passed in under the "list" extra. The right-hand map button opens
 * ActivityOverlay with the same extras. The list view is locked with its footer hidden, and the
 * refresh and load-more callbacks do nothing.
 */
package cn.norvovik.app.activity.active;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import cn.norvovik.app.R;
import cn.norvovik.app.adapter.SellerAdapter;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.ListSellerBean;
import cn.norvovik.app.view.ZListView;
import cn.norvovik.app.view.ZListViewListener;

import java.util.ArrayList;
import java.util.List;

public class ActivitySellerChoose extends BaseActivity implements ZListViewListener{
	
	private ZListView listView;
	private SellerAdapter adapter;
	Handler handler=new SellerChooseHandler(this);
	
	private Bundle extras;
	ListSellerBean selectedSeller;
	
	List<ListSellerBean> sellers=new ArrayList<ListSellerBean>();
	List<ListSellerBean> pendingSellers;
	
	
	@Override
	public void initView(String title) {
		super.initView(title);
		listView=(ZListView)findViewById(R.id.zlistview);
		listView.setLock(true);
		listView.hideFooter();
		listView.setZListViewListener(this);
		// The adapter and the item click listener exist only when sellers is non-empty, so an
		// empty list leaves the view without an adapter.
		if(sellers!=null&&sellers.size()>0){
			adapter=new SellerAdapter(context);
			listView.setAdapter(adapter);
			adapter.setData(sellers);
			listView.setOnItemClickListener(new SellerItemClickListener(this));
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_top_right_set:
			Intent intentGo=new Intent(ActivitySellerChoose.this, ActivityOverlay.class);
			// A failure while copying the extras is swallowed so that the map screen still opens.
			try {
				intentGo.putExtras(extras);
			} catch (Exception e) {}
			startActivity(intentGo);
			break;
		}
		super.onClick(v);
	}

	@Override
	public final void onRefresh() {
		
	}

	@Override
	public final void onLoadMore() {
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.seller_choose_list);
		// A null extras bundle or a missing list makes the toString call throw, and the catch
		// substitutes an empty list; sellers must be set before initView reads it.
		extras=getIntent().getExtras();
		try {
			sellers=(List)extras.getParcelableArrayList("list");
			System.out.println("list:"+sellers.toString());
		} catch (Exception e) {
			sellers=new ArrayList<ListSellerBean>();
		}
		initView("适用门店");
		showBack();
		showRightTv("地图");
	}
}
