/*
 * Binds one company entry to an AdapterMorecompanyBinding row: name, a summary line, description,
 * follow and certification flags, logo, and up to two job posts from postList. Each bind first
 * makes all ten post views visible, then uses setShowAnHide to hide one or both post rows when
 * there are fewer than two posts, so a reused row never keeps the visibility it had for an earlier
 * item.
 */
package com.dranerio.inisland.recruitment.ui.adapter

import android.annotation.SuppressLint
import android.view.View

import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.recruitment.bean.ZKMoreCompanyItemBean
import com.dranerio.inisland.recruitment.databinding.AdapterMorecompanyBinding

class ZKMoreCompanyAdapter(layoutResId : Int) : BaseQuickAdapter<ZKMoreCompanyItemBean, BaseDataBindingHolder<AdapterMorecompanyBinding>>(layoutResId) {
    @SuppressLint("ResourceAsColor")
    override fun convert(holder: BaseDataBindingHolder<AdapterMorecompanyBinding>, item: ZKMoreCompanyItemBean) {
        holder.dataBinding?.tvTwoName?.text = item.name
        // Kotlin string templates turn a null field into the text null, so this line always shows
        // three space-separated parts.
        holder.dataBinding?.tvTwoInfo?.text = "${item.industry} ${item.financing} ${item.personnel}"
        holder.dataBinding?.tvDescribe?.text = item.info
        // Only the exact string 1 hides the follow button; null or any other value shows it.
        if (item.isFollow == "1"){
            holder.dataBinding?.tvTwoFocus?.visibility = View.GONE
        }else{
            holder.dataBinding?.tvTwoFocus?.visibility = View.VISIBLE
        }
        if ((item.postList?.size ?: 0) > 0) {
            holder.dataBinding?.post?.text = item.postList?.get(0)?.name
            holder.dataBinding?.tvCity?.text = item.postList?.get(0)?.city
            holder.dataBinding?.tvSchooling?.text  = item.postList?.get(0)?.degree
            holder.dataBinding?.tvYear?.text  = item.postList?.get(0)?.experience
            holder.dataBinding?.tvMoney?.text  = item.postList?.get(0)?.salary
        }

        // With three posts, indices 0 and 1 fill the two rows and index 2 is never shown. With one
        // post this block is skipped, so the second row keeps its old text until it is hidden
        // below.
        if ((item.postList?.size ?: 0) > 1) {
            holder.dataBinding?.postTwo?.text = item.postList?.get(1)?.name
            holder.dataBinding?.tvCityTwo?.text = item.postList?.get(1)?.city
            holder.dataBinding?.tvSchoolingTwo?.text = item.postList?.get(1)?.degree
            holder.dataBinding?.tvYearTwo?.text  = item.postList?.get(1)?.experience
            holder.dataBinding?.tvMoneyTwo?.text  = item.postList?.get(1)?.salary
        }

        // Visibility is reset before hiding because holders are reused; without this, a row that
        // once showed a company with no posts would stay blank for a company that has posts.
        holder.dataBinding?.post?.visibility = View.VISIBLE
        holder.dataBinding?.tvCity?.visibility = View.VISIBLE
        holder.dataBinding?.tvSchooling?.visibility = View.VISIBLE
        holder.dataBinding?.tvYear?.visibility = View.VISIBLE
        holder.dataBinding?.tvMoney?.visibility = View.VISIBLE
        holder.dataBinding?.postTwo?.visibility = View.VISIBLE
        holder.dataBinding?.tvCityTwo?.visibility = View.VISIBLE
        holder.dataBinding?.tvSchoolingTwo?.visibility = View.VISIBLE
        holder.dataBinding?.tvYearTwo?.visibility = View.VISIBLE
        holder.dataBinding?.tvMoneyTwo?.visibility = View.VISIBLE
        // 当岗位列表为0个时，隐藏所有控件
        if (item.postList?.size == 0 || item.postList == null){
            // Texts are not cleared here: values left from an earlier item stay in the views but
            // are hidden.
            setShowAnHide(holder.dataBinding,0)
        }
        if (item.postList?.size == 1) {
            setShowAnHide(holder.dataBinding, 1)
        }
        // 是否认证
        if (item.isCertification == "1"){
            holder.dataBinding?.imCertification?.visibility = View.VISIBLE
        }else{
            holder.dataBinding?.imCertification?.visibility = View.GONE
        }
        // The value 18 is passed to loadCorners as given, together with the adapter's context and
        // the logo view.
        ZKImageLoaderUtil.getInstance().loadCorners(item.logo,context,holder.dataBinding?.companyHeand,18)
    }
    /**
     * Hides both post rows for a count of 0, or only the second row for a count of 1. Any other
     * count changes nothing, which relies on convert having made every post view visible first.
     */
    fun setShowAnHide(binding: AdapterMorecompanyBinding?, size: Int) {
        when(size){
            0 -> {
                binding?.post?.visibility = View.GONE
                binding?.tvCity?.visibility = View.GONE
                binding?.tvSchooling?.visibility = View.GONE
                binding?.tvYear?.visibility = View.GONE
                binding?.tvMoney?.visibility = View.GONE
                binding?.postTwo?.visibility = View.GONE
                binding?.tvCityTwo?.visibility = View.GONE
                binding?.tvSchoolingTwo?.visibility = View.GONE
                binding?.tvYearTwo?.visibility = View.GONE
                binding?.tvMoneyTwo?.visibility = View.GONE
            }
            1 -> {
                // 一个岗位
                binding?.postTwo?.visibility = View.GONE
                binding?.tvCityTwo?.visibility = View.GONE
                binding?.tvSchoolingTwo?.visibility = View.GONE
                binding?.tvYearTwo?.visibility = View.GONE
                binding?.tvMoneyTwo?.visibility = View.GONE
            }
        }
    }
}
