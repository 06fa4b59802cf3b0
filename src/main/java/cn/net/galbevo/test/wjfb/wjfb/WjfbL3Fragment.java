/*
 * Defines one page of the list. RefreshFragment supplies paging and refresh, and this class gives
 * it the layout, a WjfbAdapter, the Gson parsing of the reply and the request parameters,
 * including the K_LB value that WjfbL2PagerAdapter hands in as an argument.
 */
package cn.net.galbevo.test.wjfb.wjfb;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.test.Constant;
import cn.net.galbevo.test.Httphlep;
import cn.net.galbevo.test.base.RefreshAdapter;
import cn.net.galbevo.test.base.RefreshFragment;
import cn.net.galbevo.test.wjfb.WjfbAdapter;
import cn.net.galbevo.test.wjfb.WjfbEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WjfbL3Fragment extends RefreshFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_refresh;
    }

    @Override
    public RefreshAdapter getAdapter() {
        return new WjfbAdapter();
    }

    @Override
    public Object parseDataList(String responseDataString) {
        // The anonymous TypeToken subclass keeps the List<WjfbEntity> type that erasure would
        // drop, so Gson builds WjfbEntity elements.
        return new Gson().fromJson(responseDataString,
                new TypeToken<List<WjfbEntity>>() {
                }.getType());
    }

    @Override
    public Map<String, String> getParamsMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("fbxt", "3");
        params.put("typeId", "19");
        params.put(Constant.K_LB, getLb());
        params.put(Constant.K_PAGE, pageNo);
        params.put(Constant.K_PAGE_SIZE, PAGE_SIZE);
        return Httphlep.getParams(getActivity(), "news_listAppInfo", params);
    }

    private String getLb() {
        // Needs the argument bundle set at creation; without it getArguments() is null and this
        // throws.
        return getArguments().getString(Constant.K_LB);
    }
}
