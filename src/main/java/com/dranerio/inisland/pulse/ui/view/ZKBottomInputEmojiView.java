/*
 * Bottom comment bar that combines a text field, an emoji panel, a pen icon and a send button,
 * driven by the host through setKeyboardListener. Tapping the field hides the panel and, after a
 * short delay, shows the keyboard with the window in resize mode. Tapping the emoji icon switches
 * the window to no-resize, hides the keyboard and shows the panel, whose picks come back through
 * onEmojiSelected. A keyboard observer hides the panel when the keyboard opens and shows the pen
 * when both keyboard and panel are closed. Send passes the text to the listener, then clears the
 * field and closes both.
 */
package com.dranerio.inisland.pulse.ui.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dranerio.common.base.application.ZKBaseApplication;
import com.dranerio.common.utils.ZKInputUtil;
import com.dranerio.common.utils.ZKScreenUtils;
import com.dranerio.core.log.ZKLog;
import com.dranerio.emoji.Emoji;
import com.dranerio.emoji.EmoticonPickerView;
import com.dranerio.emoji.IEmoticonSelectedListener;
import com.dranerio.emoji.KeyboardStateObserver;
import com.dranerio.emoji.utils.MoonUtil;
import com.dranerio.inisland.pulse.R;

/**
 * 底部输入和表情组合布局
 */
public class ZKBottomInputEmojiView extends FrameLayout implements IEmoticonSelectedListener {

    /**
     * Receives the raw text as it stands when send is tapped, which may be empty.
     */
    public interface InputClickListener{
        void sendContent(String content);
    }

    /**
     * Set only by setKeyboardListener; the keyboard, pen-padding and emoji-panel methods all use
     * it, so that call must come before they run.
     */
    private Activity mActivity;
    private final EditText inputEditText;
    public TextView butSend;
    private final ImageView emojiImageView;
    private final ImageView ivPen;

    private final EmoticonPickerView emoticonView;

    private InputClickListener mOnSendClickListener;

    public ZKBottomInputEmojiView(@NonNull Context context) {
        this(context, null);
    }

    public ZKBottomInputEmojiView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZKBottomInputEmojiView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ZKBottomInputEmojiView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Bound to the main looper so the delayed keyboard request runs on the UI thread.
        uiHandler = new Handler(context.getMainLooper());

        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        View inputContainerView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_emoji_input, this);
        inputEditText = inputContainerView.findViewById(R.id.et);
        butSend = inputContainerView.findViewById(R.id.butSend);
        emojiImageView = inputContainerView.findViewById(R.id.ivEmoji);
        ivPen = inputContainerView.findViewById(R.id.ivPen);
        emoticonView = inputContainerView.findViewById(R.id.emoticonView);
        init(context);
    }

    private void init(Context context) {
        Emoji.init(ZKBaseApplication.getContext());
        inputEditText.addTextChangedListener(new TextWatcher() {
            // The range recorded before each edit is the start offset and the number of newly
            // inserted characters, and only that span is passed to MoonUtil.replaceEmoticons. For
            // example, pasting seven characters at offset 3 gives start 3 and count 7.
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                this.start = start;
                this.count = after;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                MoonUtil.replaceEmoticons(context, s, start, count);
            }
        });
        inputEditText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                switchToTextLayout(true);
            }
            // Returning false leaves the touch to the EditText, so it still moves the cursor and
            // takes focus.
            return false;
        });
        emojiImageView.setOnClickListener(v -> {
            showEmojiLayout();
        });

        butSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens without a listener: the text is kept, and the panel and keyboard
                // stay as they are.
                if (mOnSendClickListener != null) {
                    final String content = getInputContent();
                    mOnSendClickListener.sendContent(content);
                    // The field is cleared only after the content has been read and handed over.
                    inputEditText.setText("");
                    hideEmojiLayout();
                    hideSoftKeyboard();
                }
            }
        });
    }

    public ImageView getEmojiImageView() {
        return emojiImageView;
    }

    public EditText getInputEditText() {
        return inputEditText;
    }

    public EmoticonPickerView getEmoticonView() {
        return emoticonView;
    }


    @Override
    public void onStickerSelected(String categoryName, String stickerName) {

    }

    @Override
    public void onEmojiSelected(String key) {
        Editable mEditable = inputEditText.getText();
        if (key.equals("/DEL")) {
            // The delete key is replayed as a real backspace event, so the EditText removes the
            // selection or the character before the cursor as usual.
            inputEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            // With no cursor the selection is -1, so start and end are clamped to 0; the key then replaces
            // any selected text or is inserted at the cursor.
            int start = inputEditText.getSelectionStart();
            int end = inputEditText.getSelectionEnd();
            mEditable.replace(Math.max(start, 0), Math.max(end, 0), key);
        }
    }


    /**
     * 显示表情布局
     */
    private void showEmojiLayout() {
        // Needs both the bound activity and the panel; otherwise it only logs an error.
        if (mActivity != null && emoticonView != null) {
            // 用户未弹出键盘,或键盘之前是键盘模式,则修改模式为键盘和view的切换
            ZKInputUtil.updateSoftInputMethod(mActivity, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            ZKInputUtil.hideInputMethod(mActivity, inputEditText);
            emoticonView.setVisibility(View.VISIBLE);
            // Passes this view as the selection listener, so chosen emojis arrive in
            // onEmojiSelected.
            emoticonView.show(this);
            hideIvPen();
        } else {
            ZKLog.e("please bind activity or init emotionView");
        }
    }

    /**
     * 显示笔图标
     */
    private void showIvPen() {
        if (ivPen.getVisibility() == GONE) {
            ivPen.setVisibility(VISIBLE);
        }
        // The 40dp left padding leaves room for the pen icon; hideIvPen sets it back to 12dp.
        inputEditText.setPadding(ZKScreenUtils.dp2px(mActivity, 40), 0, 0, 0);

        inputEditText.clearFocus();
    }

    /**
     * 隐藏笔图标
     */
    private void hideIvPen() {
        if (ivPen.getVisibility() == VISIBLE) {
            ivPen.setVisibility(GONE);
        }
        inputEditText.setPadding(ZKScreenUtils.dp2px(mActivity, 12), 0, 0, 0);
    }

    /**
     * 隐藏表情view
     */
    public void hideEmojiLayout() {
        if (emoticonView == null) {
            ZKLog.e("emoticonView is null");
            return;
        }
        emoticonView.setVisibility(View.GONE);
    }

    /**
     * 切换到文本编辑布局
     *
     * @param isShowInputMethod true-是否立马切换键盘
     */
    public void switchToTextLayout(boolean isShowInputMethod) {
        // The panel and pen are hidden at once, while the keyboard is shown only after
        // SHOW_LAYOUT_DELAY milliseconds through showTextRunnable.
        hideEmojiLayout();
        hideIvPen();
        inputEditText.setVisibility(VISIBLE);
        if (isShowInputMethod) {
            uiHandler.postDelayed(showTextRunnable, SHOW_LAYOUT_DELAY);
        } else {
            hideSoftKeyboard();
        }
    }

    /**
     * Delay in milliseconds before the keyboard is requested after switching to text mode.
     */
    private static final int SHOW_LAYOUT_DELAY = 100;

    private Handler uiHandler;

    public static void updateSoftInputMethod(Activity activity, int activitySoftInputMode) {
        // A finishing activity is left untouched, and the window attributes are written only when
        // the mode actually changes.
        if (!activity.isFinishing()) {
            WindowManager.LayoutParams mAttr = activity.getWindow().getAttributes();
            if (mAttr.softInputMode != activitySoftInputMode) {
                mAttr.softInputMode = activitySoftInputMode;
                activity.getWindow().setAttributes(mAttr);
            }
        }
    }

    public Runnable showTextRunnable = new Runnable() {
        @Override
        public void run() {
            // Restores resize mode, which showEmojiLayout switched off, before the keyboard opens
            // so the window resizes for it.
            updateSoftInputMethod(mActivity, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            showInputMethod();
        }
    };

    /**
     * Binds the activity used by the keyboard and padding code, replaces the send listener, and
     * registers keyboard show and hide callbacks on that activity.
     */
    public void setKeyboardListener(Activity activity, InputClickListener listener) {
        mActivity = activity;
        mOnSendClickListener = listener;
        KeyboardStateObserver.getKeyboardStateObserver(activity).
                setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
                    @Override
                    public void onKeyboardShow() {
                        // 键盘显示,隐藏表情布局
                        hideEmojiLayout();
                    }

                    @Override
                    public void onKeyboardHide() {
                        // 键盘隐藏,判断下是否显示表情view，如果表情view也隐藏的话就显示笔图标
                        if (emoticonView.getVisibility() == GONE) {
                            showIvPen();
                        }
                    }
                });
    }

    /**
     * 显示软件盘
     */
    public void showInputMethod() {
        // Focus is requested first because the input method opens for the focused view.
        inputEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputEditText, 0);
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager)  mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
        inputEditText.clearFocus();
    }

    public String getInputContent() {
        // Returns an empty string rather than null when the field or its text is missing.
        return inputEditText != null && inputEditText.getText() != null ? inputEditText.getText().toString() : "";
    }

    public void setOnSendClickListener(InputClickListener listener) {
        // Replaces any listener set through setKeyboardListener; null makes the send button do
        // nothing.
        this.mOnSendClickListener = listener;
    }

}
