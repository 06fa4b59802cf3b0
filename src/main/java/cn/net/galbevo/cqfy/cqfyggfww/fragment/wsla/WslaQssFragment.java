/*
 * Shows a grid of BmxtDaglAjstws entries under three title buttons, and opens a full-screen popup
 * that loads and displays the tapped entry's image. setGridview binds the list and keeps it for
 * the item listener, which stores the tapped entry's jlid in onclickid and calls showImage.
 * showImage shows a spinning loading indicator and requests the bitmap for that jlid. When a
 * non-empty bitmap arrives, it swaps in the image on the UI thread, where TouchListener adds drag
 * and two-finger zoom. Title clicks only restyle the buttons and report 0, 1 or 2 to the
 * OnQssclick listener.
 */
package cn.net.galbevo.cqfy.cqfyggfww.fragment.wsla;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.adapter.WslaFragmentQssAdapter;
import cn.net.galbevo.cqfy.cqfyggfww.http.GetBitmaplisten;
import cn.net.galbevo.cqfy.cqfyggfww.http.HttpParams;
import cn.net.galbevo.cqfy.cqfyggfww.http.Httphlep;
import cn.net.galbevo.cqfy.cqfyggfww.http.MyHttpClients;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmxtDaglAjstws;
import cn.net.galbevo.cqfy.cqfyggfww.util.BitmapUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 卷宗或清算书
 */
@SuppressLint("ResourceAsColor")
public class WslaQssFragment extends Fragment implements View.OnClickListener {

    public static final int LEFT_TEXTVIEW = 0; //原始材料
    public static final int CENTER_TEXTVIEW = 1;//案件性质证明
    public static final int RIGHT_TEXTVIEW = 2;//庭审材料
    private View view;
    private TextView leftTextView;
    private TextView centerTextView;
    private TextView rightTextView;
    private GridView gridView;
    /**
     * The same list the grid adapter holds, so an item position from the grid indexes the matching
     * record here.
     */
    private List<BmxtDaglAjstws> list;
    private int textviewtype;//0代表 原始材料 ，1代表案件性质证明，2代表庭审材料
    /**
     * Public and also set through setOnQssclick. With none set, title clicks only restyle.
     */
    public OnQssclick onQssclick;
    /**
     * Each showImage call replaces it with a new popup. The back button reads this field when
     * tapped, so it dismisses whichever popup the field holds at that moment.
     */
    private PopupWindow popupWindow;
    /**
     * jlid of the last tapped grid entry. showImage reads it both as the request parameter and as
     * the second argument of getHttpBitmap, so it must be set before showImage runs.
     */
    private String onclickid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        view = inflater.inflate(R.layout.wsla_scqss_fragmet, null);
        initView();
        return view;
    }

    public void initView() {
        leftTextView = (TextView) view.findViewById(R.id.leftText);
        centerTextView = (TextView) view.findViewById(R.id.centerText);
        rightTextView = (TextView) view.findViewById(R.id.rightText);
        leftTextView.setOnClickListener(this);
        centerTextView.setOnClickListener(this);
        rightTextView.setOnClickListener(this);
        gridView = (GridView) view.findViewById(R.id.gridview);
    }


    /**
     * 监听器
     */
    public void setOnQssclick(OnQssclick onQssclick) {
        this.onQssclick = onQssclick;
    }

    /**
     * Must follow onCreateView, since gridView is assigned in initView. Each call installs a new
     * adapter and item listener in place of the earlier ones.
     */
    public void setGridview(List<BmxtDaglAjstws> listDaglAjstws) {
        list = listDaglAjstws;
        WslaFragmentQssAdapter adapter = new WslaFragmentQssAdapter(list, getActivity());
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Set before showImage because showImage takes the entry's id from this field, not
                // from an argument.
                onclickid = list.get(position).getJlid();
                showImage();//弹出
            }
        });
    }

    @SuppressLint("ResourceAsColor")
    public void showImage() {
        // Sized MATCH_PARENT in both directions, so the popup covers the whole window.
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.wsla_read_juzhong_chakan_popupwindow, null);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT);
        // These views are final so the asynchronous bitmap callback below can reach them.
        final ImageView imageview = (ImageView) popView.findViewById(R.id.imageview);
        final ImageView jiazai = (ImageView) popView.findViewById(R.id.jiazai);
        final LinearLayout jiazailayout = (LinearLayout) popView.findViewById(R.id.jiazailayout);

        LinearLayout fanhui = (LinearLayout) popView.findViewById(R.id.fanhui);
        fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        Map<String, Object> pMap = new HashMap<>();
        //进行动画转场加载图片
        tupianjiazai(jiazailayout, jiazai, imageview);
        pMap.put("jlid", onclickid);
        MyHttpClients httpClients = new MyHttpClients(getActivity());
        Httphlep httphlep = new Httphlep();
        // AssemblyData builds request parameters for the jz_file_getInfo action from pMap, which
        // in this code carries only the jlid.
        HttpParams params = httphlep.AssemblyData(getActivity(), "jz_file_getInfo", pMap);
        // Taken while the fragment is attached: after the user leaves the screen, getActivity()
        // returns null, and the bitmap may arrive later.
        final Activity activity = getActivity();
        // The callback hops to the UI thread through runOnUiThread before touching any view.
        httpClients.getHttpBitmap(Httphlep.httpFileUrl, onclickid, params, new GetBitmaplisten() {
            @Override
            public void getBitmapend(final Bitmap bitmap, String imageurl) {
                activity.runOnUiThread(new Runnable() {
                    @SuppressLint("NewApi")
                    @Override
                    public void run() {
                        BitmapUtil bitmapUtil = new BitmapUtil();
                        // A null or zero-byte bitmap leaves the indicator spinning and the image
                        // hidden. Nothing in this code reports that case to the user.
                        if (bitmap != null && bitmap.getByteCount() > 0) {
                            Drawable d = new BitmapDrawable(null, bitmap);
                            quxiaojiazai(jiazailayout, jiazai, imageview);
                            imageview.setImageBitmap(bitmap);
                        }
                    }

                });
            }
        });
        // A fresh TouchListener for each popup, so zoom and drag state start over for every image
        // opened.
        imageview.setOnTouchListener(new TouchListener());
        View parent = getActivity().getCurrentFocus();
        // Shown centred on the activity's decor view with no offset, and created while the request
        // is still pending.
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER,
                0, 0);
    }

    /**
     * 图片加载
     */
    public void tupianjiazai(LinearLayout jiazailayout, ImageView jiazai, ImageView tupian) {
        // Shows the indicator layout and hides the image. quxiaojiazai reverses both.
        jiazailayout.setVisibility(View.VISIBLE);
        tupian.setVisibility(View.GONE);
        /**文件预览 加载中 旋转动画*/
        RotateAnimation animation = (RotateAnimation) AnimationUtils.loadAnimation(getActivity(), R.anim.jiazai);
        jiazai.setAnimation(animation);
        jiazai.startAnimation(animation);
    }

    /**
     * 取消图片加载
     */
    public void quxiaojiazai(LinearLayout jiazailayout, ImageView jiazai, ImageView tupian) {
        // Clears the animation before hiding, so the indicator stops spinning and is not left
        // running behind a gone view.
        jiazai.clearAnimation();
        jiazailayout.setVisibility(View.GONE);
        tupian.setVisibility(View.VISIBLE);
    }

    /**
     * 图片触摸事件
     */
    public final class TouchListener implements View.OnTouchListener {

        /**
         * 记录是拖拉照片模式还是放大缩小照片模式
         */
        private int mode = 0;// 初始状态
        /**
         * 拖拉照片模式
         */
        private static final int MODE_DRAG = 1;
        /**
         * 放大缩小照片模式
         */
        private static final int MODE_ZOOM = 2;

        /**
         * 用于记录开始时候的坐标位置
         */
        private PointF startPoint = new PointF();
        /**
         * 用于记录拖拉图片移动的坐标位置
         */
        private Matrix matrix = new Matrix();
        /**
         * 用于记录图片要进行拖拉时候的坐标位置
         */
        private Matrix currentMatrix = new Matrix();

        /**
         * Each event switches the view to matrix scaling, updates mode or the working matrix, and
         * then applies that matrix to the view. Returning true keeps the rest of the gesture
         * coming to this listener.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            ((ImageView) v).setScaleType(ImageView.ScaleType.MATRIX);
            /** 通过与运算保留最后八位 MotionEvent.ACTION_MASK = 255 */
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                // 手指压下屏幕
                case MotionEvent.ACTION_DOWN:
                    // A first finger starts a drag from the matrix the view is showing right now.
                    mode = MODE_DRAG;
                    // 记录ImageView当前的移动位置
                    currentMatrix.set(((ImageView) v).getImageMatrix());
                    startPoint.set(event.getX(), event.getY());
                    break;
                // 手指在屏幕上移动，该事件会被不断触发
                case MotionEvent.ACTION_MOVE:
                    // 拖拉图片
                    if (mode == MODE_DRAG) {

                        System.out.println("vvvvvvvvvvvvvv");
                        // Offsets are measured from the touch-down point, not from the previous
                        // move, so each move applies the full offset to the saved currentMatrix
                        // instead of adding steps. For example, down at (100, 200) and a move to
                        // (130, 180) give dx 30 and dy -20.
                        float dx = event.getX() - startPoint.x; // 得到x轴的移动距离
                        float dy = event.getY() - startPoint.y; // 得到y轴的移动距离
                        // 在没有移动之前的位置上进行移动
                        matrix.set(currentMatrix);
                        matrix.postTranslate(dx, dy);
                    }
                    // 放大缩小图片
                    else if (mode == MODE_ZOOM) {
                        // The scale is the current finger gap divided by the gap when the second
                        // finger went down, applied around the midpoint saved then. For example, a
                        // gap of 100 px growing to 150 px gives a scale of 1.5.
                        float endDis = distance(event);// 结束距离
                        // Gaps of 10 px or less skip the update, so a pinch nearly closed does not
                        // collapse the image toward zero scale.
                        if (endDis > 10f) { // 两个手指并拢在一起的时候像素大于10
                            float scale = endDis / startDis;// 得到缩放倍数
                            matrix.set(currentMatrix);
                            matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                        }
                    }
                    break;
                // 手指离开屏幕
                case MotionEvent.ACTION_UP:
                    // 当触点离开屏幕，但是屏幕上还有触点(手指)
                case MotionEvent.ACTION_POINTER_UP:
                    // Any finger lifting ends both modes. Later moves leave the matrix alone until
                    // a new first-finger touch-down.
                    mode = 0;
                    break;

                // 当屏幕上已经有触点(手指)，再有一个手指压下屏幕
                case MotionEvent.ACTION_POINTER_DOWN:
                    /** 计算两个手指间的距离 */
                    startDis = distance(event);

                    // Zoom mode, the midpoint and base matrix are taken only when the fingers start
                    // more than 10 px apart. Closer fingers keep the drag.
                    if (startDis > 10f) {
                        mode = MODE_ZOOM;

                        System.out.println("vvvvvvvvvvvvvvvvvvvvvv=+");
                        midPoint = mid(event);
                        // 记录当前ImageView的缩放倍数
                        currentMatrix.set(((ImageView) v).getImageMatrix());
                    }
                    break;
            }
            ((ImageView) v).setImageMatrix(matrix);
            return true;
        }

        /**
         * 计算两个触点间的距离
         */
        private float distance(MotionEvent event) {
            // Reads only pointers 0 and 1, so the event must hold at least two pointers. The
            // callers here only reach this after a second finger is down. For example, fingers at
            // (0, 0) and (30, 40) give 50.
            float x = event.getX(1) - event.getX(0);
            float y = event.getY(1) - event.getY(0);
            return (float) Math.sqrt(x * x + y * y);
        }

        /**
         * ( 中点坐标公式：x = （x1 + x2）/ 2 y = （y1 + y2）/ 2 )
         * 计算两个触点间的中点
         */
        private PointF mid(MotionEvent event) {
            // For example, fingers at (0, 0) and (30, 40) give a midpoint of (15, 20), which
            // becomes the zoom pivot.
            float midX = (event.getX(1) + event.getX(0)) / 2;
            float midY = (event.getY(1) + event.getY(0)) / 2;
            return new PointF(midX, midY);
        }

        /**
         * 两个触点距离
         */
        private float startDis;
        /**
         * 两个触点的中点
         */
        private PointF midPoint;

    }

    /**
     * Only sets the type, restyles and notifies. Reloading the grid for the new type is left to
     * the listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftText:
                /**原始材料*/
                textviewtype = LEFT_TEXTVIEW;
                break;
            case R.id.centerText:
                /**案件性质证明*/
                textviewtype = CENTER_TEXTVIEW;
                break;
            case R.id.rightText:
                /**庭审材料*/
                textviewtype = RIGHT_TEXTVIEW;
                break;
        }
        // Restyles before the listener is told, so the chosen button is already highlighted when
        // onclick runs.
        setTextviewColor(textviewtype);
        /**点击监听器*/
        if (onQssclick != null) {
            onQssclick.onclick(textviewtype);
        }
    }

    /**
     * 设置 textview的颜色和背景
     */
    public void setTextviewColor(int type) {
        // For each known type, exactly one button gets the selected background and white text, and
        // the other two get the normal look. An unknown type changes nothing. Needs an attached
        // activity for getActivity().
        switch (type) {
            case LEFT_TEXTVIEW:

                /**左侧按钮*/
                leftTextView.setBackgroundResource(R.drawable.gsbg_ktgg_title_lefttext_select);
                leftTextView.setTextColor(getActivity().getResources().getColor(R.color.white));
                /**中间按钮*/

                centerTextView.setBackgroundResource(R.drawable.gsbg_ktgg_title_centertext_normal);
                centerTextView.setTextColor(getActivity().getResources().getColor(R.color.gsbg_ktgg_title_coler));

                rightTextView.setBackgroundResource(R.drawable.gsbg_ktgg_title_righttext_normal);
                rightTextView.setTextColor(getActivity().getResources().getColor(R.color.gsbg_ktgg_title_coler));
                break;
            case CENTER_TEXTVIEW:

                leftTextView.setBackgroundResource(R.drawable.gsbg_ktgg_title_lefttext_normal);
                leftTextView.setTextColor(getActivity().getResources().getColor(R.color.gsbg_ktgg_title_coler));

                centerTextView.setBackgroundResource(R.drawable.gsbg_ktgg_title_centertext_select);
                centerTextView.setTextColor(getActivity().getResources().getColor(R.color.white));

                rightTextView.setBackgroundResource(R.drawable.gsbg_ktgg_title_righttext_normal);
                rightTextView.setTextColor(getActivity().getResources().getColor(R.color.gsbg_ktgg_title_coler));
                break;
            case RIGHT_TEXTVIEW:

                leftTextView.setBackgroundResource(R.drawable.gsbg_ktgg_title_lefttext_normal);
                leftTextView.setTextColor(getActivity().getResources().getColor(R.color.gsbg_ktgg_title_coler));

                centerTextView.setBackgroundResource(R.drawable.gsbg_ktgg_title_centertext_normal);
                centerTextView.setTextColor(getActivity().getResources().getColor(R.color.gsbg_ktgg_title_coler));

                rightTextView.setBackgroundResource(R.drawable.gsbg_ktgg_title_righttext_select);
                rightTextView.setTextColor(getActivity().getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * 监听接口
     */
    public interface OnQssclick {
        /**
         * 文字被点击事件
         *
         * @param type 0 原始材料 1 案件性质证明 2 庭审材料
         */
        void onclick(int type);
    }
}
