/*
 * Shows how a case was closed: the closing date, the closing method and the amount received in
 * yuan, each in its own TextView. setJaxx fills them and only works after onCreateView has run
 * initView, where the TextViews are found.
 */
package cn.net.galbevo.cqfy.cqfyggfww.fragment.ajxxcx;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.modle.SpAjjbxx;

public class AjxxcxZxZxjaFragment extends Fragment {

	private View view;
	private TextView jafs;
	private TextView jasj;
	private TextView dwbd;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.ajxxcx_zx_zxja, null);
		initView();
		return view;
	}
	
	//控件初始化
	public void initView(){
		jasj = (TextView)view.findViewById(R.id.jarq);
		jafs = (TextView)view.findViewById(R.id.jafs);
		dwbd = (TextView)view.findViewById(R.id.dwbd);
	}
	
	//将获取的结案数据填充到控件上
	public void setJaxx(SpAjjbxx spAjjbxx){
		jasj.setText("结案时间："+spAjjbxx.getJarq());
		jafs.setText("结案方式："+spAjjbxx.getJafsmc());
		// The amount is added as it is, followed by a "(元)" suffix. For example, 1500 shows as
		// "到位标的：1500(元)".
		dwbd.setText("到位标的："+spAjjbxx.getJabd()+"(元)");
	}
}
