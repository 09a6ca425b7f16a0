/*
 * Lets the user pick up to three industries from a list loaded through the view model, starting
 * from any selection passed in the launching intent, and returns the chosen ids and names to the
 * caller. The choice is held in selectedIndustries, which the tag strip adapter is given as its
 * data, so every add or remove is followed by notify calls on both adapters. onInit reads the
 * incoming selection before asking for the list, so updateIndustryList can mark matching rows once
 * the observer delivers data. Save returns RESULT_OK with the result extras; back returns
 * RESULT_CANCELED.
 */
package com.dranerio.inisland.mine.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.utils.createDrawableWithWidth
import com.dranerio.common.widget.TitleView
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.bean.Industry
import com.dranerio.inisland.mine.bean.JobExpectation
import com.dranerio.inisland.mine.databinding.MineFragmentIndustryBinding
import com.dranerio.inisland.mine.ui.viewmodel.ZKMineJobWantedViewModel

/**
 * 选择所在行业
 */
class ZKMineIndustryActivity : ZKBaseTitleActivity<MineFragmentIndustryBinding, ZKMineJobWantedViewModel>() {


   override val layoutId = R.layout.mine_fragment_industry

   override fun initVariableId() = BR.viewModel

   /**
    * Kept in the order of selection; the notify calls treat an index into this list as the
    * position of that industry's chip in the tag strip.
    */
   private val selectedIndustries = ArrayList<Industry>()

   val industryAdapter = IndustryAdapter()

   private val tagAdapter = TagAdapter()

   override fun customTitleView(titleView: TitleView) {
      titleView.setTitle("选择所在行业")
         .setStyle(TitleView.Style.ROUND_CORNER)
         .setColor(Color.parseColor("#F4F5FA"))
         .setRightTextStyle(TitleView.RightTextStyle.TEXT_ROUND_BACKGROUND)
         .setBottomBackgroundColor(Color.WHITE)
   }

   override fun onInit() {
      // Must come before getIndustries so the preselected items exist when the loaded list is
      // marked.
      resolveSelectedIndustry()
      initViews()
      getIndustries()
   }

   private fun resolveSelectedIndustry() {
      // Null when the extra is absent, which leaves the selection empty.
      val industries = intent.getParcelableArrayListExtra<Industry>(TAG_INDUSTRY)
      selectedIndustries.addAll(industries ?: emptyList())
   }

   private fun initViews() {
      // The save text stays blank until the list loads successfully, when it becomes RIGHT_TEXT.
      setRightText("")
      binding2.list.apply {
         layoutManager = LinearLayoutManager(this.context)
         adapter = industryAdapter
      }

      binding2.tagList.apply {
         layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
         adapter = tagAdapter
         addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL).apply {
            setDrawable(createDrawableWithWidth(8))
         })
      }

   }

   private fun getIndustries() {
      showLoadingView()
      viewModel.getIndustries()
   }

   private fun onIndustrySelectChanged(selectedSize: Int) {
      // Save is enabled only while at least one industry is selected.
      setRightTextEnabled(selectedSize > 0)
      showSelectedIndustriesCount(selectedSize)
   }

   override fun onCreateObserver() {
      viewModel.industriesList.observe(this) { resultState ->
         parseState(resultState, {
            setRightText(RIGHT_TEXT)
            binding2.apply {
               showContentView()
               industryAdapter.setList(it)
               // Marks loaded rows against the selection passed in, then refreshes the button and
               // the counter.
               updateIndustryList()
            }

         }, {
            it.errorMsg.also { msg ->

               showErrorView(msg) {
                  // The retry action on the error view repeats the load with the loading view
                  // shown again.
                  getIndustries()
               }
            }
         })

      }
   }

   fun updateIndustryList() {
      industryAdapter.data.forEach {
         // contains relies on Industry.equals, and the preselected items are new instances read
         // from the parcel, so a row is marked only if equals treats them as the same industry.
         it.selected = selectedIndustries.contains(it)
      }
      industryAdapter.notifyDataSetChanged()
      onIndustrySelectChanged(selectedIndustries.size)

   }

   private fun showSelectedIndustriesCount(selectedSize: Int) {
      // The text reads like "2/3"; the span covers only the first character, which is the whole
      // count because it never exceeds 3.
      binding2.count.text = SpannableStringBuilder("$selectedSize/$MAX_INDUSTRY_SELECTED_COUNT").apply {
         setSpan(ForegroundColorSpan(Color.parseColor("#4D6BC2")), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
      }
   }


   override fun onRightTextClick() {
      setResult(Activity.RESULT_OK, Intent().apply {
         putExtra(TAG_INDUSTRY_IDS, JobExpectation.getIndustriesId(selectedIndustries))
         putExtra(TAG_INDUSTRY_NAMES, JobExpectation.getIndustriesText(selectedIndustries))
      })
      finish()
   }

   override fun onBackClick() {
      setResult(Activity.RESULT_CANCELED)
      finish()
   }

   override fun isSupportSwipeBack() = false

   inner class IndustryAdapter : BaseQuickAdapter<Industry, BaseViewHolder>(R.layout.mine_item_industry) {
      override fun convert(holder: BaseViewHolder, item: Industry) {
         holder.setText(R.id.text, item.name)
            .setTextColor(R.id.text, Color.parseColor(if (item.selected) "#4D6BC2" else "#333333"))
            .setVisible(R.id.icon, item.selected)
            .setVisible(R.id.divider, holder.absoluteAdapterPosition != itemCount - 1)

         holder.itemView.setOnClickListener {
            if (item.selected) {
               item.selected = false
               // Its index in selectedIndustries is also its chip position, so that chip is the
               // one reported removed.
               val index = selectedIndustries.indexOf(item)
               selectedIndustries.removeAt(index)
               tagAdapter.notifyItemRemoved(index)
               notifyItemChanged(holder.absoluteAdapterPosition)
               onIndustrySelectChanged(selectedIndustries.size)
            } else {
               // With three already chosen, tapping a fourth unselected row only shows a toast.
               if (selectedIndustries.size == MAX_INDUSTRY_SELECTED_COUNT) {
                  ZKToastUtils.showShort(context, "最多可选$MAX_INDUSTRY_SELECTED_COUNT" + "个")
               } else {

                  item.selected = true
                  selectedIndustries.add(item)
                  // The new item is appended, so its chip is last: with two selected, the add
                  // makes the size 3 and the index 2.
                  val index = selectedIndustries.size - 1
                  tagAdapter.notifyItemInserted(index)
                  binding2.tagList.scrollToPosition(index)
                  notifyItemChanged(holder.absoluteAdapterPosition)
                  onIndustrySelectChanged(selectedIndustries.size)
               }
            }
         }
      }
   }

   inner class TagAdapter : BaseQuickAdapter<Industry, BaseViewHolder>(R.layout.mine_item_tag_industry, selectedIndustries) {
      override fun convert(holder: BaseViewHolder, item: Industry) {
         (holder.itemView as Chip).apply {
            text = item.name
            setOnCloseIconClickListener {
               // The chip's position equals the item's index in selectedIndustries.
               val index = holder.absoluteAdapterPosition
               val removedItem = selectedIndustries.removeAt(index)
               notifyItemRemoved(index)
               val listIndex = industryAdapter.data.indexOf(removedItem)
               // -1 when the removed industry is not in the loaded list, so there is no row to
               // clear.
               if (listIndex != -1) {
                  industryAdapter.data[listIndex].selected = false
                  industryAdapter.notifyItemChanged(listIndex)
               }
               onIndustrySelectChanged(selectedIndustries.size)
            }
            setOnClickListener {
               // Tapping a chip, rather than its close icon, scrolls the main list to that
               // industry's row.
               val listIndex = industryAdapter.data.indexOf(item)
               if (listIndex != -1) {
                  binding2.list.scrollToPosition(listIndex)
               }
            }
         }
      }
   }

   companion object {

      const val TAG_INDUSTRY = "tag_industry"

      const val TAG_INDUSTRY_IDS = "tag_industry_ids"

      const val TAG_INDUSTRY_NAMES = "tag_industry_names"

      const val MAX_INDUSTRY_SELECTED_COUNT = 3

      const val RIGHT_TEXT = "保存"

      /**
       * Wrapped in an ArrayList because the extra is read back with getParcelableArrayListExtra.
       */
      fun getIntent(context: Context, industries: List<Industry>) =
         Intent(context, ZKMineIndustryActivity::class.java).apply {
            putExtra(TAG_INDUSTRY, ArrayList(industries))
         }

      /**
       * Returns names first, then ids; each missing extra becomes an empty string.
       */
      fun parseData(intent: Intent): Array<String> = arrayOf(
         intent.getStringExtra(TAG_INDUSTRY_NAMES) ?: "",
         intent.getStringExtra(TAG_INDUSTRY_IDS) ?: ""
      )
   }
}
