/*
 * Keeps a recent-search keyword history for each search type, stored as a JSON array of strings
 * under one ZKSpUtil key per type. getSearchKey parses the stored array into a list. saveSearchKey
 * and deleteSearchKey each read that list, edit it in memory and write it back through saveKeys.
 * Types other than the three known ones read as an empty list, and saveKeys writes nothing for
 * them. The single instance is reached through the companion get().
 */
package com.dranerio.inisland.search.manager

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.utils.ZKSpUtil

class ZKSearchInfoManager private constructor() {
    /**
     * 搜索最大个数
     **/
    private val MAX_COUNT_SEARCH_KEY = 10

    fun getSearchKey(searchType: Int): MutableList<String> {
        val searchTypeList : MutableList<String> = ArrayList()
        val gson = Gson()
        val json: String?
        json = if (ZKConstant.SearchType.GLOBAL == searchType){
            ZKSpUtil.getInstance().getStringValue("globalSearchHistoryKeys")
        }else if (ZKConstant.SearchType.DYNAMIC_ACTIVITY == searchType){
            ZKSpUtil.getInstance().getStringValue("circleActivitySearchHistoryKeys")
        }else if (ZKConstant.SearchType.COMPANY_POSITION == searchType){
            ZKSpUtil.getInstance().getStringValue("companyPositionSearchHistoryKeys")
        }else{
            null
        }

        if (TextUtils.isEmpty(json)) {
            return searchTypeList
        }
        try {
            // If parsing fails partway, the stack trace is printed and the entries added before
            // the failure are still returned.
            val arry = JsonParser().parse(json).asJsonArray
            for (obj in arry) {
                val gsonLog: String = gson.fromJson(obj, String::class.java)
                searchTypeList.add(gsonLog)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return searchTypeList
    }

    /**
     * 保存搜索关键字
     */

    fun saveSearchKey(key: String,searchType: Int) {
        var searchKeys = getSearchKey(searchType)

        val iterator: MutableIterator<String> = searchKeys.iterator()
        while (iterator.hasNext()) {
            // Every existing copy of the key is removed, so a repeated search moves to the front
            // instead of appearing twice.
            if (key == iterator.next()) {
                iterator.remove()
            }
        }
        //只保存10条搜索记录
        if (searchKeys.size >= MAX_COUNT_SEARCH_KEY) {
            searchKeys = searchKeys.subList(0, MAX_COUNT_SEARCH_KEY - 1)
        }
        searchKeys.add(0, key)
        saveKeys(searchKeys, searchType)
    }

    /**
     * 删除搜索关键字
     */

    fun deleteSearchKey(key: String,searchType: Int) {
        // If nothing matches, the unchanged list is still written back.
        val globalSearchKey: MutableList<String> = getSearchKey(searchType)
        val iterator: MutableIterator<String> = globalSearchKey.iterator()
        while (iterator.hasNext()) {
            if (key == iterator.next()) {
                iterator.remove()
            }
        }
        saveKeys(globalSearchKey,searchType)
    }

    private fun saveKeys(keys: List<String>?,searchType: Int) {
        if (ZKConstant.SearchType.GLOBAL == searchType){
            ZKSpUtil.getInstance().setBean("globalSearchHistoryKeys",keys)
        }else if (ZKConstant.SearchType.DYNAMIC_ACTIVITY == searchType){
            ZKSpUtil.getInstance().setBean("circleActivitySearchHistoryKeys",keys)
        }else if (ZKConstant.SearchType.COMPANY_POSITION == searchType){
            ZKSpUtil.getInstance().setBean("companyPositionSearchHistoryKeys",keys)
        }
    }

    /**
     * 删除全部关键字
     */
    fun deleteAllSearchKey(searchType: Int){
        // Clears the history by storing null under the type's key.
        saveKeys(null,searchType)
    }


    companion object{
        /**
         * The getter creates the instance on first read and returns the same one afterwards, so
         * the !! in get() never sees null.
         */
        private var instance: ZKSearchInfoManager? = null
            get() {
                if (null == field) {
                    field = ZKSearchInfoManager()
                }
                return field
            }

        @Synchronized
        fun get(): ZKSearchInfoManager {
            return instance!!
        }
    }
}
