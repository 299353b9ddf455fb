/*
 * Shows the logged-in member's profile and lets them change the avatar, nickname, profession and
 * birthday, with a row that opens the card list. Each row click opens a dialog: a photo chooser, a
 * nickname editor, or a bottom sheet with wheel pickers. Confirming starts a worker thread that
 * calls the service, and the result comes back to the UI thread through uploadHandler or
 * profileHandler, which update the views and the user object. The birthday wheels share the
 * calendar and the birth and selected fields with updateDays, which rebuilds the day wheel when
 * year or month scrolling stops.
 */
package cn.norvovik.app.activity.membercenter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.adapter.ArrayWheelAdapter;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.api.HomeService;
import cn.norvovik.app.application.UIApplication;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.BasicInfoBean;
import cn.norvovik.app.bean.ListBasicBean;
import cn.norvovik.app.util.PhotoUtil;
import cn.norvovik.app.view.CircleImageView;
import cn.norvovik.app.view.wheel.AbstractWheel;
import cn.norvovik.app.view.wheel.OnWheelScrollListener;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.util.SdCardUtil;
import cn.ixronix.library.util.StringUtil;
import cn.ixronix.library.util.ViewId;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.Calendar;
import java.util.List;

public class ActivityMyInfo extends BaseActivity {
	@ViewId(id = R.id.my_info_icon_rl)
	private RelativeLayout avatarLayout;
	@ViewId(id = R.id.my_info_nickname_rl)
	private RelativeLayout nicknameLayout;
	@ViewId(id = R.id.my_info_phone_rl)
	private RelativeLayout mobileLayout;
	@ViewId(id = R.id.my_info_profession_rl)
	private RelativeLayout professionLayout;
	@ViewId(id = R.id.my_info_birthday_rl)
	private RelativeLayout birthDayLayout;
	@ViewId(id = R.id.my_info_member_rl)
	private RelativeLayout memberCardLayout;

	@ViewId(id = R.id.my_info_icon_img)
	private CircleImageView avatarImage;
	@ViewId(id = R.id.my_info_nickname_tv)
	private TextView nicknameText;
	@ViewId(id = R.id.my_info_phone_tv)
	private TextView mobileText;
	@ViewId(id = R.id.my_info_profession_tv)
	private TextView professionText;
	@ViewId(id = R.id.my_info_birthday_tv)
	private TextView birthDayView;
	@ViewId(id = R.id.my_info_memberCount_tv)
	private TextView memberCardCountText;

	/**
	 * Bitmap returned by the crop step; uploadHandler shows it on message 12.
	 */
	Bitmap avatarBitmap;
	HomeService profileHelper;
	ResultBean<BasicInfoBean> basicInfoResult;
	Dialog nicknameDialog;

	/**
	 * Filled by the thread started in onCreate; stays null if that request throws, and the
	 * profession row then only shows a toast.
	 */
	List<ListBasicBean> professionList;

	private Dialog avatarDialog;
	private Dialog professionDialog;
	private Dialog birthDayDialog;
	private Dialog pickerDialog;
	private Window professionWindow;
	private Window birthDayWindow;
	/**
	 * Shared by both bottom dialogs; each click reads its own dialog's window attributes before
	 * changing them.
	 */
	private WindowManager.LayoutParams layoutParams;
	private String[] yearLabels;
	private String[] dayLabels;

	private Calendar calendar;

	/**
	 * Fixed when the activity is built; year wheel index 0 holds currentYear - 100 and index 100
	 * holds currentYear, so a year converts to an index as year - (currentYear - 100).
	 */
	int currentYear;
	/**
	 * Birth year, 1-based month and day, seeded in initView and parsed again from birthDayString
	 * when the birthday dialog opens; 0 means unknown.
	 */
	private int birthYear;
	private int birthMonth;
	private int birthDay;
	/**
	 * Birthday text in dash form, such as Y-M-D, parsed by initBirthDayDialog.
	 */
	private String birthDayString;
	private TextView cancelText;
	private TextView confirmText;
	private AbstractWheel yearWheel;
	private AbstractWheel monthWheel;
	private AbstractWheel dayWheel;

	ActivityHelper requestHelper;

	/**
	 * Starts as the user's profession when the picker opens and changes only when the profession
	 * wheel stops scrolling.
	 */
	String selectedProfession;

	/**
	 * Picked birthday parts; 0 means not chosen yet, confirm fills them and ModifyBirthdayThread
	 * reads them from its worker thread.
	 */
	int selectedYear;
	int selectedMonth;
	int selectedDay;
	int savedIndex;

	String currentArea;

	/**
	 * The calendar is captured once, so currentYear and the year wheel's range stay fixed for the
	 * activity's life.
	 */
	public ActivityMyInfo() {
		calendar = Calendar.getInstance();
		currentYear = calendar.get(Calendar.YEAR);
	}

	private String newLine = "\r\n";
	private String separator = "--";
	private String maskText = "*****";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_basicinfo);

		initView("我的资料");

		showBack();
		hideRight();

		requestHelper = new ActivityHelper(context);
		profileHelper = new HomeService(context);

		// The profession list loads off the UI thread; any exception is dropped and leaves
		// professionList null.
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					professionList = profileHelper.getProfessionList();
				} catch (Exception e) {
				}
			}
		}).start();
	}

	@Override
	public void initView(String title) {
		super.initView(title);

		avatarLayout.setOnClickListener(this);
		nicknameLayout.setOnClickListener(this);
		mobileLayout.setOnClickListener(this);
		professionLayout.setOnClickListener(this);
		birthDayLayout.setOnClickListener(this);
		memberCardLayout.setOnClickListener(this);

		// Profile views are filled only for a present, logged-in user; otherwise they keep their
		// layout defaults.
		if (user != null && uInfo.isLogin()) {
			try {
				// Expects exactly three dash-separated parts; a zero month or day becomes 1 so the
				// wheel index value - 1 is never negative.
				String[] bDays = StringUtil.getDate().split("-");
				if (bDays.length == 3) {
					birthYear = Integer.parseInt(bDays[0]);
					birthMonth = Integer.parseInt(bDays[1]);
					if (birthMonth == 0) {
						birthMonth = 1;
					}
					birthDay = Integer.parseInt(bDays[2]);
					if (birthDay == 0)
						birthDay = 1;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Turns the year and month markers into "." and drops the day marker, then turns "."
			// into "-", so Y年M月D日 becomes Y-M-D.
			birthDayString = user.getBirthDay().replace("年", ".").replace("月", ".").replace("日", "").replace(".", "-");

			if(!StringUtil.isEmpty(user.getImgPath())){
				ImageLoader.getInstance().displayImage(user.getImgPath(), avatarImage, UIApplication.displayOptions);
			}
			nicknameText.setText(user.getNickname());
			// The masked number has any "x" replaced with "*" before display.
			mobileText.setText(StringUtil.maskMobile(user.getMobile()).replace("x", "*"));
			professionText.setText(user.getProfessionName());
			birthDayView.setText(user.getBirthDay());
			memberCardCountText.setText(new StringBuilder().append(
					user.getPop_MemberCard()).append("个").toString());
		}
	}

	/**
	 * Request codes: 0 is the gallery, 1 the camera, 2 the crop; a result code of 0 skips every
	 * branch. Both 0 and 1 chain into a crop request with code 2.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != 0) {
			switch (requestCode) {
			case 0:
				// 从相册选取照片时进行裁剪
				startActivityForResult(PhotoUtil.getCropIntent(data.getData()),
						2);
				break;
			case 1:
				// 从相机拍照时进行裁剪
                if(SdCardUtil.hasSdCard()){
                    // The camera branch crops the file upload.jpg in the root of external storage
                    // and needs the card present.
                    startActivityForResult( PhotoUtil.getCropIntent(Uri.fromFile(new File(Environment.getExternalStorageDirectory()
                            + "/upload.jpg"))), 2);
                }else{
                	commonUtil.showToast("未找到存储卡，无法存储照片！");
                }
				break;
			case 2:
				// The crop returns its bitmap in the "data" extra; only when it converts to bytes
				// does the chooser close and SetPictureThread run.
				if (data != null) {
					// 调用照片裁剪程序后，拿到裁剪后的照片进行显示
					Bundle extras = data.getExtras();
					if (extras != null) {
						avatarBitmap = extras.getParcelable("data");
						PhotoUtil.saveBitmap(avatarBitmap);
						avatarBytes = PhotoUtil.toBytes(avatarBitmap);
						if (avatarBytes != null) {
							if (avatarDialog != null && avatarDialog.isShowing()) {
								avatarDialog.dismiss();
							}
							new SetPictureThread().start();
						}
					}
				}
				break;
			default:
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Any scroll start clears selectedDay so updateDays falls back to birthDay; a finished year or
	 * month scroll rebuilds the day labels for the month currently on the month wheel.
	 */
	private OnWheelScrollListener wheelListener = new OnWheelScrollListener() {
		public void onScrollingStarted(AbstractWheel wheel) {
			savedIndex = selectedDay = 0;
		}

		public void onScrollingFinished(AbstractWheel wheel) {
			if (yearWheel == wheel) {
				updateDays(monthWheel.getCurrentItem());
			}
			if (monthWheel == wheel) {
				updateDays(monthWheel.getCurrentItem());
			}
		}
	};

	/**
	 * month is the 0-based month wheel index, or -1 to take the year from selectedYear and keep
	 * the calendar's month. The day kept is selectedDay, else birthDay; if that is 0 or past the
	 * month's end the wheel goes to index 0. Example: birthDay 31 and month index 1 in a 28-day
	 * year gives max 28, and 31 > 28 selects day 1.
	 */
	final void updateDays(int month) {
		int day = selectedDay == 0 ? birthDay : selectedDay;

		calendar.set(Calendar.DAY_OF_MONTH, 1);
		if (month == -1) {
			calendar.set(Calendar.YEAR, selectedYear);
		} else {
			calendar.set(Calendar.YEAR, currentYear - 100 + yearWheel.getCurrentItem());
			calendar.set(Calendar.MONTH, month);
		}

		// The maximum is read from the shared calendar with the day pinned to 1, so a month
		// change never rolls over; the year comes from the year wheel unless month is -1.
		int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		// The day wheel gets a new adapter of exactly max labels each time.
		ArrayWheelAdapter adapter = new ArrayWheelAdapter(this, buildDayLabels(max));
		dayWheel.setViewAdapter(adapter);
		if (day <= 0) {
			dayWheel.setCurrentItem(0);
		} else {
			if (day > max) {
				dayWheel.setCurrentItem(0);
			} else {
				dayWheel.setCurrentItem(day - 1);
			}
		}
	}

	/**
	 * Builds maxDays labels numbered 1..maxDays and also keeps them in dayLabels.
	 */
	private String[] buildDayLabels(int maxDays) {
		dayLabels = new String[maxDays - 1 + 1];
		for (int i = 0; i <= maxDays - 1; i++) {
			dayLabels[i] = (i + 1) + "日";
		}
		return dayLabels;
	}

	/**
	 * Builds inclusive labels from i to j, j - i + 1 of them; currentYear - 100 to currentYear
	 * gives 101.
	 */
	private String[] buildYearLabels(int i, int j) {
		yearLabels = new String[j - i + 1];
		for (int k = 0; k <= j - i; k++) {
			yearLabels[k] = (i + k) + "年";
		}
		return yearLabels;
	}

	/**
	 * One dispatcher serves the profile rows and the dialog buttons; cancel and confirm ids are
	 * shared by both bottom dialogs, so each branch acts on whichever dialog is showing.
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.my_info_icon_rl:// 修改用户头像
			avatarDialog = PhotoUtil.createPhotoDialog(context);
			avatarDialog.show();
			break;
		case R.id.my_info_nickname_rl: {// 修改用户姓名
			// The nickname dialog is built once and reused; the edit text is filled from the user
			// only at creation, so a later opening keeps the last typed text.
			if (nicknameDialog == null) {
				nicknameDialog = cUtil
						.createDialog("昵称", "", "取消", "确定");
				nicknameEdit = (EditText) nicknameDialog
						.findViewById(R.id.middle_edit_text);
				if (user != null) {
					nicknameEdit.setText(user.getNickname());
				}
				nicknameEdit.selectAll();
				nicknameEdit.setVisibility(View.VISIBLE);
				nicknameDialog.show();
				nicknameEdit.requestFocus();
				// Forces the soft keyboard open with the dialog.
				nicknameDialog
						.getWindow()
						.setSoftInputMode(
								WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

				okButton = (Button) nicknameDialog.findViewById(R.id.comfirm_btn);
				okButton.setOnClickListener(this);
				cancelButton = (Button) nicknameDialog
						.findViewById(R.id.cancel_btn);
				cancelButton.setOnClickListener(this);
			} else {
				if (!nicknameDialog.isShowing()) {
					nicknameDialog.show();
				}
			}
			break;
		}
		case R.id.my_info_member_rl:// 查看会员卡列表
		{
			cUtil.openActivity(ActivityMyCard.class);
			break;
		}
		case R.id.my_info_profession_rl: {// 修改用户身份
			// The profession sheet is rebuilt on every click and needs the list loaded in
			// onCreate.
			if(professionList != null && professionList.size() > 0){
				professionDialog = new AlertDialog.Builder(this).create();
				professionWindow = professionDialog.getWindow();
				professionWindow.setGravity(Gravity.BOTTOM);
				professionWindow.setWindowAnimations(R.style.personOnlyBottomDialog);
				professionDialog.show();
				layoutParams = professionDialog.getWindow().getAttributes();
				layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
				layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
				professionDialog.getWindow().setAttributes(layoutParams);
				// The layout is placed into the window after show() and after the width is set to
				// full screen.
				professionWindow.setContentView(R.layout.date_wheel);
				AbstractWheel wheel3 = (AbstractWheel) professionWindow
						.findViewById(R.id.profession_wheel);
				String[] professionArr = new String[professionList.size()];
				for (int i = 0; i < professionList.size(); i++) {
					professionArr[i] = professionList.get(i).getName();
				}
				ArrayWheelAdapter adapter3 = new ArrayWheelAdapter(this,
						professionArr);
				wheel3.setViewAdapter(adapter3);
				// Preselects the entry whose name equals the user's profession; with duplicates
				// the last match wins.
				if (!StringUtil.isEmpty(user.getProfessionName())) {
					for (int i = 0; i < professionArr.length; i++) {
						if (user.getProfessionName().equals(professionArr[i])) {
							wheel3.setCurrentItem(i);
						}
					}
				}
				if (user != null && uInfo.isLogin()) {
					selectedProfession = user.getProfessionName();
				}
				wheel3.addScrollingListener(new OnWheelScrollListener() {
					public void onScrollingStarted(AbstractWheel wheel) {
					}
	
					public void onScrollingFinished(AbstractWheel wheel) {
						selectedProfession = professionArr[wheel.getCurrentItem()];
					}
				});
				cancelText = (TextView) professionWindow
						.findViewById(R.id.cancel);
				confirmText = (TextView) professionWindow
						.findViewById(R.id.confirm);
	
				cancelText.setOnClickListener(this);
				confirmText.setOnClickListener(this);
	
				// Also attaches wheelListener; this wheel is neither the year nor the month wheel,
				// so only its start hook runs, clearing selectedDay.
				wheel3.addScrollingListener(wheelListener);
			}else{
				commonUtil.showToast("身份列表没有数据。");
			}
			break;
		}
		// 出生日期
		case R.id.my_info_birthday_rl: {
			// Cleared so the day wheel starts from the parsed birthDay.
			selectedDay = 0;
			birthDayDialog = new AlertDialog.Builder(this).create();
			birthDayWindow = birthDayDialog.getWindow();
			birthDayWindow.setGravity(Gravity.BOTTOM);
			birthDayWindow.setWindowAnimations(R.style.personOnlyBottomDialog);
			birthDayDialog.show();
			layoutParams = birthDayDialog.getWindow().getAttributes();
			layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
			layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
			birthDayWindow.setAttributes(layoutParams);
			birthDayWindow.setContentView(R.layout.date_wheel_birth);

			monthWheel = (AbstractWheel) birthDayWindow
					.findViewById(R.id.month);
			dayWheel = (AbstractWheel) birthDayWindow.findViewById(R.id.day);
			yearWheel = (AbstractWheel) birthDayWindow.findViewById(R.id.year);
			cancelText = (TextView) birthDayWindow.findViewById(R.id.cancel);
			confirmText = (TextView) birthDayWindow.findViewById(R.id.confirm);

			cancelText.setOnClickListener(this);
			confirmText.setOnClickListener(this);

			initBirthDayDialog(yearWheel, monthWheel, dayWheel);
			break;
		}
		// Closes whichever picker dialog is open.
		case R.id.cancel:
			if (pickerDialog != null && pickerDialog.isShowing()) {
				pickerDialog.dismiss();
			}

			if (birthDayDialog != null && birthDayDialog.isShowing()) {
				birthDayDialog.dismiss();
			}

			if (professionDialog != null && professionDialog.isShowing()) {
				professionDialog.dismiss();
			}
			break;
		case R.id.confirm:
			if (pickerDialog != null && pickerDialog.isShowing()) {
				pickerDialog.dismiss();
				
				if(currentArea != user.getArea()){
					new Thread(new ModifyAreaThread()).start();
				}
				
				pickerDialog.dismiss();
			}

			if (birthDayDialog != null && birthDayDialog.isShowing()) {
				// Falls back from the picked value to the parsed birth value, then to year 1990,
				// month 1, day 1; the wheel readings below then replace these whenever the wheels
				// exist.
				selectedYear = selectedYear == 0 ? birthYear : selectedYear;
				selectedMonth = selectedMonth == 0 ? birthMonth : selectedMonth;
				selectedDay = selectedDay == 0 ? birthDay : selectedDay;

				if (selectedYear == 0) {
					selectedYear = 1990;
				}
				if (selectedMonth == 0) {
					selectedMonth = 1;
				}
				if (selectedDay == 0) {
					selectedDay = 1;
				}
				if (yearWheel != null) {
					// Wheel indexes map back to values: year = currentYear - 100 + index, month
					// and day are index + 1.
					selectedYear = currentYear - 100 + yearWheel.getCurrentItem();
				}
				if (monthWheel != null) {
					selectedMonth = monthWheel.getCurrentItem() + 1;
				}
				if (dayWheel != null) {
					selectedDay = dayWheel.getCurrentItem() + 1;
				}
				// The save thread runs only when the unpadded Y-M-D text differs from the text
				// shown in the birthday view; after a save that view holds the dash form sent with
				// message 23.
				if (!new StringBuilder().append(selectedYear).append(
						"-").append(selectedMonth).append("-")
						.append(selectedDay).toString()
						.equals(birthDayView.getText().toString())) {
					new Thread(new ModifyBirthdayThread()).start();
				}
				birthDayDialog.dismiss();
			}

			if (professionDialog != null && professionDialog.isShowing()) {
				if (selectedProfession != user.getProfessionName()) {
					// The save runs on its own thread; profileHandler reports the outcome with
					// message 21 or 22.
					new Thread(new ModifyProfessionThread()).start();
				}
				professionDialog.dismiss();
			}

			break;
		// These buttons live in the nickname dialog, so nicknameDialog is set whenever they are
		// clicked.
		case R.id.cancel_btn: {// 取消修改
			nicknameDialog.dismiss();
			break;
		}
		// An empty nickname only shows a toast; otherwise the loading dialog shows until
		// ModifyNicknameThread posts a result.
		case R.id.comfirm_btn: {// 确认修改昵称
			newNickname = nicknameEdit.getText().toString();
			if (!StringUtil.isEmpty(newNickname)) {
				loadingDialog.show();
				new Thread(new ModifyNicknameThread()).start();
			} else {
				commonUtil.showToast("昵称不能为空");
			}
			break;
		}
		}
	}

	/**
	 * Fills the month wheel with 12 labels at the calendar's month, the year wheel with 101 years,
	 * and the day wheel from the shared calendar, which earlier updateDays calls may have moved.
	 * birthDayString then overrides the birth fields when it has three parts, and
	 * updateDays(birthMonth - 1) rebuilds the days for the chosen year and month.
	 */
	private void initBirthDayDialog(AbstractWheel yearWheel1,
			AbstractWheel monthWheel1, AbstractWheel dayWheel1) {

		String[] monthLabels = new String[] { "1月", "2月", "3月", "4月", "5月",
				"6月", "7月", "8月", "9月", "10月", "11月", "12月" };

		ArrayWheelAdapter monthAdapter = new ArrayWheelAdapter(
				this, monthLabels);
		monthWheel1.setViewAdapter(monthAdapter);
		monthWheel1.setCurrentItem(calendar.get(Calendar.MONTH));

		ArrayWheelAdapter yearAdapter = new ArrayWheelAdapter(this,
				buildYearLabels(currentYear - 100, currentYear));
		yearWheel1.setViewAdapter(yearAdapter);

		int iday = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		ArrayWheelAdapter dayAdapter = new ArrayWheelAdapter(this,
				buildDayLabels(iday));
		dayWheel1.setViewAdapter(dayAdapter);

		if (birthDayString.split("-").length == 3) {
			String[] bDays = birthDayString.split("-");
			try {
				birthYear = Integer.parseInt(bDays[0]);
				System.out.println("iyear:" + birthYear);
				birthMonth = Integer.parseInt(bDays[1]);
				birthDay = Integer.parseInt(bDays[2]);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}

		if (birthDay > 0) {
			dayWheel1.setCurrentItem(birthDay - 1);
		}
		if (birthMonth > 0) {
			// birthMonth is 1-based, so the 0-based wheel index is birthMonth - 1, as updateDays
			// gets.
			monthWheel1.setCurrentItem(birthMonth - 1);
		}

		// A birth year 30 years before currentYear gives index 70; years at or before currentYear
		// - 100 leave the year wheel where its adapter starts.
		if (birthYear > currentYear - 100) {
			yearWheel1.setCurrentItem(100 - currentYear + birthYear);
		}

		updateDays(birthMonth - 1);

		// The fields hold the same wheels passed in from onClick; listeners are attached after the
		// initial positions are set.
		yearWheel.addScrollingListener(wheelListener);
		monthWheel.addScrollingListener(wheelListener);
		dayWheel.addScrollingListener(wheelListener);
	}

	/**
	 * Read by ModifyNicknameThread on its worker thread.
	 */
	String newNickname;
	/**
	 * Server reply handed from the worker thread to the runnable posted on uploadHandler.
	 */
	String tempText;
	private EditText nicknameEdit;
	private Button okButton, cancelButton;

	/**
	 * Sends the nickname on a worker thread; every outcome is posted to uploadHandler so the
	 * views, user and loading dialog change on the UI thread.
	 */
	private class ModifyNicknameThread extends Thread {
		@Override
		public void run() {
			tempText = requestHelper.modifyNickname(newNickname);
			if (!StringUtil.isEmpty(tempText)) {
				uploadHandler.post(new Runnable() {
					@Override
					public void run() {
						// The server answers the string "ok" on success; any other non-empty text
						// counts as failure, as does an empty reply.
						if (tempText.equals("ok")) {
							nicknameDialog.dismiss();
							nicknameText.setText(newNickname);
							user.setNickname(newNickname);
							commonUtil.showToast("昵称修改成功！");
							loadingDialog.dismiss();
						} else {
							commonUtil.showToast("昵称修改失败！");
							loadingDialog.dismiss();
						}
					}
				});
			} else {
				uploadHandler.post(new Runnable() {
					@Override
					public void run() {
						commonUtil.showToast("昵称修改失败！");
						loadingDialog.dismiss();
					}
				});
			}
		}
	}

	/**
	 * Bytes of the cropped avatar; SetPictureThread reports success only when they are present.
	 */
	private byte[] avatarBytes = null;

	/**
	 * Does no work but choose between message 12 and message 13 from avatarBytes.
	 */
	private class SetPictureThread extends Thread {

		public void run() {
			if (avatarBytes != null) {
				uploadHandler.sendEmptyMessage(12);
			} else {
				uploadHandler.sendEmptyMessage(13);
			}
		}
	}

	/**
	 * Runs on the UI thread: 12 clears the old image before showing avatarBitmap, 13 shows a
	 * failure toast; it also carries the nickname runnables.
	 */
	Handler uploadHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 13: {
				commonUtil.showToast("图片设置失败");
				break;
			}
			case 12: {
				avatarImage.setImageDrawable(null);
				avatarImage.setImageBitmap(null);
				avatarImage.setImageBitmap(avatarBitmap);
				break;
			}
			default:
				break;
			}
		}
	};

	/**
	 * Results of the profile saves: 21 profession saved, 22 any save failed, 23 birthday saved
	 * with the new text in msg.obj, 24 area saved with the area in msg.obj.
	 */
	@SuppressLint("HandlerLeak")
	Handler profileHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 21: {
				loadingDialog.dismiss();
				// 21 follows a saved profession; a saved birthday (23) or area (24) brings its value.
				if (selectedProfession != professionText.getText()) {
					professionText.setText(selectedProfession);
					user.setProfessionName(selectedProfession);
					commonUtil.showToast("已成功更改为" + selectedProfession);
				} else {
					commonUtil.showToast("更改身份失败！");
				}
				break;
			}
			case 23:
				birthDayView.setText((String) msg.obj);
				user.setBirthDay((String) msg.obj);
			// Case 23 has no break, so after storing the birthday it runs this branch to close
			// loading and toast the new value.
			case 24: {
				loadingDialog.dismiss();
				commonUtil.showToast("已成功更改为" + msg.obj);
				break;
			}
			case 22: {
				loadingDialog.dismiss();
				commonUtil.showToast("更改身份失败！");
				break;
			}
			}
		}
	};

	// 修改地区
	private class ModifyAreaThread extends Thread {

		/**
		 * Sends only the area; "ok" posts 24 and updates user.area from this worker thread,
		 * anything else, including an exception, posts 22.
		 */
		@Override
		public void run() {
			String result = null;
			try {
				result = new HomeService(context)
						.modifyInfo(currentArea, null, null, null);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if ("ok".equals(result)) {
				profileHandler.obtainMessage(24, currentArea).sendToTarget();
				user.setArea(currentArea);
			} else {
				profileHandler.sendEmptyMessage(22);
			}
		}

	}

	// 修改身份
	private class ModifyProfessionThread extends Thread {

		/**
		 * Sends the profession in the third slot of modifyInfo; "ok" posts 21, anything else posts
		 * 22.
		 */
		@Override
		public void run() {
			String result = null;
			try {
				result = new HomeService(context)
						.modifyInfo(null, "1", selectedProfession, null);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if ("ok".equals(result)) {
				profileHandler.sendEmptyMessage(21);
			} else {
				profileHandler.sendEmptyMessage(22);
			}
		}
	}

	// 修改生日
	private class ModifyBirthdayThread extends Thread {

		/**
		 * Builds the unpadded birthday, e.g. year Y, month 5, day 3 gives "Y-5-3", and sends it in
		 * the fourth slot; "ok" posts 23 carrying that text.
		 */
		@Override
		public void run() {
			String result = null;
			String bd = new StringBuilder().append(selectedYear).append("-")
					.append(selectedMonth).append("-").append(selectedDay)
					.toString();
			try {
				result = new HomeService(context).modifyInfo(
						null, "1", null, bd);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if ("ok".equals(result)) {
				profileHandler.obtainMessage(23, bd).sendToTarget();
			} else {
				profileHandler.sendEmptyMessage(22);
			}
		}
	}

}
