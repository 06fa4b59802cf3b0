package cn.net.galbevo.test;

import org.json.JSONObject;

/**
 * Expects a response of the form {"parameters":{"success":bool,"msg":string,...}}. A missing key
 * throws.
 */
public class ResponseHelper {
	private static String K_PARAMETERS = "parameters";
	private static String K_MSG = "msg";
	private static String K_SUCCESS = "success";

	/**
	 * 返回的json结果 success是否为true
	 * @param responseString 返回的json串
	 * @return 是否成功
	 */
	public static boolean isSuccess(String responseString) throws Exception {
		// 整个json
		JSONObject response = new JSONObject(responseString);
		// 信息部分
		JSONObject parameters = response.getJSONObject(K_PARAMETERS);
		// 是否成功
		boolean success = parameters.getBoolean(K_SUCCESS);

		// msg is read even when success is true, so a response without "msg" throws.
		String msg = parameters.getString(K_MSG);
		if (!success) {
			 // On failure the server message is shown before false is returned.
			 ToastUtils.show(msg);
		}
		 
		return success;
	}
	
	/**
	 * 获取返回的json结果 parameters部分
	 * @param responseString 返回的json串
	 * @return parameters 部分
	 */
	public static JSONObject getParameters(String responseString) throws Exception {
		// 整个json
		JSONObject response = new JSONObject(responseString);
		// 信息部分
		return response.getJSONObject(K_PARAMETERS);
	}
	
}
