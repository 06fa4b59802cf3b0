/*
 * This screen is the first step of online case filing: choosing the court, showing a fixed case
 * type and procedure, and taking the applicant's name and phones. Tapping the court field posts a
 * "court" request and opens a full-screen grid popup. The reply, handled in doMessage under code
 * 112, is filtered to courts related to "O10" and refills the list shown by the grid. Picking a
 * court replaces fydm and fymc. The next button validates the inputs and posts "ajxx_oneStepApp"
 * under code 3. A successful reply opens WslaDsrActivity with the returned ajbs, but only when the
 * stored ajlylx is "1".
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity.wsla;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.WslaLoginTitleFragment;
import cn.net.galbevo.cqfy.cqfyggfww.http.MyHttpClients;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmFy;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *功能：网上立案案件基本信息 
 */
public class WslaAjjbxxActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * These start from the "fy" preferences; fydm and fymc are overwritten when a court is picked
	 * in the popup.
	 */
	String fyjc;
	String fydm;
	String fymc;
	private EditText slfyView;
	private EditText ajlbView;
	private EditText spcxView;
	private EditText sqrxmView;
	private EditText sqrdhView;
	private EditText sqrsjView;
	PopupWindow popupWindow;
	private TextView danqian;
	private TextView xiayibu;
	private TextView wancheng;
	private LinearLayout next;
	private WslaLoginTitleFragment titleFragment;
	/**
	 * The adapter holds this same list object, so doMessage refills it in place rather than
	 * replacing it, and notifyDataSetChanged shows the new rows.
	 */
	private List<BmFy> list=new ArrayList<BmFy>();
	SelectFyAdapter adapter;
	/**
	 * This is read from the "wslaly" preferences on submit and defaults to "a"; only "1" leads on
	 * to the next screen.
	 */
	String ajlylx;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wsla_ajjbxx);
		initview();
	}
	//找到id
	public void initview(){
		titleFragment=(WslaLoginTitleFragment) this.getSupportFragmentManager().findFragmentById(R.id.wslatitle);
		SharedPreferences preferences=getSharedPreferences("fy", MODE_PRIVATE);
        fyjc=preferences.getString("fyjc", "");
        fydm=preferences.getString("dm","");
        fymc=preferences.getString("fymc", "");
        titleFragment.setTitle(fyjc+"-网上立案");
        titleFragment.setOnWslaLoginTitleFragment(new WslaLoginTitleFragment.OnWslaLoginTitleFragment() {
			
			@Override
			public void onclick(int anjin) {
				switch (anjin) {
				case WslaLoginTitleFragment.LEFT_ANJIAN://返回
					finish();
					break;
				default:
					break;
				}
			}
		});
        slfyView=(EditText) findViewById(R.id.slfy);
        ajlbView=(EditText) findViewById(R.id.ajlb);
        spcxView=(EditText) findViewById(R.id.spcx);
        sqrxmView=(EditText) findViewById(R.id.sqrxm);
        sqrdhView=(EditText) findViewById(R.id.sqrdh);
        sqrsjView=(EditText) findViewById(R.id.sqrsj);
        next=(LinearLayout) findViewById(R.id.next);
        next.setOnClickListener(this);
        slfyView.setOnClickListener(this);
        // These three fields accept no typing. The court comes from the popup, and the other two
        // keep the texts set below, which match the codes sent in saveajxx.
        slfyView.setInputType(InputType.TYPE_NULL);
        ajlbView.setInputType(InputType.TYPE_NULL);//点击不弹出输入法
        spcxView.setInputType(InputType.TYPE_NULL);
        spcxView.setText("一审");
        ajlbView.setText("民事");
        slfyView.setText(fymc);

        setJiJuTiao();
	}
	/**
	 * 校验并提交案件基本信息
	 */
	public void saveajxx(){
		String sqrmc=sqrxmView.getText().toString();
		String sqrdh=sqrdhView.getText().toString();
		String sqryddh=sqrsjView.getText().toString();
		// The name is checked first, then the phones: at least one of the two is needed, so an
		// empty landline with a filled mobile passes.
		if (sqrmc==null||sqrmc.equals("")) {
			Toast.makeText(this, "申请人姓名不能为空", Toast.LENGTH_SHORT).show();
		}else {
			if ((sqrdh==null||sqrdh.equals(""))&&(sqryddh==null||sqryddh.equals(""))) {
				Toast.makeText(this, "至少填写一个联系方式", Toast.LENGTH_SHORT).show();
			}else {
				SharedPreferences preferences=getSharedPreferences("wslaly", MODE_PRIVATE);
		        ajlylx=preferences.getString("ajlylx", "a");
		        Map<String,Object> pMap=new HashMap<String, Object>();
		        pMap.put("fydm",fydm);
				pMap.put("fymc", fymc);
				// The codes "2" and "1" are sent together with the names shown in the fixed
				// fields.
				pMap.put("ajlb","2");
				pMap.put("ajlbmc", "民事");
				pMap.put("spcx", "1");
				pMap.put("spcxmc", "一审");
				pMap.put("ajlylx", ajlylx);
				pMap.put("ajly", "1");
				pMap.put("sqrmc", sqrmc);
				pMap.put("sqrdh",sqrdh);
				pMap.put("sqryddh", sqryddh);
				// params and httphlep come from BaseActivity; the reply comes back to doMessage
				// with what = 3.
				params=httphlep.AssemblyData(WslaAjjbxxActivity.this, "ajxx_oneStepApp", pMap);
				sendHttp(params, MyHttpClients.httpPost, 3);
			}
		}
	}
	/**
	 * 进度条
	 */
	public void setJiJuTiao(){
		danqian=(TextView) findViewById(R.id.dangqian);
		xiayibu=(TextView) findViewById(R.id.xiayibu);
		wancheng=(TextView) findViewById(R.id.wancheng);
		danqian.setText("当前：核对案件信息");
		xiayibu.setText("下一步：核对原告信息");
		wancheng.setText("完成立案");
	}
	//开始解析获取到的json
	@Override
	public void doMessage(android.os.Message msg) {
		super.doMessage(msg);
		JSONObject jsonObject;
		switch (msg.what) {
		// This is the court-list reply. Its "rows" array is parsed into BmFy objects with Gson
		// before filtering.
		case 112:
			try {
				System.out.println(msg.obj.toString());
				jsonObject = new JSONObject(msg.obj.toString());
				String rows=jsonObject.getString("rows");
				Gson gson=new Gson();
				List<BmFy> lists=gson.fromJson(rows, new TypeToken<List<BmFy>>() {
				}.getType());
				
				list.clear();
				list.addAll(getFyList(lists, "O10"));
				// list is never null at this point. When the filter leaves nothing, the popup
				// closes instead of showing an empty grid.
				if (list==null||list.size()==0) {
					popupWindow.dismiss();
				}else {
					adapter.notifyDataSetChanged();
				}
				
			} catch (JSONException e) {
				e.printStackTrace();
				popupWindow.dismiss();
			}
			break;
		case 3:
			try {
				System.out.println(msg.obj.toString());
				jsonObject=new JSONObject(msg.obj.toString());
				// Either getString throws JSONException when its key is missing. That is caught
				// below, so no screen opens.
				String sucess=jsonObject.getString("success");
				String ajbs=jsonObject.getString("ajbs");
				System.out.println(ajbs);
				if (sucess!=null&&sucess.equals("true")&&ajbs!=null) {
					// ajlylx was assigned in saveajxx before this request was sent.
					if (ajlylx.equals("1")) {
						Intent intent=new Intent(WslaAjjbxxActivity.this,WslaDsrActivity.class);
						intent.putExtra("ajbs", ajbs);
						intent.putExtra("ssdw", 1064020001);
						startActivity(intent);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			break;
		default:
			break;
		}	
	}
	/**
	 * 点击动作
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.slfy:
			Map<String,Object> pMap=new HashMap<String, Object>();
			params=httphlep.AssemblyData(WslaAjjbxxActivity.this, "court", pMap);
			// The request goes out before the popup opens. The grid first shows whatever list
			// already holds and refreshes when the reply arrives.
			sendHttp(params, MyHttpClients.httpPost, 112);
			seletslfy();
			break;
		case R.id.next:
			saveajxx();
			
			break;
		default:
			break;
		}
		
		
	}
	/**
	 * Each call builds a new popup and adapter and replaces both fields, so doMessage acts on the
	 * latest popup.
	 */
	public void seletslfy(){
		View popView=LayoutInflater.from(this).inflate(R.layout.wsla_ajjbxx_selectfy_popw, null);
		// Both sizes are MATCH_PARENT, so the popup covers the whole window.
		popupWindow=new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		GridView gridView=(GridView) popView.findViewById(R.id.listview);
		 adapter=new SelectFyAdapter(WslaAjjbxxActivity.this, list);
		 gridView.setAdapter(adapter);
		 gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// position indexes the shared list, so it matches the row the grid drew.
				fydm=list.get(position).getDm();
				fymc=list.get(position).getDmms();
				slfyView.setText(fymc);
				popupWindow.dismiss();
			}
		});
		 popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}
	/**
	 * 筛选上级代码或代码等于str的法院
	 */
	public List<BmFy> getFyList(List<BmFy> list,String str){
		List<BmFy> newlist=new ArrayList<BmFy>();
		for(int i=0;i<list.size();i++){
			// equals is called on str, so an entry without sjdm, such as the top-level court, is
			// matched by its dm alone. Order is kept, and empty input gives an empty list.
			if (str.equals(list.get(i).getSjdm())||str.equals(list.get(i).getDm())) {
				newlist.add(list.get(i));
			}
		}
		return newlist;
		
	}
	class SelectFyAdapter extends BaseAdapter{
		LayoutInflater inflater;
		List<BmFy> fylist;
		
		@SuppressWarnings("static-access")
		public SelectFyAdapter(Context context,List<BmFy> lists) {
			// from is static, so calling it through the still-null field simply returns an
			// inflater for context.
			this.inflater=inflater.from(context);
			this.fylist=lists;
		}
		
		@Override
		public int getCount() {
			return fylist.size();
		}

		@Override
		public Object getItem(int position) {
			return fylist.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Hodler hodler=null;
			// A recycled row keeps its holder in its tag, so findViewById runs only when a row is
			// first inflated.
			if (convertView==null) {
				hodler=new Hodler();
				convertView=inflater.inflate(R.layout.select_fydm_item, null);
				hodler.textView=(TextView) convertView.findViewById(R.id.selectfyitem);
				
				convertView.setTag(hodler);
			}else {
				hodler=(Hodler) convertView.getTag();
			}
			// This reads the outer list, which is the same object as fylist, so the text matches
			// getCount and getItem.
			hodler.textView.setText(list.get(position).getFyjc());
			hodler.textView.setBackgroundResource(R.drawable.select_fydm_yzy);
			return convertView;
		}
		class Hodler{
			TextView textView;
		}
		
	}

}
