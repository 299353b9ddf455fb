/*
 * Lists the stores where one goods item can be used, for the goods number and source passed in the
 * intent. Loading runs off the main thread: onCreate starts SellerLoadThread, and the pull-down
 * refresh and load-more callbacks start RefreshTask and LoadMoreTask, each given this activity.
 * Both the top-right map button and a list tap open Overlay with the same goods number and source,
 * a tap also passing the chosen row.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.norvovik.entity.ListSellerBean;
import cn.norvovik.view.PullDownListener;
import cn.norvovik.view.PullDownView;

import java.util.ArrayList;
import java.util.List;

public class Sell_List extends BaseActivity implements AdapterView.OnItemClickListener, PullDownListener {
    PullDownView pullDownView;
    SellListAdapter sellerAdapter; // listview adapter
    String goodsNo;
    int source;
    List<ListSellerBean> pendingSellers;
    private List<ListSellerBean> sellerItems = new ArrayList<ListSellerBean>();
    List<ListSellerBean> sellers;
    ListView listView;

    /**
     * 初始化界面布局对象
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sell_list);

        Intent intent = getIntent();

        goodsNo = intent.getStringExtra("goodsno");
        // source defaults to 0 when absent and is passed unchanged to Overlay.
        source = intent.getIntExtra("source", 0);

        initView();
        setMyTitle("适用门店");
        showRightSet("地图");
        showBack();
        showProg();

        pullDownView = (PullDownView) findViewById(R.id.sell_listview);
        pullDownView.setOnPullDownListener(this); // 滑动于listview的绑定
        listView = pullDownView.getListView(); // listview实例化过程
        listView.setOnItemClickListener(this); // set Itemclick
        listView.setCacheColorHint(0);
        // Hidden until data is shown.
        pullDownView.setVisibility(View.GONE);

        sellerAdapter = new SellListAdapter(this, this, sellerItems); // 实例化适配器

        listView.setAdapter(sellerAdapter);

        // Auto load-more is on; each show call is followed by its hide, so header and footer both
        // end hidden.
        pullDownView.setAutoLoadMore(true);// 选择是否自动加载
        pullDownView.showFooter();
        pullDownView.hideFooter();
        pullDownView.showHeader();
        pullDownView.hideHeader();

        listView.setOnCreateContextMenuListener(new NoOpContextMenuListener(Sell_List.this));

        // The first load starts here, once the views and adapter are ready; later loads come from
        // the pull-down callbacks.
        new SellerLoadThread(this).start();
    }

    @Override
    public void onClick(View v) {
        // The switch runs before super.onClick, so the map button starts Overlay first and the
        // base activity still sees every click.
        switch (v.getId()) {
            case R.id.tv_top_right_set:// 地图
            {
                Intent intent = new Intent(this, Overlay.class);
                intent.putExtra("goodsno", goodsNo);
                intent.putExtra("source", source);
                startActivity(intent);
            }
                break;
        }
        super.onClick(v);
    }

    // ListView的下拉刷新操作
    @Override
    public final void onRefresh() {
        new Thread(new RefreshTask(this)).start();
    }

    // 加载更多
    @Override
    public final void onLoadMore() {
        new Thread(new LoadMoreTask(this)).start();
    }

    /**
     * Both handlers are field initializers, so they are created with the activity before onCreate
     * runs.
     */
    Handler dataHandler = new SellListMessageHandler(this);

    /**
     * 操作ListItem
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        Intent intent = new Intent(this, Overlay.class);
        intent.putExtra("goodsno", goodsNo);
        intent.putExtra("source", source);
        // The row index is the position minus one, e.g. position 1 sends 0, under the key
        // "postion" as spelled here.
        intent.putExtra("postion", position - 1);
        startActivity(intent);
    }

    Handler messageHandler = new EmptyMessageHandler(this);
}
