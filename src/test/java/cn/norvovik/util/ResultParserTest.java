/*
 * Feeds ResultParser hand-written server replies and checks the beans it builds, in both list form
 * and single form. A Code 200 reply yields its Value, and a Code 500 reply keeps its Code and
 * Message. A body that is not JSON yields null from each of the three entry points:
 * parseResultBean, toResultBean and toResultListBean.
 */
package cn.norvovik.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import cn.norvovik.entity.PointInfoBean;
import cn.norvovik.entity.ResultBean;
import cn.norvovik.entity.ResultListBean;

/** The envelope rules every server call rests on: Code 200 carries Value, another Code carries Message. */
public class ResultParserTest {

	@Test
	public void code200GivesTheValue() {
		String json = "{\"Code\":200,\"Message\":\"\",\"Value\":[{\"ID\":3,\"IsEnable\":1,\"Name\":\"100\"}]}";
		// The element class is passed in so the Value array becomes PointInfoBean objects; Name
		// stays the string "100".
		ResultListBean<PointInfoBean> list = new ResultParser<PointInfoBean>(PointInfoBean.class, json).toResultListBean();
		assertEquals(200, list.getCode());
		assertEquals("100", list.getValue().get(0).getName());
		// The static parseResultBean takes no element class, and a string Value comes back as the
		// string "7".
		assertEquals(200, ResultParser.parseResultBean("{\"Code\":200,\"Message\":\"\",\"Value\":\"7\"}").getCode());
		assertEquals("7", ResultParser.parseResultBean("{\"Code\":200,\"Message\":\"\",\"Value\":\"7\"}").getValue());
	}

	@Test
	public void otherCodeGivesTheMessage() {
		String json = "{\"Code\":500,\"Message\":\"验证码错误\",\"Value\":\"\"}";
		// toResultBean takes the text again although the constructor already had it; the tests
		// pass the same string to both.
		ResultBean<PointInfoBean> bean = new ResultParser<PointInfoBean>(PointInfoBean.class, json).toResultBean(json);
		assertEquals(500, bean.getCode());
		assertEquals("验证码错误", bean.getMessage());
	}

	@Test
	public void bodyThatIsNotJsonGivesNoBean() {
		String body = "<html>502 Bad Gateway</html>";
		// An HTML gateway error page gives null from all three calls, not an exception.
		assertNull(ResultParser.parseResultBean(body));
		assertNull(new ResultParser<PointInfoBean>(PointInfoBean.class, body).toResultBean(body));
		assertNull(new ResultParser<PointInfoBean>(PointInfoBean.class, body).toResultListBean());
	}
}
