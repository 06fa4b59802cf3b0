/*
 * Runs one step of an online case filing, identified by the intent extras ajbs and mlid. It shows
 * a grid of uploaded photos for that step, with an add tile first. Tapping the add tile opens the
 * system camera; the photo is saved as a JPEG, uploaded, and the grid is then reloaded. Tapping a
 * photo opens a full-screen popup with drag, pinch-zoom and delete. Requests go through sendHttp
 * with a message code, and doMessage routes each reply by that code: mlid for list loads, 33 for
 * deletes and 100 for the final submit. The Next button moves from step 3 to 8 to 14 by starting a
 * new instance of this activity, and step 14 submits the case.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity.wsla;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.adapter.WslaQssAdapter;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.WslaLoginTitleFragment;
import cn.net.galbevo.cqfy.cqfyggfww.http.GetBitmaplisten;
import cn.net.galbevo.cqfy.cqfyggfww.http.HttpParams;
import cn.net.galbevo.cqfy.cqfyggfww.http.Httphlep;
import cn.net.galbevo.cqfy.cqfyggfww.http.MyHttpClients;
import cn.net.galbevo.cqfy.cqfyggfww.http.UploadDownloadManage;
import cn.net.galbevo.cqfy.cqfyggfww.http.UploadDownloadlisten;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmxtDaglAjstws;
import cn.net.galbevo.cqfy.cqfyggfww.util.BitmapUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Suppresses the lint warning for the SimpleDateFormat in onActivityResult, which is built without
 * an explicit locale.
 */
@SuppressLint("SimpleDateFormat")
public class WslaScqssActivity extends BaseActivity {

    /**
     * Request code passed to startActivityForResult in useCamera and matched again in
     * onActivityResult.
     */
    private static int USE_CAMERA = 0;//请求码
    private WslaLoginTitleFragment titleFragment;//标题栏
    WslaQssAdapter adapter;//数据适配器
    private GridView gridView;//九宫格
    /**
     * jlid of the last grid item tapped; showImage and the popup's delete button both read this
     * field rather than taking a parameter.
     */
    private String onclickid;//记录被点击的
    /**
     * Index 0 always holds the add tile that initGridView creates, and server rows follow it, so a
     * size of 1 means nothing has been uploaded for this step.
     */
    private List<BmxtDaglAjstws> list = new ArrayList<BmxtDaglAjstws>();//九宫格数据源

    private String ImageUrl;//照片路径

    private TextView nexttext;//下一步文本

    private TextView danqian;//当前
    private TextView xiayibu;//下一步
    private TextView wancheng;//完成

    private PopupWindow popupWindow;


    private String fyjc;

    /**
     * Selects the step and is also the message code for list replies; getAjbs replaces this
     * initial value before any use, and falls back to 3 when the intent carries no mlid extra.
     */
    private int mlid = 9999;//目录ID
    /**
     * Sent with every list, upload and submit request; stays null if the intent has no ajbs extra.
     */
    private String ajbs = "";//案件标识
    private TextView textView;//提示

    /**
     * getAjbs must run before initview, because initview reads mlid to pick the labels and to
     * request the grid.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wsla_scqss);
        getAjbs();
        initview();
    }


    /**
     * Copies the case id and step id from the launching intent into fields.
     */
    public void getAjbs() {
        Intent intent = getIntent();
        ajbs = intent.getStringExtra("ajbs");
        mlid = intent.getIntExtra("mlid", 3);
    }

    /**
     * Shows the loading layout with the spinning jiazai animation and hides the image until
     * quxiaojiazai reverses it.
     */
    public void tupianjiazai(final LinearLayout layout, final ImageView jiazai, final ImageView tupian) {
        layout.setVisibility(View.VISIBLE);
        tupian.setVisibility(View.GONE);
        RotateAnimation rotateAnimation = (RotateAnimation) AnimationUtils.loadAnimation(WslaScqssActivity.this, R.anim.jiazai);
        jiazai.setAnimation(rotateAnimation);
        jiazai.startAnimation(rotateAnimation);
    }

    /**
     * Stops the spinner, hides the loading layout and shows the image view again.
     */
    public void quxiaojiazai(final LinearLayout layout, final ImageView jiazai, final ImageView tupian) {
        jiazai.clearAnimation();
        layout.setVisibility(View.GONE);
        tupian.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the title, grid, step indicator and Next button, then sends the list request last so
     * the reply finds the views already set up.
     */
    public void initview() {

        titleFragment = (WslaLoginTitleFragment) getSupportFragmentManager().findFragmentById(R.id.wslatitle);

        // If fyjc was never stored, the title starts with "-网上立案".
        SharedPreferences fy = super.getSharedPreferences("fy", MODE_PRIVATE);
        fyjc = fy.getString("fyjc", "");

        // The court short name comes from the "fy" preferences file.
        titleFragment.setTitle(fyjc + "-网上立案");
        titleFragment.setOnWslaLoginTitleFragment(new WslaLoginTitleFragment.OnWslaLoginTitleFragment() {
            @Override
            public void onclick(int anjin) {
                switch (anjin) {
                    // The left title button closes this step and returns to the previous screen.
                    case WslaLoginTitleFragment.LEFT_ANJIAN:
                        finish();
                        break;
                    case WslaLoginTitleFragment.RIGHT_ANJIAN:
                        Toast.makeText(WslaScqssActivity.this, "RIGHT_ANJIAN", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }
        });
        gridView = (GridView) findViewById(R.id.gridview);
        textView = (TextView) findViewById(R.id.tishi);
        initGridView();
        setJiJuTiao();
        cliekNext();

        // Asks for page 1 with up to 100 rows; mlid is passed as the message code, so the reply
        // reaches doMessage case 3, 8 or 14.
        jzlistInfo(1, 100, mlid);

    }


    /**
     * Sets the Next label for the current step and decides what a click on Next does.
     */
    public void cliekNext() {
        nexttext = (TextView) findViewById(R.id.nexttext);
        switch (mlid) {
            case 3:
                nexttext.setText("下一步");
                break;

            case 8:
                nexttext.setText("下一步");
                break;
            case 14:
                nexttext.setText("完成");
                break;
            default:
                break;
        }
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the add tile is present, so the user cannot advance without at least one
                // uploaded item.
                if (list.size() == 1) {
                    Toast.makeText(WslaScqssActivity.this, "请上传材料后进行下一步", Toast.LENGTH_SHORT).show();
                } else {
                    switch (mlid) {
                        case 3:
                            // Opens a new instance for step 8 without finishing this one, so Back
                            // returns to step 3; step 8 then opens step 14 the same way.
                            Intent intent = new Intent(WslaScqssActivity.this, WslaScqssActivity.class);
                            intent.putExtra("ajbs", ajbs);
                            intent.putExtra("mlid", 8);
                            startActivity(intent);
                            break;
                        case 8:
                            Intent intent1 = new Intent(WslaScqssActivity.this, WslaScqssActivity.class);
                            intent1.putExtra("ajbs", ajbs);
                            intent1.putExtra("mlid", 14);
                            startActivity(intent1);
                            break;
                        case 14:
                            // Final submit for the whole case; its reply comes back under message
                            // code 100.
                            Map<String, Object> pMap = new HashMap<>();
                            pMap.put("ajbs", ajbs);
                            params = httphlep.AssemblyData(WslaScqssActivity.this, "ajxxtj", pMap);
                            sendHttp(params, MyHttpClients.httpPost, 100);
                            break;
                        case 9999:
                            useCamera();
                            setJiJuTiao();
                            setGridview();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }


    /**
     * Resets the list to just the add tile, scaled by BitmapUtil.zoomBitmap with 150 and 200; the
     * cast requires the drawable resource to be a BitmapDrawable.
     */
    public void initGridView() {
        list.clear();
        Drawable imgDrawable;
        BmxtDaglAjstws bmxtDaglAjstws;
        imgDrawable = getResources().getDrawable(R.drawable.wsla_scqss_add);
        bmxtDaglAjstws = new BmxtDaglAjstws();
        bmxtDaglAjstws.setBitmap(BitmapUtil.zoomBitmap(((BitmapDrawable) imgDrawable).getBitmap(), 150, 200));
        list.add(bmxtDaglAjstws);
    }


    /**
     * Fills the three progress labels for the current step; an mlid outside the listed cases
     * leaves the layout text as it is.
     */
    public void setJiJuTiao() {
        danqian = (TextView) findViewById(R.id.dangqian);
        xiayibu = (TextView) findViewById(R.id.xiayibu);
        wancheng = (TextView) findViewById(R.id.wancheng);
        switch (mlid) {
            case 3:
                danqian.setText("当前：核对起诉书");
                xiayibu.setText("下一步：核对证件材料");
                wancheng.setText("完成立案");
                break;

            case 8:
                danqian.setText("当前：核对证件材料");
                xiayibu.setText("下一步：核对委托材料");
                wancheng.setText("完成立案");
                break;
            case 14:
                danqian.setText("当前：核对委托材料");
                xiayibu.setText("下一步：完成立案");
                wancheng.setText("完成立案");
                break;
            case 9999:
                danqian.setText("当前：上传起诉书");
                xiayibu.setText("下一步：核对起诉书");
                wancheng.setText("完成立案");
                break;
            default:
                break;
        }
    }

    //请求九宫格数据
    public void jzlistInfo(int page, int pagesize, int mlid_param) {
        // The page, pageSize, mlid and ajbs keys form the request body assembled by httphlep.
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("page", page);
        pMap.put("pageSize", pagesize);
        pMap.put("mlid", mlid_param);
        pMap.put("ajbs", ajbs);
        params = httphlep.AssemblyData(this, "jz_listInfo", pMap);
        // Using the step id as the message code lets one handler serve all three steps.
        sendHttp(params, MyHttpClients.httpPost, mlid_param);
    }


    /**
     * super.doMessage runs first, then the reply is handled by its code; the grid is rebuilt after
     * every code, including unknown ones.
     */
    @Override
    public void doMessage(Message msg) {
        super.doMessage(msg);
        switch (msg.what) {
            // List replies for steps 3, 8 and 14 are all handled the same way.
            case 3:
                getGridviewData(msg);

                break;
            case 8:
                getGridviewData(msg);

                break;
            case 14:
                getGridviewData(msg);

                break;
            // Response to jz_deleteInfo. The grid is reloaded whether or not the delete succeeded,
            // and the user stays on this step. popupWindow is non-null here because deletion is
            // only started from the popup built in showImage.
            case 33:
                jzlistInfo(1, 100, mlid);
                popupWindow.dismiss();
                break;
            case 100:
                JSONObject jsonObject = null;
                try {
                    // The body must be a JSON object with a "success" field; the comparison is
                    // against the text "true".
                    jsonObject = new JSONObject(msg.obj.toString());
                    String success = jsonObject.getString("success");
                    System.out.println(msg.obj.toString());

                    // On success the case list opens and this screen stays on the back stack; a
                    // false result shows a toast and closes this step, while a parse error only
                    // shows a toast.
                    if (success.equals("true")) {
                        Intent intent = new Intent(WslaScqssActivity.this, WslaListActivity.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(WslaScqssActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(WslaScqssActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
        // Builds a new adapter over the current list, so any changes made in the cases above
        // appear on screen.
        setGridview();
    }

    /**
     * Resets the list to the add tile, then appends the "rows" array decoded by Gson; on a JSON
     * error the grid keeps only the add tile.
     */
    public void getGridviewData(Message msg) {
        initGridView();
        JSONObject jb;
        try {
            jb = new JSONObject(msg.obj.toString());
            String rows = jb.getString("rows");
            //通过Gson把json转化为list
            Gson gson = new Gson();
            List<BmxtDaglAjstws> rowList = gson.fromJson(rows, new TypeToken<List<BmxtDaglAjstws>>() {
            }.getType());
            list.addAll(rowList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setGridview();
    }

    /**
     * Makes the grid visible, hides the hint text and attaches a new adapter and click listener on
     * each call.
     */
    public void setGridview() {
        gridView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);
        adapter = new WslaQssAdapter(list, this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Position 0 is always the add tile, so it opens the camera; any other position is
                // a stored photo.
                if (position == 0) {
                    //使用系统相机
                    useCamera();
                } else {
                    // The jlid is saved to the field before showImage, because both the image
                    // request and the delete button read it from there.
                    onclickid = list.get(position).getJlid();
                    showImage();
                }

            }
        });

    }

    //删除记录
    public void jzdeleteInfo(String jlid) {
        // Deletes one record by jlid; the reply is routed to doMessage case 33.
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("jlid", jlid);
        params = httphlep.AssemblyData(this, "jz_deleteInfo", pMap);
        sendHttp(params, MyHttpClients.httpPost, 33);
    }


    //弹出照片
    @SuppressLint("ResourceAsColor")
    public void showImage() {
        // Builds the viewer popup, starts the spinner, then fetches the image for onclickid from
        // the file URL.
        View view = LayoutInflater.from(this).inflate(R.layout.wsla_read_juzhong_popupwindow, null);
        // MATCH_PARENT for both width and height means the popup covers the whole window.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
        final ImageView jiazai = (ImageView) view.findViewById(R.id.jiazai);
        final LinearLayout jiazailayout = (LinearLayout) view.findViewById(R.id.jiazailayout);

        LinearLayout fanhui = (LinearLayout) view.findViewById(R.id.fanhui);
        LinearLayout shanchu = (LinearLayout) view.findViewById(R.id.shanchu);
        fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only closes the popup, without reloading the grid.
                popupWindow.dismiss();
            }
        });
        shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the record that was open in the popup; the grid reload and popup
                // dismissal happen when the reply arrives.
                jzdeleteInfo(onclickid);
            }
        });


        Map<String, Object> pMap = new HashMap<>();
        tupianjiazai(jiazailayout, jiazai, imageView);
        pMap.put("jlid", onclickid);
        params = httphlep.AssemblyData(WslaScqssActivity.this, "jz_file_getInfo", pMap);
        // The result is passed to a callback, and views are touched only inside runOnUiThread.
        httpClients.getHttpBitmap(Httphlep.httpFileUrl, onclickid, params, new GetBitmaplisten() {
            @Override
            public void getBitmapend(final Bitmap bitmap, String imageurl) {
                WslaScqssActivity.this.runOnUiThread(new Runnable() {
                    @SuppressLint("NewApi")
                    @Override
                    public void run() {
                        Drawable imgDrawable = null;
                        BitmapUtil bu = new BitmapUtil();
                        // Only a non-empty bitmap replaces the spinner; for a null or empty bitmap
                        // the spinner keeps running.
                        if (bitmap != null && bitmap.getByteCount() > 0) {
                            imgDrawable = new BitmapDrawable(null, bitmap);
                            quxiaojiazai(jiazailayout,jiazai,imageView);
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });


        // Each popup gets a new TouchListener, so zoom and drag state starts fresh for every
        // image.
        imageView.setOnTouchListener(new TouchListener());
        getCurrentFocus();
        // Anchored at the window's decor view and centred, with no offset.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    /**
     * 缩放图片
     */
    public final class TouchListener implements View.OnTouchListener {

        /**
         * currentMatrix is a snapshot of the image matrix when a gesture starts; matrix holds the
         * result that is applied on each event.
         */
        private Matrix currentMatrix = new Matrix();
        private static final int MODE_DRAG = 1;
        private static final int MODE_ZOOM = 2;

        /**
         * 0 means no gesture, MODE_DRAG means one finger is moving the image, and MODE_ZOOM means
         * two fingers are pinching.
         */
        private int mode = 0;
        private float startDis;
        private PointF startPoint = new PointF();
        private PointF midPoint;
        private Matrix matrix = new Matrix();

        public boolean onTouch(View v, MotionEvent event) {
            ImageView view = (ImageView) v;
            // The ImageView only honours setImageMatrix while its scale type is MATRIX.
            view.setScaleType(ImageView.ScaleType.MATRIX);
            // Masking removes the pointer index bits, so POINTER_DOWN and POINTER_UP match
            // whichever finger caused them.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                //手指离开屏幕事件
                case MotionEvent.ACTION_UP:
                    //单点触摸离开屏幕事件
                case MotionEvent.ACTION_POINTER_UP:
                    // Lifting any finger ends the gesture; the image does not move again until a
                    // new ACTION_DOWN.
                    mode = 0;
                    break;
                //手指压在屏幕上
                case MotionEvent.ACTION_DOWN:

                    mode = MODE_DRAG;
                    // Movement is measured from this snapshot and this start point, not from the
                    // previous event.
                    currentMatrix.set(view.getImageMatrix());
                    startPoint.set(event.getX(), event.getY());
                    break;
                //双点触摸按下事件
                case MotionEvent.ACTION_POINTER_DOWN:
                    //双手指触屏，计算两个手指间的距离
                    startDis = distance(event);
                    // The 10px threshold avoids a near-zero divisor in the later endDis / startDis
                    // scale. Closer fingers keep the drag, so zoom mode always has a midpoint.
                    if (startDis > 10f) {
                        // Zoom starts only when the fingers are more than 10px apart, so startDis
                        // is never near zero as a divisor.
                        mode = MODE_ZOOM;
                        System.out.println("vvvvvvvvvvvvvvvvvvvvvv=+");
                        midPoint = mid(event);
                        // The snapshot is taken again so the zoom builds on any drag done before
                        // the second finger went down.
                        currentMatrix.set(view.getImageMatrix());
                    }
                    break;
                //手指在屏幕上移动，改事件会被不断触发
                case MotionEvent.ACTION_MOVE:

                    if (mode == MODE_DRAG) {
                        System.out.println("vvvvvvvvvvvvvv");
                        //拖动效果
                        float dx = event.getX() - startPoint.x;
                        float dy = event.getY() - startPoint.y;
                        matrix.set(currentMatrix);
                        matrix.postTranslate(dx, dy);

                    } else if (mode == MODE_ZOOM) {
                        // Example: startDis 200 and endDis 300 give scale 1.5 about the midpoint;
                        // a spread of 10px or less is ignored.
                        float endDis = distance(event);
                        if (endDis > 10f) {
                            //伸缩效果
                            float scale = endDis / startDis;
                            matrix.set(currentMatrix);
                            matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                        }
                    }

                    break;
            }
            //展示伸缩和拖动效果
            view.setImageMatrix(matrix);
            return true;
        }

        /**
         * Straight-line gap between pointers 0 and 1, for example (0,0) and (30,40) give 50; it
         * needs at least two pointers.
         */
        private float distance(MotionEvent event) {
            float dx = event.getX(1) - event.getX(0);
            float dy = event.getY(1) - event.getY(0);
            return (float) Math.sqrt(dx * dx + dy * dy);
        }

        /**
         * Midpoint of pointers 0 and 1, for example (0,0) and (30,40) give (15,20); it is used as
         * the zoom pivot.
         */
        private PointF mid(MotionEvent event) {
            float midX = (event.getX(1) + event.getX(0)) / 2;
            float midY = (event.getY(1) + event.getY(0)) / 2;
            return new PointF(midX, midY);
        }
    }

    //隐藏九宫格，显示提示文本
    public void setTextView() {
        // The reverse of setGridview's visibility change.
        gridView.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
    }


    /**
     * 使用系统相机
     */
    public void useCamera() {
        // No output file is given, so the camera returns only a small bitmap in the "data" extra,
        // which onActivityResult reads.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        startActivityForResult(intent, USE_CAMERA);
    }

    /**
     * 刷新适配器数据
     */
    public void dataFush() {
        // Assumes adapter exists, which means setGridview must have run at least once.
        adapter.notifyDataSetChanged();
    }


    /**
     * 上传照片
     */
    public void jzsaveInfo(BmxtDaglAjstws bmxtDaglAjstws) {
        // Uploads one file with the mlid and ajbs request; the file is sent under its file name
        // with its local path as the value.
        Map<String, Object> pMap = new HashMap<>();
        pMap.put("mlid", mlid);
        pMap.put("ajbs", ajbs);
        params = httphlep.AssemblyData(this, "jz_saveInfo", pMap);
        UploadDownloadManage ud = new UploadDownloadManage();
        HttpParams fileParams = new HttpParams();
        fileParams.put(bmxtDaglAjstws.getWjmc(), bmxtDaglAjstws.getWjlj());
        // Only the completion callback does anything: it reloads the grid so the new photo
        // appears. The start and progress callbacks are empty.
        ud.uploadstart(params, fileParams, Httphlep.getHttpUrl(), new UploadDownloadlisten() {
            @Override
            public void onStartDownLoad() {

            }

            @Override
            public void onCompleteRateChanged(int completeRate) {

            }

            @Override
            public void onDownloadCompleted(String result) {
                jzlistInfo(1, 100, mlid);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera request code is handled, and a cancelled capture is ignored.
        if (requestCode == USE_CAMERA) {
            if (resultCode == RESULT_OK) {
                // The thumbnail bitmap returned by the camera intent.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");

                String fileUrl = null;
                // Photos are written under cqfyggfww/wsla on external storage.
                ImageUrl = Environment.getExternalStorageDirectory() + "/cqfyggfww/wsla";
                System.out.println(ImageUrl);
                // When Httphlep.isSdka is false, the photo is dropped without saving, uploading or
                // any message.
                if (Httphlep.isSdka() == true) {
                    // The yyyyMMdd-HHmmss name has one-second resolution, so two captures within
                    // the same second share a name and the later one overwrites the file.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HHmmss");
                    Date date = new Date();
                    String time = sdf.format(date).toString();
                    String fileName = time + ".jpg";
                    FileOutputStream fileOut = null;
                    //确定目录
                    File dir = new File(ImageUrl);
                    dir.mkdirs();//创建目录
                    fileUrl = ImageUrl + File.separator + fileName;
                    try {
                        fileOut = new FileOutputStream(fileUrl);
                        // JPEG at quality 100; the upload is started with the saved path and name
                        // right after compressing.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOut);
                        BmxtDaglAjstws bm = new BmxtDaglAjstws();
                        bm.setWjmc(fileName);
                        bm.setWjlj(fileUrl);
                        jzsaveInfo(bm);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } finally {
                        // The stream is flushed and closed whether or not saving succeeded; a
                        // close failure is only logged.
                        if (fileOut != null) {
                            try {
                                fileOut.flush();
                                fileOut.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

            }
        }

    }


}
