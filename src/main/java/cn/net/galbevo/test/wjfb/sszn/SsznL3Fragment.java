/*
 * A single list page in the RefreshFragment flow. It supplies the layout and a WjfbAdapter, and a
 * Gson parser that turns the response array into WjfbEntity items. It also builds the
 * "news_listAppInfo" request parameters from fixed values, its category argument, and the paging
 * fields pageNo and PAGE_SIZE inherited from RefreshFragment.
 */
package cn.net.galbevo.test.wjfb.sszn;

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

public class SsznL3Fragment extends RefreshFragment{
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_refresh;
    }

    @Override
    public RefreshAdapter getAdapter() {
        return new WjfbAdapter();
    }

    @Override
    public Object parseDataList(String jsonArrayString) {
        // The TypeToken keeps the generic element type, so Gson builds WjfbEntity objects rather
        // than maps.
        return new Gson().fromJson(jsonArrayString, new TypeToken<List<WjfbEntity>>(){}.getType());
    }

    @Override
    public Map<String, String> getParamsMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("fbxt", "3");
        params.put("typeId", "7");
        params.put(Constant.K_LB, getLb());
        // pageNo is read on every call, so the parameters always carry the current page.
        params.put(Constant.K_PAGE, pageNo);
        params.put(Constant.K_PAGE_SIZE, PAGE_SIZE);
        return Httphlep.getParams(getActivity(),"news_listAppInfo", params);
    }

    private String getLb() {
        // Depends on the arguments Bundle set by SsznL2PagerAdapter.
        return getArguments().getString(Constant.K_LB);
    }
}
