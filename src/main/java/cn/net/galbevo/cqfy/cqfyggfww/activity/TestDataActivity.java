/*
 * Builds a developer screen that lists labelled rows; tapping a row sends one canned request to
 * the server. Most requests go through the helpers inherited from BaseActivity, and file transfers
 * go through UploadDownloadManage. The row index, not the label text, picks the request, so the
 * labels from datashuju and the switch in init must stay in the same order. Each request method
 * fills a map (or a User object for login), turns it into the inherited params field with
 * httphlep.AssemblyData, and then calls sendHttp or starts an upload or download. Replies sent
 * with code 3 reach doMessage, which captures the ajbs value that the case-saving steps later read
 * back from the ajbs field.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.http.HttpParams;
import cn.net.galbevo.cqfy.cqfyggfww.http.Httphlep;
import cn.net.galbevo.cqfy.cqfyggfww.http.MyHttpClients;
import cn.net.galbevo.cqfy.cqfyggfww.http.UploadDownloadManage;
import cn.net.galbevo.cqfy.cqfyggfww.http.UploadDownloadlisten;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides ajbs, request methods share the inherited params field; each one overwrites it and uses
 * it at once, so no method relies on params left behind by another.
 */
public class TestDataActivity extends BaseActivity {
    ListView listView;
    /**
     * Starts empty, so the requests that read this field (steps two to five, case delete, agent
     * save and party save) send an empty id until a code-3 reply with an ajbs key has been parsed.
     * Tap the first-step row before them. Any later code-3 reply carrying that key replaces the
     * value, whichever request it answers.
     */
    public String ajbs="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.testdata);
        // init must run after setContentView, because findViewById returns null when the current
        // layout has no view with the listview id, and setAdapter would then fail.
        init();

    }

    public void init() {
        listView = (ListView) findViewById(R.id.listview);
        // The labels come back in tap order: index i of this list is the row the click switch
        // receives as position i.
        List<String> list = datashuju();
        MyAdater adater = new MyAdater(this, list);
        listView.setAdapter(adater);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Logs the tapped index, which is the value the switch goes by.
                System.out.println(position);
                // Positions 0 to 54 each map to one request method, and a position with no case
                // does nothing. Labels carry their own numbering, which is not the index (row 0 is
                // labelled 12.), so add or move a label and its case together.
                switch (position) {
                    case 0:
                        login();
                        break;
                    case 1://法院集合
                        court();
                        break;
                    case 2://2.保存或修改案件信息第一步
                        ajxxoneStep();
                        break;
                    case 3://2.保存或修改案件信息第二步
                        ajxxtwoStep();
                        break;
                    case 4://2.保存或修改案件信息第三步
                        ajxxthreeStep();
                        break;
                    case 5://2.保存或修改案件信息第四步
                        // This row runs two requests in sequence, fourth step then fifth step.
                        // Each one takes the id from this.ajbs as it stands when that request is
                        // built.
                        ajxxfourStep();
                        ajxxfiveStep();
                        break;
                    case 6://6.案件信息删除
                        ajxxdeleteInfo();
                        break;
                    case 7://7. 当事人信息删除
                        dsrdeleteInfo();
                        break;
                    case 8://8. 代理人信息删除
                        dlrdeleteInfo();
                        break;
                    case 9://10. 代理人信息保存
                        dlrsaveOrpdateInfo();
                        break;
                    case 10://11. 当事人信息保存
                        dsrsaveOrUpdateInfo();
                        break;
                    case 11://13.审判案件信息查询
                        spAjcxgetInfo();
                        break;
                    case 12://14.执行案件信息查询
                        zxAjcxgetInfo();
                        break;
                    case 13://15.审判、执行案件信息查询登录
                        ajcxLogin();
                        break;
                    case 14://16.审判、执行案件信息查询列表
                        ajcxlistInfo();
                        break;
                    case 15://17.网上立案案件信息列表
                        ajxxlistInfo();
                        break;
                    case 16://18.网上立案案件详细信息
                        ajxxgetInfo();
                        break;
                    case 17://19. 管辖依据集合
                        gxyjlistInfo();
                        break;
                    case 18://20. 立案案由集合
                        laaylistInfo();
                        break;
                    case 19://21 当事人list
                        dsrlistInfo();
                        break;
                    case 20://22. 代理人集合
                        dlralistInfo();
                        break;
                    case 21://23.当事人详细信息
                        dsrgetInfo();
                        break;
                    case 22://24.代理人详细信息
                        dlrgetInfo();
                        break;
                    case 23://&&&25.裁判文书信息集合
                        cpwslistInfo();
                        break;
                    case 24://26.开庭公告信息集合
                        ktgglistInfo();
                        break;
                    case 25://开庭公告详细信息
                        ktgggetInfo();
                        break;
                    case 26://28.相关名册集合
                        xgmclistInfo();
                        break;
                    case 27://29.文书送达信息集合
                        wssdlistInfo();
                        break;
                    case 28://30.文书送达详细信息
                        wssdgetInfo();
                        break;
                    case 29://31.文件发布列表
                        newslistInfo();
                        break;
                    case 30://32.文件发布详细信息
                        newsgetInfo();
                        break;
                    case 31://33.卷宗文件获取
                        jzfilegetInfo();
                        break;
                    case 32://34.卷宗文件列表
                        jzlistInfo();
                        break;
                    case 33://35.卷宗文件保存
                        jzsaveInfo();
                        break;
                    case 34://36.卷宗文件删除
                        jzdeleteInfo();
                        break;
                    case 35:
                        wssdgetUrl();
                        break;
                    case 36:
                        wssdfilegetInfo();
                        break;
                    case 37:
                        wssdsaveInfo();
                        break;
                    case 38:
                        wssdsaveLogInfo();
                        break;
                    case 39:
                        bmlllistInfo();
                        break;
                    case 40:
                        gsbglistInfo();
                        break;
                    case 41:
                        gsbggetInfo();
                        break;
                    case 42:
                        cpwsfilegetInfo();
                        break;
                    case 43:
                        clxxlistInfo();
                        break;
                    case 44:
                        mlxxlistInfo();
                        break;
                    case 45:
                        zjwjlistInfo();
                        break;
                    case 46:
                        deleteclxxInfo();
                        break;
                    case 47:
                        deletezjwjInfo();
                        break;
                    case 48:
                        zj_file_getInfo();
                        break;
                    case 49:
                        tjclxxInfo();
                        break;
                    case 50:
                        clxxAndMlxxsaveInfo();
                        break;
                    case 51:
                        bmdm();
                        break;
                    case 52:
                        bmjznlistInfo();
                        break;
                    case 53:
                        bmjzngetInfo();
                        break;
                    case 54:
                        zjfilesaveInfo();
                        break;
                }
            }
        });
    }

    /**
     * Shows each label string in R.layout.item. It holds the caller's list by reference, so later
     * changes to that list appear only after the adapter is told its data changed.
     */
    class MyAdater extends BaseAdapter {
        Context context;
        List<String> list;

        public MyAdater(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so it stays tied to a label only while the list order
            // is unchanged.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Hodler hodler;
            // Only a newly inflated row looks up its TextView. A recycled convertView reuses the
            // Hodler stored in its tag, which saves one findViewById per bind.
            if (convertView == null) {
                hodler = new Hodler();
                // Inflating with a null root means layout_ attributes on the item's root view are
                // not applied against the ListView.
                convertView = LayoutInflater.from(context).inflate(R.layout.item, null);
                hodler.textView = (TextView) convertView.findViewById(R.id.text);
                convertView.setTag(hodler);
            } else {
                hodler = (Hodler) convertView.getTag();
            }
            // When the position is past the list end, setText is skipped and a recycled row keeps
            // its old label.
            if (list.size() > position)
                hodler.textView.setText(list.get(position).toString());
            return convertView;
        }

        /**
         * Caches the row's TextView so getView can fill a recycled row without searching its
         * views.
         */
        class Hodler {
            public TextView textView;
        }
    }

    /**
     * Passed whole to AssemblyData in place of a Map. login is the only request built from an
     * object.
     */
    class User {
        public String loginName;
        public String loginUserType;
        public String userLy;
        public String zjhm;
    }

    @Override
    public void doMessage(Message msg) {
        // Only code 3 is handled here. Every message, code 3 included, then goes on to
        // super.doMessage, so base handling still runs after ajbs is captured. msg.obj must be
        // non-null for code 3, because toString runs outside the try.
        switch (msg.what) {
            case 3:
                // responses on channel 3 carry the case id used by the following steps
                System.out.println(msg.obj.toString());
                try {
                    // getString throws JSONException when the key is absent or the text is not a
                    // JSON object, and the catch then keeps the previous ajbs. Example: a reply
                    // {"ajbs":"A1"} sets the field to A1, and a following reply without the key
                    // leaves it at A1.
                    ajbs = new JSONObject(msg.obj.toString()).getString("ajbs");
                    } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
        super.doMessage(msg);
    }

    /**
     * Fills the User fields with fixed values. This is the only request sent by GET.
     */
    public void login() {
        User user = new User();
        user.zjhm = "110101190001010011";
        user.userLy = "1";
        user.loginUserType = "1";
        user.loginName = "222";
        // The User object goes in where other methods pass a map. The reply comes back with code
        // 1, so doMessage does not read ajbs from it.
        params = httphlep.AssemblyData(this, "wslaLogin", user);
        sendHttp(params, MyHttpClients.httpGet, 1);

    }

    /**
     * The map is empty, so the request carries only what AssemblyData adds on its own around the
     * method name.
     */
    public void court() {
        Map<String, Object> pMap = new HashMap<>();
        params = httphlep.AssemblyData(this, "court", pMap);
        sendHttp(params, MyHttpClients.httpPost, 2);
    }

    /**
     * Begins the case flow and sends no ajbs. Its code-3 reply is where doMessage reads the new
     * ajbs from, so steps two to five depend on running this first.
     */
    public void ajxxoneStep() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("fydm", "M00");
        pMap.put("ajlb", "2");
        pMap.put("ajlbmc", "民事");
        pMap.put("spcx", "1");
        pMap.put("spcxmc", "一审");
        pMap.put("ajlylx", "1");
        pMap.put("ajly", "1");
        params = httphlep.AssemblyData(this, "ajxx_oneStep", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Reads this.ajbs when the map is built. With the initial empty string, the step goes out with
     * an empty id.
     */
    public void ajxxtwoStep() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("ajbs", this.ajbs);
        pMap.put("laaybm", "2");
        pMap.put("laay", "民事");
        pMap.put("gxyj", "1");
        pMap.put("gxyjmc", "一审");
        pMap.put("ayzs", "1");
        pMap.put("ajbd", "1");
        params = httphlep.AssemblyData(this, "ajxx_twoStep", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Same id rule as step two. Every other value in this map is a fixed string.
     */
    public void ajxxthreeStep() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("ajbs", this.ajbs);
        pMap.put("ssbq", "2");
        pMap.put("htjfzl", "民事");
        pMap.put("htjfzlmc", "1");
        pMap.put("htjfxj", "一审");
        pMap.put("htjfxjmc", "1");
        pMap.put("bqqfsjgb", "1");
        pMap.put("bqqfsjgbmc", "1");
        pMap.put("sw", "1");
        pMap.put("sa", "1");
        pMap.put("st", "1");
        pMap.put("sg", "1");
        params = httphlep.AssemblyData(this, "ajxx_threeStep", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Fourth step on the captured case id. The combined fourth/fifth list row calls it and then
     * the fifth step.
     */
    public void ajxxfourStep() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("ajbs", this.ajbs);
        pMap.put("ssqq", "2222222222222");
        params = httphlep.AssemblyData(this, "ajxx_fourStep", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Second half of the combined row. It takes the id from this.ajbs, as the fourth step does.
     */
    public void ajxxfiveStep() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("ajbs", this.ajbs);
        pMap.put("ssly", "222222222222111");
        params = httphlep.AssemblyData(this, "ajxx_fiveStep", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Deletes by the captured ajbs. If later code-3 replies lack the key, the field keeps the
     * deleted id, and subsequent step taps still send it.
     */
    public void ajxxdeleteInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("ajbs", this.ajbs);
        params = httphlep.AssemblyData(this, "ajxx_deleteInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Uses a fixed jlid and no ajbs, so it does not depend on the case flow.
     */
    public void dsrdeleteInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("jlid", "1");
        params = httphlep.AssemblyData(this, "dsr_deleteInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Same fixed jlid as the party delete, sent to the agent delete method.
     */
    public void dlrdeleteInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("jlid", "1");
        params = httphlep.AssemblyData(this, "dlr_deleteInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Attaches the agent to the captured ajbs. Every other field is the fixed string 1.
     */
    public void dlrsaveOrpdateInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("ajbs", this.ajbs);
        pMap.put("wtrid", "1");
        pMap.put("wtrmc", "1");
        pMap.put("mc", "1");
        pMap.put("sfzjhm", "1");
        pMap.put("sfdzsd", "1");
        pMap.put("lszh", "1");
        params = httphlep.AssemblyData(this, "dlr_saveOrUpdateInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Attaches the party to the captured ajbs. Every other field is the fixed string 1.
     */
    public void dsrsaveOrUpdateInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("ajbs", this.ajbs);
        pMap.put("ssdw", "1");
        pMap.put("ssdwmc", "1");
        pMap.put("xb", "1");
        pMap.put("xbmc", "1");
        pMap.put("sfzjhm", "1");
        pMap.put("mc", "1");
        pMap.put("ydhm", "1");
        pMap.put("jtdz", "1");
        pMap.put("lxmc", "1");
        pMap.put("lxbm", "1");
        pMap.put("zzjgdm", "1");
        pMap.put("zzmc", "1");
        pMap.put("zzdz", "1");
        pMap.put("sfdzsd", "1");
        pMap.put("zjlx", "1");
        pMap.put("zjlxmc", "1");
        pMap.put("dwxz", "1");
        pMap.put("frdw", "1");
        params = httphlep.AssemblyData(this, "dsr_saveOrUpdateInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Sends a fixed ajbs literal rather than the field, so this query works without the first
     * step.
     */
    public void spAjcxgetInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("ajbs", "295000009869-b505-402d-913c-286fd1c70498");
        params = httphlep.AssemblyData(this, "spAjcx_getInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Like the trial query, this takes a fixed ajbs literal, not the field.
     */
    public void zxAjcxgetInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("ajbs", "2950000a8294-206f-4202-bb2b-d8fc43d04b4c");
        params = httphlep.AssemblyData(this, "zxAjcx_getInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Second login path. Like login it uses code 1, but it sends a POST and puts type in as an
     * Integer, not a string.
     */
    public void ajcxLogin() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("type", 0);
        pMap.put("zjhm", "110101190001010022");
        pMap.put("userid", "123456");
        pMap.put("password", "PASSWORD_PLACEHOLDER");
        params = httphlep.AssemblyData(this, "ajcxLogin", pMap);
        sendHttp(params, MyHttpClients.httpPost, 1);
    }

    /**
     * page and pageSize go in as Integers here while most other lists use strings. The map is
     * Object-valued, so both compile, and AssemblyData decides how each is written.
     */
    public void ajcxlistInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("page", 1);
        pMap.put("pageSize", 6);
        params = httphlep.AssemblyData(this, "ajcx_listInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Asks for page 2 with 6 rows per page, as Integers like the query list.
     */
    public void ajxxlistInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("page", 2);
        pMap.put("pageSize", 6);
        params = httphlep.AssemblyData(this, "ajxx_listInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * The case detail, jurisdiction, party list and agent list requests all send this same fixed
     * ajbs literal, not the captured field.
     */
    public void ajxxgetInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("ajbs", "M29ca83daba-7e55-4672-9b89-d23096217109");
        params = httphlep.AssemblyData(this, "ajxx_getInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    public void gxyjlistInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("ajbs", "M29ca83daba-7e55-4672-9b89-d23096217109");
        params = httphlep.AssemblyData(this, "gxyj_listInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Needs no case id; it filters by the two fixed codes only.
     */
    public void laaylistInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("ajxz", "1");
        pMap.put("sjdm", "1");
        params = httphlep.AssemblyData(this, "laay_listInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Asks for page 2 with 3 rows, passed as strings.
     */
    public void dsrlistInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("ajbs", "M29ca83daba-7e55-4672-9b89-d23096217109");
        pMap.put("page", "2");
        pMap.put("pageSize", "3");
        params = httphlep.AssemblyData(this, "dsr_listInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    public void dlralistInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("ajbs", "M29ca83daba-7e55-4672-9b89-d23096217109");
        pMap.put("page", "1");
        pMap.put("pageSize", "3");
        params = httphlep.AssemblyData(this, "dlr_listInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Looks up one party record by a fixed jlid. The result does not feed any other request.
     */
    public void dsrgetInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("jlid", "3c827380-5378-4c68-b5a4-7c7f5e33ac00");
        params = httphlep.AssemblyData(this, "dsr_getInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Looks up one agent record by a fixed jlid, as the party detail does.
     */
    public void dlrgetInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("jlid", "0e887508-1a6b-4008-bbc5-6b1a6354e450");
        params = httphlep.AssemblyData(this, "dlr_getInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Pages 1 with 2 rows, filtered by a fixed court code and case type.
     */
    public void cpwslistInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("ajlx", "1");
        pMap.put("fydm", "M00");
        pMap.put("page", "1");
        pMap.put("pageSize", "2");
        params = httphlep.AssemblyData(this, "cpws_listInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Same paging and court code as the judgment list, with intypes as the filter.
     */
    public void ktgglistInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("intypes", "1");
        pMap.put("fydm", "M00");
        pMap.put("page", "1");
        pMap.put("pageSize", "2");
        params = httphlep.AssemblyData(this, "ktgg_listInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Reads one record by a fixed id. It is not linked to the list reply.
     */
    public void ktgggetInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("id", "2950000f98b2-8435-4dc9-98e9-4c78c8bd8772");
        params = httphlep.AssemblyData(this, "ktgg_getInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * The only list here with the fydm value M21.
     */
    public void xgmclistInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("lx", "1");
        pMap.put("page", "1");
        pMap.put("pageSize", "3");
        pMap.put("fydm", "M21");
        params = httphlep.AssemblyData(this, "xgmc_listInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Filters by a fixed sfzhm and pages 1 with 3 rows.
     */
    public void wssdlistInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("sfzhm", "110101190001010033");
        pMap.put("page", "1");
        pMap.put("pageSize", "3");
        params = httphlep.AssemblyData(this, "wssd_listInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Takes a fixed id, not one from the delivery list.
     */
    public void wssdgetInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("id", "1");
        params = httphlep.AssemblyData(this, "wssd_getInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Filters by three fixed codes and pages 1 with 2 rows.
     */
    public void newslistInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("fydm", "M00");
        pMap.put("typeId", "7");
        pMap.put("lb", "5");
        pMap.put("page", "1");
        pMap.put("pageSize", "2");
        params = httphlep.AssemblyData(this, "news_listInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    public void newsgetInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("id", "98");
        params = httphlep.AssemblyData(this, "news_getInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Sends nothing through sendHttp, so doMessage sees nothing from it. It builds a GET URL from
     * httpFileUrl and params, hands it to UploadDownloadManage with the local name jz.jpg, and
     * download() starts the transfer. Unlike the other downloads, the URL is not printed.
     */
    public void jzfilegetInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("jlid", "00176d1b-b176-490c-b3e1-b27b4fdc3b60");
        params = httphlep.AssemblyData(this, "jz_file_getInfo", pMap);
        new UploadDownloadManage(Httphlep.getUrl(Httphlep.httpFileUrl, params), "jz.jpg", new UploadDownloadlisten() {
            @Override
            public void onStartDownLoad() {

            }

            @Override
            public void onCompleteRateChanged(int completeRate) {

            }

            @Override
            public void onDownloadCompleted(String msg) {
                // Completion only prints the message. Start and progress are ignored.
                System.out.println("======================" + msg);
            }
        }).download();
    }

    /**
     * Pages the file list under a fixed mlid, with ajbs fixed at 98 instead of the captured field.
     */
    public void jzlistInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("mlid", "3");
        pMap.put("page", "1");
        pMap.put("pageSize", "2");
        pMap.put("ajbs", "98");
        params = httphlep.AssemblyData(this, "jz_listInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Upload goes through UploadDownloadManage rather than sendHttp, so no reply reaches
     * doMessage. Progress is ignored; the reply text is printed on completion.
     */
    public void jzsaveInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("mlid", "3");
        pMap.put("fydm", "1");
        pMap.put("ajbs", "2");
        pMap.put("files", "98");
        params = httphlep.AssemblyData(this, "jzsaveInfo", pMap);
        // Unlike the downloads, the upload keeps its params as a separate argument instead of
        // folding them into a URL.
        UploadDownloadManage uploadDownloadManage = new UploadDownloadManage();
        HttpParams hparam = new HttpParams();
        // Maps the part name text.jpg to a file at the root of external storage. The file is
        // expected to exist there before the tap.
        hparam.put("text.jpg", Environment.getExternalStorageDirectory() + "/text.jpg");
        // Posts to getHttpUrl, the general host, while downloads build their URL on httpFileUrl.
        uploadDownloadManage.uploadstart(params, hparam, Httphlep.getHttpUrl(), new UploadDownloadlisten() {
            @Override
            public void onStartDownLoad() {

            }

            @Override
            public void onCompleteRateChanged(int completeRate) {

            }

            @Override
            public void onDownloadCompleted(String msg) {
                System.out.println(msg);
            }
        });
    }

    /**
     * Deletes a file record by the fixed jlid 3.
     */
    public void jzdeleteInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("jlid", "3");
        params = httphlep.AssemblyData(this, "jz_deleteInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Sends a fixed jlid. The reply goes to code 3 like the other queries.
     */
    public void wssdgetUrl() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("jlid", "3");
        params = httphlep.AssemblyData(this, "wssd_getUrl", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Download built like the judgment-file one. It differs only in the directory and fileName
     * parameters and the local name 1.jpg.
     */
    public void wssdfilegetInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("directory", "3");
        pMap.put("fileName", "3");
        params = httphlep.AssemblyData(this, "wssd_file_getInfo", pMap);
        String url = Httphlep.getUrl(Httphlep.httpFileUrl, params);
        // Prints the built URL so the request can be checked before the download starts.
        System.out.println(url);
        UploadDownloadManage uploadDownloadManage = new UploadDownloadManage(url, "1.jpg", new UploadDownloadlisten() {
            @Override
            public void onStartDownLoad() {

            }

            @Override
            public void onCompleteRateChanged(int completeRate) {

            }

            @Override
            public void onDownloadCompleted(String msg) {
                System.out.println("======================" + msg);
            }
        });
        uploadDownloadManage.download();
    }

    /**
     * Sends fixed zwUrl, qmUrl and id values, not values taken from the address request's reply.
     */
    public void wssdsaveInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("zwUrl", "3");
        pMap.put("qmUrl", "3");
        pMap.put("id", "3");
        params = httphlep.AssemblyData(this, "wssd_saveInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Sends a fixed type and id.
     */
    public void wssdsaveLogInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("type", "3");
        pMap.put("id", "3");
        params = httphlep.AssemblyData(this, "wssd_saveLogInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Needs only the court code.
     */
    public void bmlllistInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("fydm", "M00");
        params = httphlep.AssemblyData(this, "bmll_listInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Filters by lx and pages 1 with 2 rows.
     */
    public void gsbglistInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("lx", "1");
        pMap.put("page", "1");
        pMap.put("pageSize", "2");
        params = httphlep.AssemblyData(this, "gsbg_listInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Reads one record by a fixed id literal.
     */
    public void gsbggetInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("id", "2950a93574b0-f840-4742-b31f-e881e3eede6b");
        params = httphlep.AssemblyData(this, "gsbg_getInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Downloads to the local name given here, a .doc file, through the same UploadDownloadManage
     * path as the other downloads.
     */
    public void cpwsfilegetInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("jlid", "13ADAD2E200E290F23218BC7D1F1B9A9");
        params = httphlep.AssemblyData(this, "cpws_file_getInfo", pMap);
        // Uses httpFileUrl, the file host, as zj_file_getInfo does for the same kind of download.
        String url = Httphlep.getUrl(Httphlep.httpFileUrl, params);
        System.out.println(url);
        UploadDownloadManage uploadDownloadManage = new UploadDownloadManage(url, "201512281448291590.doc", new UploadDownloadlisten() {
            @Override
            public void onStartDownLoad() {

            }

            @Override
            public void onCompleteRateChanged(int completeRate) {

            }

            @Override
            public void onDownloadCompleted(String msg) {
                System.out.println("======================" + msg);

            }
        });
        uploadDownloadManage.download();
    }


    /**
     * Pages the material list for a fixed ajbs literal, not the captured field.
     */
    public void clxxlistInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("ajbs", "29500022e2c2-2e3a-49c0-8fcb-3b6084990a7a");
        pMap.put("page", "1");
        pMap.put("pageSize", "2");
        params = httphlep.AssemblyData(this, "clxx_listInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Lists by a fixed code and pages 1 with 2 rows.
     */
    public void mlxxlistInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("code", "160426012227");
        pMap.put("page", "1");
        pMap.put("pageSize", "2");
        params = httphlep.AssemblyData(this, "mlxx_listInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Lists the files under a fixed mlid.
     */
    public void zjwjlistInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("mlid", "125159f9-e9af-4624-9d64-557cbeb27e72");
        pMap.put("page", "1");
        pMap.put("pageSize", "2");
        params = httphlep.AssemblyData(this, "zjwj_listInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Deletes by the fixed id 1. The row label says folders and files go with it, but this method
     * only sends the id.
     */
    public void deleteclxxInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("id", "1");
        params = httphlep.AssemblyData(this, "delete_clxxInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Deletes one file by the fixed id 1.
     */
    public void deletezjwjInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("id", "1");
        params = httphlep.AssemblyData(this, "delete_zjwjInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Evidence-file download with the same GET-URL build as the judgment file, against
     * httpFileUrl.
     */
    public void zj_file_getInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("id", "1");
        params = httphlep.AssemblyData(this, "zj_file_getInfo", pMap);
        String url = Httphlep.getUrl(Httphlep.httpFileUrl, params);
        System.out.println(url);
        UploadDownloadManage uploadDownloadManage = new UploadDownloadManage(url, "2015122590.doc", new UploadDownloadlisten() {
            @Override
            public void onStartDownLoad() {

            }

            @Override
            public void onCompleteRateChanged(int completeRate) {

            }

            @Override
            public void onDownloadCompleted(String msg) {
                System.out.println("======================" + msg);

            }
        });
        uploadDownloadManage.download();
    }

    /**
     * Submits by the fixed id 1 through the ordinary sendHttp path.
     */
    public void tjclxxInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("id", "1");
        params = httphlep.AssemblyData(this, "tj_clxxInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Sends fixed ajbs, mlid, mlmc and clmc strings. It does not read the captured ajbs.
     */
    public void clxxAndMlxxsaveInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("ajbs", "1");
        pMap.put("mlid", "1");
        pMap.put("mlmc", "1");
        pMap.put("clmc", "1");
        params = httphlep.AssemblyData(this, "clxxAndMlxx_saveInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Sends only the bxh value.
     */
    public void bmdm() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("bxh", "14");
        params = httphlep.AssemblyData(this, "bmdm", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Filters by court code and pages 1 with 2 rows.
     */
    public void bmjznlistInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("fydm", "M00");
        pMap.put("page", "1");
        pMap.put("pageSize", "2");
        params = httphlep.AssemblyData(this, "bmjzn_listInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Reads one record by the fixed id 1.
     */
    public void bmjzngetInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("id", "1");
        params = httphlep.AssemblyData(this, "bmjzn_getInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 3);
    }

    /**
     * Same upload as jzsaveInfo, with only mlid in params. The manager is created inline and not
     * kept, so only the listener reports back.
     */
    public void zjfilesaveInfo() {
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("mlid", "1");
        params = httphlep.AssemblyData(this, "zj_file_saveInfo", pMap);
        HttpParams hparam = new HttpParams();
        // Expects the same text.jpg file at the external storage root as the case-file upload.
        hparam.put("text.jpg", Environment.getExternalStorageDirectory() + "/text.jpg");
        new UploadDownloadManage().uploadstart(params, hparam, Httphlep.getHttpUrl(), new UploadDownloadlisten() {
            @Override
            public void onStartDownLoad() {

            }

            @Override
            public void onCompleteRateChanged(int completeRate) {

            }

            @Override
            public void onDownloadCompleted(String msg) {
                System.out.println(msg);
            }
        });
    }

    /**
     * Returns 55 labels for positions 0 to 54, matching the switch cases one to one. A label added
     * without a case shows a row that does nothing when tapped, and a case without a label can
     * never be reached.
     */
    public List<String> datashuju() {
        List<String> list = new ArrayList<>();
        list.add("12. 网上立案登录");
        list.add("1.法院集合");
        list.add("2.保存或修改案件信息第一步");
        list.add("2.保存或修改案件信息第二步");
        list.add("2.保存或修改案件信息第三步");
        // One label covers both the fourth and fifth steps, matching case 5, which sends both.
        list.add("2.保存或修改案件信息第四步2.保存或修改案件信息第五步");
        list.add("案件信息删除");
        list.add("8. 当事人信息删除");
        list.add("9. 代理人信息删除");
        list.add("10. 代理人信息保存");
        list.add("11. 当事人信息保存");
        list.add("13.审判案件信息查询");
        list.add("14.执行案件信息查询");
        list.add("15.审判、执行案件信息查询登录");
        list.add("16.审判、执行案件信息查询列表");
        list.add("17.网上立案案件信息列表");
        list.add("18.网上立案案件详细信息");
        list.add("*19. 管辖依据集合");
        list.add("20. 立案案由集合");
        list.add("21 当事人list");
        list.add("22. 代理人集合");
        list.add("23.当事人详细信息");
        list.add("24.代理人详细信息");
        list.add("25.裁判文书信息集合");
        list.add("26.开庭公告信息集合");
        list.add("27.开庭公告详情");
        list.add("28.相关名册集合");
        list.add("29.文书送达信息集合");
        list.add("30.文书送达详细信息");
        list.add("31.文件发布列表");
        list.add("32.文件发布详细信息");
        list.add("33.卷宗文件获取");
        list.add("34.卷宗文件列表");
        list.add("35.卷宗文件保存");
        list.add("36.卷宗文件删除");
        list.add("37.文书送达获得地址");
        list.add("38.文书送达文件获取");
        list.add("39.文书送达保存");
        list.add("40.文书送达保存日志");
        list.add("41.便民联络");
        list.add("42.公示曝光列表");
        list.add("43.公示曝光详细信息");
        list.add("44.裁判文书文件获取");
        list.add("45.证据提交材料列表");
        list.add("46.证据提交目录列表");
        list.add("47.证据提交文件列表");
        list.add("48.证据提交材料信息删除（会将目录和文件一起删除）");
        list.add("49.证据提交删除文件");
        list.add("50.证据提交文件获取");
        list.add("51.证据提交材料提交");
        list.add("52.证据提交新增材料和目录");
        list.add("53.证件类型与单位性质获取");
        list.add("54.部门及职能列表");
        list.add("55.部门及职能详情");
        list.add("56.证据提交文件保存");
        return list;
    }
}
