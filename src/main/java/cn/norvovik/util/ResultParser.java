/*
 * Turns JSON text from the server into result beans. The instance methods decode the stored json
 * with the stored bean class through ResultBean or ResultListBean, while parseResultBean reads the
 * Code, Message and Value fields of any JSON string. Each parse returns null instead of throwing
 * when decoding fails.
 */
package cn.norvovik.util;

import cn.norvovik.entity.ResultBean;
import cn.norvovik.entity.ResultListBean;
import cn.norvovik.entity.ResultStringBean;

import org.json.JSONObject;

/**Json数据解析类*/
public final class ResultParser<T> {
    //处理数据的类型
    private Class beanClass;
    //待处理的json字符串
    private String json="";
    /**Json数据解析类构造器*/
    public ResultParser(Class bClass,String json) {
        this.beanClass=bClass;
        this.json=json;
    }

    /**解析结果Json字符串之String数据类型，解析失败返回null*/
    public static ResultStringBean parseResultBean(String strResult) {
        System.out.println("getResultBean");
        ResultStringBean resultBean = null;

        try {
            // Missing fields do not fail: optInt gives 0, optString an empty string and opt null;
            // only text that is not a JSON object leads to null.
            JSONObject jsonObject = new JSONObject(strResult);
            resultBean = new ResultStringBean();
            resultBean.setCode(jsonObject.optInt("Code"));
            resultBean.setMessage(jsonObject.optString("Message"));
            resultBean.setValue(jsonObject.opt("Value"));
        }
        catch (Exception e) {
            resultBean = null;
        }
        return resultBean;
    }
	
    /**解析结果Json字符串为单条数据对象*/
    @SuppressWarnings("unchecked")
    public final ResultBean toResultBean(String message) {
    	ResultBean rsBean;
        try {
            rsBean=ResultBean.fromJson(json,beanClass);
        }
        catch (Exception e) {
            e.printStackTrace();
            rsBean = null;
        }
        // When the stored json yields nothing, a non-blank message is parsed as a fallback, and
        // only its code and message are copied, leaving the bean's data unset.
        if (rsBean == null) {
            if (StringUtil.isBlank(message))
                rsBean = null;
            else {
                rsBean =new ResultBean();
                // parseResultBean returns null when message is not valid JSON: the result stays null.
                ResultStringBean resultString = ResultParser.parseResultBean(message);
                if (resultString == null)
                    return null;
                rsBean.setCode(resultString.getCode());
                rsBean.setMessage(resultString.getMessage());
            }
        }
    	
        return rsBean;
    }
    
    /**此处之Value字段为数据集*/
    @SuppressWarnings("unchecked")
	public final ResultListBean toResultListBean() {
        ResultListBean crs = null;
        try {
            crs=ResultListBean.fromJson(json,beanClass);
        }
        catch (Exception e) {
        	crs=null;
            e.printStackTrace();
        }
        return crs;
    }
}
