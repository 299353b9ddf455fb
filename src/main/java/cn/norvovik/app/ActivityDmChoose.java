/*
 * Lists the DMs that can be chosen, read from the string passed in the "dm" extra. A blank extra
 * sends message 0 and an exception message sends message 2 to DmChooseHandler. Any other value is
 * parsed, and a tapped row is handled by DmChooseItemClickListener.
 */
package cn.norvovik.app;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import cn.norvovik.adapter.ListDmAdapter;
import cn.norvovik.api.DmPageApi;
import cn.norvovik.entity.DmPage;
import cn.norvovik.entity.ListDM;
import cn.norvovik.util.StringUtil;

import java.util.List;

// 可选择dm列表
public class ActivityDmChoose extends BaseActivity {
	List<ListDM> dmList;
	private DmPage dmPage;
	private DmPageApi dmManager;
	String dmIds;
	private ListView dmListView;
	private ListDmAdapter dmAdapter;
	private Handler messageHandler = new DmChooseHandler(this);

	@Override
	protected void initView() {
		super.initView();
		dmListView = (ListView) findViewById(R.id.lv_dm_choose);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dm_choose);
		initView();
		showBack();
		hideRightAll();
		setMyTitle("适用门店");

		dmIds = getIntent().getStringExtra("dm");
		// The checks run in order: blank first, then exception message, then parsing. Parsing runs
		// directly in onCreate.
		if (StringUtil.isBlank(dmIds))
			messageHandler.sendEmptyMessage(0);
		else if (StringUtil.isExceptionMessage(dmIds)) {
			messageHandler.sendEmptyMessage(2);
		} else {
			dmManager = new DmPageApi(context);
			dmPage = dmManager.parseDmPage(dmIds);
			// A null page or an empty DM list leaves the list without an adapter and sends no
			// message.
			if (dmPage != null) {
				dmList = dmPage.getListDM();
				if (dmList == null || dmList.size() <= 0)
					return;

				// Besides the DM list, the adapter receives the page's ID.
				dmAdapter = new ListDmAdapter(this, dmList, dmPage.getID());
				dmListView.setAdapter(dmAdapter);
				dmListView
						.setOnItemClickListener(new DmChooseItemClickListener(this));
			}
		}

	}

}
