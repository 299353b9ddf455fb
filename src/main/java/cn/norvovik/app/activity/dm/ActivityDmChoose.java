/*
 * Lists the stores a DM applies to, read from the local DmRepository using the "dm" extra. An
 * empty id sends message 0 and a non-numeric one sends message 2 to DmChooseHandler. A valid id
 * fills the list through DmChooseAdapter and hands item taps to DmChooseItemClick.
 */
package cn.norvovik.app.activity.dm;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import cn.norvovik.app.R;
import cn.norvovik.app.adapter.DmChooseAdapter;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.DmPage;
import cn.norvovik.app.bean.ListDM;
import cn.norvovik.app.db.DmRepository;
import cn.ixronix.library.util.StringUtil;

import java.util.List;

public class ActivityDmChoose extends BaseActivity {

	
	private Handler handler = new DmChooseHandler(this);
	private DmRepository dmRepository;
	String dmId;
	private DmPage dmPage;
	private ListView listView;
	private DmChooseAdapter chooseAdapter;
	List<ListDM> dmList;
	
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
	}
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		
		setContentView(R.layout.activity_choose_dm);
		initView("适用门店");
		showBack();
		hideRight();
		
		
		dmId = getIntent().getStringExtra("dm");
		
		listView = (ListView)findViewById(R.id.dm_alllist);
		if(!StringUtil.isEmpty(dmId)){
			// Only ids that pass the numeric check reach the database query.
			if(!StringUtil.isNotNumeric(dmId)){
				//初始化本地存储类
				dmRepository = new DmRepository(context);
				//查询数据库已存储DM优惠卷DM信息
				dmPage = dmRepository.queryDmPage(dmId);
				
				// If no DM is stored or its store list is empty, the list view gets no adapter and
				// no message is sent.
				if(dmPage != null){
					dmList = dmPage.getListDM();
					if(dmList != null && dmList.size() > 0){
						//加载到adapter
						chooseAdapter = new DmChooseAdapter(this, dmList, dmPage.getID());
						listView.setAdapter(chooseAdapter);
						//添加选择点击事件
						listView.setOnItemClickListener(new DmChooseItemClick(this));
					}
				}
				
			}else{
				handler.sendEmptyMessage(2);//DMID格式不对
			}
			
		}else{
			handler.sendEmptyMessage(0);//DMID为空
		}
	}

}
