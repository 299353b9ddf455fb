/*
 * Exercises the member account screens using helpers of MemberTestSupport. start builds an
 * activity, smsCode runs a click and returns the code it produced, waitFor and waitForToast poll,
 * and login signs MOBILE in. Each test fills fields and clicks buttons, then checks toasts, the
 * static BaseActivity.user and UserInfo's login flag. The server's data is also checked through
 * ActivityHelper calls, so what a screen shows and what the server holds are verified together.
 */
package cn.norvovik.app.activity.membercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.homepage.MainTabActivity;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.util.UserInfo;
import cn.norvovik.app.view.wheel.AbstractWheel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Register, log in, reset the password, profile, messages, points, feedback, settings. */
@RunWith(RobolectricTestRunner.class)
public class MemberAccountTest extends MemberTestSupport {

	/**
	 * Opens a fresh ActivityLogin on each call, fills both fields and submits; the outcome is left
	 * to the caller's waits.
	 */
	private static void loginScreen(String mobile, String password) {
		ActivityLogin login = start(ActivityLogin.class);
		login.phoneEdit.setText(mobile);
		login.passwordEdit.setText(password);
		login.findViewById(R.id.button_set_new_password).performClick();
	}

	@Test
	public void registerThenLogIn() throws Exception {
		final ActivityReg reg = start(ActivityReg.class);
		reg.phoneEdit.setText("13900001111");
		// The code the click made the server send is captured, so the test can type it in.
		String code = smsCode(() -> reg.sendCodeButton.performClick());
		waitForToast("验证码已发送");
		// Once a code has been sent, canSendCode must be false.
		assertFalse(reg.canSendCode);
		reg.codeEdit.setText(code);
		reg.passwordEdit.setText("secret1");
		reg.findViewById(R.id.submit).performClick();
		waitFor(() -> reg.successDialog != null && reg.successDialog.isShowing());
		reg.successDialog.findViewById(R.id.confirm_btn).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
		assertTrue(reg.isFinishing());

		// A wrong password must leave BaseActivity.user null.
		loginScreen("13900001111", "wrong1");
		waitForToast("密码错误");
		assertNull(BaseActivity.user);

		ShadowToast.reset();
		loginScreen("", "secret1");
		waitForToast("手机号和密码不能为空");

		loginScreen("13900001111", "secret1");
		waitFor(() -> BaseActivity.user != null);
		// The stored mobile is masked: 13900001111 becomes 139xxxx1111.
		assertEquals("139xxxx1111", BaseActivity.user.getMobile());
		assertTrue(new UserInfo(RuntimeEnvironment.getApplication()).isLogin());
	}

	@Test
	public void registrationRefusesAWrongCodeAndAKnownPhone() throws Exception {
		final ActivityReg reg = start(ActivityReg.class);
		reg.phoneEdit.setText("13900002222");
		smsCode(() -> reg.sendCodeButton.performClick());
		// "000000x" cannot match the code sent, so the submit must be refused.
		reg.codeEdit.setText("000000x");
		reg.passwordEdit.setText("secret1");
		reg.findViewById(R.id.submit).performClick();
		waitForToast("验证码不正确");

		final ActivityReg again = start(ActivityReg.class);
		// MOBILE already belongs to a member, so sending a code shows the login prompt instead;
		// confirming it starts ActivityLogin and finishes this screen.
		again.phoneEdit.setText(MOBILE);
		again.sendCodeButton.performClick();
		waitFor(() -> again.loginPromptDialog != null && again.loginPromptDialog.isShowing());
		again.loginPromptDialog.findViewById(R.id.comfirm_btn).performClick();
		assertEquals(ActivityLogin.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
		assertTrue(again.isFinishing());
	}

	@Test
	public void resetPasswordWorksForTheNextLogin() throws Exception {
		final ActivityForget forget = start(ActivityForget.class);
		forget.phoneEdit.setText(MOBILE);
		String code = smsCode(() -> forget.getCodeView.performClick());
		forget.confirmEdit.setText(code);
		forget.passwordEdit.setText("newpass9");
		forget.findViewById(R.id.button_set_new_password).performClick();
		waitFor(() -> forget.isFinishing());

		// Checked straight against the server: the old password now yields 400, the new one 200.
		ActivityHelper api = new ActivityHelper(RuntimeEnvironment.getApplication());
		assertEquals(400, api.login(MOBILE, PASSWORD).getCode());
		assertEquals(200, api.login(MOBILE, "newpass9").getCode());
	}

	@Test
	public void profileNicknameSaved() throws Exception {
		login(MOBILE, PASSWORD);
		ActivityMyInfo info = start(ActivityMyInfo.class);
		info.findViewById(R.id.my_info_nickname_rl).performClick();
		// nicknameDialog is the dialog the click on the nickname row just opened.
		Dialog dialog = info.nicknameDialog;
		((EditText) dialog.findViewById(R.id.middle_edit_text)).setText("新昵称");
		dialog.findViewById(R.id.comfirm_btn).performClick();
		waitForToast("昵称修改成功");
		assertEquals("新昵称", ((TextView) info.findViewById(R.id.my_info_nickname_tv)).getText().toString());
		assertEquals("新昵称", new ActivityHelper(info).getMemberInfo(BaseActivity.user.getAccount()).getValue().getNickname());
	}

	@Test
	public void profileBirthdaySavedKeepsTheProfession() throws Exception {
		login(MOBILE, PASSWORD);
		ActivityMyInfo info = start(ActivityMyInfo.class);
		info.findViewById(R.id.my_info_birthday_rl).performClick();
		Dialog dialog = latestDialog();
		((AbstractWheel) dialog.findViewById(R.id.year)).setCurrentItem(1991 - (info.currentYear - 100));
		((AbstractWheel) dialog.findViewById(R.id.month)).setCurrentItem(5);
		((AbstractWheel) dialog.findViewById(R.id.day)).setCurrentItem(14);
		// Wheel items are zero-based, and the year wheel starts at currentYear - 100. So 1991 sits
		// at 1991 - (currentYear - 100), and month 5 and day 14 give 6 and 15, making 1991-6-15.
		dialog.findViewById(R.id.confirm).performClick();
		waitForToast("已成功更改为1991-6-15");
		assertEquals("1991-6-15", ((TextView) info.findViewById(R.id.my_info_birthday_tv)).getText().toString());
		// Saving the birthday must leave the profession unchanged, both on screen and in
		// BaseActivity.user.
		assertEquals("上班族", ((TextView) info.findViewById(R.id.my_info_profession_tv)).getText().toString());
		assertEquals("1991-6-15", BaseActivity.user.getBirthDay());
		assertEquals("上班族", BaseActivity.user.getProfessionName());
		assertEquals("1991-6-15", new ActivityHelper(info).getMemberInfo(BaseActivity.user.getAccount()).getValue().getBirthDay());
	}

	@Test
	public void birthdayPickerConfirmedUntouchedKeepsTheBirthday() throws Exception {
		login(MOBILE, PASSWORD);
		ActivityMyInfo info = start(ActivityMyInfo.class);
		info.findViewById(R.id.my_info_birthday_rl).performClick();
		latestDialog().findViewById(R.id.confirm).performClick();
		// Nothing is expected to change, so there is no condition to wait for. The test sleeps a
		// fixed second and idles once, then checks that 1990-5-3 holds both on screen and on the
		// server.
		Thread.sleep(1000);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("1990-5-3", ((TextView) info.findViewById(R.id.my_info_birthday_tv)).getText().toString());
		assertEquals("1990-5-3", new ActivityHelper(info).getMemberInfo(BaseActivity.user.getAccount()).getValue().getBirthDay());
	}

	@Test
	public void messagesAndPointsListed() throws Exception {
		login(MOBILE, PASSWORD);
		final ActivityMyMessage messages = start(ActivityMyMessage.class);
		// The first page holds 10 messages, and the loading dialog must be gone once it shows;
		// onLoadMore then adds 2 more for 12.
		waitFor(() -> messages.messageAdapter != null && messages.messageAdapter.getCount() == 10);
		assertFalse(messages.loadingDialog.isShowing());
		messages.onLoadMore();
		waitFor(() -> messages.messageAdapter.getCount() == 12);

		final ActivityMyPoints points = start(ActivityMyPoints.class);
		waitFor(() -> points.pointsAdapter != null && points.pointsAdapter.getCount() == 10);
		assertFalse(points.loadingDialog.isShowing());
		assertEquals("100", points.pointsText.getText().toString());
	}

	@Test
	public void pointsOpenedWithWhereGoBackToTheMainTabs() throws Exception {
		login(MOBILE, PASSWORD);
		// With "where" set to "come4order", the back key starts MainTabActivity.
		ActivityMyPoints points = start(ActivityMyPoints.class, new Intent().putExtra("where", "come4order"));
		points.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(MainTabActivity.class.getName(), shadowOf(points).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void feedbackSubmittedThenShown() throws Exception {
		login(MOBILE, PASSWORD);
		final ActivityFeedback feedback = start(ActivityFeedback.class);
		((EditText) feedback.findViewById(R.id.edit_feedback_contact)).setText("13800000001");
		feedback.contentEdit.setText("楼下快递柜坏了");
		feedback.findViewById(R.id.button_feedback_submit).performClick();
		waitFor(() -> feedback.messageDialog != null && feedback.messageDialog.isShowing());
		feedback.messageDialog.findViewById(R.id.confirm_btn).performClick();
		// Confirming the success dialog starts ActivityFeedbackShow. That intent builds the
		// screen, whose list of two entries starts with the feedback just sent.
		Intent next = shadowOf(feedback).getNextStartedActivity();
		assertEquals(ActivityFeedbackShow.class.getName(), next.getComponent().getClassName());

		final ActivityFeedbackShow show = start(ActivityFeedbackShow.class, next);
		waitFor(() -> show.adapter != null && show.adapter.getCount() == 2);
		assertEquals("楼下快递柜坏了", show.feedbackList.get(0).getContent());
	}

	@Test
	public void updateCheckThenLogout() throws Exception {
		login(MOBILE, PASSWORD);
		final ActivitySetting setting = start(ActivitySetting.class);
		setting.findViewById(R.id.updateLayout).performClick();
		// The check is done only when both the update result is set and a dialog is showing; the
		// server offers version 2.0.
		waitFor(() -> setting.updateResult != null && latestDialog() != null && latestDialog().isShowing());
		assertEquals("2.0", setting.updateResult.getValue().getNewVersion());

		setting.findViewById(R.id.logoutLayout).performClick();
		setting.logoutDialog.findViewById(R.id.comfirm_btn).performClick();
		waitFor(() -> setting.isFinishing());
		assertNull(BaseActivity.user);
		assertFalse(new UserInfo(setting).isLogin());
		// After logout, the server answers signIn with 401.
		assertEquals(401, new ActivityHelper(setting).signIn().getCode());
	}
}
