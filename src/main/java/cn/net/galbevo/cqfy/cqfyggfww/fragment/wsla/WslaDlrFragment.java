/*
 * Lists BmxtSaAjdlr records in a ListView. onCreateView inflates the layout and initView finds the
 * list; setListView then fills it through a WslaDlrAdapter.
 */
package cn.net.galbevo.cqfy.cqfyggfww.fragment.wsla;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.adapter.WslaDlrAdapter;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmxtSaAjdlr;

import java.util.List;

/**
 * 代理人
 */
public class WslaDlrFragment extends Fragment {
    private View view;
    private ListView listView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        view = inflater.inflate(R.layout.wsla_dlr_fragment, null);
        initView();
        return view;
    }

    public void initView() {
        listView = (ListView) view.findViewById(R.id.listwsla);
    }

    /**
     * Must be called after onCreateView, since listView is only assigned in initView. Each call
     * builds a new adapter, which replaces the previous one, and uses getActivity() as its
     * context, so it needs an attached activity.
     */
    public void setListView(List<BmxtSaAjdlr> list) {
        WslaDlrAdapter adapter = new WslaDlrAdapter(list, getActivity());
        listView.setAdapter(adapter);
    }
}
