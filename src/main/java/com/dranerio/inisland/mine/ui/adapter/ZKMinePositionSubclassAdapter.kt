/*
 * Binds each position item into a data-binding row, filling name, status, city, degree, experience
 * and salary text. It then colours the status text from the list type string given at
 * construction.
 */
package com.dranerio.inisland.mine.ui.adapter

import android.graphics.Color
import com.dranerio.common.utils.getCombination
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseDataBindingHolder
import com.dranerio.inisland.mine.bean.PositionSublassItemBean
import com.dranerio.inisland.mine.databinding.AdapterPositionSubclassBinding

class ZKMinePositionSubclassAdapter(layoutResId: Int, type:String) : BaseQuickAdapter<PositionSublassItemBean, BaseDataBindingHolder<AdapterPositionSubclassBinding>>(layoutResId){

   /**
    * Read on every bind; changing it only affects rows bound afterwards.
    */
   var typeStatus:String=type

    /**
     * All text setting sits inside dataBinding?.apply, so a null binding skips it. Only typeStatus
     * "0", "1", "2" and "-1" set a status colour; any other value leaves the view's current
     * colour.
     */
    override fun convert(holder: BaseDataBindingHolder<AdapterPositionSubclassBinding>, item: PositionSublassItemBean) {
        holder.dataBinding?.apply {
            postName.setText(item.name)
            tvStatus.setText(item.statusZh)
            tvCity.setText(item.cityName)
            tvSchooling.setText(item.degreeZh)//学历
            tvYear.setText(item.experienceTypeZh)//年限
            // The month string is combined with the salary only when it is neither null nor empty;
            // otherwise the salary alone is shown.
            if (item.salaryMonthStr!="" && item.salaryMonthStr!=null){
                tvMoney.setText(getCombination(item.salary,item.salaryMonthStr))
            }else{
                tvMoney.setText(item.salary)
            }

        }

        // status text colour depends on the list type
        when(typeStatus){
            "0"-> holder.dataBinding?.tvStatus?.setTextColor(Color.parseColor("#89A0E5"))
            "1"-> holder.dataBinding?.tvStatus?.setTextColor(Color.parseColor("#4D6BC2"))
            "2"-> holder.dataBinding?.tvStatus?.setTextColor(Color.parseColor("#ABAFB3"))
            "-1"-> holder.dataBinding?.tvStatus?.setTextColor(Color.parseColor("#ED6461"))
        }

    }


}
