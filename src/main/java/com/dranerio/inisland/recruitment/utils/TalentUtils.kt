/*
 * Helpers for the recruitment screens. They join string lists into comma-separated text, build a
 * per-post config map keyed by job post id, and collect filter beans from the shared filter
 * config. The functions share no state, and getPositionFilterData reads ZKFilterConfigManager
 * afresh on each call.
 */
package com.dranerio.inisland.recruitment.utils

import com.dranerio.inisland.recruitment.bean.PostTagBean
import com.dranerio.list.bean.ZKFilterBean
import com.dranerio.list.manager.ZKFilterConfigManager
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList

object TalentUtils {
    // Joins the items with commas
    fun onArrayListToString(dataList: ArrayList<String>): String {
        val sb = StringBuilder()
        val ip = 0
        val len: Int = dataList.size
        if (len > 0) {
            var i = 0
            var j = ip
            while (j < len) {
                // Only the first item is written without a leading comma, so ["a","b","c"] gives
                // "a,b,c" and an empty list gives "".
                if (j == 0) {
                    sb.append(dataList[j])
                } else {
                    sb.append(",")
                    sb.append(dataList[j])
                }
                i = j + 1
                j = i
            }
        }
        return sb.toString()
    }

    /**
     * Joins the same way as onArrayListToString: ["x","y"] gives "x,y".
     */
    fun onLinkListToString(dataList: LinkedList<String>): String {
        val sb = StringBuilder()
        val ip = 0
        val len: Int = dataList.size
        if (len > 0) {
            var i = 0
            var j = ip
            while (j < len) {
                if (j == 0) {
                    sb.append(dataList[j])
                } else {
                    sb.append(",")
                    sb.append(dataList[j])
                }
                i = j + 1
                j = i
            }
        }
        return sb.toString()
    }

    /**
     * Gives each job post a new default TalentHomeConfig keyed by jobPostId. If an id repeats,
     * only the config created last is kept, and an empty list gives an empty map.
     */
    fun onCreateTalentHomeConfig(dataList: ArrayList<PostTagBean>): HashMap<Int,TalentHomeConfig> {
        val jobPostMap = HashMap<Int,TalentHomeConfig>()
        val i = dataList.size
        if (i > 0) {
            var j = 0
            while (j < i) {
                val newConfig = TalentHomeConfig()
                jobPostMap[dataList[j].jobPostId] = newConfig
                j += 1
            }
        }
        return jobPostMap
    }

    fun onSaveTalentHomeSearchConfig() {
    }

    // Salary, degree and experience filters from the shared filter config
    fun getPositionFilterData(): MutableList<ZKFilterBean> {
        val typeSelected = mutableListOf<ZKFilterBean>()
        // A null config yields an empty list rather than an error.
        val config = ZKFilterConfigManager.getFilterConfig()
        if (config != null) {
            // The list order is salary, degree, experienceType, and each tag names its field. Any
            // of the three being null throws a NullPointerException at its !!.
            typeSelected.add(config.salary!!.setTag("salary"))
            typeSelected.add(config.degree!!.setTag("degree"))
            typeSelected.add(config.experienceType!!.setTag("experienceType"))
        }
        return typeSelected
    }

}
