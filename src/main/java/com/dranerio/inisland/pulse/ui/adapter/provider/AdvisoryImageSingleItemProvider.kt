/*
 * Binds a news-article feed item shown with a single image. The text fields come from the article,
 * only the first entry of imgList is loaded, and a tap on the rlAdvSingle container opens the
 * article url in ZKBaseWebViewActivity.
 */
package com.dranerio.inisland.pulse.ui.adapter.provider

import android.widget.ImageView
import android.widget.RelativeLayout
import com.dranerio.common.base.activity.ZKBaseWebViewActivity
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKClickUtil
import com.dranerio.common.utils.ZKNumberUtil
import com.dranerio.common.widget.rlv.adapter.provider.BaseItemProvider
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.list.R

class AdvisoryImageSingleItemProvider : BaseItemProvider<CircleBean.DyBean>() {
   override fun getLayoutId(): Int {
      return R.layout.item_advisory_single_img_item
   }

   override fun getItemViewType(): Int {
      // Type 10 must differ from the 9 returned by AdvisoryImageListItemProvider so that rows of
      // the two layouts are told apart.
      return 10
   }


   override fun convert(holder: BaseViewHolder, circleBean: CircleBean.DyBean) {
      holder.setText(R.id.tv_adv_content, circleBean.article?.title)
      holder.setText(R.id.tvCommentName, circleBean.article?.author)
      holder.setText(R.id.tvCommentTime, circleBean.article?.time)
      // The comment count is formatted only when the article and its commentCount are both
      // non-null, and it goes after the 评论 label.
      holder.setText(
          R.id.tvCommentNum,
          "评论" + (if (circleBean.article != null && circleBean.article?.commentCount != null) {
             ZKNumberUtil.formatDyCount(circleBean.article!!.commentCount!!)
         } else {
             null
         })
      )
      //只取集合中一张图即可，理论上资讯只有一张图且不为空
      val ivAdv = holder.getView<ImageView>(R.id.iv_adv)
      // Load only when the list holds at least one image.
      if (!circleBean.article?.imgList.isNullOrEmpty()) {
          ZKImageLoaderUtil.getInstance().loadNormal(
              circleBean.article?.imgList?.get(0), getContext(), ivAdv
          )
      }
      holder.getView<RelativeLayout>(R.id.rlAdvSingle).setOnClickListener {
          // A false result from ZKClickUtil.isClick() ends the handler. Otherwise the url opens
          // with the title 资讯详情 (news details) and the flag true.
          if (!ZKClickUtil.isClick()) return@setOnClickListener

          ZKBaseWebViewActivity.forward(
              getContext(),
              circleBean.article?.url,
              "资讯详情",
              true)
      }
   }
}
