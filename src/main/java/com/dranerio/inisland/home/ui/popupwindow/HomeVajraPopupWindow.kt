/*
 * Builds a screen-sized popup from a caller-supplied layout that holds a vertical list, and shows
 * it anchored below a given view. init must run first. It inflates the layout, makes the tvUpTools
 * text dismiss the popup, creates the window and binds the adapter to vajraList. show only checks
 * that the window exists and then drops it down.
 */
package com.dranerio.inisland.home.ui.popupwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.utils.ZKScreenUtils
import com.dranerio.inisland.home.R
import com.dranerio.inisland.home.ui.adapter.HomeVajraAdapter
import com.dranerio.list.bean.ZKVajraListBean
import java.util.Objects

class HomeVajraPopupWindow {
    var vajraPWindow: PopupWindow? = null
    var rvVajra: RecyclerView? = null
    var toolsAdapter: HomeVajraAdapter? = null
    /**
     * The list is passed to the adapter by reference in init, so assigning a new list to this
     * field afterwards does not change what the adapter was given.
     */
    var vajraList: List<ZKVajraListBean>? = mutableListOf()

    fun init(context: Context?, resId: Int) {
        if (context == null) return
        val inflater = LayoutInflater.from(context)
        val viewRoot = inflater.inflate(resId, null)
        rvVajra = viewRoot?.findViewById(R.id.crvTools)
        viewRoot?.findViewById<TextView>(R.id.tvUpTools)?.setOnClickListener {
            vajraPWindow?.dismiss()
        }
        //初始化 popupWindow
        vajraPWindow = PopupWindow(
            viewRoot,
            ZKScreenUtils.getScreenWidth(context),
            ZKScreenUtils.getScreenHeight(context)
        )
        vajraPWindow?.isOutsideTouchable = true

        toolsAdapter = HomeVajraAdapter(R.layout.item_popupwindow_pinhn_tools, vajraList)
        rvVajra?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvVajra?.adapter = toolsAdapter
    }


    fun show(view: View) {
        // Throws NullPointerException if init was never called or returned early on a null
        // context.
        Objects.requireNonNull(vajraPWindow, "please init toolsPWindow first")
        vajraPWindow?.showAsDropDown(view)
    }
}
