/*
 * A comment input dialog: an EditText for the comment, plus an emoji panel that takes turns with
 * the soft keyboard. The dialogStatus field records what the last user action asked for. The
 * keyboard visibility callbacks read it to decide whether a hidden keyboard means closing the
 * dialog or switching to the face panel. Sending trims and checks the text, runs it through the
 * sensitive-word filter and passes it to the registered callback, then dismisses the dialog. A
 * TextWatcher converts emoticon codes as they are typed and rolls back any edit that pushes the
 * text past 50 code points.
 */
package com.netease.nim.uikit.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.netease.nim.uikit.R;
import com.dranerio.common.utils.SensitiveWordsUtils;
import com.dranerio.common.utils.ZKToastUtils;
import com.dranerio.emoji.EmoticonPickerView;
import com.dranerio.emoji.IEmoticonSelectedListener;
import com.dranerio.emoji.utils.MoonUtil;

/**
 * 评论弹框
 */
public class ZKInputDialog extends KBBaseDialogFragment implements KeyboardStateObserver.OnKeyboardVisibilityListener, IEmoticonSelectedListener {
    private final String TAG = ZKInputDialog.class.getName();
    /**
     * 第一次初始化
     */
    public static final int TYPE_CREATE_DIALOG = 101;
    /**
     * 弹起键盘
     */
    public static final int TYPE_OPEN_KEY_BOARD = 102;
    /**
     * 弹起表情面板
     */
    public static final int TYPE_OPEN_FACE_PANEL = 103;
    /**
     * 隐藏键盘退出弹框
     */
    public static final int TYPE_HIDE_KEY_BOARD = 104;
    /**
     * Holds one of the four TYPE_ constants. Each handler sets it before showing or hiding the
     * keyboard, so that onKeyboardHide can tell a switch to the face panel apart from closing the
     * dialog.
     */
    public int dialogStatus = TYPE_CREATE_DIALOG;

    //view
    private LinearLayout llRootView;
    private EditText etInput;
    private EmoticonPickerView emoticonPickerView;
    private FrameLayout flFacePanel;
    private View viewEmptySpace;
    private ImageView ivFace;
    private TextView tvSend;
    private static ZKInputDialog instance;

    public OnItemCommentClick onItemCommentClick;

    public void setOnItemClickListener(OnItemCommentClick onItemClickListener) {
        this.onItemCommentClick = onItemClickListener;
    }

    public interface OnItemCommentClick {
        void onSendCommentClick(String content);
    }

    public static ZKInputDialog newIntance() {
        if (instance == null) {
            synchronized (ZKInputDialog.class) {
                instance = new ZKInputDialog();
            }
        }
        return instance;
    }

    /**
     * Builds a new dialog on each call. The status is assigned before show(), so if it is
     * TYPE_OPEN_KEY_BOARD, onResume will raise the keyboard as soon as the dialog appears.
     */
    public ZKInputDialog showKBDialog(FragmentManager fragmentManager, int dialogStatus) {
        ZKInputDialog inputDialog = new ZKInputDialog();
        inputDialog.dialogStatus = dialogStatus;
        inputDialog.show(fragmentManager, TAG);
        return inputDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nim_key_board_dialog_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public ZKInputDialog setHideText(String hideText) {
        etInput.setHint(hideText);
        return instance;
    }

    public ZKInputDialog setType(int type) {
        return instance;
    }

    @Override
    protected void initViews(View view) {
        llRootView = view.findViewById(R.id.ll_root_view);
        etInput = view.findViewById(R.id.input);
        emoticonPickerView = view.findViewById(R.id.emoticon_picker_view);
        flFacePanel = view.findViewById(R.id.fl_face_panel);
        viewEmptySpace = view.findViewById(R.id.view_empty_space);
        ivFace = view.findViewById(R.id.iv_face);
        tvSend = view.findViewById(R.id.tv_send);
        // Registers this dialog as the receiver of emoji picks. Clearing focus keeps the keyboard
        // down until the input is touched or onResume opens it.
        emoticonPickerView.show(this);
        etInput.clearFocus();
        initListener();
    }

    private void initListener() {
        viewEmptySpace.setOnClickListener(view -> {
            dismiss();
        });
        // The panel is hidden at once and the keyboard is shown 50 ms later. Returning false lets
        // the EditText still handle the touch itself, for focus and cursor placement.
        etInput.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                dialogStatus = TYPE_OPEN_KEY_BOARD;
                flFacePanel.setVisibility(View.GONE);
                etInput.postDelayed(() -> {
                    KBUtils.showKeyBoard(etInput);
                }, 50);
            }
            return false;
        });
        ivFace.setOnClickListener(view -> {
            // The status is switched before the keyboard is hidden, so the resulting
            // onKeyboardHide does not dismiss the dialog. The panel then appears after 50 ms.
            dialogStatus = TYPE_OPEN_FACE_PANEL;
            KBUtils.hideKeyBoard(etInput);
            flFacePanel.postDelayed(new Runnable() {
                @Override
                public void run() {
                    flFacePanel.setVisibility(View.VISIBLE);
                }
            }, 50);
        });
        tvSend.setOnClickListener(view -> {
            sendComment();
        });
        etInput.addTextChangedListener(editTextWatcher);
        KeyboardStateObserver.getKeyboardStateObserver(getActivity()).setKeyboardVisibilityListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dialogStatus == TYPE_OPEN_KEY_BOARD) {
            if (etInput != null) {
                flFacePanel.setVisibility(View.GONE);
                etInput.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KBUtils.showKeyBoard(etInput);
                    }
                }, 50);
            }
        }
    }

    public void sendComment() {
        String commentText = etInput.getText().toString();
        // Text made only of whitespace is rejected with a toast and the dialog stays open.
        // Otherwise the dialog closes even when no callback is set.
        if (TextUtils.isEmpty(commentText.trim())) {
            ZKToastUtils.showShort(getContext(), "发送的内容不能为空");
            return;
        }
        if (onItemCommentClick != null) {
            onItemCommentClick.onSendCommentClick(SensitiveWordsUtils.replaceSensitiveWords(getContext(), commentText));
        }
        // Set before hiding the keyboard so that the hide callback agrees that the dialog is
        // closing.
        dialogStatus = TYPE_HIDE_KEY_BOARD;
        KBUtils.hideKeyBoard(etInput);
        dismiss();
    }

    @Override
    public void onKeyboardShow() {
        // After any keyboard appearance, the next hide, for example from the back key, closes the
        // dialog unless ivFace has changed the status first.
        dialogStatus = TYPE_HIDE_KEY_BOARD;
        flFacePanel.setVisibility(View.GONE);
    }

    @Override
    public void onKeyboardHide() {
        if (dialogStatus == TYPE_HIDE_KEY_BOARD) {
            dismiss();
        }
    }

    @Override
    public void onEmojiSelected(String key) {
        Editable editable = etInput.getText();
        // "/DEL" sends a backspace key press. Any other key replaces the current selection, and
        // negative selection bounds are clamped to 0. For example, with the text "abcdef" and
        // selection 2..4, the result is "ab" + key + "ef".
        if (key.equals("/DEL")) {
            etInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            int start = etInput.getSelectionStart();
            int end = etInput.getSelectionEnd();
            start = (start < 0 ? 0 : start);
            end = (end < 0 ? 0 : end);
            editable.replace(start, end, key);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName) {
    }

    /**
     * The snapshot taken in beforeTextChanged, which afterTextChanged restores when an edit
     * exceeds the limit.
     */
    private String oldTextString;
    private TextWatcher editTextWatcher = new TextWatcher() {
        private int start;
        private int count;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Records the range of newly inserted characters, so that MoonUtil converts emoticons
            // only in that span.
            this.start = start;
            this.count = count;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            oldTextString = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
            MoonUtil.replaceEmoticons(getContext(), s, start, count);

            String newText = s.toString();
            if (!oldTextString.equals(newText)) {
                // Counting code points makes a surrogate-pair emoji count as one. With 49
                // characters plus one such emoji, the count is 50 and the edit is kept; one more
                // character gives 51 and the edit is reverted. The setText call re-enters the
                // watcher, but with the old text the count is back to 50 or fewer, so no loop
                // follows. The cursor is then moved to the end.
                int length = Character.codePointCount(newText, 0, newText.length());
                //限制字数50
                if (length > 50) {
                    String subString = oldTextString;
                    etInput.setText(subString);
                    etInput.setSelection(subString.length());
                    ZKToastUtils.showShort(getContext(), "字数已达上限");
                }
            }
        }
    };
}
