/*
 * Builds the app's dialogs from a few layouts. All confirm-style dialogs come from
 * createConfirmDialog, which fills common_dialog_confirm and positions the window through
 * setLocation. bindTwoButtons or singleBtnDialog then wires the buttons. The loading, progress,
 * update and Builder dialogs each set up their own layout. Empty texts hide their view or keep the
 * layout's default label, and callbacks always receive a non-null content string.
 */
package com.dranerio.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.dranerio.common.R;
import com.dranerio.common.bean.ZkAppVersion;
import com.dranerio.common.widget.ZKSimpleRoundProgress;

/**
 * @description: 通用对话框
 * 确认类对话框（twoBtnDialog / twoInputBtnDialog / singleBtnDialog / showAppUpdateDialog）创建后立即显示，
 * 点击按钮时先关闭对话框再回调；loadingDialogs / get*RoundDialog / Builder 只创建，由调用方 show
 */
public class ZKDialogUtils {

    /**
     * 对话框显示位置
     */
    public enum GravityView {
        CENTER,
        BOTTOM
    }

    /**
     * 对话框样式
     */
    public enum DialogStyle {
        /**
         * 默认样式
         */
        STYLE
    }

    /**
     * 单按钮回调
     */
    public interface SimpleCallback {
        /**
         * @param content 对话框显示的内容（更新对话框为下载地址），不为 null
         */
        void onConfirmClick(Dialog dialog, String content);
    }

    /**
     * 双按钮回调
     */
    public interface SimpleCallback3 {
        /**
         * @param content 输入框对话框为输入的文字，其他为对话框显示的内容，不为 null
         */
        void onConfirmClick(Dialog dialog, String content);

        /**
         * Called only for the cancel button, after the dialog is dismissed. The back key and
         * dismissal from code do not call it.
         */
        void onCancelClick(Dialog dialog);
    }

    /**
     * 只关心确认的 SimpleCallback3，取消时不做额外处理（对话框已关闭）
     */
    public abstract static class SimpleCallback3Adapter implements SimpleCallback3 {
        @Override
        public void onCancelClick(Dialog dialog) {
        }
    }

    /**
     * 居中的确认对话框，只有一行提示文字，按钮为"取消"、"确定"
     */
    public static Dialog twoBtnDialog(Context context, String title, SimpleCallback3 callback) {
        // Empty content hides the content line, and empty button texts keep the layout's own
        // labels.
        return twoBtnDialog(context, title, "", "", "", GravityView.CENTER, callback);
    }

    /**
     * @param content     提示内容，为空时不显示
     * @param confirmText 确认按钮文字，为空时为"确定"
     */
    public static Dialog twoBtnDialog(Context context, String title, String content, String confirmText,
                                      GravityView gravity, SimpleCallback3 callback) {
        // Passes an empty cancelText so the cancel button keeps its layout label.
        return twoBtnDialog(context, title, content, "", confirmText, gravity, callback);
    }

    /**
     * @param cancelText 取消按钮文字，为空时为"取消"
     */
    public static Dialog twoBtnDialog(Context context, String title, String content, String cancelText,
                                      String confirmText, GravityView gravity, SimpleCallback3 callback) {
        Dialog dialog = createConfirmDialog(context, title, content, cancelText, confirmText, gravity);
        bindTwoButtons(dialog, content, null, callback);
        dialog.show();
        return dialog;
    }

    /**
     * @param titleColor   标题颜色资源
     * @param contentColor 内容颜色资源
     */
    public static Dialog twoBtnDialog(Context context, String title, @ColorRes int titleColor, String content,
                                      @ColorRes int contentColor, String confirmText, GravityView gravity,
                                      SimpleCallback3 callback) {
        // titleColor and contentColor must be color resource ids, because ContextCompat.getColor
        // resolves them and a raw ARGB value would not resolve as a resource.
        Dialog dialog = createConfirmDialog(context, title, content, "", confirmText, gravity);
        ((TextView) dialog.findViewById(R.id.tvDialogTitle)).setTextColor(ContextCompat.getColor(context, titleColor));
        ((TextView) dialog.findViewById(R.id.tvDialogContent)).setTextColor(ContextCompat.getColor(context, contentColor));
        bindTwoButtons(dialog, content, null, callback);
        dialog.show();
        return dialog;
    }

    /**
     * 带输入框的确认对话框，确认时回调输入的文字
     *
     * @param hint 输入框提示文字
     */
    public static Dialog twoInputBtnDialog(Context context, String title, String content, String confirmText,
                                           String hint, GravityView gravity, SimpleCallback3 callback) {
        // The input is made visible and handed to bindTwoButtons, so confirm reports what was
        // typed instead of content. The typed text may be an empty string.
        Dialog dialog = createConfirmDialog(context, title, content, "", confirmText, gravity);
        EditText input = dialog.findViewById(R.id.etDialogInput);
        input.setVisibility(View.VISIBLE);
        input.setHint(hint);
        bindTwoButtons(dialog, content, input, callback);
        dialog.show();
        return dialog;
    }

    /**
     * 只有"确定"按钮的提示对话框，不能通过返回键或点击外部关闭
     */
    public static Dialog singleBtnDialog(Context context, String content, SimpleCallback callback) {
        // With an empty title, the title view is hidden and content takes its top padding. Cancel
        // and its divider are hidden next, leaving only confirm.
        Dialog dialog = createConfirmDialog(context, "", content, "", "", GravityView.CENTER);
        // Together with setCanceledOnTouchOutside(false) in createConfirmDialog, this leaves the
        // confirm button as the user's only way to close the dialog.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.tvDialogCancel).setVisibility(View.GONE);
        dialog.findViewById(R.id.vDialogBtnDivider).setVisibility(View.GONE);
        dialog.findViewById(R.id.tvDialogConfirm).setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onConfirmClick(dialog, nonNull(content));
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 加载中对话框（未显示）
     *
     * @param msg 提示文字，为空时只显示进度圈
     */
    public static Dialog loadingDialogs(Context context, String msg) {
        // Uses R.style.dialog and skips setLocation, so size and position come from that style and
        // layout. setCancelable is never called, so the back key can still cancel it.
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.common_dialog_loading);
        dialog.setCanceledOnTouchOutside(false);
        TextView tvMsg = dialog.findViewById(R.id.tvLoadingMsg);
        setTextOrGone(tvMsg, msg);
        return dialog;
    }

    /**
     * 保存进度对话框（未显示），圆环 id 为 simple_round，文字 id 为 text
     *
     * @param progress 初始进度 0-100
     */
    public static Dialog getSaveRoundDialog(Context context, int progress) {
        Dialog dialog = createRoundDialog(context, progress);
        ((TextView) dialog.findViewById(R.id.text)).setText(R.string.common_dialog_saving);
        return dialog;
    }

    /**
     * 进度对话框（未显示），文字显示百分比，圆环 id 为 simple_round，文字 id 为 text
     *
     * @param progress 初始进度 0-100
     */
    public static Dialog getSimpleRoundDialog(Context context, int progress) {
        // The percentage is formatted once from the initial progress. Later changes must update
        // R.id.text themselves.
        Dialog dialog = createRoundDialog(context, progress);
        ((TextView) dialog.findViewById(R.id.text)).setText(context.getString(R.string.common_dialog_progress, progress));
        return dialog;
    }

    /**
     * 版本更新对话框。强制更新时不能关闭，点击更新后对话框保留；
     * 否则可点"以后再说"关闭，点击更新后关闭。回调的 content 为下载地址
     */
    public static Dialog showAppUpdateDialog(Context context, ZkAppVersion version, SimpleCallback callback) {
        Dialog dialog = new Dialog(context, R.style.dialog2);
        dialog.setContentView(R.layout.common_dialog_app_update);
        boolean mandatory = version.isMandatory();
        // A mandatory update cannot be closed with the back key, outside touches never close it,
        // and its cancel button is hidden below.
        dialog.setCancelable(!mandatory);
        dialog.setCanceledOnTouchOutside(false);
        // Centred at the screen width minus 80dp, like the centred confirm dialogs.
        setLocation(dialog, GravityView.CENTER);

        TextView tvTitle = dialog.findViewById(R.id.tvUpdateTitle);
        // An empty title from the version falls back to common_dialog_update_title.
        tvTitle.setText(TextUtils.isEmpty(version.getTitle())
                ? context.getString(R.string.common_dialog_update_title) : version.getTitle());
        TextView tvVersion = dialog.findViewById(R.id.tvUpdateVersion);
        // The version line is hidden when no version is given; otherwise the version is formatted
        // into common_dialog_update_version.
        setTextOrGone(tvVersion, TextUtils.isEmpty(version.getVersion())
                ? null : context.getString(R.string.common_dialog_update_version, version.getVersion()));
        TextView tvDes = dialog.findViewById(R.id.tvUpdateDes);
        setTextOrGone(tvDes, version.getDes());
        // Lets the release notes scroll within the text view's bounds.
        tvDes.setMovementMethod(new ScrollingMovementMethod());
        TextView tvConfirm = dialog.findViewById(R.id.tvUpdateConfirm);
        if (!TextUtils.isEmpty(version.getButtonTxt())) {
            tvConfirm.setText(version.getButtonTxt());
        }
        tvConfirm.setOnClickListener(v -> {
            // Left open for a mandatory update, so the user stays on the dialog after the callback
            // runs.
            if (!mandatory) {
                dialog.dismiss();
            }
            if (callback != null) {
                callback.onConfirmClick(dialog, nonNull(version.getDownloadUrl()));
            }
        });
        TextView tvCancel = dialog.findViewById(R.id.tvUpdateCancel);
        tvCancel.setVisibility(mandatory ? View.GONE : View.VISIBLE);
        // Cancel only dismisses; the callback is not told.
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    /**
     * 自定义布局的对话框
     */
    public static class Builder {
        private final Context mContext;
        /**
         * build passes this straight to Dialog.setContentView, so setContentView must be called
         * first; the default 0 names no layout.
         */
        private int mContentView;
        private boolean mCancelable = true;
        private GravityView mGravity = GravityView.CENTER;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setContentView(@LayoutRes int contentView) {
            mContentView = contentView;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setGravity(GravityView gravity) {
            mGravity = gravity;
            return this;
        }

        /**
         * 创建对话框（未显示）
         */
        public Dialog build() {
            // Uses R.style.dialog2 like the confirm dialogs and applies the chosen gravity through
            // setLocation.
            Dialog dialog = new Dialog(mContext, R.style.dialog2);
            dialog.setContentView(mContentView);
            dialog.setCancelable(mCancelable);
            setLocation(dialog, mGravity);
            return dialog;
        }
    }

    private static Dialog createConfirmDialog(Context context, String title, String content, String cancelText,
                                              String confirmText, GravityView gravity) {
        Dialog dialog = new Dialog(context, R.style.dialog2);
        dialog.setContentView(R.layout.common_dialog_confirm);
        // Outside touches never close a confirm dialog. Only singleBtnDialog also turns off the
        // back key.
        dialog.setCanceledOnTouchOutside(false);
        setLocation(dialog, gravity);
        setTextOrGone(dialog.findViewById(R.id.tvDialogTitle), title);
        TextView tvContent = dialog.findViewById(R.id.tvDialogContent);
        setTextOrGone(tvContent, content);
        if (TextUtils.isEmpty(title)) {
            // 没有标题时内容顶部留出标题的上边距
            tvContent.setPadding(tvContent.getPaddingLeft(), dialog.findViewById(R.id.tvDialogTitle).getPaddingTop(),
                    tvContent.getPaddingRight(), tvContent.getPaddingBottom());
        }
        // Empty labels leave the layout's default button texts.
        if (!TextUtils.isEmpty(cancelText)) {
            ((TextView) dialog.findViewById(R.id.tvDialogCancel)).setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            ((TextView) dialog.findViewById(R.id.tvDialogConfirm)).setText(confirmText);
        }
        return dialog;
    }

    /**
     * @param input 不为 null 时确认回调输入框文字，否则回调 content
     */
    private static void bindTwoButtons(Dialog dialog, String content, EditText input, SimpleCallback3 callback) {
        // The callback receives a dialog that is already dismissed. Calling show on it from the
        // callback reopens it with the same listeners.
        dialog.findViewById(R.id.tvDialogCancel).setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onCancelClick(dialog);
            }
        });
        dialog.findViewById(R.id.tvDialogConfirm).setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onConfirmClick(dialog, input != null ? input.getText().toString() : nonNull(content));
            }
        });
    }

    private static Dialog createRoundDialog(Context context, int progress) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.common_dialog_round_progress);
        dialog.setCanceledOnTouchOutside(false);
        // The ring gets its starting value here. Later progress goes through findViewById on the
        // returned dialog.
        ZKSimpleRoundProgress roundProgress = dialog.findViewById(R.id.simple_round);
        roundProgress.setProgress(progress);
        return dialog;
    }

    /**
     * 居中时宽度为屏幕宽度减去左右各 40dp；底部时铺满宽度，并从下往上弹出
     */
    private static void setLocation(Dialog dialog, GravityView gravity) {
        Window window = dialog.getWindow();
        // Without a window, the dialog keeps its style's size and position.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (gravity == GravityView.BOTTOM) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomToTopAnim);
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            window.setGravity(Gravity.CENTER);
            float density = dialog.getContext().getResources().getDisplayMetrics().density;
            int screenWidth = dialog.getContext().getResources().getDisplayMetrics().widthPixels;
            // Width in px: on a 1080px screen with density 3, 1080 - 240 = 840.
            attributes.width = screenWidth - (int) (80 * density);
        }
        // Height wraps the content in both positions.
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    private static void setTextOrGone(TextView textView, CharSequence text) {
        // TextUtils.isEmpty treats null and "" alike, so either one hides the view.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            // Set visible explicitly in case the view was hidden before.
            textView.setVisibility(View.VISIBLE);
        }
    }

    private static String nonNull(String text) {
        // Keeps the non-null promise that the callback interfaces make for content.
        return text == null ? "" : text;
    }
}
