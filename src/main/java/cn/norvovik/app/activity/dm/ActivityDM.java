/*
 * Shows a DM as a gallery of pages with a seek bar and count text, loaded by DmLoadTask from the
 * "id" extra behind the loading dialog. The handler and the gallery and seek bar listeners are
 * separate classes that take this activity. The top-right action opens ActivityDmChoose for dmId,
 * and the results that come back either reload a DM or scroll the gallery. initCouponButton wires
 * the coupon button only when couponPages is non-empty; the button toggles a bottom dialog holding
 * a single-row grid of coupons.
 */
package cn.norvovik.app.activity.dm;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.adapter.DmGalleryAdapter;
import cn.norvovik.app.adapter.DmGridAdapter;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.DmPage;
import cn.norvovik.app.bean.ListDMpage;
import cn.norvovik.app.db.DmRepository;
import cn.ixronix.library.view.NoScrollGridView;

import java.util.List;

/**
 * DM活动
 * 
 * 
 */
public class ActivityDM extends BaseActivity {
	String id;
	SeekBar seekBar;
	TextView countText;
	Gallery gallery;
	Button dmButton;

	DmPage dmPage;
	List<ListDMpage> dmPages;//DM展示，有ListObjs即见为优惠卷
	List<ListDMpage> couponPages;//优惠卷
	DmRepository dmStore;
	private Button couponButton;	
	private WindowManager windowManager;
	private NoScrollGridView gridView;
	private int screenWidth;
	private DmGridAdapter gridAdapter;
	String dmId;
	String[] images;
	
	int pageIndex = 0;
	AlertDialog dialog;
Handler handler = new DmHandler(this);	
	
	/**
	 * 有优惠券时为按钮绑定点击事件
	 */
	void initCouponButton() {
		if (couponPages != null && couponPages.size() > 0) {
			dmButton.setOnClickListener(this);
		}
	}
	
	/**
	 * 绑定DM页展示及滑动条
	 */
	void initGallery() {
		gallery.setAdapter(new DmGalleryAdapter(dmPages, context));
		gallery.setSelection(0);
		gallery.setOnItemSelectedListener(new GallerySelectedListener(this));
		gallery.setOnItemClickListener(new GalleryClickListener(this));
		seekBar.setOnSeekBarChangeListener(new DmSeekBarListener(this));
	}
	
	/**
	 * onCreate calls this after setContentView, so the view lookups succeed. It also fills
	 * windowManager, which onCreate reads right afterwards to get screenWidth.
	 */
	@Override
	public void initView(String title) {
		super.initView(title);
		windowManager=getWindowManager();
		dmStore = new DmRepository(context);//初始化本地存储类
		seekBar = (SeekBar) this.findViewById(R.id.dm_seekbar);
		countText = (TextView) this.findViewById(R.id.dm_countText);
		gallery = (Gallery) this.findViewById(R.id.dm_gallery);
		dmButton = (Button) this.findViewById(R.id.show_Dm_coupon);
		
	}

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 20 carries a numeric dmid and reloads through DmLoadTask; 30 carries a page
		// index and only moves the gallery. Other codes pass straight to the base handler.
		if(resultCode == 20)//重新加载DM信息
		{
			id =  data.getExtras().getInt("dmid")+"";
			new DmLoadTask(this).start();
		}
		else if(resultCode == 30)//滚动到指定DM页
		{
			gallery.setSelection(data.getExtras().getInt("dmid"));
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.tv_top_right_set:
			//选择适用门店
			//弹出选择门店页面
			Intent intent= new Intent(context,ActivityDmChoose.class);
			intent.putExtra("dm", dmId);
			
			// Request code 10 is sent, but onActivityResult acts only on the result code.
			startActivityForResult(intent,10);
			
			break;
		case R.id.show_Dm_coupon://dialog不能重复打开
			// A second tap while the dialog is open closes it instead of stacking another one.
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			} else {
				dialog = new AlertDialog.Builder(ActivityDM.this).create();

				Window window = dialog.getWindow();

				// 告诉弹窗显示在下边
				window.setGravity(Gravity.BOTTOM);

				// 设置弹窗动画
				window.setWindowAnimations(R.style.mystyle);

				dialog.show();

				// The content is set after show() because AlertDialog installs its own layout when
				// first shown, and that would replace a view set earlier. The grid and button
				// lookups below depend on this order.
				window.setContentView(R.layout.activity_dm_coupon);

				gridView = (NoScrollGridView) dialog.findViewById(R.id.dm_noscrollgridview);
				
				int size = dmPage.getListObjs().size();
				if (couponPages != null && size > 0) {
					gridAdapter = new DmGridAdapter(couponPages, context);
					gridView.setAdapter(gridAdapter);
					gridAdapter.notifyDataSetChanged();

					// One column per entry of getListObjs, with the grid widened to fit. For
					// example, screenWidth 1080 and size 4 give a grid 361 * 4 = 1444 px wide with
					// 358 px columns.
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
							(screenWidth / 3 + 1) * size,
							LinearLayout.LayoutParams.FILL_PARENT);
					gridView.setLayoutParams(params);
					gridView.setColumnWidth(screenWidth / 3 - 2);// 设置列表项宽
					gridView.setStretchMode(GridView.NO_STRETCH);
					gridView.setNumColumns(size);// 设置列数量=列表集合数
				}
				
				couponButton = (Button)dialog.findViewById(R.id.show_fill_coupon);
				couponButton.setText("优惠券("+dmPage.getCouponCount()+")");
				couponButton.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						if (dialog != null && dialog.isShowing()) {
							dialog.dismiss();
							// Cleared so the next tap builds a fresh dialog.
							dialog = null;
						}
						
					}
				});
				
				window.setLayout(LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
					
			}
			
			
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_dm);//页面
		
		inflate=getLayoutInflater();
		
		Intent intent = getIntent();
		// 获取公告Id
		id =  intent.getStringExtra("id");
		initView(intent.getStringExtra("name"));
		showBack();
		showRightTv("选择门店");
		
		screenWidth = windowManager.getDefaultDisplay().getWidth();
		
		loadingDialog.show();
		new DmLoadTask(this).start();
	}
	
}
