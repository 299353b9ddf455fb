/*
 * Robolectric tests of SMS-code login through MemberApi. Each test reads the issued code back from
 * the server's MemberRoutes area, so both a correct code and a wrong one can be tried.
 */
package cn.norvovik.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.norvovik.entity.ResultStringBean;
import cn.norvovik.entity.User;
import shopserver.MemberRoutes;
import shopserver.ShopServer;

/** Login by SMS code through MemberApi (UrlJsonClient) against the shop server. */
@RunWith(RobolectricTestRunner.class)
public class MemberApiTest {

	private MemberApi api;

	@Before
	public void setUp() throws Exception {
		ShopServer.get().reset();
		api = new MemberApi(RuntimeEnvironment.getApplication());
	}

	@Test
	public void onlyTheSentCodeLogsIn() throws Exception {
		assertEquals(200, api.getVerifyCode("13900000002").getCode());
		String code = ShopServer.get().area(MemberRoutes.class).codeFor("13900000002");
		// Picks a code that differs from the real one: if the real code is 000000, it uses 111111.
		String wrong = code.equals("000000") ? "111111" : "000000";

		// A wrong code is refused without using up the sent one, since the real code still logs in
		// next.
		ResultStringBean refused = api.loginMobile("", "13900000002", wrong, "");
		assertNotEquals(200, refused.getCode());
		assertEquals("验证码不正确", refused.getMessage());

		ResultStringBean ok = api.loginMobile("", "13900000002", code, "");
		assertEquals(200, ok.getCode());
		// The login value is the member JSON that User parses.
		User user = new User(ok.getValue().toString());
		assertEquals("13900000002", user.getMobile());
		// The code is spent; a new one logs the same member in again.
		assertNotEquals(200, api.loginMobile("", "13900000002", code, "").getCode());
		api.getVerifyCode("13900000002");
		ResultStringBean again = api.loginMobile("", "13900000002", ShopServer.get().area(MemberRoutes.class).codeFor("13900000002"), "");
		// Logging in again with the same mobile returns the same account, not a new member.
		assertEquals(user.getAccount(), new User(again.getValue().toString()).getAccount());
		// For this member, Pop_Gift reads 1 through getMember.
		assertEquals("1", new JSONObject(api.getMember(user.getAccount(), "")).getString("Pop_Gift"));
	}

	@Test
	public void emptyMobileIsRefused() {
		ResultStringBean code = api.getVerifyCode("");
		assertNotEquals(200, code.getCode());
		assertEquals("请输入正确的手机号码", code.getMessage());
		// An empty mobile and code are refused at login too.
		assertNotEquals(200, api.loginMobile("", "", "", "").getCode());
	}
}
