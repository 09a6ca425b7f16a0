/*
 * Draws a radar screen: six filled circles around a centre placed at 532/812 of the screen height,
 * a dial bitmap with three crossing lines that turns in 60° steps, and a scan-line bitmap that
 * sweeps around the centre. All animation runs on the handler, which reposts a message every 10 ms
 * and moves 3° per step. A horizontal drag rotates the dial; when that rotation ends the scan
 * starts and loops until stopScan. The shared isRotating flag blocks new dial rotations from the
 * moment one starts until stopScan clears it.
 */
package com.dranerio.inisland.pulse.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.dranerio.common.utils.ZKScreenUtils;
import com.dranerio.inisland.pulse.R;

public class ZKRadarView extends FrameLayout implements View.OnTouchListener {

    /**
     * Defaults only; the constructor replaces both with the screen size, which onMeasure reports
     * whatever the parent's constraints are.
     */
    private int viewWidth = 1080;
    private int viewHeight = 2100;
    private int centerPointX;
    private int centerPointY;
    private int lineWidth;
    private int rangeInterval;

    /**
     * Scan-line angles in degrees: a sweep runs from START to END, and HIDE parks the line at an
     * angle outside that range while idle.
     */
    private final int RADAR_ANGLE_HIDE = 270;
    private final int RADAR_ANGLE_START = 0;
    private final int RADAR_ANGLE_END = 180;
    private int radarAngle = RADAR_ANGLE_HIDE;

    /**
     * Fill colours from the innermost ring (index 0) to the outermost.
     */
    private int[] rangeColors = {0xAA3A56AC, 0xFF253870, 0xFF1B2954, 0xFF131D3C, 0xFF0D142B, 0xFF070A12};

    private Paint paintLine;
    private Paint paintCircle;
    private Paint paintSector;
    private Shader shaderRadar;

    private Matrix matrixImage;
    private Matrix matrixRadar;
    private Bitmap bitmap;
    private Bitmap bitmapLine;
    private Rect imageDestRect;
    private Rect imageLineDestRect;

    /**
     * Absolute dial angles in degrees; the handler steps current toward target.
     */
    private int currentImageAngle = 0;
    private int targetImageAngle = 0;

    // 图片旋转角度
    private static final int IMAGE_ROTATE_ANGLE = 60;
    // 每次旋转的角度步长
    private static final int THRESHOLD_ROTATE = 3;
    private float eventDownX;
    private float eventDownY;

    private static final int MSG_IMAGE_ROTATE = 1;
    private static final int MSG_RADAR_ROTATE = 2;

    private static final long ROTATE_DELAY_MILLIS = 10;

    private OnScanListener onScanListener;
    private OnScrollUpListener onScrollUpListener;

    public ZKRadarView(Context context) {
        this(context, null);
    }

    public ZKRadarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        viewWidth = ZKScreenUtils.getScreenWidth(context);
        viewHeight = ZKScreenUtils.getScreenHeight(context);
        //获取图片的中心点X坐标
        centerPointX = viewWidth / 2;
        //获取图片的中心点Y坐标
        centerPointY = viewHeight * 532 / 812;
        //获取扫描直线的长度
        lineWidth = (int) Math.sqrt(centerPointX * centerPointX + centerPointY * centerPointY) * 2;

        initView();
        setOnTouchListener(this);
        initPaint();
    }

    public int getCenterPointY() {
        return centerPointY;
    }

    private void initView() {
        // Radial step between rings: the centre's y split over the six colours.
        rangeInterval = centerPointY / rangeColors.length;
        bitmap = getBitmap(getContext(), R.drawable.pulse_icon_radar_dial);
        bitmapLine = getBitmap(getContext(), R.drawable.pulse_icon_radar_scan_line);
        // Dial square of side viewWidth / 2 centred on the drawing centre; at 1080 px wide it is
        // 540 px, from x 270 to 810.
        imageDestRect = new Rect(viewWidth / 2 - viewWidth / 2 / 2, centerPointY - viewWidth / 2 / 2, viewWidth / 2 - viewWidth / 2 / 2 + viewWidth / 2, centerPointY - viewWidth / 2 / 2 + viewWidth / 2);
        // The scan-line box reaches left from the centre by centerPointY - 100 px and down by that
        // length times 614/2172, so its right edge touches the centre near the pivot radarScan
        // uses.
        imageLineDestRect = new Rect(centerPointX - (centerPointY - 100), centerPointY, centerPointX, centerPointY + (centerPointY - 100) * 614 / 2172);
    }


    private void initPaint() {
        setBackgroundColor(Color.TRANSPARENT);

        paintLine = new Paint();
        paintLine.setStrokeWidth(5);
        paintLine.setAntiAlias(true);
        paintLine.setStyle(Paint.Style.STROKE);
        paintLine.setColor(0xFF3C5EB6);

        paintCircle = new Paint();
        paintCircle.setStrokeWidth(5);
        paintCircle.setAntiAlias(true);
        paintCircle.setStyle(Paint.Style.FILL);
        paintCircle.setColor(0xFF000000);

        paintSector = new Paint();
        paintSector.setAntiAlias(true);
        shaderRadar = new SweepGradient(centerPointX, centerPointY, new int[]{Color.TRANSPARENT, Color.TRANSPARENT, 0xFFAEC0F7}, new float[]{0, 0.9f, 1f});
        paintSector.setShader(shaderRadar);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * 图片旋转
     *
     * @param isSlideRight 是否向右划
     */
    public void startRotateImage(boolean isSlideRight) {
        // Ignored while a rotation or scan is active; a finished rotation starts the scan, which
        // keeps isRotating true, so the next rotation needs stopScan first.
        if (!isRotating) {
            if (onScanListener != null) {
                onScanListener.onImageRotate();
            }
            // Targets are relative to the current angle: two right swipes from 0 give 60, then
            // 120; at 3° per step each turn takes 20 messages, about 200 ms.
            targetImageAngle = currentImageAngle + (isSlideRight ? IMAGE_ROTATE_ANGLE : -IMAGE_ROTATE_ANGLE);
            handler.sendEmptyMessage(MSG_IMAGE_ROTATE);
            isRotating = true;
        }
    }

    /**
     * 开始扫描
     */
    public void startScan() {
        if (onScanListener != null) {
            onScanListener.onScanStart();
        }
        radarAngle = RADAR_ANGLE_START;
        handler.sendEmptyMessage(MSG_RADAR_ROTATE);
        isRotating = true;
    }

    /**
     * 停止扫描
     */
    public void stopScan() {
        // Removing the pending step ends the sweep loop, redrawing at HIDE moves the line out of
        // the sweep range, and clearing isRotating lets swipes turn the dial again.
        handler.removeMessages(MSG_RADAR_ROTATE);
        radarAngle = RADAR_ANGLE_HIDE;
        radarScan(radarAngle);
        isRotating = false;
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_IMAGE_ROTATE:
                    int angle;
                    // Moves 3° toward the target per message; 60° targets are multiples of 3, so
                    // the angle lands exactly on the target and the else branch runs.
                    if (currentImageAngle != targetImageAngle) {
                        if (currentImageAngle > targetImageAngle) {
                            angle = currentImageAngle - THRESHOLD_ROTATE;
                        } else {
                            angle = currentImageAngle + THRESHOLD_ROTATE;
                        }
                        //图片旋转
                        matrixImage = new Matrix();
                        matrixImage.preRotate(angle, centerPointX, centerPointY);
                        invalidate();
                        handler.sendEmptyMessageDelayed(MSG_IMAGE_ROTATE, ROTATE_DELAY_MILLIS);
                        currentImageAngle = angle;
                    } else {
                        handler.removeMessages(MSG_IMAGE_ROTATE);
                        // Rotation finished: the scan starts at once.
                        startScan();
                    }
                    break;
                case MSG_RADAR_ROTATE:
                    // Sweeps 0, 3, ... 180 at one message per 10 ms; at 180 the next message
                    // resets to 0 and reports onScanFinish, so a full pass is 61 messages and the
                    // loop runs until stopScan.
                    if (radarAngle >= RADAR_ANGLE_START && radarAngle < RADAR_ANGLE_END) {
                        radarAngle += THRESHOLD_ROTATE;
                        handler.sendEmptyMessageDelayed(MSG_RADAR_ROTATE, ROTATE_DELAY_MILLIS);
                    } else {
                        radarAngle = RADAR_ANGLE_START;
                        handler.sendEmptyMessageDelayed(MSG_RADAR_ROTATE, ROTATE_DELAY_MILLIS);
                        if (onScanListener != null) {
                            onScanListener.onScanFinish();
                        }
                    }
                    radarScan(radarAngle);
                    break;
            }
        }
    };

    /**
     * Shared by the touch handler, startRotateImage, startScan and stopScan.
     */
    boolean isRotating = false;

    @Override
    protected void onDraw(Canvas canvas) {
        // 绘制圆形区域
        for (int i = rangeColors.length - 1; i >= 0; i--) {
            paintCircle.setColor(rangeColors[i]);
            canvas.drawCircle(centerPointX, centerPointY, viewWidth / 2 - 50 + (rangeInterval + 10) * i, paintCircle);
        }

        // 绘制底层刻度图片
        canvas.setMatrix(matrixImage);
        canvas.drawBitmap(bitmap, null, imageDestRect, paintLine);

        // 绘制刻度线
        canvas.drawLine(centerPointX - lineWidth / 2, centerPointY, centerPointX + lineWidth / 2, centerPointY, paintLine);
        // Diagonals at 60° and 120° through the centre; with the horizontal line above they form
        // three diameters 60° apart.
        canvas.drawLine((float) centerPointX - (float) (Math.cos(2 * Math.PI / 6) * lineWidth / 2), (float) centerPointY - (float) (Math.sin(2 * Math.PI / 6) * lineWidth / 2), (float) centerPointX + (float) (Math.cos(2 * Math.PI / 6) * lineWidth / 2), (float) centerPointY + (float) (Math.sin(2 * Math.PI / 6) * lineWidth / 2), paintLine);
        canvas.drawLine((float) centerPointX + (float) (Math.cos(2 * Math.PI / 6) * lineWidth / 2), (float) centerPointY - (float) (Math.sin(2 * Math.PI / 6) * lineWidth / 2), (float) centerPointX - (float) (Math.cos(2 * Math.PI / 6) * lineWidth / 2), (float) centerPointY + (float) (Math.sin(2 * Math.PI / 6) * lineWidth / 2), paintLine);

        // 绘制扫描
        canvas.setMatrix(matrixRadar);
        canvas.drawBitmap(bitmapLine, null, imageLineDestRect, paintLine);

        super.onDraw(canvas);
    }

    private void radarScan(int angle) {
        matrixRadar = new Matrix();
        // Rebuilt from the absolute angle on each call, pivoting 10 px below the centre, and a
        // redraw is scheduled.
        matrixRadar.preRotate(angle, centerPointX, centerPointY + 10);
        invalidate();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down keeps the later moves and ups of the gesture coming here.
                eventDownX = event.getRawX();
                eventDownY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only a sideways drag of 100 px or more that has not risen 200 px starts a
                // rotation; once isRotating is set, later moves of the same drag are ignored.
                if (Math.abs(event.getRawX() - eventDownX) >= 100 && !isRotating && eventDownY - event.getRawY() < 200) {
                    startRotateImage(event.getRawX() > eventDownX);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A rise of 200 px or more between down and up counts as an upward swipe.
                if (eventDownY - event.getRawY() >= 200) {
                    if (onScrollUpListener != null) {
                        onScrollUpListener.onScrollUp();
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * On API 21 and later the drawable, vectors included, is drawn into an ARGB bitmap of its
     * intrinsic size; older versions decode the resource directly.
     */
    public static Bitmap getBitmap(Context context, int vectorDrawableId) {
        Bitmap bitmap = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable vectorDrawable = context.getDrawable(vectorDrawableId);
            bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                    vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), vectorDrawableId);
        }
        return bitmap;
    }

    /**
     * 设置扫描监听
     *
     * @param onScanListener
     */
    public void setOnScanListener(OnScanListener onScanListener) {
        this.onScanListener = onScanListener;
    }

    /**
     * 设置上滑手势监听
     *
     * @param onScrollUpListener
     */
    public void setOnScrollUpListener(OnScrollUpListener onScrollUpListener) {
        this.onScrollUpListener = onScrollUpListener;
    }


    public interface OnScanListener {

        /**
         * 扫描开始
         */
        public void onScanStart();

        /**
         * 扫描结束
         */
        public void onScanFinish();

        /**
         * 图片旋转
         */
        public void onImageRotate();
    }

    public interface OnScrollUpListener {
        public void onScrollUp();
    }
}
