/*
 * Robolectric tests that drive ActivityApi and MemberApi against ShopServer; the reset in setUp
 * gives every test the same starting state.
 */
package cn.norvovik.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.norvovik.entity.CodeExchangeBean;
import cn.norvovik.entity.ResultBean;
import cn.norvovik.entity.User;
import shopserver.ShopServer;

/** Codes through ActivityApi (Gson beans) and the daily sign-in through MemberApi. */
@RunWith(RobolectricTestRunner.class)
public class ActivityApiTest {

	private Context context;
	private ActivityApi api;

	@Before
	public void setUp() throws Exception {
		ShopServer.get().reset();
		context = RuntimeEnvironment.getApplication();
		api = new ActivityApi(context);
	}

	@Test
	public void aCodeWorksOnce() {
		MemberApi member = new MemberApi(context);
		// The first use of the code succeeds, returns type 1 and leaves member M10001 with 220
		// points.
		ResultBean<CodeExchangeBean> gift = api.exchangeCode("M10001", "LP100");
		assertEquals("1", gift.getValue().getType());
		assertEquals("220", new User(member.getMember("M10001", "")).getPoints());
		// Reusing the same code must fail with the already-used message.
		ResultBean<CodeExchangeBean> again = api.exchangeCode("M10001", "LP100");
		assertNotEquals(200, again.getCode());
		assertEquals("该兑换码已被使用", again.getMessage());

		// An activity's code joins it: status 2 (may join) becomes 3 (receive the goods).
		assertEquals(2, api.getActivityDetail("2", "M10001").getValue().getStatus());
		assertEquals(200, api.exchangeCode("M10001", "HD2026").getCode());
		assertEquals(3, api.getActivityDetail("2", "M10001").getValue().getStatus());
	}

	@Test
	public void signInOnceADay() {
		MemberApi member = new MemberApi(context);
		// The first sign-in of the day returns the reward message; a second one on the same day is
		// refused.
		assertEquals("签到成功，获得5个省点", member.getGift("M10001"));
		assertEquals("异常：今天已经签到过了", member.getGift("M10001"));
		// After signing in, the member's Pop_Gift field reads 0.
		assertEquals("0", new User(member.getMember("M10001", "")).getPop_Gift());
	}
}
