/*
 * Shows the member page: spending and saving totals, points, a masked mobile number, sign-in
 * state, the avatar and a five-entry menu, or a logged-out layout when nobody is logged in.
 * onCreate binds views through initView and builds the two API helpers. onResume starts a
 * background MemberRefreshTask when a user is logged in, then calls updateView, which redraws
 * everything from the inherited user and userInfo. Clicks lead to login, settings, profile, points
 * or a background sign-in task. The static dialog helpers store the dialog's EditText in
 * codeInput, where their submit listeners can reach it through the member reference.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.norvovik.adapter.MemberMenuAdapter;
import cn.norvovik.api.ActivityApi;
import cn.norvovik.api.MemberApi;
import cn.norvovik.entity.CodeExchangeBean;
import cn.norvovik.entity.ResultBean;
import cn.norvovik.util.AvatarCache;
import cn.norvovik.util.StringUtil;
import cn.norvovik.util.SystemInfoUtil;

import com.nostra13.universalimageloader.core.ImageLoader;

public class Member extends BaseActivity
{
	ActivityApi accountHelper;
	Handler handler;
	Button avatarButton;
	ImageView signButton;
	private ImageView infoButton;
	MemberApi memberHelper;
	private TextView nicknameText;
	private TextView mobileText;
	TextView pointsText;
	TextView pointsAddText;
	private RelativeLayout pointsLayout;
	private TextView savingText;
	TextView signText;
	private TextView consumeText;
	String lastCode;
	EditText codeInput;
	String inputCode;
	private ListView menuList;
	/**
	 * Paired by index with menuTitles; both arrays hold five entries, so reordering one without
	 * the other mislabels the menu icons.
	 */
	private int[] menuIcons =
		{ R.drawable.member1, R.drawable.member2, R.drawable.member5, R.drawable.member3, R.drawable.member4 };
	String[] menuTitles =
		{ "我的省券", "我的优惠券", "我的会员卡", "我的礼品码", "我的消息" };
	/**
	 * Set by markNeedsRefresh and cleared in onResume just before a refresh thread starts.
	 */
	boolean needsRefresh;
	private MemberMenuAdapter menuAdapter;
	ResultBean<CodeExchangeBean> exchangeResult;
	private Dialog dialog;
	/**
	 * Taken from the "where" intent extra; when it is non-null, back opens MainActivity instead of
	 * finishing this page.
	 */
	private String fromPage;

	public Member()
	{
		needsRefresh = false;
		// The handler exists from construction, before any background task that gets this activity
		// can start.
		handler = new MemberHandler2(this);
	}

	/**
	 * Redraws the whole page from the current user and login flag, and is called on every resume.
	 */
	final void updateView()
	{
		if (user != null)
		{
			consumeText.setText((new StringBuilder("￥")).append(user.getCost()).toString());
			savingText.setText((new StringBuilder("￥")).append(user.getSaving()).toString());
			pointsText.setText(user.getPoints());
			nicknameText.setText(user.getNickname());
			String s = user.getMobile();
			// Masks the middle digits only when the number has at least 11 characters, for example
			// "13812345678" becomes "138xxxx5678"; shorter, empty or null values show "".
			// Characters past index 10 are dropped, and the length check keeps substring(7, 11)
			// from throwing.
			mobileText.setText(!TextUtils.isEmpty(s) && s.length() > 10 ? (new StringBuilder(
					String.valueOf(s.substring(0, 3)))).append("xxxx").append(s.substring(7, 11)).toString() : "");
			// A non-blank gift value other than "0" keeps the sign button clickable; otherwise the
			// page shows the signed state and removes the listener attached in initView.
			if (!StringUtil.isBlank(user.getPop_Gift()) && !user.getPop_Gift().equals("0"))
				signButton.setOnClickListener(this);
			else
			{
				signText.setText("已签到     ");
				signButton.setOnClickListener(null);
				signButton.setImageResource(R.drawable.member_signed);
			}
		}
		// Runs even when user is non-null but the login flag is false, so a stale user object
		// still gets the logged-out layout.
		if (user == null || !userInfo.getUserIsLogin())
		{
			avatarButton.setText("点击登录");
			consumeText.setVisibility(View.GONE);
			savingText.setVisibility(View.GONE);
			pointsText.setVisibility(View.GONE);
			infoButton.setVisibility(View.GONE);
			signButton.setVisibility(View.GONE);
			nicknameText.setVisibility(View.GONE);
			mobileText.setVisibility(View.GONE);
			signText.setVisibility(View.GONE);
		}
		else
			avatarButton.setText("");
		// A new adapter is built on each call, so the menu reflects whatever userInfo.getUser()
		// returns at that moment.
		menuAdapter = new MemberMenuAdapter(this, menuIcons, menuTitles, userInfo.getUser());
		menuList.setAdapter(menuAdapter);
		if (user != null)
		{
			// A remote avatar loads asynchronously through AvatarLoadListener; with no image path,
			// the bundled default is drawn round right away.
			if (!StringUtil.isBlank(user.getImgPath()))
				ImageLoader.getInstance().loadImage(user.getImgPath(), new AvatarLoadListener(this));
			else
			{
				Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.touxiang);
				avatarButton.setBackgroundDrawable(new BitmapDrawable(
						context.getResources(),
						SystemInfoUtil.toRoundBitmap(bitmap1)));
			}
		}
		else if (user == null || !userInfo.getUserIsLogin() || AvatarCache.getAvatar() == null)
		{
			// In this branch user is null, so the rounded default avatar is shown.
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.touxiang);
			avatarButton.setBackgroundDrawable(new BitmapDrawable(context.getResources(),
					SystemInfoUtil.toRoundBitmap(bitmap)));
		}
		else
			avatarButton.setBackgroundDrawable(new BitmapDrawable(
					context.getResources(),
					SystemInfoUtil.toRoundBitmap(AvatarCache.getAvatar())));
		// Listeners are reattached on every redraw, together with the new adapter.
		menuList.setOnItemClickListener(new MemberItemClickListener(this));
		infoButton.setOnClickListener(this);
	}

	final void showLoginDialog()
	{
		// Left button only closes the dialog; right button sends the user to login.
		Dialog dialog = commonUtil.createDialog("提示", "请先登录邻里社区帐号", "取消", "登录");
		dialog.findViewById(R.id.bt_dialog_left).setOnClickListener(new DialogCloseListener(this, dialog));
		dialog.findViewById(R.id.bt_dialog_right).setOnClickListener(new LoginRedirectListener(this));
		dialog.show();
	}

	// 礼品码错误时提示重新输入
	static void showCodeErrorDialog(Member member)
	{
		// Clears both the field and inputCode so a retry starts empty. codeInput is rebound to
		// this dialog's field, so the submit listener reads the new input.
		Dialog dialog = member.commonUtil.createDialog("提示", "您输入的礼品码不正确，请重新输入", "取消", "重新输入");
		member.codeInput = (EditText) dialog.findViewById(R.id.et_dialog_input);
		member.codeInput.setVisibility(View.VISIBLE);
		member.codeInput.setText("");
		member.inputCode = "";
		dialog.findViewById(R.id.bt_dialog_left).setOnClickListener(new DialogDismissListener5(member, dialog));
		dialog.findViewById(R.id.bt_dialog_right).setOnClickListener(new ActivityCodeSubmitListener2(member, dialog));
		dialog.show();
	}

	static void markNeedsRefresh(Member member)
	{
		// onResume clears this flag again before it starts a refresh.
		member.needsRefresh = true;
	}

	// 弹出礼品码输入框
	static void showCodeInputDialog(Member member)
	{
		// Unlike the error dialog, this does not reset inputCode, so any earlier value stays until
		// a listener overwrites it.
		Dialog dialog = member.commonUtil.createDialog("提示", "请输入礼品码", "取消", "确定");
		member.codeInput = (EditText) dialog.findViewById(R.id.et_dialog_input);
		member.codeInput.setVisibility(View.VISIBLE);
		dialog.findViewById(R.id.bt_dialog_left).setOnClickListener(new DialogCancelListener2(member, dialog));
		dialog.findViewById(R.id.bt_dialog_right).setOnClickListener(new ActivityCodeSubmitListener(member, dialog));
		dialog.show();
	}

	// 初始化控件
	protected void initView()
	{
		// Binds the page's views first and runs super.initView last. Sign, avatar and points views
		// send their clicks to this activity's onClick.
		pointsLayout = (RelativeLayout) findViewById(R.id.rl_mypoints);// 我的省点
		consumeText = (TextView) findViewById(R.id.tv_xiaofei);// 消费总金额
		savingText = (TextView) findViewById(R.id.tv_jiesheng);// 结省总额
		pointsText = (TextView) findViewById(R.id.tv_shengdian);// 省点
		pointsAddText = (TextView) findViewById(R.id.tv_shengdian_add);// 省点
		infoButton = (ImageView) findViewById(R.id.member_goinfo);// 个人信息
		signButton = (ImageView) findViewById(R.id.member_sign);// 签到
		signButton.setOnClickListener(this);
		nicknameText = (TextView) findViewById(R.id.member_goinfo_tv1);// 个人信息
		mobileText = (TextView) findViewById(R.id.member_goinfo_tv2);// 个人信息
		signText = (TextView) findViewById(R.id.member_sign_tv);// 签到
		avatarButton = (Button) findViewById(R.id.touxiang);// 头像
		avatarButton.setOnClickListener(this);
		menuList = (ListView) findViewById(R.id.member_listview);// 菜单列表
		pointsLayout.setOnClickListener(this);
		super.initView();
	}

	// 点击事件处理
	@Override
	public void onClick(View sender)
	{
		switch (sender.getId())
		{
		case R.id.iv_top_left_back:
		case R.id.tv_top_left_back:
			// Opened from elsewhere with a "where" extra: go to MainActivity and leave this page
			// on the stack; otherwise just close it.
			if (fromPage != null)
			{
				commonUtil.openActivity(MainActivity.class);
			}
			else
			{
				this.finish();
			}
			break;
		case R.id.tv_top_right_set:
			// 设置
			commonUtil.openActivity(ActivitySetting.class);
			break;
		case R.id.bt_dialog_left:
			dialog.dismiss();
			break;
		case R.id.bt_dialog_right:
			dialog.dismiss();
			break;
		case R.id.touxiang:
			// When logged out, opens login and finishes this page, so coming back recreates it and
			// runs onCreate again.
			if (!userInfo.getUserIsLogin())
			{
				commonUtil.openActivity(ActivityLogin.class);
				this.finish();
			}
			else
			{
				commonUtil.openActivity(Myinfo.class);
			}
			break;
		case R.id.member_goinfo:
			commonUtil.openActivity(Myinfo.class);
			break;
		case R.id.member_sign:
			// Shows progress first, then runs the sign-in task off the UI thread.
			showProg();
			(new Thread(new SignInStatusTask(this))).start();
			break;
		case R.id.rl_mypoints:
			if (userInfo.getUserIsLogin())
			{
				commonUtil.openActivity(MyPoints.class);
			}
			else
			{
				showLoginDialog();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before initView, or every findViewById call there returns null.
		super.setContentView(R.layout.member);
		initView();
		showBack();
		showRightSet("设置");
		setMyTitle("我");
		fromPage = getIntent().getStringExtra("where");
		memberHelper = new MemberApi(context);
		accountHelper = new ActivityApi(context);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Ignoring repeats prevents a held key from navigating more
		// than once.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
		{
			if (fromPage != null)
			{
				commonUtil.openActivity(MainActivity.class);
			}
			else
			{
				finish();
			}
			// Returning true consumes the back key, so the default handling does not also finish
			// the page.
			return true;
		}
		else
		{
			return super.onKeyDown(keyCode, event);
		}

	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if (user != null && userInfo.getUserIsLogin())
		{
			showProg();
			// Cleared before the thread starts, so a markNeedsRefresh call made during the refresh
			// is kept.
			needsRefresh = false;
			(new Thread(new MemberRefreshTask(this))).start();
		}
		// Runs at once with the cached user, without waiting for the refresh thread to finish.
		updateView();
	}
}
