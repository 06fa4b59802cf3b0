package cn.net.galbevo.test.cpws;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.test.Constant;
import cn.net.galbevo.test.Httphlep;
import cn.net.galbevo.test.base.RefreshAdapter;
import cn.net.galbevo.test.base.RefreshFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One case-type page. The case type and the court code come from the arguments set by
 * CpwsPagerAdapter, which the system keeps when it rebuilds the page.
 */
public class CpwsFragment extends RefreshFragment {

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_refresh;
	}

	@Override
	public RefreshAdapter getAdapter() {
		return new CpwsAdapter();
	}

	@Override
	public Object parseDataList(String jsonArrayString) {
		// Expects a JSON array whose objects map onto CpwsEntity fields. The result goes to
		// CpwsAdapter.reload or loadMore.
		return new Gson().fromJson(jsonArrayString, new TypeToken<List<CpwsEntity>>(){}.getType());
	}

	@Override
	public Map<String, String> getParamsMap() {
		Map<String, Object> requestParams = new HashMap<>();
		// Requires arguments holding K_AJLX and fydm. Without arguments, getArguments returns null
		// and building the request fails.
		requestParams.put(Constant.K_AJLX, getAjlx());
		requestParams.put(Constant.K_PAGE, pageNo);
		requestParams.put(Constant.K_PAGE_SIZE, PAGE_SIZE);
		requestParams.put("fydm", getArguments().getString("fydm"));

		return Httphlep.getParams(getActivity(), "cpws_listInfo", requestParams);
	}

	private String getAjlx() {
		return getArguments().getString(Constant.K_AJLX);
	}

}
