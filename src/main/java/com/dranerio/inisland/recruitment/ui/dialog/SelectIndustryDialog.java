/*
 * Shows a list of SearchCompanyBean.DataBean rows in a dialog pinned to the bottom of the screen,
 * full width and as tall as its content, with a close icon that dismisses it. The list and the id
 * to mark as selected can be given with setListData before or after the dialog is created. If the
 * adapter already exists, they are applied at once; if not, initView applies the stored copies
 * once onCreate has built the views. Tapping a row marks it selected, redraws it and passes its id
 * and name to the optional OnItemClickListener.
 */
package com.dranerio.inisland.recruitment.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranerio.common.bean.SearchCompanyBean;
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter;
import com.dranerio.inisland.recruitment.R;
import com.dranerio.inisland.recruitment.ui.adapter.SelectIndustryAdapter;

import java.util.List;

public class SelectIndustryDialog extends Dialog {
    public SelectIndustryAdapter mAdapter;
    public List<SearchCompanyBean.DataBean> mList;
    /**
     * Id kept from setListData so that initView can mark the selection when the list arrived
     * before the views were built.
     */
    public String mIndustryId;

    public SelectIndustryDialog(@NonNull Context context) {
        super(context);
    }

    public SelectIndustryDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SelectIndustryDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Called from onCreate after the content view is set. It lets back or an outside tap cancel
     * the dialog and edits the window attributes to anchor it at the bottom edge.
     */
    public void setStyle() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        this.getWindow().setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is added, so this call
        // has to stay ahead of setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_query_industry);
        setStyle();
        initView();
    }

    private void initView() {
        ImageView mIvClose = findViewById(R.id.iv_close);
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView mRecyView = findViewById(R.id.recy_view);
        mAdapter = new SelectIndustryAdapter(R.layout.item_select_industry);
        mRecyView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new com.dranerio.common.widget.rlv.adapter.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Marks the tapped bean selected and redraws only its row; flags on other beans
                // are not changed in this handler.
                SearchCompanyBean.DataBean bean = mAdapter.getData().get(position);
                bean.setSelect(true);
                mAdapter.notifyItemChanged(position);
                // The listener is optional; without one, a tap only updates the row.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean.getId(), bean.getName());
                }
            }
        });

        // When setListData ran before onCreate, mAdapter was still null there, so the stored list
        // and id are applied now.
        if (mList != null) {
            selectId(mIndustryId);
            mAdapter.setList(mList);
        }
    }

    /**
     * Sets the flag on every bean whose id equals industryId and clears it on all others. For
     * example, ids a, b, c with "b" give false, true, false. Nothing changes before the adapter
     * exists, without a list, or for a null or empty id, so earlier flags stay as they were.
     */
    public void selectId(String industryId) {
        if (mAdapter != null && mList != null && !TextUtils.isEmpty(industryId)) {
            for (int i = 0; i < mList.size(); i++) {
                SearchCompanyBean.DataBean bean = mList.get(i);
                if (bean.getId().equals(industryId)) {
                    bean.setSelect(true);
                } else {
                    bean.setSelect(false);
                }
            }
        }

    }

    /**
     * A null list is ignored and the previous data is kept. Flags are set before setList so the
     * adapter binds the rows with the new selection.
     */
    public void setListData(List<SearchCompanyBean.DataBean> list, String industryId) {
        if (list == null) return;
        this.mList = list;
        this.mIndustryId = industryId;
        if (mAdapter != null) {
            selectId(industryId);
            mAdapter.setList(list);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String industryId, String industryName);
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

}
