/*
 * Shows the detail screen for one activity, picked by the "aid" extra. onCreate and onResume start
 * an ActiveDetailLoader. showActiveDetail then fills the picture, name, date and goods list from
 * the static activeDetailResult, resets the goods counts and decides whether the action button
 * gets this activity as its click listener. onClick routes a press by the activity's status and
 * type to one of these: a message dialog, a login prompt, a points confirmation, a web page, a
 * code dialog or the order screen. The static helpers act on the fields of the instance passed to
 * them.
 */
package cn.norvovik.app.activity.active;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.common.WebActivity;
import cn.norvovik.app.activity.homepage.MainTabActivity;
import cn.norvovik.app.activity.membercenter.ActivityLogin;
import cn.norvovik.app.activity.order.Activity_Order_ok;
import cn.norvovik.app.adapter.ActiveGoodsAdapter;
import cn.norvovik.app.application.UIApplication;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.base.DialogCancelListener;
import cn.norvovik.app.base.DialogDismissListener;
import cn.norvovik.app.bean.ActiveDetailBean;
import cn.norvovik.app.bean.ActiveListGoodsBean;
import cn.norvovik.app.bean.CodeExchangeBean;
import cn.norvovik.app.helper.ActiveGoodsLoader;
import cn.norvovik.app.util.ActivityNavigator;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.action.ResultStringBean;
import cn.ixronix.library.util.StringUtil;
import cn.ixronix.library.util.ViewId;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ActivityActiveDetail extends BaseActivity {

	/**
	 * Cost of a type-6 activity, copied from activeDetail both when the button is wired and again
	 * on click.
	 */
	int points;
	/**
	 * Activity id from the "aid" extra. A value of 0 means none was given and closes the screen.
	 * It is also passed to the adapter and to the order screen.
	 */
	int activeId;
	@ViewId(id = R.id.active_picture)
	ImageView activePicture;
	@ViewId(id = R.id.active_name)
	TextView activeNameView;
	@ViewId(id = R.id.exp_data)
	TextView expDateView;
	@ViewId(id = R.id.active_goods)
	ListView goodsListView;
	ActiveGoodsAdapter goodsAdapter;
	/**
	 * Read by showActiveDetail and onClick for status, type, button text and colour, notice and
	 * chance. This class only reads it, never assigns it.
	 */
	ActiveDetailBean activeDetail;
	/**通知消息*/
	TextView noticeView;
	/**抽奖机会*/
	TextView chanceLabelView;
	TextView chanceView;
	/**操作按钮*/
	Button actionButton;
	/**
	 * Goods list taken from the loaded result and handed to the adapter.
	 */
	List<ActiveListGoodsBean> activeGoods;
	/**商品计数*/
	HashMap<ActiveListGoodsBean, Integer> goodsCounts;
	/**选中商品*/
	public static List<ActiveListGoodsBean> selectedGoods;
	
	/**
	 * The login prompt is kept in a field rather than a local so its anonymous button listeners
	 * can reach it. They check that it is non-null and showing before dismissing.
	 */
	Dialog dialog;
	private String message;
	EditText codeInput;
	/**
	 * Set from codeInput before a code exchange starts, and cleared to empty before a points join
	 * and when the wrong-code dialog opens.
	 */
	String codeText = "";
	ActiveGoodsLoader configHelper;
	ResultStringBean stringResult; 
	/**
	 * Public and static, read by showActiveDetail and the rules button. onDestroy clears it
	 * together with selectedGoods.
	 */
	public static ResultBean<ActiveDetailBean> activeDetailResult;
	ResultBean<CodeExchangeBean> codeExchangeResult;
	
	private int defaultCount = 3;
	private String lastInput="";
	Handler handler= new AddressSelectHandler(this);
	
	Handler callbackHandler = new Handler(new PopupTouchListener(this));
	
	/**
	 * Builds a two-button dialog with the given text. Cancel just closes it, and the confirm
	 * button opens points recharge through PointsRechargeListener.
	 */
	static void showPointsShortDialog(ActivityActiveDetail detail, String text) {
		Dialog dialog = detail.cUtil.createDialog("提示", text, "取消", "获取省点");
		dialog.findViewById(R.id.cancel_btn).setOnClickListener(new PointsShortCancelListener(detail, dialog));
		dialog.findViewById(R.id.comfirm_btn).setOnClickListener(new PointsRechargeListener(detail, dialog));
		dialog.setOnCancelListener(new DialogCancelListener(detail));
		dialog.setOnDismissListener(new DialogDismissListener(detail));
		dialog.show();
	}
	
	/**
	 * Selects tab 2 on MainTabActivity, then finishes this screen.
	 */
	static void backToMainTab(ActivityActiveDetail detail) {
		MainTabActivity.setCurrentTab(2);
		detail.finish();
	}
	
	/**
	 * Rebuilds the screen from activeDetailResult and then wires the action button according to
	 * activeDetail's status, and for status 2 also its type.
	 */
	static void showActiveDetail(ActivityActiveDetail detail) {
		// A fresh map each time, so counts from an earlier load are dropped.
		detail.goodsCounts = new HashMap<ActiveListGoodsBean, Integer>();
		// The picture is only loaded when a path is given; otherwise the view keeps what it showed
		// before.
		if(!StringUtil.isEmpty(activeDetailResult.getValue().getDPicPathApp())){
			ImageLoader.getInstance().displayImage(activeDetailResult.getValue().getDPicPathApp(), detail.activePicture, UIApplication.displayOptions);
		}
		detail.activeNameView.setText(activeDetailResult.getValue().getAName());
		detail.expDateView.setText(activeDetailResult.getValue().getExpDate());
		detail.activeGoods = activeDetailResult.getValue().getListGoods();
		detail.goodsAdapter = new ActiveGoodsAdapter(detail.context, detail.activeId, new GoodsCountListener(detail), new GoodsCheckListener(detail));
		// The chance arrives as a string. An empty value counts as 0, and "3" gives 3.
		detail.goodsAdapter.setChance(StringUtil.isEmpty(activeDetailResult.getValue().getRChance()) ? 0 : Integer.parseInt(activeDetailResult.getValue().getRChance()));
		detail.goodsListView.setAdapter(detail.goodsAdapter);
		detail.goodsAdapter.setList(detail.activeGoods);
		detail.goodsAdapter.notifyDataSetChanged();
		detail.actionButton.setText(detail.activeDetail.getButtonName());
		// Clearing the listener first means any case that does not set one leaves the button
		// inert, such as status 5 or status 2 with a type other than 1, 2 or 6.
		detail.actionButton.setOnClickListener(null);
		detail.actionButton.setBackgroundColor(StringUtil.toColor(detail.activeDetail.getButtonColor()));
		// Hidden by default; only status 3 shows the chance views.
		detail.chanceLabelView.setVisibility(View.GONE);
		detail.chanceView.setVisibility(View.GONE);
		detail.noticeView.setText(detail.activeDetail.getNoticeText());
		switch(detail.activeDetail.getStatus()){
		case -1:
			detail.actionButton.setOnClickListener(detail);
			break;
		case 0:
			detail.actionButton.setOnClickListener(detail);
			break;
		case 1:
			detail.actionButton.setOnClickListener(detail);
			break;
		case 2:
			// These cases return instead of break; nothing follows the outer switch, so the effect
			// is the same.
			switch(detail.activeDetail.getAType()){
			case 1:
				detail.actionButton.setOnClickListener(detail);
				return;
			case 2:
				detail.actionButton.setOnClickListener(detail);
				return;
			case 6:
				detail.points = detail.activeDetail.getPoints();
				detail.actionButton.setOnClickListener(detail);
				return;
			default:
				return;
			}
		case 3:
			detail.chanceLabelView.setVisibility(View.VISIBLE);
			detail.chanceView.setVisibility(View.VISIBLE);
			detail.chanceView.setText(detail.activeDetail.getRChance());
			detail.actionButton.setOnClickListener(detail);
			detail.goodsAdapter.lockSelection();
			break;
		case 4:
			detail.actionButton.setOnClickListener(detail);
			detail.goodsAdapter.lockSelection();
			break;
		case 5:
			break;
		case 9:
			detail.actionButton.setOnClickListener(detail);
			break;
		default:
			detail.actionButton.setOnClickListener(null);
			break;
		}
	}
	
	static void showWrongCodeDialog(ActivityActiveDetail detail) {
		Dialog dialog = detail.cUtil.createDialog("提示", "您输入的活动码不正确，请重新输入", "取消", "重新输入");
		// codeInput is repointed to this dialog's field, so WrongCodeRetryListener reads what is
		// typed here rather than what was typed in the first code dialog.
		detail.codeInput = (EditText) dialog.findViewById(R.id.middle_edit_text);
		detail.codeInput.setVisibility(View.VISIBLE);
		detail.codeInput.setText("");
		detail.codeText = "";
		dialog.findViewById(R.id.cancel_btn).setOnClickListener(new WrongCodeCancelListener(detail, dialog));
		dialog.findViewById(R.id.comfirm_btn).setOnClickListener(new WrongCodeRetryListener(detail, dialog));
		dialog.setOnCancelListener(new DialogCancelListener(detail));
		dialog.setOnDismissListener(new DialogDismissListener(detail));
		dialog.show();
	}
	
	@Override
	public void initView(String title) {
		super.initView(title);
		noticeView = (TextView) setView(R.id.notice);
		chanceLabelView = (TextView)setView(R.id.chance_label);
		chanceView = (TextView) setView(R.id.active_chance);
		actionButton = (Button) setView(R.id.exchange_code);
	}
	/**
	 * Any RESULT_OK closes this screen. The order screen is started with request code 2, but the
	 * request code is not checked here.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch(resultCode){
		case RESULT_OK:
			finish();
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_active_detail);
        initView("活动详情");
        configHelper = new ActiveGoodsLoader(context);
        // Missing extras throw and the exception is ignored, which leaves activeId at 0 for the
        // check below.
        try {
			activeId = getIntent().getExtras().getInt("aid");
		} catch (Exception e) {
		}
        if(activeId == 0){
        	cUtil.showToast("活动不能为空。");
        	finish();
        }
        showBack();
		hideRight();
		// Clicks on this text arrive in onClick as tv_top_right_set and open the rules.
		showRightTv("规则");
		showProg();
		new ActiveDetailLoader(this).start();
	}
	/**
	 * Reloads each time the screen comes back, for example after login or recharge, so the status
	 * and button match the latest result.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		showProg();
		new ActiveDetailLoader(ActivityActiveDetail.this).start();
	}
	
	/**
	 * Clears the static state so it does not carry over past this screen.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		selectedGoods = null;
		activeDetailResult = null;
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch(v.getId()){
		case R.id.exchange_code: /*判断活动类型*/ 
			// Same status values as in showActiveDetail. The button only reaches this code for the
			// statuses wired there.
			switch(activeDetail.getStatus()){
			case -1:
				message = "活动已结束。";
				msgDialog(message);
				break;
			case 0:
				// Status 0 asks the user to log in; the login button closes the dialog and opens
				// ActivityLogin.
				dialog = cUtil.createDialog("提示", "请先登录邻里社区", "取消", "登录");
				Button cancelButton = (Button) dialog.findViewById(R.id.cancel_btn);
				Button loginButton = (Button) dialog.findViewById(R.id.comfirm_btn);
				cancelButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(dialog != null && dialog.isShowing()){
							dialog.dismiss();
						}
					}
				});
				loginButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(dialog != null && dialog.isShowing()){
							dialog.dismiss();
						}
						Intent intent = new Intent();
						intent.putExtra("jumpLink", 5);
						ActivityNavigator.startActivity(context, ActivityLogin.class, intent);
					}
				});
				dialog.setOnCancelListener(new DialogCancelListener(this));
				dialog.setOnDismissListener(new DialogDismissListener(this));
				dialog.show();
				break;
			case 1:
				message = "活动未开始。";
				msgDialog(message);
				break;
			case 2:
				switch(activeDetail.getAType()){
				case 6:
					points = activeDetail.getPoints();
					// The "%@" in the notice template is replaced by the cost; with 50 points,
					// "%@" becomes "50". When points is 0 or less, no dialog appears.
					noticeView.setText(activeDetail.getNoticeText().replace("%@", ""+points));
					if(points > 0){
						final Dialog pointsDialog = cUtil.createDialog("提示", "本次活动需要"+points+"个省点，您确定要参加吗？", "取消", "确定");
						pointsDialog.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								pointsDialog.dismiss();
							}
						});
						pointsDialog.findViewById(R.id.comfirm_btn).setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// A points join runs with an empty code.
								codeText = "";
								showProg();
								new ActiveJoinTask(ActivityActiveDetail.this).start();
								pointsDialog.dismiss();
							}
						});
						pointsDialog.setOnCancelListener(new DialogCancelListener(this));
						pointsDialog.setOnDismissListener(new DialogDismissListener(this));
						pointsDialog.show();
					}
					break;
				case 1: /**网页跳转*/ 
					Intent intent = new Intent(context, WebActivity.class);
					// WebActivity gets the title and the address together as a two-element array
					// under "url".
					intent.putExtra("url", new String[]{activeDetail.getAName(), activeDetail.getAUrl()});
					startActivity(intent);
					break;
				case 2: /**兑换码输入*/
					final Dialog codeDialog = cUtil.createDialog("提示", "请输入活动码", "取消", "确定");
					codeInput = (EditText) codeDialog.findViewById(R.id.middle_edit_text);
					codeInput.setVisibility(View.VISIBLE);
					codeDialog.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							codeDialog.dismiss();
						}
					});
					codeDialog.findViewById(R.id.comfirm_btn).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Empty input only shows a toast and leaves the dialog open for
							// another try.
							codeText = codeInput.getText().toString();
							if(StringUtil.isEmpty(codeText)){
								commonUtil.showToast("活动码不能为空。");
							}else{
								showProg();
								new ActiveCodeExchangeTask(ActivityActiveDetail.this).start();
								codeDialog.dismiss();
							}
						}
					});
					codeDialog.setOnCancelListener(new DialogCancelListener(this));
					codeDialog.setOnDismissListener(new DialogDismissListener(this));
					codeDialog.show();
					break;
				default:
					break;
				}
			break;
		case 4:
			message = "您已经参加本活动，商品份额领满。";
			msgDialog(message);
			goodsAdapter.lockSelection();
			break;
		case 9:
			message = "商品无余量。";
			msgDialog(message);
			break;
		case 3:
			chanceLabelView.setVisibility(View.VISIBLE);
			chanceView.setVisibility(View.VISIBLE);
			chanceView.setText(activeDetail.getRChance());
			// The map only needs to have entries, so every count in it may still be zero.
			if(goodsCounts!=null&&goodsCounts.size()!=0){
				selectedGoods = new ArrayList<ActiveListGoodsBean>();
				// Copies each positive count onto its bean; HashMap order decides the list order.
				// For example, {A=2, B=0} gives selectedGoods [A] with A's count set to 2.
				Iterator<Map.Entry<ActiveListGoodsBean, Integer>> iterator = goodsCounts.entrySet().iterator();
				while(iterator.hasNext()){
					lastInput = "";
					Map.Entry<ActiveListGoodsBean, Integer> entry = iterator.next();
					ActiveListGoodsBean key = entry.getKey();
					Integer val = entry.getValue();
					if(val > 0){
						key.setCount(val);
						selectedGoods.add(key);
					}
				}
				final Dialog confirmDialog = cUtil.createDialog("提示", "省券领取后不可取消，本活动只能领取一次，是否确认领取？", "取消", "确定");
				confirmDialog.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						confirmDialog.dismiss();
					}
				});
				confirmDialog.findViewById(R.id.comfirm_btn).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// If no count was positive, confirming only closes the dialog.
						if(selectedGoods.size()>0){
							Intent intent = new Intent(context, Activity_Order_ok.class);
							intent.putExtra("id", activeId);
							// Request code 2. A RESULT_OK from the order screen then finishes this
							// one through onActivityResult.
							startActivityForResult(intent, 2);
						}
						confirmDialog.dismiss();
					}
				});
				confirmDialog.setOnCancelListener(new DialogCancelListener(this));
				confirmDialog.setOnDismissListener(new DialogDismissListener(this));
				confirmDialog.show();
			}else{
				message = "请先选择活动商品";
				msgDialog(message);
			}
			break;
		default:
			break;
		}
			break;
		case R.id.tv_top_right_set:
			// The rules open only after a successful load with code 200, because their content
			// comes from that result.
			if(activeDetailResult!=null&&activeDetailResult.getCode()==200){
				Intent intent = new Intent(context, WebActivity.class);
				intent.putExtra("url", new String[]{"活动规则", activeDetailResult.getValue().getRuleContent()});
				startActivity(intent);
			}
			break;
		}
	}
	
}
