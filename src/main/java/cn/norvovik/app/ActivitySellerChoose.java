/*
 * Shows the list of sellers handed over by the launching intent and lets the user open a map
 * screen with the same extras. onCreate reads the extras and the "list" parcelable array before it
 * calls initView, because initView builds the adapter from that list. The top-right text button
 * passes the whole extras bundle on to Overlay.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import cn.norvovik.adapter.SellerListAdapter;
import cn.norvovik.entity.ListSellerBean;

import java.util.ArrayList;
import java.util.List;

public class ActivitySellerChoose extends BaseActivity {
	private ListView sellerListView;
	private Bundle intentExtras;
	private SellerListAdapter sellerAdapter;
	ListSellerBean selectedSeller;
	List<ListSellerBean> sellers = new ArrayList<ListSellerBean>();
	List<ListSellerBean> filteredSellers;
	private Handler handler = new SellerChooseHandler(ActivitySellerChoose.this);

	protected void initView() {
		super.initView();

		sellerListView = (ListView) findViewById(R.id.lv_seller_choose);

		// The adapter and the item click listener are attached only when the list has entries.
		// With a missing or empty list, the ListView is left with no adapter.
		if (sellers != null && sellers.size() > 0) {
			sellerAdapter = new SellerListAdapter(sellers, context);
			sellerListView.setAdapter(sellerAdapter);
			sellerListView
					.setOnItemClickListener(new SellerChooseItemClickListener(ActivitySellerChoose.this));
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_top_right_set:
			Intent intent = new Intent(this, Overlay.class);
			// intentExtras is set in onCreate, before any click can arrive, so the map screen gets
			// every extra this screen received, "list" included.
			intent.putExtras(intentExtras);
			startActivity(intent);
			break;

		default:
			break;
		}
		// The base handler runs after the switch, so the back buttons still close the screen.
		super.onClick(v);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_seller_choose);

		intentExtras = this.getIntent().getExtras();
		// This replaces the empty default list, and it has to happen before initView, which reads
		// sellers.
		sellers = intentExtras.getParcelableArrayList("list");

		initView();
		showBack();
		setMyTitle("适用门店");
		showRightSet("地图");
	}
}
