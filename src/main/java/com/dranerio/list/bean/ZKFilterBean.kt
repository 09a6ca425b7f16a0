/*
 * Describes one filter group: a label, a tag that says which filter it is, and its options as
 * FilterItem entries. It also keeps a choice-mode number and how many options show at first.
 * Filter code reads all of these through the base type's getTabName, getTabs, getSingleOrMultiply
 * and getDefaultShowCount. FilterItem is a leaf option with a name and id and no list of its own.
 */
package com.dranerio.list.bean

import com.dranerio.inisland.filter.FilterConfig
import com.dranerio.inisland.filter.base.BaseFilterTabBean

class ZKFilterBean : BaseFilterTabBean<ZKFilterBean.FilterItem>() {

    companion object {
        /**
         * The TAG_ constants are the values callers store in tag to mark which filter a group is.
         */
        const val TAG_DEGREE = "degree" //学历要求
        const val TAG_SALARY = "salary" //薪资范围
        const val TAG_INDUSTRIES = "industries" //行业类别
        const val TAG_EXPERIENCE_TYPE = "experienceType" //经验范围
        const val TAG_FIRM_FINANCING_TYPE = "firmFinancingType" //融资类型
        const val TAG_FIRM_PERSONNEL_TYPE = "firmPersonnelType" //人员规模
    }

    private var label: String? = null
    var tag: String? = null
    private var data: MutableList<FilterItem>? = null
    /**
     * The type is nullable, but the setter only takes a non-null Int, so the !! in
     * getSingleOrMultiply holds.
     */
    private var multipleChoice: Int? = 0
    private var defaultShowCount: Int = FilterConfig.ROWS_INITIAL_COUNT

    override fun getTabName(): String? {
        return label
    }
    override fun setTabName(name: String?) {
        label = name
    }
    /**
     * Returns this so the tag can be set in a chain while a group is being built.
     */
    fun setTag(name: String?):ZKFilterBean{
        tag = name
        return this
    }
    override fun getTabs(): MutableList<FilterItem>? {
        return data
    }

    override fun setTabs(tabs: MutableList<FilterItem>?) {
        data = tabs
    }

    override fun getDefaultShowCount(): Int {
        return defaultShowCount
    }

    override fun getSingleOrMultiply(): Int {
        return multipleChoice!!
    }

    fun setSingleOrMultiply(singleOrMultiply: Int) {
        this.multipleChoice = singleOrMultiply
    }

    fun setDefaultShowCount(defaultShowCount: Int) {
        this.defaultShowCount = defaultShowCount
    }


    class FilterItem : BaseFilterTabBean<FilterItem>() {
        private var name: String? = null
        private var id: String? = null

        override fun getTabName(): String? {
            return name
        }
        override fun setTabName(tabName: String?) {
            this.name = tabName
        }
        /**
         * Gives read-only access to the id, which is set only through setId.
         */
        val tagId: String? get() = id
        fun setId(id: String?) {
            this.id = id
        }

        /**
         * An option holds no sub-options, so it returns null here, ignores setTabs, and reports 0
         * and -1 below.
         */
        override fun getTabs(): List<FilterItem>? {
            return null
        }

        override fun setTabs(tabs: MutableList<FilterItem>?) {
            return
        }

        override fun getDefaultShowCount(): Int {
            return 0
        }

        override fun getSingleOrMultiply(): Int {
            return -1
        }
    }
}
