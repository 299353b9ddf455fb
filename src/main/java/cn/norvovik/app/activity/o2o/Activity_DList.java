/*
 * Shows a paged list with pull-to-refresh, load-more and scroll-triggered paging, plus two radio
 * buttons and a filter entry that opens ActivityTypeChoose. Every load is a new DListDataLoader
 * started from onRefresh, onLoadMore or onScroll, which all work on the shared pageNo: refresh
 * resets it to 1, and the other two advance it. The filter result updates categoryId or brandId,
 * the search text and the title in onActivityResult. Because onResume follows, onRefresh then
 * reloads from page 1 with the new values.
 */
package cn.norvovik.app.activity.o2o;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.adapter.DListAdapter;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.DListBean;
import cn.norvovik.app.bean.PageInfoBean;
import cn.norvovik.app.view.ZListView;
import cn.norvovik.app.view.ZListViewListener;
import cn.norvovik.app.view.ZListViewScrollListener;

import java.util.List;

public class Activity_DList extends BaseActivity implements ZListViewListener, ZListViewScrollListener {
    private String defaultName = "全部";
	ZListView listView;
	TextView actionView;
	DListAdapter listAdapter;
	/**
	 * listType 1 checks radioAll at startup; any other value checks radioOther.
	 */
	int selectedId, categoryId = 0, resultType, listType = 1;
	int pageNo = 1;
	List<DListBean> dataList;
	String selectedName, keyword = "", searchText = "";
	PageInfoBean pageInfo;
	Handler handler = new DListHandler(this);
	boolean loading = false;
	private RadioButton radioAll, radioOther;
	int brandId;

	/**
	 * Only resets the page counter; it starts no load.
	 */
	static void resetPage(Activity_DList list) {
		list.pageNo = 1;
	}

	@Override
    public final void onRefresh() {
    	 pageNo = 1;
    	 new DListDataLoader(this).start();
    }

    @Override
    public final void onScroll(int firstVisibleItem, int totalItemCount) {
         // The next page loads only when all of these hold: the list is scrolled away from its
         // top, the page info says this is not the last page, the rows exceed the items of the
         // pages before the current one, and no load is running. For example, at page 3 of size
         // 10, totalItemCount must be above 20. pageInfo must be set before the first scroll
         // event.
         if (firstVisibleItem != 0 && pageInfo.getIsLast() == 0
        		 && ((pageInfo.getPageNo()-1) * pageInfo.getPageSize()) < totalItemCount && !loading) {
        	 pageNo ++;
        	 new DListDataLoader(this).start();
         }
    }

	@Override
	public final void onLoadMore() {
		pageNo ++;
	    new DListDataLoader(this).start();
	}
	
	@Override
	public void initView(String str) {
		super.initView(str);
		radioAll = (RadioButton) setView(R.id.dlist_radio1);
		radioAll.setOnCheckedChangeListener(new DListRadioListener(this));
		radioOther = (RadioButton) setView(R.id.dlist_radio2);
		radioOther.setOnCheckedChangeListener(new DListOtherRadioListener(this));
		
		listView = (ZListView) setView(R.id.dlist_list);
		actionView = (TextView) setView(R.id.btn_right);
		actionView.setOnClickListener(this);
		listView.setPullLoadEnable(true);
		listView.setZListViewListener(this);
		listView.setZListViewScrollListener(this);
		loadingDialog.show();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch(resultCode){
			case RESULT_OK:
				// A keyword result from ActivityTypeChoose carries no "type" or "id", so both read
				// as 0: brandId is set to 0 and categoryId is kept.
				resultType = data.getExtras().getInt("type");
				if(resultType == 1){
					categoryId = data.getExtras().getInt("id");
				}else{
					brandId = data.getExtras().getInt("id");
				}
				// A failure here is only printed, and the values read before it stay assigned.
				try {
					searchText = data.getExtras().getString("etString");
					selectedId = data.getExtras().getInt("id");
					selectedName = data.getExtras().getString("name");
					setMyTitle(selectedName);
				} catch (Exception e) {
					e.printStackTrace();
				}
				loadingDialog.show();
			break;
		}
	}

    @Override
	public void onClick(View v) {
    	super.onClick(v);
    	switch (v.getId()) {
    		case R.id.tv_top_right_set:
    			Intent intent = new Intent(context, ActivityTypeChoose.class);
    			intent.putExtra("id", selectedId);
    			intent.putExtra("name", selectedName);
    			intent.putExtra("type", 2);
    			// Request code 1; onActivityResult switches on the result code only and does not
    			// check it.
    			this.startActivityForResult(intent, 1);
    			break;
    		default:
    			break;
    	}
	}
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_b2clist);
		initView("全部商品");
        showBack();
	     showRightTv("筛选");
		try {
			listType = this.getIntent().getExtras().getInt("type", 1);
		} catch (Exception e) {
			// no extras: keep the default list type
		}
		if(listType ==1){
			radioAll.setChecked(true);
		}else{
			radioOther.setChecked(true);
		}
    }
    
    @Override
    protected void onResume() {
		super.onResume();
		// Runs on first show and after every return, including from the filter screen, so each
		// resume restarts at page 1.
		onRefresh();
    }
}
