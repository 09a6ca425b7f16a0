/*
 * Drives the filter dialogs under Robolectric by tapping the text they render, not by calling
 * their internals. A real activity hosts each dialog. The tap helper finds and clicks the view
 * showing a label, searching either the whole window or one titled group. Each test checks what
 * the dialog hands to its callback and whether it has closed. The covered cases are the two-level
 * city/district picker with its back step, the province city picker's default and preset choice,
 * the city picker leaving its Province untouched, the multi-group filter with its exclusive 不限
 * option and reset, and the sort list.
 */
package com.dranerio.inisland.filter

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.bean.City
import com.dranerio.common.bean.Province
import com.dranerio.common.widget.ZKCitySelectPicker
import com.dranerio.inisland.filter.base.BaseFilterTabBean
import com.dranerio.inisland.filter.bean.CityAreaBean
import com.dranerio.inisland.filter.bean.SelectCityAreaBean
import com.dranerio.inisland.filter.view.CityAreaSelectDialog
import com.dranerio.inisland.filter.view.CitySelectDialog
import com.dranerio.inisland.filter.view.MultiSortDialog
import com.dranerio.inisland.filter.view.SortSelectDialog
import com.dranerio.list.ListScreens
import com.dranerio.list.bean.ZKFilterBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterDialogsTest {

    /**
     * The activity is run through its whole lifecycle by setup(), so the dialogs have a live
     * window to attach to. JUnit builds a new test instance for each test method, so every test
     * gets its own activity.
     */
    private val activity: AppCompatActivity = Robolectric.buildActivity(HomeSecondActivity::class.java).setup().get()

    /**
     * The decor view is passed to ListScreens.layout before the search, so views that a previous
     * tap revealed are part of the tree searched. A label that cannot be found makes the `!!`
     * throw, which fails the test.
     */
    private fun tap(dialog: android.app.Dialog, text: String, group: String? = null) {
        ListScreens.layout(dialog.window!!.decorView)
        // With a group, the search is limited to the view two parents above that group's title
        // text. A label such as 不限 or A轮 that appears in more than one group then hits only the
        // copy in the named group. Without a group, the whole window is searched.
        val root = group?.let { ListScreens.findText(dialog, it)!!.parent.parent as View } ?: dialog.window!!.decorView
        ListScreens.tap(ListScreens.findText(root, text)!!)
    }

    /**
     * Districts are built without `areas`, so their cityList stays null. A city's children are
     * copied into a fresh ArrayList.
     */
    private fun area(id: String, name: String, first: String, level: String, areas: List<CityAreaBean>? = null) =
        CityAreaBean().apply {
            this.id = id; this.name = name; this.first = first; this.level = level
            cityList = areas?.let { ArrayList(it) }
        }

    @Test
    fun aCityThenItsDistrictIsChosenAndBackReturnsToTheCities() {
        // Haikou has two districts and Sanya has one. The LEVEL_CITY and LEVEL_AREA constants mark
        // which step of the dialog each entry belongs to.
        val haikou = area("460100", "海口市", "H", CityAreaBean.LEVEL_CITY, listOf(
            area("460106", "龙华区", "L", CityAreaBean.LEVEL_AREA), area("460105", "秀英区", "X", CityAreaBean.LEVEL_AREA)))
        val sanya = area("460200", "三亚市", "S", CityAreaBean.LEVEL_CITY, listOf(area("460203", "吉阳区", "J", CityAreaBean.LEVEL_AREA)))
        var chosen: SelectCityAreaBean? = null
        val dialog = CityAreaSelectDialog(activity, arrayListOf(haikou, sanya)) { chosen = it }
        dialog.show()
        val title = dialog.findViewById<TextView>(R.id.title)!!
        assertEquals("请选择市/县", title.text.toString())

        // Tapping a city only moves the dialog to its district step: the title changes and nothing
        // is reported yet.
        tap(dialog, "三亚市")
        assertEquals("请选择区/镇", title.text.toString())
        // Back returns to the city step without a result, so `chosen` is still null after it.
        dialog.findViewById<View>(R.id.ivBack)!!.performClick()
        assertEquals("请选择市/县", title.text.toString())
        assertNull(chosen)

        tap(dialog, "海口市")
        tap(dialog, "龙华区")
        // A single district tap both reports and dismisses the dialog. The result pairs the city's
        // id and name (460100, 海口市) with the district's (460106, 龙华区).
        assertEquals(SelectCityAreaBean("460100", "海口市", "460106", "龙华区"), chosen)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theFirstCityIsTheDefaultAndAnotherCanBeConfirmed() {
        val province = Province("海南省", "460000", mutableListOf(City("460100", "海口市"), City("460200", "三亚市")))
        val chosen = ArrayList<Pair<String, String>>()
        val dialog = CitySelectDialog(activity, listOf(province)) { name, id -> chosen.add(name to id) }
        dialog.show()
        // Confirming before any tap reports the first city of the first province.
        dialog.findViewById<View>(R.id.btnRight)!!.performClick()
        // The same dialog instance is shown again, and the later confirm must report the newly
        // tapped city. The expected list therefore holds both results in call order.
        dialog.show()
        tap(dialog, "三亚市")
        dialog.findViewById<View>(R.id.btnRight)!!.performClick()
        assertEquals(listOf("海口市" to "460100", "三亚市" to "460200"), chosen)
    }

    @Test
    fun aCityNotShownIsNotReportedUnderTheShownCitysName() {
        val hainan = Province("海南省", "460000", mutableListOf(City("460100", "海口市")))
        val guangdong = Province("广东省", "440000", mutableListOf(City("440100", "广州市")))
        val chosen = ArrayList<Pair<String, String>>()
        val dialog = CitySelectDialog(activity, listOf(hainan, guangdong)) { name, id -> chosen.add(name to id) }
        // The preset id belongs to the second province, while the dialog opens on the first. The
        // expectation is a matching pair from the shown list, 海口市 with its own id 460100, never
        // 海口市 paired with 440100.
        dialog.setSelectCity("440100")
        dialog.show()
        dialog.findViewById<View>(R.id.btnRight)!!.performClick()
        assertEquals(listOf("海口市" to "460100"), chosen)
    }

    @Test
    fun theCityPickersAllEntryIsAddedToItsOwnListOnly() {
        val province = Province("海南省", "460000", mutableListOf(City("460100", "海口市")))
        // Two pickers are built from the same Province with the flag true. Afterwards
        // province.cityList must still hold only 海口市. Any entry the picker adds for itself must go
        // into a separate list; building twice would show up as a repeated insertion.
        repeat(2) { ZKCitySelectPicker(activity, province, null, true) { _, _, _, _ -> } }
        assertEquals(listOf("海口市"), province.cityList.map { it.name })
    }

    private fun group(name: String, multiple: Boolean, vararg options: Pair<String, String>) = ZKFilterBean().apply {
        tabName = name
        // setSingleOrMultiply takes 1 for a multiple-choice group and 0 for a single-choice group.
        // Each option carries its id and its label.
        setSingleOrMultiply(if (multiple) 1 else 0)
        tabs = options.map { (id, label) -> ZKFilterBean.FilterItem().apply { setId(id); tabName = label } }.toMutableList()
    }

    @Test
    fun unlimitedExcludesTheOtherChoicesAndClearGoesBackToIt() {
        // The `checked` map is keyed by group position, and its values are option positions, not
        // ids. In the first group 不限 has id "1" but is position 0. In the second group, 已上市 is
        // position 3.
        val groups = listOf(
            group("学历要求", false, "1" to "不限", "2" to "大专", "3" to "本科"),
            group("融资类型", true, "0" to "不限", "1" to "未融资", "2" to "A轮", "4" to "已上市")
        )
        var result: List<BaseFilterTabBean<*>>? = null
        var checked: Map<Int, List<Int>>? = null
        // The callback keeps a copy of the checked map, so later changes inside the dialog cannot
        // alter what was reported.
        val dialog = MultiSortDialog(activity, groups) { list, set -> result = list; checked = HashMap(set) }
        dialog.show()

        // Group 0 is single-choice: 本科 and then 大专 leaves only 大专, position 1. Group 1 is
        // multiple-choice: A轮, 已上市, then A轮 again toggles A轮 off and leaves 已上市, position 3.
        tap(dialog, "本科", "学历要求")
        tap(dialog, "大专", "学历要求")
        tap(dialog, "A轮", "融资类型")
        tap(dialog, "已上市", "融资类型")
        tap(dialog, "A轮", "融资类型")
        dialog.findViewById<View>(R.id.btnRight)!!.performClick()
        assertEquals(mapOf(0 to listOf(1), 1 to listOf(3)), checked)
        // The list result gives, for each group, its selected tabs. They are compared here by
        // label.
        assertEquals(listOf(listOf("大专"), listOf("已上市")), result!!.map { g -> g.tabs.map { (it as BaseFilterTabBean<*>).tabName } })

        // Taking back the last choice of a multiple-choice group checks 不限 again; 不限 clears the rest.
        dialog.show()
        // 已上市 was the only choice in group 1, so tapping it again leaves nothing chosen. 未融资 is
        // then chosen, and 不限 removes it, so group 1 reports position 0.
        tap(dialog, "已上市", "融资类型")
        tap(dialog, "未融资", "融资类型")
        tap(dialog, "不限", "融资类型")
        dialog.findViewById<View>(R.id.btnRight)!!.performClick()
        assertEquals(listOf(0), checked!![1])

        dialog.show()
        tap(dialog, "本科", "学历要求")
        // btnLeft is pressed after 本科 was tapped. The following confirm reports position 0 in both
        // groups, even though group 0 had 大专 confirmed before.
        dialog.findViewById<View>(R.id.btnLeft)!!.performClick()
        dialog.findViewById<View>(R.id.btnRight)!!.performClick()
        assertEquals(mapOf(0 to listOf(0), 1 to listOf(0)), checked)
    }

    @Test
    fun aSortOrderIsHandedBackAndTheDialogCloses() {
        val chosen = ArrayList<Pair<String, String>>()
        // The list is given label/value pairs.
        val dialog = SortSelectDialog(activity, listOf("综合排序" to "", "时间排序" to "releasedAtDesc")) { label, value -> chosen.add(label to value) }
        dialog.show()
        tap(dialog, "时间排序")
        assertEquals(listOf("时间排序" to "releasedAtDesc"), chosen)
        // A single tap on an entry reports its label and value and closes the dialog, with no
        // confirm button.
        assertFalse(dialog.isShowing)
    }
}
