/*
 * Supplies RefreshFragment with a WssdAdapter, the request parameters for the wssd_listSwtInfo
 * call, and a Gson parser that turns the response array into WssdEntity objects. The K_SDZT value
 * in each request comes from the fragment arguments that WssdPagerAdapter sets.
 */
package cn.net.galbevo.test.wssd;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.test.Constant;
import cn.net.galbevo.test.Httphlep;
import cn.net.galbevo.test.base.RefreshAdapter;
import cn.net.galbevo.test.base.RefreshFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WssdFragment extends RefreshFragment {

    @Override
    public RefreshAdapter getAdapter() {
        // Sets the inherited flag before returning the adapter, so it holds 3 whenever the base
        // class has asked for one.
        flag = 3;
        return new WssdAdapter(getActivity());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_refresh;
    }

    @Override
    public Object parseDataList(String jsonArrayString) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the List<WssdEntity> element type, which erasure
        // would otherwise lose, so Gson builds WssdEntity items rather than generic maps.
        Type type = new TypeToken<List<WssdEntity>>() {
        }.getType();
        return gson.fromJson(jsonArrayString, type);
    }

    @Override
    public Map<String, String> getParamsMap() {
        Map<String, Object> requestParams = new HashMap<String, Object>();
        // getSdzt throws NullPointerException if the fragment was created without arguments.
        // Otherwise it puts a String such as "1".
        requestParams.put(Constant.K_SDZT, getSdzt());
        // 当前页号
        requestParams.put(Constant.K_PAGE, pageNo);
        // 页大小
        requestParams.put(Constant.K_PAGE_SIZE, PAGE_SIZE);
        return Httphlep
                .getParams(getActivity(),
                        "wssd_listSwtInfo", requestParams);
    }

    private String getSdzt() {
        return getArguments().getString(Constant.K_SDZT);
    }

}
