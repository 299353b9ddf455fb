/*
 * Robolectric tests for SMS login, sign-in and gift-code points, profile and avatar edits,
 * recharge, the points and message lists, the update check and install, feedback, push and logout.
 * Each test drives a screen by clicks and lets background work finish with waitUntil or by
 * advancing the main looper's clock. It then checks the screen and the seed member's record on the
 * in-process server, which it reads through member().
 */
package cn.norvovik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.StrictMode;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.norvovik.api.FeedbackApi;
import cn.norvovik.entity.UserInfo;
import cn.norvovik.service.AlarmService;
import cn.norvovik.view.ZListView;
import cn.norvovik.view.wheel.AbstractWheel;
import shopserver.MemberRoutes;
import shopserver.ShopServer;

import com.unionpay.uppayplugin.APKActivity;

/** The OLD member centre, login, profile, points, messages, settings and feedback. */
@RunWith(RobolectricTestRunner.class)
public class MemberCentreTest extends OldScreens {

	/**
	 * Reads the seed member directly from the server routes, so assertions see what the app saved
	 * rather than what the screen shows.
	 */
	private static MemberRoutes.Member member() throws Exception {
		return ShopServer.get().area(MemberRoutes.class).find(ACCOUNT);
	}

	@Test
	public void loginBySmsCode() throws Exception {
		ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
		login.findViewById(R.id.tv_login_getcode).performClick();
		// Idling the main looper delivers the toast posted for the empty number.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("手机号码不可为空！", ShadowToast.getTextOfLatestToast());

		((EditText) login.findViewById(R.id.et_login_account)).setText(MOBILE);
		login.findViewById(R.id.tv_login_getcode).performClick();
		TextView getCode = login.findViewById(R.id.tv_login_getcode);
		waitUntil(() -> getCode.getText().toString().startsWith("重新获取"));
		// after two minutes a new code may be asked for, and it counts down again
		for (int s = 0; s < 121; s++)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// After 121 one-second ticks the countdown has run out, and the label is back to 获取验证码.
		assertEquals("获取验证码", getCode.getText().toString());
		getCode.performClick();
		waitUntil(() -> getCode.getText().toString().startsWith("重新获取"));
		for (int s = 0; s < 3; s++)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// The new countdown starts again near two minutes, so three ticks leave 116.
		assertEquals("重新获取(116)", getCode.getText().toString());
		String code = ShopServer.get().area(MemberRoutes.class).codeFor(MOBILE);

		((EditText) login.findViewById(R.id.et_login_checkcode)).setText(code.equals("000000") ? "111111" : "000000");
		// The code typed above always differs from the server's code, so this login must fail and
		// store no user.
		login.findViewById(R.id.bt_login_ok).performClick();
		waitUntil(() -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(new UserInfo(app).getUserIsLogin());

		((EditText) login.findViewById(R.id.et_login_checkcode)).setText(code);
		login.findViewById(R.id.bt_login_ok).performClick();
		// A successful login finishes the screen and opens Member, and the stored account must
		// match the seed member.
		waitUntil(() -> login.isFinishing());
		assertEquals(Member.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		assertEquals(ACCOUNT, new UserInfo(app).getUser().getAccount());
	}

	@Test
	public void signInGivesPointsOnceADay() throws Exception {
		login();
		Member screen = Robolectric.buildActivity(Member.class).setup().get();
		// The seed member starts at 120 points. Signing in adds 5, shows 已签到 and removes the click
		// listener.
		waitUntil(() -> "120".equals(screen.pointsText.getText().toString()));
		screen.findViewById(R.id.member_sign).performClick();
		waitUntil(() -> "125".equals(screen.pointsText.getText().toString()));
		assertEquals("已签到     ", screen.signText.getText().toString());
		assertFalse(screen.findViewById(R.id.member_sign).hasOnClickListeners());

		// A second Member screen reads the server's state: the member has already signed in today,
		// so there is no listener and the points stay at 125.
		Member later = Robolectric.buildActivity(Member.class).setup().get();
		waitUntil(() -> "125".equals(later.pointsText.getText().toString()));
		assertFalse(later.findViewById(R.id.member_sign).hasOnClickListeners());
		assertEquals(125, member().Points);
	}

	@Test
	public void giftCodeAddsPointsAndAWrongCodeAsksAgain() throws Exception {
		login();
		Member screen = Robolectric.buildActivity(Member.class).setup().get();
		ListView menu = screen.findViewById(R.id.member_listview);
		// Menu row 3 opens the gift-code input dialog.
		menu.performItemClick(null, 3, 3);
		Dialog dialog = lastDialog();
		((EditText) dialog.findViewById(R.id.et_dialog_input)).setText("NOPE");
		dialog.findViewById(R.id.bt_dialog_right).performClick();
		// A wrong code shows a new dialog, so the wait compares dialog identity. LP100 then adds
		// 100 points: 120 + 100 = 220.
		waitUntil(() -> lastDialog() != dialog && lastDialog().isShowing());
		Dialog retry = lastDialog();
		assertEquals("您输入的礼品码不正确，请重新输入", ((TextView) retry.findViewById(R.id.tv_dialog_message)).getText());

		((EditText) retry.findViewById(R.id.et_dialog_input)).setText("LP100");
		retry.findViewById(R.id.bt_dialog_right).performClick();
		waitUntil(() -> "兑换成功，获得100个省点".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(220, member().Points);
	}

	@Test
	public void profileChangesAreSavedOnTheServer() throws Exception {
		login();
		Myinfo info = Robolectric.buildActivity(Myinfo.class).setup().get();
		waitUntil(() -> info.professionList != null);
		info.findViewById(R.id.myinfo_rel2).performClick();
		((EditText) info.nicknameDialog.findViewById(R.id.et_dialog_input)).setText("省钱达人");
		info.nicknameDialog.findViewById(R.id.bt_dialog_right).performClick();
		// The nickname is checked on the server record, because the save runs in the background.
		waitUntil(() -> "省钱达人".equals(member().Nickname));

		// the profession wheel: 学生 is the first choice
		info.findViewById(R.id.myinfo_rel4).performClick();
		Dialog wheelDialog = lastDialog();
		AbstractWheel wheel = wheelDialog.findViewById(R.id.wheel);
		wheel.performItemClick(null, 0, 0);
		wheelDialog.findViewById(R.id.tv_wdialog_ok).performClick();
		waitUntil(() -> "学生".equals(member().ProfessionName));
		// Changing only the profession must leave the stored birthday, 1990-3-7, unchanged.
		assertEquals("1990-3-7", member().BirthDay);
		waitUntil(() -> "学生".equals(((TextView) info.findViewById(R.id.myinfo_touxiang_cname)).getText().toString()));
	}

	@Test
	public void theBirthdayPickerStartsAtTheStoredBirthday() throws Exception {
		login();
		Myinfo info = Robolectric.buildActivity(Myinfo.class).setup().get();
		info.findViewById(R.id.myinfo_rel5).performClick();
		Dialog picker = lastDialog();
		String shown = "";
		// The current items of the three wheels are joined, so 1990年 + 3月 + 7日 must match the
		// stored 1990-3-7.
		for (int id : new int[] { R.id.wyear, R.id.wmonth, R.id.wday }) {
			AbstractWheel wheel = picker.findViewById(id);
			shown += wheel.getAdapter().getItem(wheel.getCurrentItem());
		}
		assertEquals("1990年3月7日", shown);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void anAvatarFromTheGalleryUploadsTheCrop() throws Exception {
		login();
		Myinfo info = Robolectric.buildActivity(Myinfo.class).setup().get();
		info.findViewById(R.id.myinfo_rel1).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
		// Item 0 of the avatar dialog is the gallery choice, which starts ACTION_PICK for a
		// result.
		Intent gallery = shadowOf(info).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, gallery.getAction());
		shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		// A 200×200 bitmap comes back as the crop's data extra, and the uploaded image must read
		// back at that same size.
		shadowOf(info).receiveResult(crop, Activity.RESULT_OK,
				new Intent().putExtra("data", Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
		waitUntil(() -> "上传成功".equals(info.uploadMessage));
		// ImgPath is a URL that ImageIO can read directly, which lets the test check the stored
		// image's size.
		BufferedImage uploaded = ImageIO.read(new URL(member().ImgPath));
		assertEquals(200, uploaded.getWidth());
		assertEquals(200, uploaded.getHeight());
	}

	@Test
	public void aRechargeChargesThePriceShown() throws Exception {
		login();
		MyPointsRecharge recharge = Robolectric.buildActivity(MyPointsRecharge.class).setup().get();
		waitUntil(() -> recharge.adapter != null && recharge.adapter.getCount() == 3);
		// 500 点
		recharge.adapter.getView(1, null, recharge.gridView).findViewById(R.id.tv_seller).performClick();
		// The price shown for the 500-point item is read before submitting. It must equal 50 and
		// match total_fee in the pay string.
		String shown = recharge.priceText.getText().toString();
		recharge.findViewById(R.id.bt_recharge_submit).performClick();
		waitUntil(() -> recharge.isFinishing());
		// The recharge screen finishes and starts the payment activity. Clicking one pay option
		// there starts another activity, whose url extra holds the order string.
		APKActivity pay = Robolectric.buildActivity(APKActivity.class, shadowOf(recharge).getNextStartedActivity()).setup().get();
		pay.findViewById(R.id.alipay_rel).performClick();
		String payString = shadowOf(pay).getNextStartedActivity().getStringExtra("url");
		assertEquals("50", shown);
		assertTrue(payString, payString.contains("total_fee=\"50.00\""));
	}

	@Test
	public void pointsListShowsTheHistory() throws Exception {
		login();
		MyPoints points = Robolectric.buildActivity(MyPoints.class).setup().get();
		ZListView list = points.findViewById(R.id.mypoints_listview);
		// There are three history rows and a balance of 120; the top-right button opens recharge.
		waitUntil(() -> points.adapter != null && points.adapter.getCount() == 3);
		assertEquals("120", points.pointsText.getText().toString());
		points.findViewById(R.id.tv_top_right_set).performClick();
		assertEquals(MyPointsRecharge.class.getName(), shadowOf(points).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aMessageLinkOpensItsTarget() throws Exception {
		login();
		Mynotice notice = Robolectric.buildActivity(Mynotice.class).setup().get();
		ZListView list = notice.findViewById(R.id.mynotice_listview);
		waitUntil(() -> notice.adapter != null && notice.adapter.getCount() == 3);
		// The row is built directly through the adapter so that its review link can be clicked.
		// The link opens ActiveDetail for aid 1.
		android.view.View row = notice.adapter.getView(0, null, list);
		row.findViewById(R.id.mynotice_adapter_review).performClick();
		Intent next = shadowOf(notice).getNextStartedActivity();
		assertEquals(ActiveDetail.class.getName(), next.getComponent().getClassName());
		assertEquals(1, next.getIntExtra("aid", 0));
	}

	@Test
	public void updateCheckOffersTheNewVersion() throws Exception {
		ActivitySetting setting = Robolectric.buildActivity(ActivitySetting.class).setup().get();
		setting.findViewById(R.id.rl_check_update).performClick();
		// The check is complete once both fields are set; the latest alert dialog then carries the
		// update notes.
		waitUntil(() -> setting.updateInfo != null && setting.cacheCleaner != null);
		TextView content = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.update_dialog_tv2);
		assertTrue(content.getText().toString().contains("新增礼品码兑换"));
	}

	@Test
	public void theDownloadedUpdateOpensInTheInstaller() throws Exception {
		ActivitySetting setting = Robolectric.buildActivity(ActivitySetting.class).setup().get();
		setting.findViewById(R.id.rl_check_update).performClick();
		waitUntil(() -> setting.cacheCleaner != null);
		// Three known bytes are written to the file the provider serves, so that the read below
		// can count them.
		Files.write(new File(setting.getFilesDir(), "appupdate.apk").toPath(), new byte[] {1, 2, 3});
		// Android turns this check on for apps that target 24 or later.
		StrictMode.class.getMethod("enableDeathOnFileUriExposure").invoke(null);
		try {
			setting.cacheCleaner.install();
		} finally {
			// Turned off in finally so that the process-wide setting does not carry over into
			// later tests, even when install throws.
			StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
		}
		Intent install = shadowOf(setting).getNextStartedActivity();
		// Reading through the content resolver into an 8-byte buffer must return exactly the 3
		// bytes written.
		assertEquals(3, setting.getContentResolver().openInputStream(install.getData()).read(new byte[8]));
	}

	@Test
	public void feedbackIsSubmittedThenListed() throws Exception {
		login();
		ActivityFeedback feedback = Robolectric.buildActivity(ActivityFeedback.class).setup().get();
		waitUntil(() -> feedback.pageResult != null);
		feedback.findViewById(R.id.tv_top_right_set).performClick();
		// Submitting without contact details shows the 请填写联系方式 dialog and sends nothing.
		assertEquals("请填写联系方式", ((TextView) lastDialog().findViewById(R.id.tv_dialog_message)).getText());

		((EditText) feedback.findViewById(R.id.et_feedback_lianxi)).setText(MOBILE);
		((EditText) feedback.findViewById(R.id.et_feedback_content)).setText("希望多些面馆的优惠");
		feedback.findViewById(R.id.tv_top_right_set).performClick();
		// After a successful submit the list reloads with the single item, and the content box is
		// cleared.
		waitUntil(() -> feedback.feedbackAdapter != null && feedback.feedbackAdapter.getCount() == 1);
		assertEquals("希望多些面馆的优惠", feedback.feedbackItems.get(0).getFeedBack());
		assertEquals("", feedback.contentInput.getText().toString());
	}

	@Test
	public void feedbackListLoadsItsSecondPage() throws Exception {
		login();
		// Eleven entries make a first page of ten. Loading more adds the eleventh, which is 反馈 1,
		// at the end of the list.
		for (int i = 1; i <= 11; i++)
			new FeedbackApi(app).submitFeedback(ACCOUNT, "反馈 " + i, MOBILE);
		ActivityFeedback feedback = Robolectric.buildActivity(ActivityFeedback.class).setup().get();
		waitUntil(() -> feedback.feedbackAdapter != null && feedback.feedbackAdapter.getCount() == 10);
		feedback.onLoadMore();
		waitUntil(() -> feedback.feedbackItems.size() == 11);
		// Idling lets the adapter change reach the ListView. Headers and footers are subtracted so
		// that only feedback rows are counted.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(11, feedback.feedbackList.getCount() - feedback.feedbackList.getHeaderViewsCount()
				- feedback.feedbackList.getFooterViewsCount());
		assertEquals("反馈 1", feedback.feedbackItems.get(10).getFeedBack());
	}

	@Test
	public void pushSwitchPollsTheMembersNotifications() throws Exception {
		login();
		ActivitySetting setting = Robolectric.buildActivity(ActivitySetting.class).setup().get();
		setting.findViewById(R.id.sw_push_msg).performClick();
		Intent start = shadowOf(setting).getNextStartedService();
		assertEquals(AlarmService.class.getName(), start.getComponent().getClassName());
		// The service is created and given the start intent by hand, so that its polling runs
		// inside the test.
		Robolectric.buildService(AlarmService.class, start).create().startCommand(0, 1);
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		waitUntil(() -> shadowOf(notifications).size() == 3);
		// a minute later the service asks again, and each message is pushed only once
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		// The sleep and the extra idle let the second poll's answer come back and be posted. The
		// count must still be 3, as no message is pushed twice.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, shadowOf(notifications).size());
		// Switching push off stores false as the push setting.
		setting.findViewById(R.id.sw_push_msg).performClick();
		assertFalse(new UserInfo(app).getPushMsg());
	}

	@Test
	public void logoutForgetsTheMember() throws Exception {
		login();
		ActivitySetting setting = Robolectric.buildActivity(ActivitySetting.class).setup().get();
		setting.findViewById(R.id.ll_exit_login).performClick();
		// Confirming logout finishes the settings screen and clears both the login flag and the
		// stored user.
		lastDialog().findViewById(R.id.bt_dialog_right).performClick();
		assertTrue(setting.isFinishing());
		assertFalse(new UserInfo(app).getUserIsLogin());
		assertNull(new UserInfo(app).getUser());
	}
}
