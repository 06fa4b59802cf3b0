/*
 * Loads a paged list into a WjfbAdapter through RefreshFragment, using its own layout and a fixed
 * typeId of "16". It sends no K_LB value.
 */
package cn.net.galbevo.test.wjfb.zxzn;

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

public class ZxznFragment extends RefreshFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_zxzn;
    }

    @Override
    public RefreshAdapter getAdapter() {
        return new WjfbAdapter();
    }

    @Override
    public Object parseDataList(String responseDataString) {
        // The TypeToken subclass keeps the List<WjfbEntity> element type for Gson, which erasure
        // would otherwise lose.
        return new Gson().fromJson(responseDataString,
                new TypeToken<List<WjfbEntity>>() {
                }.getType());
    }

    @Override
    public Map<String, String> getParamsMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("fbxt", "3");
        params.put("typeId", "16");
        // pageNo and PAGE_SIZE are fields of RefreshFragment, so each request follows the paging
        // state it keeps.
        params.put(Constant.K_PAGE, pageNo);
        params.put(Constant.K_PAGE_SIZE, PAGE_SIZE);
        return Httphlep.getParams(getActivity(), "news_listAppInfo", params);
    }
}
