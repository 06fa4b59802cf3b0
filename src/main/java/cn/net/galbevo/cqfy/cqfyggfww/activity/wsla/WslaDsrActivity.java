/*
 * Shows and edits the parties of one case for one side, plaintiff when ssdw is 1064020001 and
 * defendant otherwise, as one step of an online filing flow. The case key and the side come in
 * through the starting intent. The party list is fetched one page at a time. Each list reply sets
 * the page count, rebuilds the list adapter and starts a chain of two code-list requests (what 14,
 * then 15) that fill the unit-nature and certificate-type pickers. Tapping a row or the add button
 * opens a bottom popup with tabs for natural person, legal-person organisation and
 * non-legal-person organisation; saveDsr checks the visible tab through getDsr and posts it, and a
 * successful reply reloads page 1. Every network reply arrives in doMessage under its request
 * code, and the popup fields, dsrlx, jlid and zjlx are state shared by the popup, the pickers and
 * getDsr.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity.wsla;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.adapter.WslaDsrAdapter;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.GsbgKtggTitleFragment;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.WslaLoginTitleFragment;
import cn.net.galbevo.cqfy.cqfyggfww.http.MyHttpClients;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmDm;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmxtSaAjdsr;
import cn.net.galbevo.cqfy.cqfyggfww.util.EditTest;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** 
 * @Description: 当事人信息页面
 */
@SuppressLint({"ResourceAsColor", "Recycle"})
public class WslaDsrActivity extends BaseActivity implements View.OnClickListener
{
    
    /**
     * 页面头部公共部分
     */
    private WslaLoginTitleFragment fragmentTitle;
    /**
     * 页面底部步骤提示
     */
    private TextView danqian, xiayibu, wancheng;
    /**
     * 法院简称
     */
    private String fyjc;
    /**
     * 当事人列表
     */
    private ListView listView;
    /**
     * 分页按钮组
     */
    private RadioGroup radioGroup;
    
    /**
     * 下一步按钮
     */
    private LinearLayout next;
    /**
     * 添加按钮
     */
    private LinearLayout add;
    /**
     * 当事人编辑popwindow
     */
    private PopupWindow popupWindow;
    /**
     * 自然人
     */
    private LinearLayout zrr;
    /**
     * 法人组织
     */
    private LinearLayout frzz;
    /**
     * 非法人组织
     */
    private LinearLayout ffrzz;
    /**
     * 自然人姓名
     */
    private EditText zrrxm;
    /**
     * 自然人身份证
     */
    private EditText zrrsfzh;
    /**
     * 自然人联系电话
     */
    private EditText zrrlxdh;
    /**
     * 自然人联系地址
     */
    private EditText zrrdz;
    
    /**
     * 男按钮
     */
    private TextView nan;
    /**
     * 女按钮
     */
    private TextView nv;
    /**
     * 法人组织代表人姓名
     */
    private EditText frzzxm;
    /**
     * 法人组织证件类型
     */
    private TextView frzzzjlx;
    /**
     * 法人组织证件号码
     */
    private EditText frzzzjhm;
    /**
     * 法人组织名称
     */
    private EditText frzzmc;
    /**
     * 法人组织单位性质
     */
    private TextView frzzdwxz;
    /**
     * 法人组织联系电话
     */
    private EditText frzzlxdh;
    /**
     * 保存按钮
     */
    private LinearLayout save;
    /**
     * 非法人组织名称
     */
    private EditText ffrzzmc;
    /**
     * 非法人组织地址
     */
    private EditText ffrzzdz;
    /**
     * 非法人组织代码
     */
    private EditText ffrzzdm;
    /**
     * 非法人组织单位性质
     */
    private TextView ffrzzdwxz;
    /**
     * 非法人组织联系电话
     */
    private EditText ffrzzlxdh;
    /**
     * 是否法人单位按钮
     */
    private CheckBox frdw;
    /**
     * 电子送达选项
     */
    private CheckBox dzsd;
    
    /**
     * 获取手指按下X轴坐标
     */
    private float down = 0;
    /**
     * 获取手指滑动X轴坐标
     */
    private float move = 0;
    
    /**
     * 当事人信息类对象
     */
    private BmxtSaAjdsr bmxtSaAjdsr = new BmxtSaAjdsr();
    /**
     * 总共页数
     */
    private int count = 0;
    /**
     * 当事人list
     */
    private List<BmxtSaAjdsr> list = new ArrayList<>();
    /**
     * 0表示分页按钮未初始化，1表示已初始化
     */
    private int type = 0;
    /**
     * 案件标识
     */
    private String ajbs = "";
    /**
     * 所属地位 1064020001原告 other被告
     */
    private int ssdw;
    
    /**
     * 每页显示几条记录
     */
    private int pagesize = 5;
    
    /**
     * 当事人类型切换标题
     */
    private GsbgKtggTitleFragment gsbgKtggTitleFragment;
    
    /**
     * 性别类型
     */
    private int xblx = 1;
    /**
     * 当事人类型
     */
    private int dsrlx = 0;
    /**
     * 单位性质类型，证件类型，
     */
    private int bmdmlx = 0;
    /**
     * 当事人记录id
     */
    private String jlid = "";
    /**
     * 证件类型
     */
    private String zjlx = "";
    
    /**
     * 下拉列表显示数据
     */
    private List<BmDm> listviewdata = new ArrayList<>();
    
    /**
     * 当事人列表adapter
     */
    WslaDsrAdapter wslaDsrAdapter;
    /**
     * 自定下拉列表popow
     */
    private PopupWindow popupWindowselect;
    /**
     * 下拉列表显示内容
     */
    private ListView listselectbm;
    /**
     * 自定下拉列表adapter
     */
    private selectBmAdapter adapter;
    
    // Unit-nature code entries, replaced by the what 14 reply and copied into listviewdata when
    // either unit-nature picker opens; stays empty until that reply has arrived.
    private List<BmDm> listdwxz = new ArrayList<>();
    
    // Certificate-type code entries, replaced by the what 15 reply and copied into listviewdata
    // when the legal-person certificate-type picker opens.
    private List<BmDm> listzjlx = new ArrayList<>();
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wsla_dsr);
        // getAjbs must run first, because initView sends the first list request with ajbs and
        // ssdw, and setJiJuTiao reads ssdw to pick its step texts.
        getAjbs();
        initView();
        setJiJuTiao();
    }
    
    /**获取跳转传来的案件标识和所属地位**/
    public void getAjbs()
    {
        Intent intent = getIntent();
        ajbs = intent.getStringExtra("ajbs");
        // A missing ssdw extra reads as 0, which every side check in this class treats as
        // defendant, since only 1064020001 means plaintiff.
        ssdw = intent.getIntExtra("ssdw", 0);
    }
    
    /**
     * @Description: 根据所属地位，设置页面下方步骤提示信息
     * @return:void 如果是原告填请求信息界面就显示原告信息 如果是被告请求信息界面就显示被告信息
     */
    public void setJiJuTiao()
    {
        danqian = (TextView)findViewById(R.id.dangqian);
        xiayibu = (TextView)findViewById(R.id.xiayibu);
        wancheng = (TextView)findViewById(R.id.wancheng);
        // Only 1064020001 selects the plaintiff texts; any other value gets the defendant texts,
        // whose next step is the agent page opened from onClick.
        if (ssdw == 1064020001)
        {
            danqian.setText("当前：核对原告信息");
            xiayibu.setText("下一步：核对被告信息");
            wancheng.setText("完成立案");
        }
        else
        {
            danqian.setText("当前：核对被告信息");
            xiayibu.setText("下一步：核对代理人信息");
            wancheng.setText("完成立案");
        }
    }
    
    /**
     * @Description: 初始化控件
     * @return:void
     */
    public void initView()
    {
        // The court short name comes from the private "fy" preferences and is used only as the
        // prefix of the title.
        SharedPreferences sharedPreferences = getSharedPreferences("fy", Context.MODE_PRIVATE);
        fyjc = sharedPreferences.getString("fyjc", "");
        fragmentTitle =
            (WslaLoginTitleFragment)getSupportFragmentManager().findFragmentById(R.id.wslatitle);
        fragmentTitle.setTitle(fyjc + "-网上立案");
        // Only the left title button is handled; it finishes this activity, and other button codes
        // are ignored.
        fragmentTitle.setOnWslaLoginTitleFragment(new WslaLoginTitleFragment.OnWslaLoginTitleFragment()
        {
            @Override
            public void onclick(int anjin)
            {
                switch (anjin)
                {
                    case WslaLoginTitleFragment.LEFT_ANJIAN:
                        finish();
                        break;
                    
                    default:
                        break;
                }
            }
        });
        
        listView = (ListView)findViewById(R.id.listwsla);
        radioGroup = (RadioGroup)findViewById(R.id.countsize);
        next = (LinearLayout)findViewById(R.id.next);
        add = (LinearLayout)findViewById(R.id.add);
        // The page buttons and the popup are not built here; they are created when the first list
        // reply arrives or when a party is first opened.
        next.setOnClickListener(this);
        add.setOnClickListener(this);
        
        // Asks for page 1; the reply in doMessage case 3 fills count and list, then calls
        // setradioGroup and setlistView.
        dsrlistInfo(1, pagesize);
        
    }
    
    /**
     * @Description: 设置当事人列表
     * @return:void
     */
    public void setlistView()
    {
        
        // A new adapter is built on every list reply and wraps the same list object that doMessage
        // refills in place, so the rows show the page just loaded.
        wslaDsrAdapter = new WslaDsrAdapter(list, WslaDsrActivity.this, ssdw);
        listView.setAdapter(wslaDsrAdapter);
        // The tapped row's own object becomes bmxtSaAjdsr, not a copy, and showAddView fills the
        // popup from it, so the record's jlid goes back with the save and it is sent as an update
        // of that record.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                
                bmxtSaAjdsr = list.get(position);
                showAddView();
            }
        });
        
        // Horizontal swipes over the list turn pages by checking a page button; the group's
        // listener then loads that page, so no request is sent here.
        listView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // count is the number of pages, so swiping needs at least two pages; with one page
                // or none the touch is passed on untouched.
                if (count > 1)
                {
                    switch (event.getAction())
                    {
                        case MotionEvent.ACTION_DOWN:
                            move = 0;
                            // down records where the finger went down; it is the start point both
                            // swipe directions measure from.
                            down = event.getX();
                            
                            break;
                        
                        case MotionEvent.ACTION_MOVE:
                            
                            move = event.getX();
                            // A leftward drag of more than 40 pixels goes to the next page. Button
                            // ids equal page numbers and the child index is id minus 1, so the
                            // child at index checkedId is the following page: with 3 pages and
                            // page 2 checked, child 2 (page 3) is checked, and from page 3 it
                            // wraps to child 0, page 1. Clearing down makes one gesture turn at
                            // most one page, and a press at x 0 never turns.
                            if (down - move > 40 && down != 0)
                            {
                                down = 0;
                                if (radioGroup.getCheckedRadioButtonId() >= count)
                                {
                                    RadioButton cb =
                                        (RadioButton)radioGroup.getChildAt(0);
                                    cb.setChecked(true);
                                }
                                else
                                {
                                    RadioButton cb =
                                        (RadioButton)radioGroup.getChildAt(radioGroup.getCheckedRadioButtonId());
                                    cb.setChecked(true);
                                }
                            }
                            
                            // A rightward drag of more than 40 pixels goes back one page: child
                            // checkedId minus 2 is page checkedId minus 1, so page 3 of 3 goes to
                            // page 2, while page 1 wraps to child count minus 1, the last page.
                            if (move - down > 40 && down != 0)
                            {
                                down = 0;
                                if (radioGroup.getCheckedRadioButtonId() <= 1)
                                {
                                    RadioButton cb =
                                        (RadioButton)radioGroup.getChildAt(count - 1);
                                    cb.setChecked(true);
                                }
                                else
                                {
                                    RadioButton cb =
                                        (RadioButton)radioGroup.getChildAt(radioGroup.getCheckedRadioButtonId() - 2);
                                    cb.setChecked(true);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Returning false leaves the touch events to the ListView, so scrolling and row
                // taps still work while swipes are watched.
                return false;
            }
        });
        
    }
    
    /**
     * @Description: 根据总页数动态设置radiobutton
     * @return:void
     */
    public void setradioGroup()
    {
        // Page buttons are built on the first list response and again on the first one after a
        // save, when type is 0. type becomes 1 afterwards, and page changes leave the buttons alone.
        if (type != 1)
        {
            // A rebuild first takes the listener off and clears the check, so checking page 1
            // below sends no request.
            radioGroup.setOnCheckedChangeListener(null);
            radioGroup.clearCheck();
            // Each page button is 40 by 40 pixels with a 10 pixel gap on its left; the one params
            // object is shared by all buttons.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(40, 40);
            params.setMargins(10, 0, 0, 0);
            radioGroup.removeAllViews();
            // One button per page; with a count of 0 the group is left empty.
            for (int i = 0; i < count; i++)
            {
                RadioButton radioButton = new RadioButton(this);
                // The radio circle is made transparent, so only the selector background shows
                // which page is checked.
                radioButton.setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
                radioButton.setBackgroundResource(R.drawable.ym_redio_selector);
                radioButton.setLayoutParams(params);
                // Ids run from 1 to count, so the checked id is the page number handed to
                // dsrlistInfo, and the swipe handler maps an id to its child index as id minus 1.
                radioButton.setId(i + 1);
                radioGroup.addView(radioButton);
            }
            if (type == 0)
            {
                // A rebuild always follows a page 1 request, from the first load or after a save,
                // so page 1 is the page now on screen.
                radioGroup.check(1);
            }
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId)
                {
                    // The list is emptied and the adapter told at once, so the old rows vanish
                    // while the chosen page loads; type is 1 by now, so the reply refills the list
                    // without rebuilding the buttons.
                    list.clear();
                    dsrlistInfo(checkedId, pagesize);
                    wslaDsrAdapter.notifyDataSetChanged();
                }
            });
        }
        
    }
    
    public void dsrlistInfo(int page, int pagesize)
    {
        // page is 1-based, pageSize is rows per page, and ssdw with ajbs limit the list to one
        // side of one case. params and httphlep come from BaseActivity, and the reply is handled
        // in doMessage under what 3.
        Map<String, Object> pMap = new HashMap<String, Object>();
        pMap.put("page", page);
        pMap.put("pageSize", pagesize);
        pMap.put("ssdw", ssdw);
        pMap.put("ajbs", ajbs);
        params = httphlep.AssemblyData(this, "dsr_listInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }
    
    public void dsrdwxzListInfo(int what)
    {
        Map<String, Object> pMap = new HashMap<String, Object>();
        // The code passed in is both the bxh parameter and the reply's message code, so 14 and 15
        // each ask dsr_dwxzList for one code table and doMessage tells the replies apart by that
        // number: 14 fills listdwxz and 15 fills listzjlx.
        pMap.put("bxh", what);
        params = httphlep.AssemblyData(this, "dsr_dwxzList", pMap);
        sendHttp(params, MyHttpClients.httpPost, what);
    }
    
    @Override
    public void doMessage(Message msg)
    {
        // The base class sees every message first; the cases below handle only the replies to this
        // class's own request codes.
        super.doMessage(msg);
        switch (msg.what)
        {
            case 3:
                // Every list reply, page turns included, starts the 14 then 15 chain again, so
                // both picker lists are fetched anew after each load.
                dsrdwxzListInfo(14);
                try
                {
                    JSONObject jsonObject = new JSONObject(msg.obj.toString());
                    // Integer ceiling of rows over page size: 12 rows with pagesize 5 give (12 +
                    // 4) / 5 = 3 pages, 10 rows give 2, and 0 rows give 0, which leaves no page
                    // buttons and turns swiping off.
                    count = (jsonObject.getInt("count") + pagesize - 1) / pagesize;
                    String str = jsonObject.getString("rows");
                    Gson gson = new Gson();
                    // Gson needs the TypeToken subclass to keep the List<BmxtSaAjdsr> element type
                    // at runtime.
                    List<BmxtSaAjdsr> rowList = gson.fromJson(str, new TypeToken<List<BmxtSaAjdsr>>()
                    {
                    }.getType());
                    // The field's list is cleared and refilled in place, not replaced, because the
                    // list adapter and the row click handler read this same object.
                    list.clear();
                    list.addAll(rowList);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                // These run even when parsing failed, so the page then shows whatever list held.
                setradioGroup();
                setlistView();
                // Set only after setradioGroup has run, so the page buttons are built once per
                // first load or save.
                type = 1;
                break;
            
            case 14:
                // The 15 request goes out only after the 14 reply, so the two code tables load one
                // after the other.
                dsrdwxzListInfo(15);
                try
                {
                    String strDwxz = new JSONObject(msg.obj.toString()).getString("rows");
                    Gson gson = new Gson();
                    // The field is replaced by a new list; the pickers copy it into listviewdata
                    // only when they open, so a later reply still reaches them.
                    listdwxz = gson.fromJson(strDwxz, new TypeToken<List<BmDm>>()
                    {
                    }.getType());
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                break;
            case 15:
                try
                {
                    // The certificate-type reply ends the chain; nothing further is requested.
                    String strZjlx = new JSONObject(msg.obj.toString()).getString("rows");
                    Gson gson = new Gson();
                    listzjlx = gson.fromJson(strZjlx, new TypeToken<List<BmDm>>()
                    {
                    }.getType());
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                break;
            case 31:
                try
                {
                    // The success field is read as text and compared with "true", so a JSON
                    // boolean true passes too, since getString turns it into that text; a missing
                    // field throws and counts as a failed save.
                    String success = new JSONObject(msg.obj.toString()).getString("success");
                    if (success.equals("true"))
                    {
                        // After a successful save, page 1 is requested again so the new or edited
                        // party shows in the list, and its reply rebuilds the page buttons from the
                        // new count.
                        type = 0;
                        dsrlistInfo(1, pagesize);
                        Toast.makeText(WslaDsrActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        Toast.makeText(WslaDsrActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    Toast.makeText(WslaDsrActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }
                // The edit popup is closed whatever the outcome, including a reply that could not
                // be parsed.
                popupWindow.dismiss();
                break;
            default:
                break;
        }
    }
    
    @Override
    public void onClick(View v)
    {
        // One handler serves the activity's next and add buttons and the popup's save, sex and
        // picker views, told apart by view id.
        switch (v.getId())
        {
            case R.id.next:
                // list holds only the rows of the page now loaded, so the step can be left only
                // when that page is not empty.
                if (list.size() == 0)
                {
                    Toast.makeText(WslaDsrActivity.this,
                        "当事人不能为空请添加后再继续",
                        Toast.LENGTH_SHORT).show();
                }
                else if (ssdw == 1064020001)
                {
                    // The plaintiff step opens this same activity again with ssdw 1064020002,
                    // making it the defendant step, while the defendant step moves on to the agent
                    // page with only the case key.
                    Intent intent = new Intent(WslaDsrActivity.this, WslaDsrActivity.class);
                    intent.putExtra("ajbs", ajbs);
                    intent.putExtra("ssdw", 1064020002);
                    startActivity(intent);
                }
                else
                {
                    Intent intent = new Intent(WslaDsrActivity.this, WslaDlrActivity.class);
                    intent.putExtra("ajbs", ajbs);
                    startActivity(intent);
                }
                break;
            
            case R.id.add:
                // A fresh object is shown for a new party; getDsrlx then picks the tab from its
                // lxbm.
                bmxtSaAjdsr = new BmxtSaAjdsr();
                showAddView();
                break;
            case R.id.save:
                saveDsr();
                break;
            case R.id.nan:
                checkNan();
                break;
            case R.id.nv:
                checkedNv();
                break;
            case R.id.frzzzjlx:
                // listviewdata is the same list the picker adapter wraps, so it is refilled in
                // place. The second argument tells the picker's row click which field to fill: 1
                // certificate type, 2 legal-person unit nature, 3 non-legal-person unit nature.
                listviewdata.clear();
                listviewdata.addAll(listzjlx);
                showSelectBm(listviewdata, 1);
                break;
            case R.id.frzzdwzz:
                listviewdata.clear();
                // Both unit-nature pickers list the same listdwxz entries and differ only in the
                // field they fill.
                listviewdata.addAll(listdwxz);
                showSelectBm(listviewdata, 2);
                break;
            case R.id.ffrzzdwxz:
                listviewdata.clear();
                listviewdata.addAll(listdwxz);
                showSelectBm(listviewdata, 3);
                break;
            default:
                break;
        }
    }
    
    /**
     * @Description: 选择男
     * @return:void
     */
    public void checkNan()
    {
        nv.setTextColor(getResources().getColor(R.color.gsbg_ktgg_title_coler));
        nv.setBackgroundResource(R.drawable.wsla_dsr_add_xb_normal);
        nan.setTextColor(getResources().getColor(R.color.white));
        nan.setBackgroundResource(R.drawable.wsla_dsr_add_xb_selected);
        // xblx 1 makes getDsr send the male code; the colour and background swap only shows the
        // choice.
        xblx = 1;
    }
    
    /**
     * @Description: 选择女
     * @return:void
     */
    public void checkedNv()
    {
        nan.setTextColor(getResources().getColor(R.color.gsbg_ktgg_title_coler));
        nan.setBackgroundResource(R.drawable.wsla_dsr_add_xb_normal);
        nv.setTextColor(getResources().getColor(R.color.white));
        nv.setBackgroundResource(R.drawable.wsla_dsr_add_xb_selected);
        // xblx 2 makes getDsr send the female code; the swap mirrors checkNan.
        xblx = 2;
    }
    
    /**
     * @Description: 保存当事人信息到服务器
     * @return:void
     */
    public void saveDsr()
    {
        // getDsr reads the tab chosen by dsrlx and returns a new object. A failed check has
        // already shown its toast and set isnull false, so nothing is sent then.
        BmxtSaAjdsr dsr = getDsr();
        if (dsr.isnull)
        {
            // The reply arrives under what 31, where a success reloads page 1 and the popup is
            // closed either way.
            params = httphlep.AssemblyData(this, "dsr_saveOrUpdateInfo", dsr);
            sendHttp(params, MyHttpClients.httpPost, 31);
        }
        
    }
    
    /**
     * @Description: 获取当事人信息
     * @return
     * @return:BmxtSaAjdsr
     */
    public BmxtSaAjdsr getDsr()
    {
        String zrrmc = "";
        String strfrzzxm;
        String strffrzzmc;
        String srtfrzzzjlx;
        String strfrzzzjhm = "";
        String strfrzzmc;
        String strffrzzdz;
        String strfrzzdwxz;
        String strffrzzdwxz;
        String strffrzzdm;
        String zrrsfzhm;
        String zrrlxdz;
        String strfrzzlxdh;
        String strffrzzlxdh;
        String zrrydhm;
        // A new object is built on each call and the shown record bmxtSaAjdsr is left unchanged;
        // the record id comes from jlid, which the last init method copied from that record.
        BmxtSaAjdsr bmxtSaAjdsr1 = new BmxtSaAjdsr();
        // dsrlx is the tab last shown: 0 natural person, 1 legal-person organisation, 2
        // non-legal-person organisation. Any other value returns the new object with no fields
        // set.
        switch (dsrlx)
        {
            case 0:
                zrrmc = zrrxm.getText().toString();
                zrrsfzhm = zrrsfzh.getText().toString();
                zrrlxdz = zrrdz.getText().toString();
                zrrydhm = zrrlxdh.getText().toString();
                // Each branch is a chain of nested checks in field order; the first one that fails
                // shows its own toast and sets isnull false, and only when all pass are the fields
                // copied into the result.
                if (EditTest.isnull(zrrmc))
                {
                    if (EditTest.isnull(zrrsfzhm))
                    {
                        EditTest editTest = new EditTest();
                        // Besides being present, the ID number must pass EditTest's full ID-card
                        // check, and the phone must pass isphone, before anything is copied.
                        if (editTest.isValidatedAllIdcard(zrrsfzhm))
                        {
                            if (EditTest.isnull(zrrlxdz))
                            {
                                if (EditTest.isnull(zrrydhm))
                                {
                                    if (EditTest.isphone(zrrydhm))
                                    {
                                        bmxtSaAjdsr1.setJlid(jlid);
                                        bmxtSaAjdsr1.setMc(zrrmc);
                                        // xblx 1 maps to code 1000030001 with text 男, anything
                                        // else to 1000030002 with 女, the same code initZrrview
                                        // tests when it shows a saved record.
                                        if (xblx == 1)
                                        {
                                            bmxtSaAjdsr1.setXb("1000030001");
                                            bmxtSaAjdsr1.setXbmc("男");
                                        }
                                        else
                                        {
                                            bmxtSaAjdsr1.setXb("1000030002");
                                            bmxtSaAjdsr1.setXbmc("女");
                                        }
                                        bmxtSaAjdsr1.setAjbs(ajbs);
                                        bmxtSaAjdsr1.setSfzjhm(zrrsfzhm);
                                        bmxtSaAjdsr1.setJtdz(zrrlxdz);
                                        bmxtSaAjdsr1.setYdhm(zrrydhm);
                                        // lxbm "1" marks a natural person; getDsrlx maps it back
                                        // to tab 0 when the saved record is opened again.
                                        bmxtSaAjdsr1.setLxbm("1");
                                        bmxtSaAjdsr1.setLxmc("自然人");
                                        bmxtSaAjdsr1.setSsdw(ssdw);
                                        // The side text follows ssdw the same way the step texts
                                        // do: only 1064020001 is plaintiff.
                                        if (ssdw == 1064020001)
                                        {
                                            bmxtSaAjdsr1.setSsdwmc("原告");
                                        }
                                        else
                                        {
                                            bmxtSaAjdsr1.setSsdwmc("被告");
                                        }
                                        // A natural person's certificate type is always sent as
                                        // this fixed code, whatever zjlx holds.
                                        bmxtSaAjdsr1.setZjlx("1000150001");
                                        // Both check boxes are sent as flags, sfdzsd as 1 or 0 and
                                        // frdw as "1" or "0", the values the init methods test
                                        // when a record is opened again.
                                        if (dzsd.isChecked())
                                        {
                                            bmxtSaAjdsr1.setSfdzsd(1);
                                        }
                                        else
                                        {
                                            bmxtSaAjdsr1.setSfdzsd(0);
                                        }
                                        if (frdw.isChecked())
                                        {
                                            bmxtSaAjdsr1.setFrdw("1");
                                        }
                                        else
                                        {
                                            bmxtSaAjdsr1.setFrdw("0");
                                        }
                                    }
                                    else
                                    {
                                        Toast.makeText(WslaDsrActivity.this,
                                            "请输入有效联系方式",
                                            Toast.LENGTH_SHORT).show();
                                        bmxtSaAjdsr1.isnull = false;
                                    }
                                    
                                }
                                else
                                {
                                    Toast.makeText(WslaDsrActivity.this,
                                        "联系方式不为空",
                                        Toast.LENGTH_SHORT).show();
                                    bmxtSaAjdsr1.isnull = false;
                                }
                            }
                            else
                            {
                                Toast.makeText(WslaDsrActivity.this,
                                    "联系地址不为空",
                                    Toast.LENGTH_SHORT).show();
                                bmxtSaAjdsr1.isnull = false;
                            }
                        }
                        else
                        {
                            Toast.makeText(WslaDsrActivity.this,
                                "身份证号不合法",
                                Toast.LENGTH_SHORT).show();
                            bmxtSaAjdsr1.isnull = false;
                        }
                    }
                    else
                    {
                        Toast.makeText(WslaDsrActivity.this,
                            "身份证号不为空",
                            Toast.LENGTH_SHORT).show();
                        bmxtSaAjdsr1.isnull = false;
                    }
                }
                else
                {
                    Toast.makeText(WslaDsrActivity.this,
                        "不为空",
                        Toast.LENGTH_SHORT).show();
                    bmxtSaAjdsr1.isnull = false;
                }
                break;
            case 1:
                strfrzzxm = frzzxm.getText().toString();
                // The certificate type is read from the picker's text view, so it passes only
                // after a picker row was chosen or a saved record filled it.
                srtfrzzzjlx = frzzzjlx.getText().toString();
                strfrzzzjhm = frzzzjhm.getText().toString();
                strfrzzmc = frzzmc.getText().toString();
                strfrzzdwxz = frzzdwxz.getText().toString();
                strfrzzlxdh = frzzlxdh.getText().toString();
                if (EditTest.isnull(strfrzzxm))
                {
                    if (EditTest.isnull(srtfrzzzjlx))
                    {
                        if (EditTest.isnull(strfrzzzjhm))
                        {
                            if (EditTest.isnull(strfrzzmc))
                            {
                                if (EditTest.isnull(strfrzzdwxz))
                                {
                                    if (EditTest.isnull(strfrzzlxdh))
                                    {
                                        if (EditTest.isphone(strfrzzlxdh))
                                        {
                                            bmxtSaAjdsr1.setAjbs(ajbs);
                                            // For a legal-person organisation mc holds the
                                            // representative's name, and the organisation name
                                            // goes into zzmc.
                                            bmxtSaAjdsr1.setMc(strfrzzxm);
                                            // The picked certificate type text is sent as zjlxmc,
                                            // and its code, which the picker or the edited record
                                            // put in the zjlx field, as zjlx.
                                            bmxtSaAjdsr1.setZjlxmc(srtfrzzzjlx);
                                            bmxtSaAjdsr1.setSfzjhm(strfrzzzjhm);
                                            bmxtSaAjdsr1.setZzmc(strfrzzmc);
                                            bmxtSaAjdsr1.setDwxz(strfrzzdwxz);
                                            bmxtSaAjdsr1.setYdhm(strfrzzlxdh);
                                            // The certificate code comes from the shared zjlx
                                            // field, set by the picker's type 1 click or by
                                            // initFrzzview from the saved record.
                                            bmxtSaAjdsr1.setZjlx(zjlx);
                                            bmxtSaAjdsr1.setJlid(jlid);
                                            // lxbm "2" maps back to tab 1 in getDsrlx.
                                            bmxtSaAjdsr1.setLxbm("2");
                                            bmxtSaAjdsr1.setLxmc("法人组织");
                                            bmxtSaAjdsr1.setSsdw(ssdw);
                                            if (ssdw == 1064020001)
                                            {
                                                bmxtSaAjdsr1.setSsdwmc("原告");
                                            }
                                            else
                                            {
                                                bmxtSaAjdsr1.setSsdwmc("被告");
                                            }
                                            if (dzsd.isChecked())
                                            {
                                                bmxtSaAjdsr1.setSfdzsd(1);
                                            }
                                            else
                                            {
                                                bmxtSaAjdsr1.setSfdzsd(0);
                                            }
                                            if (frdw.isChecked())
                                            {
                                                bmxtSaAjdsr1.setFrdw("1");
                                            }
                                            else
                                            {
                                                bmxtSaAjdsr1.setFrdw("0");
                                            }
                                            // Organisations get the fixed sex code 1000030225 with
                                            // text 其它, as does the non-legal-person branch.
                                            bmxtSaAjdsr1.setXb("1000030225");
                                            bmxtSaAjdsr1.setXbmc("其它");
                                        }
                                        else
                                        {
                                            Toast.makeText(WslaDsrActivity.this,
                                                "请输入有效联系方式",
                                                Toast.LENGTH_SHORT).show();
                                            bmxtSaAjdsr1.isnull = false;
                                        }
                                    }
                                    else
                                    {
                                        Toast.makeText(WslaDsrActivity.this,
                                            "联系方式不为空",
                                            Toast.LENGTH_SHORT).show();
                                        bmxtSaAjdsr1.isnull = false;
                                    }
                                }
                                else
                                {
                                    Toast.makeText(WslaDsrActivity.this,
                                        "单位性质不为空",
                                        Toast.LENGTH_SHORT).show();
                                    bmxtSaAjdsr1.isnull = false;
                                }
                            }
                            else
                            {
                                Toast.makeText(WslaDsrActivity.this,
                                    "组织名称不为空",
                                    Toast.LENGTH_SHORT).show();
                                bmxtSaAjdsr1.isnull = false;
                            }
                        }
                        else
                        {
                            Toast.makeText(WslaDsrActivity.this,
                                "证件号码不为空",
                                Toast.LENGTH_SHORT).show();
                            bmxtSaAjdsr1.isnull = false;
                        }
                    }
                    else
                    {
                        Toast.makeText(WslaDsrActivity.this,
                            "证件号类型不为空",
                            Toast.LENGTH_SHORT).show();
                        bmxtSaAjdsr1.isnull = false;
                    }
                }
                else
                {
                    Toast.makeText(WslaDsrActivity.this,
                        "法人代表不为空",
                        Toast.LENGTH_SHORT).show();
                    bmxtSaAjdsr1.isnull = false;
                }
                break;
            case 2:
                // This kind has no certificate picker: the organisation code is typed and sent as
                // zzjgdm, and this branch sets neither mc nor zjlx.
                strffrzzmc = ffrzzmc.getText().toString();
                strffrzzdz = ffrzzdz.getText().toString();
                strffrzzdm = ffrzzdm.getText().toString();
                strffrzzdwxz = ffrzzdwxz.getText().toString();
                strffrzzlxdh = ffrzzlxdh.getText().toString();
                if (EditTest.isnull(strffrzzmc))
                {
                    if (EditTest.isnull(strffrzzdz))
                    {
                        if (EditTest.isnull(strffrzzdm))
                        {
                            if (EditTest.isnull(strffrzzdwxz))
                            {
                                if (EditTest.isnull(strffrzzlxdh))
                                {
                                    if (EditTest.isphone(strffrzzlxdh))
                                    {
                                        bmxtSaAjdsr1.setAjbs(ajbs);
                                        bmxtSaAjdsr1.setZzmc(strffrzzmc);
                                        bmxtSaAjdsr1.setZzdz(strffrzzdz);
                                        bmxtSaAjdsr1.setZzjgdm(strffrzzdm);
                                        bmxtSaAjdsr1.setDwxz(strffrzzdwxz);
                                        bmxtSaAjdsr1.setYdhm(strffrzzlxdh);
                                        bmxtSaAjdsr1.setJlid(jlid);
                                        // lxbm "3" maps back to tab 2 in getDsrlx.
                                        bmxtSaAjdsr1.setLxbm("3");
                                        bmxtSaAjdsr1.setLxmc("非法人组织");
                                        bmxtSaAjdsr1.setSsdw(ssdw);
                                        if (ssdw == 1064020001)
                                        {
                                            bmxtSaAjdsr1.setSsdwmc("原告");
                                        }
                                        else
                                        {
                                            bmxtSaAjdsr1.setSsdwmc("被告");
                                        }
                                        if (dzsd.isChecked())
                                        {
                                            bmxtSaAjdsr1.setSfdzsd(1);
                                        }
                                        else
                                        {
                                            bmxtSaAjdsr1.setSfdzsd(0);
                                        }
                                        if (frdw.isChecked())
                                        {
                                            bmxtSaAjdsr1.setFrdw("1");
                                        }
                                        else
                                        {
                                            bmxtSaAjdsr1.setFrdw("0");
                                        }
                                        bmxtSaAjdsr1.setXb("1000030225");
                                        bmxtSaAjdsr1.setXbmc("其它");
                                    }
                                    else
                                    {
                                        Toast.makeText(WslaDsrActivity.this,
                                            "请输入有效联系方式",
                                            Toast.LENGTH_SHORT).show();
                                        bmxtSaAjdsr1.isnull = false;
                                    }
                                }
                                else
                                {
                                    Toast.makeText(WslaDsrActivity.this,
                                        "联系方式不为空",
                                        Toast.LENGTH_SHORT).show();
                                    bmxtSaAjdsr1.isnull = false;
                                }
                            }
                            else
                            {
                                Toast.makeText(WslaDsrActivity.this,
                                    "单位性质不为空",
                                    Toast.LENGTH_SHORT).show();
                                bmxtSaAjdsr1.isnull = false;
                            }
                        }
                        else
                        {
                            Toast.makeText(WslaDsrActivity.this,
                                "组织代码不为空",
                                Toast.LENGTH_SHORT).show();
                            bmxtSaAjdsr1.isnull = false;
                        }
                    }
                    else
                    {
                        Toast.makeText(WslaDsrActivity.this,
                            "组织地址不为空",
                            Toast.LENGTH_SHORT).show();
                        bmxtSaAjdsr1.isnull = false;
                    }
                }
                else
                {
                    Toast.makeText(WslaDsrActivity.this,
                        "组织名称不为空",
                        Toast.LENGTH_SHORT).show();
                    bmxtSaAjdsr1.isnull = false;
                }
                break;
            default:
                break;
        }
        
        // The caller decides by isnull alone whether the result is sent.
        return bmxtSaAjdsr1;
    }
    
    /**
     * @Description: 获取当事人类型
     * @param bmxtSaAjdsr1
     * @return:void
     */
    public void getDsrlx(BmxtSaAjdsr bmxtSaAjdsr1)
    {
        // Maps the record's lxbm to a tab: "1", "2" and "3" open tabs 0, 1 and 2 with
        // setIsnotCleck(true), while a null or unknown lxbm opens the natural-person tab with
        // setIsnotCleck(false). The null check comes first so equals is never called on null, and
        // dsrlx is set so getDsr later reads the same tab that was filled.
        if (bmxtSaAjdsr1.getLxbm() != null)
        {
            if (bmxtSaAjdsr1.getLxbm().equals("1"))
            {
                gsbgKtggTitleFragment.setIsnotCleck(true);
                initZrrview(bmxtSaAjdsr1);
                dsrlx = 0;
            }
            else if (bmxtSaAjdsr1.getLxbm().equals("2"))
            {
                gsbgKtggTitleFragment.setIsnotCleck(true);
                initFrzzview(bmxtSaAjdsr1);
                dsrlx = 1;
            }
            else if (bmxtSaAjdsr1.getLxbm().equals("3"))
            {
                gsbgKtggTitleFragment.setIsnotCleck(true);
                initFfrzzview(bmxtSaAjdsr1);
                dsrlx = 2;
            }
            else
            {
                gsbgKtggTitleFragment.setIsnotCleck(false);
                initZrrview(bmxtSaAjdsr1);
                dsrlx = 0;
            }
        }
        else
        {
            gsbgKtggTitleFragment.setIsnotCleck(false);
            initZrrview(bmxtSaAjdsr1);
            dsrlx = 0;
        }
    }
    
    /**
     * 选择单位性质和证件类型
     * @param list 适用列表数据
     * @param type 1代表证件类型 2代表法人组织单位性质 3代表非法人组织单位性质
     */
    public void showSelectBm(List<BmDm> list, int type)
    {
        // bmdmlx is stored before showing, so the row click handler, which is set up only once,
        // knows which field this opening fills.
        bmdmlx = type;
        if (popupWindowselect != null)
        {
            
            // The picker is reused; onClick already refilled listviewdata in place, so notifying
            // the adapter is enough to show the new entries.
            popupWindowselect.showAtLocation(getWindow().getDecorView(),
                Gravity.CENTER,
                0,
                0);
            adapter.notifyDataSetChanged();
        }
        else
        {
            
            View popView =
                LayoutInflater.from(this).inflate(R.layout.wsla_dsr_bmselect_popow, null);
            // MATCH_PARENT in both directions, so the picker covers the screen.
            popupWindowselect = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            listselectbm = (ListView)popView.findViewById(R.id.listview);
            // The adapter holds listviewdata itself, which is why onClick refills that list rather
            // than replacing the field.
            adapter = new selectBmAdapter(listviewdata, this);
            listselectbm.setAdapter(adapter);
            listselectbm.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                    long id)
                {
                    // Type 1 also keeps the certificate code in zjlx, which getDsr sends beside
                    // the shown text; the unit-nature choices keep only the description text,
                    // which getDsr sends as dwxz.
                    if (bmdmlx == 1)
                    {
                        frzzzjlx.setText(listviewdata.get(position).getDmms());
                        zjlx = listviewdata.get(position).getDm();
                    }
                    else if (bmdmlx == 2)
                    {
                        frzzdwxz.setText(listviewdata.get(position).getDmms());
                    }
                    else
                    {
                        ffrzzdwxz.setText(listviewdata.get(position).getDmms());
                    }
                    popupWindowselect.dismiss();
                }
            });
            popupWindowselect.showAtLocation(getWindow().getDecorView(),
                Gravity.CENTER,
                0,
                0);
        }
        
    }
    
    /**
     * @Description: 显示当事人添加或者查看修改的页面，具体功能是根据bmxt_sa_ajdsr对象lxbm来判断信息 
     * 数据来自者为bmxrt_sa_ajdsr对应字段的值
     * @return:void
     */
    public void showAddView()
    {
        // The popup is built once; later calls only refill it from bmxtSaAjdsr and show it again.
        if (popupWindow != null)
        {
            
            // getDsrlx fills the fields and sets dsrlx before the popup shows, and
            // setTextviewColor then marks the matching tab.
            getDsrlx(bmxtSaAjdsr);
            popupWindow.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM,
                0,
                0);
            gsbgKtggTitleFragment.setTextviewColor(dsrlx);
        }
        else
        {
            
            View popView =
                LayoutInflater.from(this).inflate(R.layout.wsla_dsr_add_popw, null);
            // Full width and content height, anchored at the bottom of the window.
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView title = (TextView)popView.findViewById(R.id.title);
            // The title is set only when the popup is built; ssdw stays the same within one
            // activity, so it stays correct on later openings.
            if (ssdw == 1064020001)
            {
                title.setText("编辑原告信息");
            }
            else
            {
                title.setText("编辑被告信息");
            }
            
            // The tab header fragment is found through the activity's fragment manager and
            // labelled with the three party kinds.
            gsbgKtggTitleFragment =
                (GsbgKtggTitleFragment)getSupportFragmentManager().findFragmentById(R.id.gsbg_ktggtitle);
            // Focusable, so the edit boxes inside the popup can take keyboard input.
            popupWindow.setFocusable(true);
            gsbgKtggTitleFragment.setLeftTextView("自然人");
            gsbgKtggTitleFragment.setCenterTextView("法人组织", 0);
            gsbgKtggTitleFragment.setRightTextView("非法人组织");
            zrrxm = (EditText)popView.findViewById(R.id.zrrxm);
            nan = (TextView)popView.findViewById(R.id.nan);
            nv = (TextView)popView.findViewById(R.id.nv);
            zrrdz = (EditText)popView.findViewById(R.id.zrrdz);
            zrrsfzh = (EditText)popView.findViewById(R.id.zrrsfzh);
            zrrlxdh = (EditText)popView.findViewById(R.id.zrrlxdh);
            
            frzzxm = (EditText)popView.findViewById(R.id.frzzxm);
            frzzzjlx = (TextView)popView.findViewById(R.id.frzzzjlx);
            frzzzjhm = (EditText)popView.findViewById(R.id.frzzzjhm);
            frzzmc = (EditText)popView.findViewById(R.id.frzzmc);
            frzzdwxz = (TextView)popView.findViewById(R.id.frzzdwzz);
            frzzlxdh = (EditText)popView.findViewById(R.id.frzzlxdh);
            
            ffrzzmc = (EditText)popView.findViewById(R.id.ffrzzmc);
            ffrzzdz = (EditText)popView.findViewById(R.id.ffrzzdz);
            ffrzzdm = (EditText)popView.findViewById(R.id.ffrzzdm);
            ffrzzdwxz = (TextView)popView.findViewById(R.id.ffrzzdwxz);
            ffrzzlxdh = (EditText)popView.findViewById(R.id.ffrzzlxdh);
            
            zrr = (LinearLayout)popView.findViewById(R.id.zrr);
            frzz = (LinearLayout)popView.findViewById(R.id.frzz);
            ffrzz = (LinearLayout)popView.findViewById(R.id.ffrzz);
            frdw = (CheckBox)popView.findViewById(R.id.frdw);
            dzsd = (CheckBox)popView.findViewById(R.id.dzsd);
            save = (LinearLayout)popView.findViewById(R.id.save);
            
            nv.setOnClickListener(this);
            nan.setOnClickListener(this);
            // Switching tabs sets dsrlx and refills that tab's section from the same record, so
            // jlid keeps that record's id and a save after switching kinds still names it.
            gsbgKtggTitleFragment.setOnGsbgKtggClick(new GsbgKtggTitleFragment.OnGsbgKtggTitleClick()
            {
                
                @Override
                public void cliek(int type)
                {
                    
                    dsrlx = type;
                    switch (dsrlx)
                    {
                        case 0:
                            initZrrview(bmxtSaAjdsr);
                            break;
                        case 1:
                            initFrzzview(bmxtSaAjdsr);
                            break;
                        case 2:
                            initFfrzzview(bmxtSaAjdsr);
                            break;
                        default:
                            break;
                    }
                }
            });
            // Runs only after every view above is bound, since the init methods it calls write
            // into them.
            getDsrlx(bmxtSaAjdsr);
            gsbgKtggTitleFragment.setTextviewColor(dsrlx);
            // Save and the three picker fields are routed to onClick by their view ids.
            save.setOnClickListener(this);
            frzzzjlx.setOnClickListener(this);
            frzzdwxz.setOnClickListener(this);
            ffrzzdwxz.setOnClickListener(this);
            popupWindow.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM,
                0,
                0);
        }
    }
    
    public void initZrrview(BmxtSaAjdsr bmxtSaAjdsr2)
    {
        // Shows only the natural-person section, then copies the record's name, address, ID number
        // and phone into it.
        zrr.setVisibility(View.VISIBLE);
        frzz.setVisibility(View.GONE);
        ffrzz.setVisibility(View.GONE);
        zrrxm.setText(bmxtSaAjdsr2.getMc());
        zrrdz.setText(bmxtSaAjdsr2.getJtdz());
        zrrsfzh.setText(bmxtSaAjdsr2.getSfzjhm());
        zrrlxdh.setText(bmxtSaAjdsr2.getYdhm());
        // Only code 1000030002 selects female; a null or any other code selects male, and either
        // call also resets xblx to match.
        if (bmxtSaAjdsr2.getXb() != null)
        {
            if (bmxtSaAjdsr2.getXb().equals("1000030002"))
            {
                checkedNv();
            }
            else
            {
                checkNan();
            }
        }
        else
        {
            checkNan();
        }
        // jlid always follows the record shown last, so getDsr sends that record's id with the
        // save.
        jlid = bmxtSaAjdsr2.getJlid();
        // sfdzsd is checked for null before the compare so an unset flag does not fail on
        // unboxing; it simply leaves the box unchecked.
        if (bmxtSaAjdsr2.getSfdzsd() != null && bmxtSaAjdsr2.getSfdzsd() == 1)
        {
            dzsd.setChecked(true);
        }
        else
        {
            dzsd.setChecked(false);
        }
        if (bmxtSaAjdsr2.getFrdw() != null && bmxtSaAjdsr2.getFrdw().equals("1"))
        {
            frdw.setChecked(true);
        }
        else
        {
            frdw.setChecked(false);
        }
    }
    
    public void initFrzzview(BmxtSaAjdsr bmxtSaAjdsr2)
    {
        zrr.setVisibility(View.GONE);
        frzz.setVisibility(View.VISIBLE);
        ffrzz.setVisibility(View.GONE);
        frzzxm.setText(bmxtSaAjdsr2.getMc());
        // The certificate type is shown by its description text while the code goes into zjlx, so
        // saving without reopening the picker sends the same pair.
        frzzzjlx.setText(bmxtSaAjdsr2.getZjlxmc());
        frzzzjhm.setText(bmxtSaAjdsr2.getSfzjhm());
        frzzmc.setText(bmxtSaAjdsr2.getZzmc());
        frzzdwxz.setText(bmxtSaAjdsr2.getDwxz());
        frzzlxdh.setText(bmxtSaAjdsr2.getYdhm());
        jlid = bmxtSaAjdsr2.getJlid();
        zjlx = bmxtSaAjdsr2.getZjlx();
        if (bmxtSaAjdsr2.getSfdzsd() != null && bmxtSaAjdsr2.getSfdzsd() == 1)
        {
            dzsd.setChecked(true);
        }
        else
        {
            dzsd.setChecked(false);
        }
        if (bmxtSaAjdsr2.getFrdw() != null && bmxtSaAjdsr2.getFrdw().equals("1"))
        {
            frdw.setChecked(true);
        }
        else
        {
            frdw.setChecked(false);
        }
    }
    
    public void initFfrzzview(BmxtSaAjdsr bmxtSaAjdsr2)
    {
        zrr.setVisibility(View.GONE);
        frzz.setVisibility(View.GONE);
        // Shows only the non-legal-person section; zjlx is left as it was, since this kind sends
        // none.
        ffrzz.setVisibility(View.VISIBLE);
        ffrzzmc.setText(bmxtSaAjdsr2.getZzmc());
        ffrzzdz.setText(bmxtSaAjdsr2.getZzdz());
        ffrzzdm.setText(bmxtSaAjdsr2.getZzjgdm());
        ffrzzdwxz.setText(bmxtSaAjdsr2.getDwxz());
        ffrzzlxdh.setText(bmxtSaAjdsr2.getYdhm());
        jlid = bmxtSaAjdsr2.getJlid();
        if (bmxtSaAjdsr2.getSfdzsd() != null && bmxtSaAjdsr2.getSfdzsd() == 1)
        {
            dzsd.setChecked(true);
        }
        else
        {
            dzsd.setChecked(false);
        }
        if (bmxtSaAjdsr2.getFrdw() != null && bmxtSaAjdsr2.getFrdw().equals("1"))
        {
            frdw.setChecked(true);
        }
        else
        {
            frdw.setChecked(false);
        }
    }
    
    // Adapter for the code picker that shows each entry's description text; it keeps the list
    // reference it is given, so changes made to that list appear after notifyDataSetChanged.
    class selectBmAdapter extends BaseAdapter
    {
        
        private LayoutInflater inflater;
        
        private List<BmDm> listBmdm;
        
        public selectBmAdapter(List<BmDm> listBmdm, Context context)
        {
            this.listBmdm = listBmdm;
            inflater = LayoutInflater.from(context);
            
        }
        
        @Override
        public int getCount()
        {
            return listBmdm.size();
        }
        
        @Override
        public Object getItem(int position)
        {
            return listBmdm.get(position);
        }
        
        @Override
        public long getItemId(int position)
        {
            // Ids are plain positions; the picker's click handler also indexes listviewdata by
            // position.
            return position;
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            Hodler hodler;
            // Row views are inflated once and reused; the holder stored as the view tag saves a
            // findViewById on each bind.
            if (convertView == null)
            {
                hodler = new Hodler();
                convertView = inflater.inflate(R.layout.bmll_view_item, null);
                hodler.textView = ((TextView)convertView.findViewById(R.id.address));
                
                convertView.setTag(hodler);
            }
            else
            {
                hodler = (Hodler)convertView.getTag();
            }
            hodler.textView.setText(listBmdm.get(position).getDmms());
            return convertView;
        }
        
        /**
         * Holds the single text view of a picker row.
         */
        class Hodler
        {
            public TextView textView;
        }
    }
    
}
