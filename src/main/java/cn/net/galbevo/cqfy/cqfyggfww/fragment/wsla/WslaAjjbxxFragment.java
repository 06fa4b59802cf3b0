/*
 * Shows one BmxtSaJbxx record in six text fields of an inflated layout. onCreateView inflates the
 * layout, initviews looks up the six TextViews, and then any record already passed to setAjjbxx is
 * bound. A later setAjjbxx call binds at once. The ajjbxx field is the state that makes both call
 * orders end with the same fields on screen.
 */
package cn.net.galbevo.cqfy.cqfyggfww.fragment.wsla;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmxtSaJbxx;

/**
 * 案件基本信息
 */
public class WslaAjjbxxFragment extends Fragment {

    private View view;
    private TextView slfyView;
    private TextView ajlbView;
    private TextView spcxView;
    private TextView sqrxmView;
    private TextView sqrdhView;
    private TextView sqrsjView;
    /**
     * Last record passed to setAjjbxx. It is kept so onCreateView can bind it whenever the view is
     * built, including each time the view is rebuilt.
     */
    private BmxtSaJbxx ajjbxx;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        view = inflater.inflate(R.layout.wsla_ajjbxx_fragment, null);
        // Must run before the record is bound, because setAjjbxx writes into the TextView fields
        // that initviews fills.
        initviews();
        // With no record stored yet, the fields keep whatever text the layout gives them until
        // setAjjbxx is called.
        if (ajjbxx != null) {
            setAjjbxx(ajjbxx);
        }
        return view;
    }

    public void initviews() {
        slfyView = (TextView) view.findViewById(R.id.slfy);
        ajlbView = (TextView) view.findViewById(R.id.ajlb);
        spcxView = (TextView) view.findViewById(R.id.spcx);
        sqrxmView = (TextView) view.findViewById(R.id.sqrxm);
        sqrdhView = (TextView) view.findViewById(R.id.sqrdh);
        sqrsjView = (TextView) view.findViewById(R.id.sqrsj);
    }

    /**
     * Before onCreateView has run the model is kept and shown when the view is made. Each value
     * is shown exactly as the model returns it, with no formatting or fallback text.
     */
    public void setAjjbxx(BmxtSaJbxx ajbJbxx) {
        ajjbxx = ajbJbxx;
        // Past this guard, a null argument throws NullPointerException at the first getter call,
        // so callers must pass a record once the view exists.
        if (view == null) {
            return;
        }
        /**受理法院*/
        System.out.println(ajbJbxx.getAjbs());
        slfyView.setText(ajbJbxx.getFymc());
        /**案件类别*/
        ajlbView.setText(ajbJbxx.getAjlbmc());
        /**审判程序*/
        spcxView.setText(ajbJbxx.getSpcxmc());
        /**申请人姓名*/
        sqrxmView.setText(ajbJbxx.getSqrmc());
        /**申请人电话*/
        sqrdhView.setText(ajbJbxx.getSqrdh());
        /**申请人手机*/
        sqrsjView.setText(ajbJbxx.getSqryddh());
    }
}
