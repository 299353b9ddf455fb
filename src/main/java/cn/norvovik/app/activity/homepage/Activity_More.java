/*
 * Shows the home page's navigation entries in a grid. onCreate shows progress and starts
 * MoreLoadThread, which stores the response in homePage and signals loadHandler.
 * MoreHandlerCallback then calls showNavs or shows a toast.
 */
package cn.norvovik.app.activity.homepage;

import android.os.Bundle;
import android.os.Handler;

import cn.norvovik.app.R;
import cn.norvovik.app.adapter.NavAdapter;
import cn.norvovik.app.api.HomeService;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.HomePage;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.view.NoScrollGridView;

/**
 * 更多：首页的全部导航按钮
 */
public class Activity_More extends BaseActivity {

	NoScrollGridView gridView;
	HomeService homeService;
	ResultBean<HomePage> homePage;

	/**
	 * Created while the activity is being built, so the handler runs callbacks on the main thread.
	 */
	Handler loadHandler = new Handler(new MoreHandlerCallback(this));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more);
		initView("更多");
		showBack();
		hideRight();
		gridView = (NoScrollGridView) findViewById(R.id.more_grid);
		homeService = new HomeService(context);
		showProg();
		new MoreLoadThread(this).start();
	}

	/**
	 * MoreHandlerCallback calls this only after checking that homePage and its value are non-null.
	 */
	final void showNavs() {
		NavAdapter adapter = new NavAdapter(this);
		adapter.addItems(homePage.getValue().getNav());
		gridView.setAdapter(adapter);
	}
}
