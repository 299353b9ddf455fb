/*
 * Shows the user's notices in a pull-to-refresh list. onCreate binds the views, shows progress and
 * starts NoticeListLoader on a new thread. onRefresh re-enables load-more and starts another
 * loader. onLoadMore only stops both indicators, so no further pages are ever requested.
 */
package cn.norvovik.app;

import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import cn.norvovik.adapter.NoticeAdapter;
import cn.norvovik.entity.MyMessage;
import cn.norvovik.entity.MyMessageList;
import cn.norvovik.view.PullRefreshListener;
import cn.norvovik.view.ZListView;

import java.util.List;

/**
 * 我的消息
 *
 */
public class Mynotice extends BaseActivity implements PullRefreshListener {

    ZListView listView;
    NoticeAdapter adapter;
    MyMessageList messageList;
    RelativeLayout nodataLayout;

    String statusText;
    String loadingText;

    List<MyMessage> messages;

    private RelativeLayout mainLayout;

    @Override
    public final void onRefresh() {
        // Load-more is enabled again on every refresh, before the loader thread starts.
        listView.setPullLoadEnable(true);
        Thread loader = new Thread(new NoticeListLoader(this, (byte) 0));
        loader.start();
    }

    @Override
    public final void onLoadMore() {
        // Nothing more is fetched here; both the refresh and load-more indicators are simply
        // stopped.
        listView.stopRefresh();
        listView.stopLoadMore();
    }

    Handler messageHandler = new NoticeHandler(this);

    @Override
    protected void initView() {
        super.initView();
        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
        listView = (ZListView) findViewById(R.id.mynotice_listview);
        nodataLayout = (RelativeLayout) findViewById(R.id.nodata);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mynotice);
        initView();
        showBack();
        hideRightAll();
        setMyTitle("我的消息");
        showProg();
        listView.setPullLoadEnable(true);
        // Registers this activity for the list's onRefresh and onLoadMore callbacks before the
        // first load starts.
        listView.setListViewListener(this);
        Thread loader = new Thread(new NoticeListLoader(this, (byte) 0));
        loader.start();

    }
}
