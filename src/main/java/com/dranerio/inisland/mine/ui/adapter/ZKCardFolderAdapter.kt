/*
 * Binds one business card per row. Each row shows the avatar, name, title and a save button styled
 * by the card's isSave flag. Tapping the button reports the card's uid and row position to the
 * registered CardListener, calling saveCard when unsaved and deleteCard when saved. The adapter
 * never flips isSave itself, so the listener has to update the item and refresh the row for the
 * button to change. Tapping the avatar opens the person's page, and the background and divider
 * depend on the row's place in the list.
 */
package com.dranerio.inisland.mine.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.startPersonalActivity
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.core.util.gone
import com.dranerio.core.util.visible
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.bean.Cardcases
import com.dranerio.inisland.mine.databinding.AdapterCardFolderBinding

class ZKCardFolderAdapter(layoutResId: Int) :
    BaseQuickAdapter<Cardcases, BaseDataBindingHolder<AdapterCardFolderBinding>>(layoutResId) {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterCardFolderBinding>,
        item: Cardcases,
    ) {
        var binding = holder.dataBinding
        // This position is captured at bind time and is the one handed to the listener.
        var postion = holder.absoluteAdapterPosition

        // The views are found through the binding's root; with no binding they are all null, and
        // the safe calls skip every step.
        val cardHead = binding?.root?.findViewById<ImageView>(R.id.cardHead)
        val cardName = binding?.root?.findViewById<TextView>(R.id.tvCompany)
        val cardDes = binding?.root?.findViewById<TextView>(R.id.des)
        val cardLine = binding?.root?.findViewById<View>(R.id.cardLine)
        val tvCardSave = binding?.root?.findViewById<TextView>(R.id.tvCardSave)

        //头像
        ZKImageLoaderUtil.getInstance().loadRound(item.headImg, context, cardHead)
        cardName?.setText(item.name)
        cardDes?.setText(item.positionOrProfessional)
        // A saved card shows an outlined "已保存" button with 89A0E5 text. An unsaved card shows a
        // filled "保存名片" button with white text.
        if (item.isSave) {
            tvCardSave?.setBackgroundResource(R.drawable.bg_stroke_89a0e5_solid_ffffff_radius_14)
            tvCardSave?.setText("已保存")
            tvCardSave?.setTextColor(Color.parseColor("#89A0E5"))
        } else {
            tvCardSave?.setBackgroundResource(R.drawable.bg_89a0e5_radius_14)
            tvCardSave?.setText("保存名片")
            tvCardSave?.setTextColor(Color.parseColor("#ffffff"))
        }
        // Choosing between delete and save reads isSave at click time, not at bind time.
        tvCardSave?.setOnClickListener {
            if (item.isSave) {
                listener?.deleteCard(item.uid, postion)
            } else {
                listener?.saveCard(item.uid, postion)
            }

        }
        //头像点击进入个人主页
        cardHead?.setOnClickListener {
            startPersonalActivity(item.uid)
        }

        //显示背景和分隔线
        if (data.size == 1) {
            binding?.root?.setBackgroundResource(R.drawable.bg_white_radius_18)
            cardLine?.gone()
        } else {
            when (holder.absoluteAdapterPosition) {
                0 -> {
                    binding?.root?.setBackgroundResource(R.drawable.bg_white_top_radius_18)
                    cardLine?.visible()
                }
                data.size - 1 -> {
                    binding?.root?.setBackgroundResource(R.drawable.bg_white_bottom_radius_18)
                    cardLine?.gone()
                }
                else -> {
                    binding?.root?.setBackgroundColor(Color.WHITE)
                    cardLine?.visible()
                }
            }
        }
    }

    // 状态切换监听器
    interface CardListener {
        // 保存
        fun saveCard(uid: String?, postion: Int)

        // 取消
        fun deleteCard(uid: String?, postion: Int)
    }

    /**
     * This stays null until setCardListener is called; until then, save button taps do nothing.
     */
    private var listener: CardListener? = null

    // 设置监听器
    fun setCardListener(listener: CardListener) {
        this.listener = listener
    }
}
