/*
 * Shows a DM as a gallery of page images with a seek bar, plus a bottom dialog of coupons.
 * onCreate takes the DM id and the title from the intent and starts DmLoadThread, whose results go
 * to dmHandler. The static helpers fill the gallery and enable the coupon button. The top-right
 * action opens ActivityDmChoose for a result: result code 20 reloads with a new DM id, and code 30
 * moves the gallery to a given position.
 */
package cn.norvovik.app;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.norvovik.adapter.CouponAdapter2;
import cn.norvovik.adapter.DmGalleryAdapter;
import cn.norvovik.api.DmPageApi;
import cn.norvovik.entity.DmPage;
import cn.norvovik.entity.ListDMpage;
import cn.norvovik.view.NoScrollGridView;

import java.util.List;

public class ActivityDM extends BaseActivity {
	private WindowManager windowManager;
	int pageIndex = 0;
	// 可查看的DM列表
	String dmSelection;
	String dmId;
	String[] pageNames;
	/**
	 * Holds the coupon dialog built in onClick; restoreWindow sets it back to null.
	 */
	AlertDialog couponDialog;
	// 优惠券弹框：优惠券gridView、优惠券数量
	private NoScrollGridView couponGrid;
	private Button couponCountButton;
	/**
	 * Screen width in pixels, read in onCreate; each coupon column is about a third of it.
	 */
	private int screenWidth;

	SeekBar seekBar;
	TextView validityText;
	Gallery couponGallery;
	Button couponsButton;
	// dmPage下多个pageList：大图、优惠券
	List<ListDMpage> dmPages;
	List<ListDMpage> couponPages;
	private CouponAdapter2 couponAdapter;
	DmPage dmPage;
	DmPageApi dmManager;
	Handler dmHandler = new DmHandler(this);

	// 有优惠券时才响应优惠券按钮
	static void updateCouponView(ActivityDM dm) {
		// With no coupon pages, the button gets no listener and a tap does nothing.
		if (dm.couponPages != null && dm.couponPages.size() > 0) {
			dm.couponsButton.setOnClickListener(dm);
		}
	}

	// 展示DM大图并绑定滑动、点击和进度条事件
	static void updatePageLabel(ActivityDM dm) {
		// Each call sets a new adapter and returns the gallery to its first item.
		dm.couponGallery.setAdapter(new DmGalleryAdapter(dm.dmPages, dm.context));
		dm.couponGallery.setSelection(0);
		dm.couponGallery.setOnItemSelectedListener(new DmItemSelectedListener(dm));
		dm.couponGallery.setOnItemClickListener(new DmItemClickListener(dm));
		dm.seekBar.setOnSeekBarChangeListener(new DmSeekBarListener(dm));
	}

	static void restoreWindow(ActivityDM dm) {
		// Drops the dialog reference, so the next press of the coupon button builds a new dialog.
		dm.couponDialog = null;
	}

	/**
	 * 初始化UI控件
	 */
	@Override
	protected void initView() {
		super.initView();
		// Must run before onCreate reads the screen width through windowManager.
		windowManager = getWindowManager();
		dmManager = new DmPageApi(context);
		seekBar = (SeekBar) findViewById(R.id.sb_dm);
		validityText = (TextView) findViewById(R.id.tv_dm_youxiaoqi);
		couponGallery = (Gallery) findViewById(R.id.gl_dm);
		couponsButton = (Button) findViewById(R.id.bt_dm_coupons);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Code 20 carries an int "dmid" that becomes the new string dmId before the reload. Code
		// 30 carries the gallery position to select. Any other code changes nothing here.
		if (resultCode == 20) {
			Bundle bundle = data
					.getExtras();
			dmId = bundle.getInt("dmid") + "";
			new DmLoadThread(this).start();
		} else if (resultCode == 30) {
			int promption = data.getExtras().getInt(
					"dmid");
			couponGallery.setSelection(promption);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.iv_top_right_next:
		case R.id.tv_top_right_set:
			Intent intent = new Intent(context, ActivityDmChoose.class);
			intent.putExtra("dm", dmSelection);
			startActivityForResult(intent, 10);
			break;
		case R.id.bt_dm_coupons:

			// The button toggles the dialog: a showing dialog is dismissed, otherwise a new one is
			// built.
			if (couponDialog != null && couponDialog.isShowing()) {
				couponDialog.dismiss();
			} else {
				couponDialog = new AlertDialog.Builder(this).create();
				Window window = couponDialog.getWindow();
				window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
				window.setWindowAnimations(R.style.coupondialog);
				// The content view is set on the window after show(), and the findViewById calls
				// below search that layout.
				couponDialog.show();
				window.setContentView(R.layout.dm_popwindow);
				couponGrid = (NoScrollGridView) couponDialog
						.findViewById(R.id.gv_dm_coupon);
				// i is the size of dmPage's object list and is used as the grid's column count,
				// while the adapter is given couponPages.
				int i = dmPage.getListObjs().size();
				if (couponPages != null && i > 0) {
					couponAdapter = new CouponAdapter2(couponPages, context);
					couponGrid.setAdapter(couponAdapter);
					couponAdapter.notifyDataSetChanged();
					// All columns sit in one row. The grid is one third of the screen plus one
					// pixel per column, and each column is a third minus two: screenWidth 1080 and
					// i 4 give a 1444-pixel grid with 358-pixel columns.
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
							(screenWidth / 3 + 1) * i, LayoutParams.MATCH_PARENT);
					couponGrid.setLayoutParams(params);
					couponGrid.setColumnWidth((screenWidth / 3) - 2);
					couponGrid.setStretchMode(GridView.NO_STRETCH);
					couponGrid.setNumColumns(i);
				}
				couponCountButton = (Button) couponDialog
						.findViewById(R.id.dm_count);
				couponCountButton.setText("优惠券(" + dmPage.getCouponCount() + ")");
				couponCountButton
						.setOnClickListener(new DmPopupDismissListener(this));
				// The window is set to full width and content height after its content is in
				// place.
				window.setLayout(LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);

			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dm);
		inflate = getLayoutInflater();
		Intent intent = getIntent();
		// dmId arrives here as a string extra, but onActivityResult builds it from an int.
		dmId = intent.getStringExtra("id");
		initView();
		showBack();
		showRightNext();
		showRightSet("选择门店");
		setMyTitle(intent.getStringExtra("name"));
		// Relies on windowManager having been set in initView.
		screenWidth = windowManager.getDefaultDisplay().getWidth();
		showProg();
		new DmLoadThread(this).start();
	}
}
