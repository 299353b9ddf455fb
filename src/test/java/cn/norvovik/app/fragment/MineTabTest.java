/*
 * Drives the Mine tab of MainTabActivity for a logged-in member, using the inherited helpers
 * login, start, waitFor and waitForToast. One test signs in for the day and checks that the points
 * go from 100 to 105 and the sign-in row stops taking clicks. It also checks that a second sign-in
 * through ActivityHelper answers code 300. The other test redeems a gift code, then sees the same
 * code refused as used and an unknown code refused as wrong, with the points left at 150.
 */
package cn.norvovik.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.homepage.MainTabActivity;
import cn.norvovik.app.activity.membercenter.MemberTestSupport;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Mine tab: daily sign-in and the gift code. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends MemberTestSupport {

	/**
	 * Starts the main tabs and switches to Mine. It then waits until the gift code row exists,
	 * which the tests take as the sign that the tab's views are in place.
	 */
	private static MainTabActivity mineTab() throws Exception {
		final MainTabActivity tab = start(MainTabActivity.class);
		tab.findViewById(R.id.tab_mine).performClick();
		waitFor(() -> tab.findViewById(R.id.gift_code_layout) != null);
		return tab;
	}

	private static TextView text(MainTabActivity tab, int id) {
		return (TextView) tab.findViewById(id);
	}

	@Test
	public void signInOnceADay() throws Exception {
		login(MOBILE, PASSWORD);
		final MainTabActivity tab = mineTab();
		// Points must read 100 before signing in, so the later 105 is a known rise of 5.
		waitFor(() -> "100".equals(text(tab, R.id.points_count).getText().toString()));
		tab.findViewById(R.id.sign_in_layout).performClick();
		waitForToast("签到成功");
		waitFor(() -> "已签到".equals(text(tab, R.id.sign_in_text).getText().toString()));
		assertEquals("105", text(tab, R.id.points_count).getText().toString());
		// After signing in, the row has lost its click listener, so the day's sign-in cannot be
		// started again from the screen.
		assertFalse(tab.findViewById(R.id.sign_in_layout).hasOnClickListeners());
		// A second sign-in the same day, made straight through ActivityHelper, is refused with
		// code 300.
		assertEquals(300, new ActivityHelper(tab).signIn().getCode());
	}

	private static void enterCode(MainTabActivity tab, Dialog dialog, String code) {
		((EditText) dialog.findViewById(R.id.middle_edit_text)).setText(code);
		dialog.findViewById(R.id.comfirm_btn).performClick();
	}

	/**
	 * Returns "" when the dialog has no message view, so a waitFor condition on a dialog of
	 * another layout stays false instead of throwing.
	 */
	private static String message(Dialog dialog) {
		TextView text = (TextView) dialog.findViewById(R.id.dialog_message);
		return text == null ? "" : text.getText().toString();
	}

	@Test
	public void giftCodeOnce() throws Exception {
		login(MOBILE, PASSWORD);
		final MainTabActivity tab = mineTab();
		tab.findViewById(R.id.gift_code_layout).performClick();
		final Dialog first = ShadowDialog.getLatestDialog();
		enterCode(tab, first, "GIFT2026");
		// The answer comes in a new dialog. The condition first waits for a dialog other than the
		// one typed into, then for its message to report success.
		waitFor(() -> ShadowDialog.getLatestDialog() != first && message(ShadowDialog.getLatestDialog()).contains("兑换成功"));
		waitFor(() -> "150".equals(text(tab, R.id.points_count).getText().toString()));

		tab.findViewById(R.id.gift_code_layout).performClick();
		final Dialog again = ShadowDialog.getLatestDialog();
		enterCode(tab, again, "GIFT2026");
		// Entering the same code a second time is refused as already used.
		waitFor(() -> ShadowDialog.getLatestDialog() != again && message(ShadowDialog.getLatestDialog()).contains("已使用"));

		tab.findViewById(R.id.gift_code_layout).performClick();
		final Dialog wrong = ShadowDialog.getLatestDialog();
		enterCode(tab, wrong, "NOSUCHCODE");
		// A code that does not exist is refused as wrong.
		waitFor(() -> ShadowDialog.getLatestDialog() != wrong && message(ShadowDialog.getLatestDialog()).contains("不正确"));
		// The member record read straight from ActivityHelper still holds 150, so neither refusal
		// changed the points.
		assertEquals(150, Integer.parseInt(new ActivityHelper(tab).getMemberInfo(BaseActivity.user.getAccount()).getValue().getPoints()));
	}
}
