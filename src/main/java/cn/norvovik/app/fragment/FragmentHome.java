/*
 * Builds the home page: an ad gallery with indicator dots, a navigation grid, two entry banners,
 * up to four channel images and a goods grid. HomeLoadThread starts on the first creation when the
 * network is up, and again on pull-to-refresh. The static and bind helpers then fill the views
 * from the homePage, adList, navs, channels and goods fields. Ad pictures are fetched one per ad
 * by loadAdImages into index-matched slots of adBitmaps, and bindAdGallery copies those slots into
 * the gallery. onCreateView caches the root view, so a recreated view skips the initial load, and
 * the click handlers bounds-check each list before opening a link.
 */
package cn.norvovik.app.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.norvovik.app.R;
import cn.norvovik.app.api.HomeService;
import cn.norvovik.app.adapter.AdGalleryAdapter;
import cn.norvovik.app.adapter.GoodsAdapter;
import cn.norvovik.app.adapter.NavAdapter;
import cn.norvovik.app.application.UIApplication;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.base.BaseFragment;
import cn.norvovik.app.bean.AdvList;
import cn.norvovik.app.bean.Channel;
import cn.norvovik.app.bean.HomePage;
import cn.norvovik.app.bean.IndexGoods;
import cn.norvovik.app.bean.Nav;
import cn.norvovik.app.view.PullLinearLayout;
import cn.norvovik.app.view.PullRefreshListener;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.util.DensityUtils;
import cn.ixronix.library.util.StringUtil;
import cn.ixronix.library.view.AdGallery;
import cn.ixronix.library.view.NoScrollGridView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class FragmentHome extends BaseFragment implements PullRefreshListener {

	PullLinearLayout pullLayout;
	int adIndex = 0;
	private View rootView3;
	private boolean firstLoad = true;
	private AdGallery adGallery;
	private AdGalleryAdapter adGalleryAdapter;
	private LinearLayout entranceLayout;
	private NoScrollGridView navGridView; // 首页分类按钮
	NoScrollGridView goodsGridView; // 商品信息展示
	private ImageView entryImageOne;
	private ImageView entryImageTwo;
	LinearLayout indicatorLayout;
	ArrayList<Bitmap> adBitmapList;
	Bitmap[] adBitmaps;
	List<AdvList> adList;
	private NavAdapter navAdapter;
	Button actionButton;
	ImageView channelImageOne;
	ImageView channelImageTwo;
	ImageView channelImageThree;
	ImageView channelImageFour;
	LinearLayout channelLayout;
	List<Nav> navs;
	List<IndexGoods> goods;
	HomeService homeService;
	ResultBean<HomePage> homePage;
	GoodsAdapter goodsAdapter;
	ArrayList<Channel> channels;
	/**
	 * 720 is only a default; onActivityCreated replaces it with the real screen width.
	 */
	private int screenWidth = 720;

	/**
	 * Created at field initialisation, so messages are handled on the constructing thread's
	 * looper.
	 */
	Handler handler = new Handler(new HomeHandlerCallback(this));

	// 逐张加载广告图片
	static void loadAdImages(FragmentHome home) {
		// adBitmaps gets one slot per ad, and each listener receives its index i, so pictures that
		// arrive out of order still land in order. A null or empty adList leaves adBitmaps
		// unchanged.
		home.adIndex = 0;
		if (home.adList != null && home.adList.size() > 0) {
			home.adBitmaps = new Bitmap[home.adList.size()];
			for (int i = 0; i < home.adList.size(); i++) {
				ImageLoader.getInstance().loadImage(
						home.adList.get(i).getPicPath(),
						UIApplication.displayOptions,
						new AdImageLoadListener(home, i));
			}
			return;
		}
	}

	// 显示最多四个频道图片，不足三个时隐藏频道区域
	static void showChannels(FragmentHome home) {
		// Only indices 0 to 3 have an image view. With five channels, for example, the fifth is
		// ignored.
		for (int i = 0; i < home.channels.size(); i++) {
			switch (i) {
			case 0:
				ImageLoader.getInstance().displayImage(
						home.channels.get(i).getPicPath(),
						home.channelImageOne, UIApplication.displayOptions);
				break;
			case 1:
				ImageLoader.getInstance().displayImage(
						home.channels.get(i).getPicPath(),
						home.channelImageTwo, UIApplication.displayOptions);
				break;
			case 2:
				ImageLoader.getInstance().displayImage(
						home.channels.get(i).getPicPath(),
						home.channelImageThree, UIApplication.displayOptions);
				break;
			case 3:
				ImageLoader.getInstance().displayImage(
						home.channels.get(i).getPicPath(),
						home.channelImageFour, UIApplication.displayOptions);
				break;
			default:
				break;
			}
		}
		// The section shows only with three or more channels. Two channels hide it even though
		// their images were requested, and three channels show it with the fourth view not loaded
		// by this call.
		if (home.channels.size() < 3) {
			home.channelLayout.setVisibility(View.GONE);
		} else {
			home.channelLayout.setVisibility(View.VISIBLE);
		}
	}

	private void addIndicators() {
		// Old dots are removed first so that rebinding does not pile up indicators. One 24x24 dot
		// is added per bitmap, with its id set to its position.
		indicatorLayout.removeAllViews();
		for (int i = 0; i < adBitmapList.size(); i++) {
			ImageView img = new ImageView(activity);
			img.setId(i);
			img.setScaleType(ImageView.ScaleType.FIT_XY);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					24, 24);
			img.setLayoutParams(params);
			img.setPadding(5, 5, 5, 5);
			img.setImageResource(R.drawable.ad_indicator_normal);
			indicatorLayout.addView(img);
		}
	}

	static void bindGoodsGrid(FragmentHome home) {
		// A fresh adapter on each bind replaces the previous goods rather than appending.
		home.goodsAdapter = new GoodsAdapter(home.activity);
		home.goodsGridView.setAdapter(home.goodsAdapter);
		home.goodsAdapter.addItems(home.goods);
		home.goodsAdapter.notifyDataSetChanged();
	}

	protected final void bindEntryPoints() {
		// 主页上两个banner展示
		if (homePage.getValue().getEnterPoint() != null
				&& homePage.getValue().getEnterPoint().size() > 1
				&& !StringUtil.isEmpty(homePage.getValue()
						.getEnterPoint().get(1).getPicPath())) {
			ImageLoader.getInstance().displayImage(
					homePage.getValue().getEnterPoint()
							.get(1).getPicPath(),
					entryImageTwo, UIApplication.displayOptions);
		}
		// A missing or empty entry list hides the whole entrance area. A first entry with an empty
		// path leaves the area visible but loads no image.
		if (homePage.getValue().getEnterPoint() != null
				&& homePage.getValue().getEnterPoint().size() > 0) {
			if (!StringUtil.isEmpty(homePage.getValue()
					.getEnterPoint().get(0).getPicPath())) {// 判断首页上banner获取到的网络链接是否为空
				ImageLoader.getInstance().displayImage(
						homePage.getValue().getEnterPoint()
								.get(0).getPicPath(), entryImageOne,
						UIApplication.displayOptions);
			}
		} else {// 如果没有获取到相关banner信息
			entranceLayout.setVisibility(View.GONE);
		}
	}

	protected final void bindNavGrid() {
		navAdapter = new NavAdapter(activity);// 加载系统项目分类下的gridview数据
		navGridView.setAdapter(navAdapter);
		navAdapter.addItems(navs);
		navAdapter.notifyDataSetChanged();
	}

	@Override
	protected final void loadData() {
	}

	@Override
	public final void onRefresh() {
		// A refresh starts the same load as the first creation, but without the loading dialog.
		new HomeLoadThread(this).start();
	}

	@Override
	public final void onLoadMore() {

	}

	protected final void bindAdGallery() {
		adBitmapList = new ArrayList<Bitmap>();
		// A single ad does not auto-scroll.
		if (adList != null && adList.size() == 1) {
			adGallery.stopAutoScroll();
		}
		// This reads adList.size() slots, so it relies on adBitmaps having been sized from the
		// same adList in loadAdImages. Slots whose picture has not arrived are still null.
		if (adBitmaps != null && adBitmaps.length > 0) {
			for (int i = 0; i < adList.size(); i++) {
				adBitmapList.add(adBitmaps[i]);
			}
		}
		// 在Gallery最底部增加图片指示器的图片
		addIndicators();
		adGalleryAdapter = new AdGalleryAdapter(getActivity(),
				adBitmapList);
		adGalleryAdapter.setScaleType(ImageView.ScaleType.FIT_XY); // 设置图片展示样式铺满屏幕
		adGallery.setAdapter(adGalleryAdapter);
		adGallery.setFocusable(true);
		// The gallery starts far from position 0. For example, with 3 ads it selects position 300.
		adGallery.setSelection(adList.size() * 100);// 指定初始位置
		adGallery.setOnItemSelectedListener(new AdSelectListener(this)); // 选中图片样式监听
		adGallery.setOnItemClickListener(new AdClickListener(this)); // 图片点击事件监听
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		activity.showTop();
		activity.hideLeft();
		activity.showRightIv();
		activity.setMyTitle("邻里社区");

		homeService = new HomeService(activity);
		screenWidth = DensityUtils.getDisplayMetrics(activity).widthPixels;
		pullLayout = (PullLinearLayout) findView(R.id.pull_layout);
		pullLayout.setOnRefreshListener(this);
		// The home page has no load-more; only pull-to-refresh reloads.
		pullLayout.setLoadMore(false);
		adGallery = (AdGallery) findView(R.id.ad_gallery);
		goodsGridView = (NoScrollGridView) findView(R.id.gridview_goods);
		indicatorLayout = (LinearLayout) findView(R.id.ad_linear);
		navGridView = (NoScrollGridView) findView(R.id.navgridview);
		entranceLayout = (LinearLayout) findView(R.id.entrance_layout);
		entryImageOne = (ImageView) findView(R.id.entry_img_one);
		entryImageTwo = (ImageView) findView(R.id.entry_img_two);
		entryImageOne.setOnClickListener(this);
		entryImageTwo.setOnClickListener(this);
		actionButton = (Button) findView(R.id.gomall_action_btn);
		actionButton.setOnClickListener(this);
		channelLayout = (LinearLayout) findView(R.id.channel_layout);
		channelImageOne = (ImageView) findView(R.id.channel_img_one);
		channelImageThree = (ImageView) findView(R.id.channel_img_three);
		channelImageTwo = (ImageView) findView(R.id.channel_img_two);
		channelImageFour = (ImageView) findView(R.id.channel_img_four);
		channelImageOne.setOnClickListener(this);
		channelImageThree.setOnClickListener(this);
		channelImageTwo.setOnClickListener(this);
		channelImageFour.setOnClickListener(this);
		// Each channel image is half the screen wide and three eighths tall. The division happens
		// before the multiplication, so a 1080-pixel width gives 540 by 405, and 1079 gives 539 by
		// 402.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				screenWidth / 2, screenWidth / 8 * 3);
		channelImageOne.setLayoutParams(params);
		channelImageThree.setLayoutParams(params);
		channelImageTwo.setLayoutParams(params);
		channelImageFour.setLayoutParams(params);
		// The load starts even when no one is logged in; only the dialog depends on login.
		if (firstLoad) {
			if (activity.cUtil.isNetworkConnected()) {
				if (BaseActivity.user != null && BaseActivity.uInfo.isLogin()) {
					activity.loadingDialog.show();
				}
				new HomeLoadThread(this).start();
			} else if (!activity.cUtil.isNetworkConnected()) {
				activity.handler.sendEmptyMessage(2); // 网络连接错误提示
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.entry_img_one:
			// homePage can still be null before the first load finishes, so each banner click
			// checks the chain and the index before opening the entry.
			if (homePage != null && homePage.getValue()!=null && homePage.getValue().getEnterPoint()!=null
					&& homePage.getValue().getEnterPoint().size() > 0) {
				BaseActivity.urlClick(activity, homePage.getValue()
						.getEnterPoint().get(0).getOpenType(), homePage
						.getValue().getEnterPoint().get(0).getUrl(),
						homePage.getValue().getEnterPoint().get(0).getTitle());
			}
			break;
		case R.id.entry_img_two:
			if (homePage != null && homePage.getValue()!=null && homePage.getValue().getEnterPoint()!=null
					&& homePage.getValue().getEnterPoint().size() > 1) {
				BaseActivity.urlClick(activity, homePage.getValue()
						.getEnterPoint().get(1).getOpenType(), homePage
						.getValue().getEnterPoint().get(1).getUrl(),
						homePage.getValue().getEnterPoint().get(1).getTitle());
			}
			break;
		case R.id.channel_img_one:
			// A channel is clickable only when it has a non-empty picture path. Its tags are
			// passed in the title position of urlClick.
			if (channels != null && channels.size() > 0
					&& channels.get(0) != null
					&& !StringUtil.isEmpty(channels.get(0).getPicPath())) {
				BaseActivity.urlClick(activity, channels.get(0).getOpenType(),
						channels.get(0).getUrl(), channels.get(0).getTags());
			}
			break;
		case R.id.channel_img_two:
			if (channels != null && channels.size() > 1
					&& channels.get(1) != null
					&& !StringUtil.isEmpty(channels.get(1).getPicPath())) {
				BaseActivity.urlClick(activity, channels.get(1).getOpenType(),
						channels.get(1).getUrl(), channels.get(1).getTags());
			}
			break;
		case R.id.channel_img_three:
			if (channels != null && channels.size() > 2
					&& channels.get(2) != null
					&& !StringUtil.isEmpty(channels.get(2).getPicPath())) {
				BaseActivity.urlClick(activity, channels.get(2).getOpenType(),
						channels.get(2).getUrl(), channels.get(2).getTags());
			}
			break;
		case R.id.channel_img_four:
			if (channels != null && channels.size() > 3
					&& channels.get(3) != null
					&& !StringUtil.isEmpty(channels.get(3).getPicPath())) {
				BaseActivity.urlClick(activity, channels.get(3).getOpenType(),
						channels.get(3).getUrl(), channels.get(3).getTags());
			}
			break;
		default:
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The first inflation is cached in rootView3. Later calls reuse it and clear firstLoad, so
		// onActivityCreated skips reloading.
		if (rootView3 == null) {
			rootView = inflater.inflate(R.layout.homepage, container, false);
			rootView3 = rootView;
		} else {
			firstLoad = false;
		}
		// The cached root is detached from its previous parent, because a View can belong to only
		// one parent.
		ViewGroup parent = (ViewGroup) rootView3.getParent();
		if (parent != null) {
			parent.removeView(rootView3);
		}
		return rootView3;
	}

}
