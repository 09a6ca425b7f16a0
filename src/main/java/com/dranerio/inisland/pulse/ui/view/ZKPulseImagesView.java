/*
 * Scatters a list of avatar images across four horizontal bands below the status bar. The handler
 * adds one image every 20 ms so they appear in sequence. showImage cancels any pending additions,
 * clears the children and restarts the chain at index 0. Each addImage step places the item at
 * currentImageIndex, then advances and reposts until the last item. Sizes come from initView,
 * which is posted from the constructor so it reads the laid-out width and height, and touches on
 * each image are sorted into click, horizontal drag or upward swipe for the listeners.
 */
package com.dranerio.inisland.pulse.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranerio.common.imageloader.ZKImageLoadBuilder;
import com.dranerio.common.imageloader.ZKImageLoaderUtil;
import com.dranerio.common.utils.ZKDpUtil;
import com.dranerio.inisland.pulse.R;
import com.dranerio.inisland.pulse.bean.ZKPulseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * @describe：脉冲图片滚动
 */
public class ZKPulseImagesView extends RelativeLayout {

    private List<ZKPulseBean> list = new ArrayList();
    private final int MSG_ADD_IMAGE = 1;
    private final int TIME_INTERVAL_ADD_VIEW = 20;

    private int viewWidth;

    /**
     * Number of bands; the ternary in addImage picks among four bands on its own, so it has to
     * change together with this value.
     */
    private int layerCount = 4;
    /**
     * Images per band, ceil(size / layerCount): 10 items give 3 per band, so the last band holds
     * only one.
     */
    private int layerImageCount;
    private int layerHeight;

    private int minImageWidth;
    private int minMarginTop;
    /**
     * Extra width per band: images in band n are minImageWidth + n * this wide, so lower bands
     * show larger images.
     */
    private int imageWidthDifference;

    /**
     * Index of the next item addImage places; it is also the index handed to the listeners for
     * that image.
     */
    private int currentImageIndex;
    private Random random;

    /**
     * Raw screen coordinates of the last ACTION_DOWN, shared by the touch listeners of every
     * image.
     */
    private float eventDownX;
    private float eventDownY;
    private OnImageItemClickListener onImageItemClickListener;
    private OnImageItemScrollListener onImageItemScrollListener;
    /**
     * Horizontal travel in pixels that separates a click (at most this) from a horizontal drag
     * (more than this).
     */
    private final int CLICK_LIMIT = 100;


    public ZKPulseImagesView(Context context) {
        this(context, null);
    }

    public ZKPulseImagesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZKPulseImagesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Deferred with post so getWidth and getHeight are read after layout instead of as zero
        // inside the constructor.
        post(new Runnable() {
            @Override
            public void run() {
                initView();
            }
        });
    }

    private void initView() {
        minImageWidth = ZKDpUtil.dp2px(30);
        minMarginTop = getStatusBarHeight();
        // Height below the status bar is split evenly, so band n starts at minMarginTop + n *
        // layerHeight before the random jitter.
        layerHeight = (getHeight() - minMarginTop) / layerCount;
        imageWidthDifference = ZKDpUtil.dp2px(10);
        viewWidth = getWidth();
        random = new Random();
    }

    public void showImage(List<ZKPulseBean> list) {
        handler.removeMessages(MSG_ADD_IMAGE);
        removeAllViews();
        this.list = list;
        if (list != null && list.size() > 0) {
            layerImageCount = (int) Math.ceil(list.size() * 1.0 / layerCount);
            currentImageIndex = 0;

            // Each message adds one image and then queues the next; any earlier chain was cancelled
            // above.
            handler.sendEmptyMessageDelayed(MSG_ADD_IMAGE, 0);
        }
    }

    private void addImage() {
        ZKPulseBean zkPulseBean = list.get(currentImageIndex);
        // Maps the index to a band in blocks of layerImageCount: with 3 per band, indexes 0-2 go
        // to band 0, 3-5 to band 1, 6-8 to band 2 and anything later to band 3.
        int layer = currentImageIndex < layerImageCount ? 0 : currentImageIndex < layerImageCount * 2 ? 1 : currentImageIndex < layerImageCount * 3 ? 2 : 3;
        int imageWidth = minImageWidth + imageWidthDifference * layer;
        int marginTop = minMarginTop + layerHeight * layer;
        // Equal gap per slot from the width left after layerImageCount images, e.g. viewWidth 1080
        // px and imageWidth 120 px with 3 per band give (1080 - 360) / 3 = 240.
        int marginLeft = (viewWidth - (imageWidth * layerImageCount)) / layerImageCount;
        // Slot position within the band plus up to 99 px of jitter; with the numbers above, index
        // 4 sits in slot 1 at 360 to 459 px.
        int imageMarginLeft = currentImageIndex % layerImageCount * (marginLeft + imageWidth) + random.nextInt(100);
        // If the jitter pushes the image past the right edge, it is placed at a random x that
        // still fits inside the view.
        if (imageMarginLeft > viewWidth - imageWidth) {
            imageMarginLeft = random.nextInt(viewWidth - imageWidth);
        }
        View view = View.inflate(getContext(), R.layout.item_pulse_image, null);
        ImageView imageView = view.findViewById(R.id.image);
        ImageView ivArrow = view.findViewById(R.id.ivArrow);

        // 适配小行星箭头指示位置大小
        ConstraintLayout.LayoutParams paramsArrow = (ConstraintLayout.LayoutParams) ivArrow.getLayoutParams();
        // The arrow scales with the image, and the float conversion avoids integer division: a 60
        // dp image in band 3 gets twice the 6 by 4 dp arrow of a 30 dp image.
        paramsArrow.width = (int) (((Float.valueOf(imageWidth + ""))) / minImageWidth * ZKDpUtil.dp2px(6));
        paramsArrow.height = (int) (((Float.valueOf(imageWidth + ""))) / minImageWidth * ZKDpUtil.dp2px(4));
        ivArrow.setLayoutParams(paramsArrow);
        imageView.setLayoutParams(new ConstraintLayout.LayoutParams(imageWidth, imageWidth));

        // Copies this view's own layout params as a base, then only the left and top margins
        // position the child; the top gets up to 99 px of jitter.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(getLayoutParams());
        layoutParams.setMargins(imageMarginLeft, marginTop + random.nextInt(100), 0, 0);
        addView(view, layoutParams);

        ZKImageLoadBuilder builder = new ZKImageLoadBuilder()
                .load(zkPulseBean.getAvater())
                .placeHolder(R.drawable.icon_avatar_default)
                .with(getContext())
                .imgView(imageView);
        // Loads the avatar through the shared loader with a round shape, showing the default
        // avatar until it arrives.
        ZKImageLoaderUtil.getInstance().loadRound(builder);
        setOnImageTouchListener(imageView, currentImageIndex);
        // Reposts only while items remain, so the chain ends after the last index and
        // currentImageIndex stays on it.
        if (currentImageIndex < list.size() - 1) {
            currentImageIndex++;
            handler.sendEmptyMessageDelayed(MSG_ADD_IMAGE, TIME_INTERVAL_ADD_VIEW);
        }
    }

    private void setOnImageTouchListener(ImageView imageView, final int index) {
        imageView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        eventDownX = event.getRawX();
                        eventDownY = event.getRawY();
                        // Consuming ACTION_DOWN keeps the rest of the gesture coming to this
                        // listener.
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Fires on every move past the threshold, not once per gesture, as long as
                        // the finger has risen less than 200 px; isRight is true when it is right
                        // of the down point.
                        if (Math.abs(event.getRawX() - eventDownX) > CLICK_LIMIT && eventDownY - event.getRawY() < 200) {
                            if (onImageItemScrollListener != null) {
                                onImageItemScrollListener.onItemScrollHorizontal(index, event.getRawX() > eventDownX);
                            }
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        // A rise of 200 px or more counts as an upward swipe and suppresses the
                        // click; otherwise only a release within CLICK_LIMIT of the down x is a
                        // click.
                        if (eventDownY - event.getRawY() >= 200) {
                            if (onImageItemScrollListener != null) {
                                onImageItemScrollListener.onItemScrollUp();
                            }
                        } else {
                            if (Math.abs(event.getRawX() - eventDownX) <= CLICK_LIMIT) {
                                if (onImageItemClickListener != null) {
                                    onImageItemClickListener.onItemClick(index);
                                }
                            }
                        }
                        return true;
                    default:
                        return true;
                }
            }
        });
    }

    private int getStatusBarHeight() {
        Resources resources = this.getResources();
        // Reads the platform's status bar height dimension, which becomes the top inset of the
        // first band.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }


    /**
     * Bound to the looper of the thread that builds the view; each MSG_ADD_IMAGE message runs
     * exactly one addImage.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_ADD_IMAGE) {
                addImage();
            }
        }
    };

    /**
     * Removes pending additions before clearing, so no more images appear after dismissal.
     */
    public void dismissImage() {
        handler.removeMessages(MSG_ADD_IMAGE);
        removeAllViews();
    }

    public void setOnImageItemClickListener(OnImageItemClickListener onImageItemClickListener) {
        this.onImageItemClickListener = onImageItemClickListener;
    }

    public void setOnImageItemScrollListener(OnImageItemScrollListener onImageScrollClickListener) {
        this.onImageItemScrollListener = onImageScrollClickListener;
    }

    public interface OnImageItemClickListener {

        public void onItemClick(int index);

    }

    public interface OnImageItemScrollListener {

        public void onItemScrollHorizontal(int index, boolean isRight);

        public void onItemScrollUp();

    }

}
