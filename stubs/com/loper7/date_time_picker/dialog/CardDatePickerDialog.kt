// Stand-in for DateTimePicker (com.loper7.date_time_picker), written for this project because the library is not served.
package com.loper7.date_time_picker.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A date-time dialog at the bottom of the screen: an optional title, an optional line with the
 * chosen date, one wheel per displayed unit (0 year, 1 month, 2 day, 3 hour, 4 minute, 5 second),
 * an optional "back to now", and cancel / choose. Each wheel offers only the values that keep the
 * time within minTime..maxTime given the wheels above it; units not displayed keep the default
 * time's value.
 */
class CardDatePickerDialog private constructor(context: Context, private val builder: Builder) : Dialog(context) {

    companion object {
        private val FIELDS = intArrayOf(
            Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND
        )
        private val LABELS = arrayOf("年", "月", "日", "时", "分", "秒")
        private const val DEFAULT_THEME_COLOR = 0xFF1377FE.toInt()

        fun builder(context: Context) = Builder(context)
    }

    private val minTime = if (builder.minTime > 0) builder.minTime else calendarOf(1900, 0, 1, 0, 0, 0)
    private val maxTime = if (builder.maxTime > 0) builder.maxTime else calendarOf(2100, 11, 31, 23, 59, 59)
    private val start = fieldsOf(minTime)
    private val end = fieldsOf(maxTime)
    private val values = fieldsOf((if (builder.defaultTime > 0) builder.defaultTime else System.currentTimeMillis())
        .coerceIn(minTime, maxTime))
    private val lowest = IntArray(FIELDS.size)
    private val shownUnits = (builder.displayTypes ?: listOf(0, 1, 2, 3, 4)).filter { it in FIELDS.indices }.distinct().sorted()
    private val wheels = arrayOfNulls<NumberPicker>(FIELDS.size)
    private val themeColor = if (builder.themeColor != 0) builder.themeColor else DEFAULT_THEME_COLOR
    private var focusInfo: TextView? = null

    /**
     * This dialog is a plain Dialog pinned to the bottom of the window, so it cannot be dragged
     * down to close, unlike the library's dialog, which is a bottom sheet.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(createContent())
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
        showFrom(0)
    }

    private fun createContent(): View {
        val pad = dp(16)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            // Any nonzero model is used here as a drawable resource, and 0 gives white. The
            // library's own background model constants (card, cube and stacked shapes) get no
            // special handling in this stub.
            if (builder.backgroundRes != 0) setBackgroundResource(builder.backgroundRes) else setBackgroundColor(Color.WHITE)
        }
        builder.title?.takeIf { it.isNotEmpty() }?.let {
            root.addView(text(it, 16f, 0xFF333333.toInt()).apply { typeface = Typeface.DEFAULT_BOLD })
        }
        if (builder.showFocusDateInfo) {
            focusInfo = text("", 14f, themeColor).also { root.addView(it) }
        }

        val pickers: List<NumberPicker>
        if (builder.pickerLayout != 0) {
            // A custom layout holds one NumberPicker per displayed unit, in order.
            val area = LayoutInflater.from(context).inflate(builder.pickerLayout, root, false)
            pickers = mutableListOf<NumberPicker>().also { collectPickers(area, it) }
            check(pickers.size >= shownUnits.size) { "The picker layout has fewer NumberPickers than displayed units" }
            root.addView(area)
        } else {
            val row = LinearLayout(context)
            pickers = shownUnits.map { NumberPicker(context) }
            pickers.forEach { row.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) }
            root.addView(row)
        }
        shownUnits.forEachIndexed { i, unit ->
            val wheel = pickers[i]
            wheel.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            wheel.setOnValueChangedListener { _, _, newVal ->
                values[unit] = lowest[unit] + newVal
                showFrom(unit + 1)
            }
            wheels[unit] = wheel
        }

        if (builder.showBackNow) {
            root.addView(text("回到现在", 14f, themeColor).apply {
                setPadding(0, pad / 2, 0, pad / 2)
                setOnClickListener {
                    fieldsOf(System.currentTimeMillis().coerceIn(minTime, maxTime)).copyInto(values)
                    showFrom(0)
                }
            })
        }
        val buttons = LinearLayout(context).apply { setPadding(0, pad / 2, 0, 0) }
        buttons.addView(text(builder.cancelText, 16f, 0xFF666666.toInt()).apply {
            setOnClickListener {
                builder.onCancel?.invoke()
                dismiss()
            }
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(text(builder.chooseText, 16f, themeColor).apply {
            setOnClickListener {
                builder.onChoose?.invoke(selectedTime())
                dismiss()
            }
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(buttons)
        return root
    }

    private fun collectPickers(view: View, into: MutableList<NumberPicker>) {
        if (view is NumberPicker) {
            into.add(view)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) collectPickers(view.getChildAt(i), into)
        }
    }

    /** Refills the wheels from unit `from` down, each within the range left by the units above it. */
    private fun showFrom(from: Int) {
        var atStart = true
        var atEnd = true
        for (i in FIELDS.indices) {
            if (i >= from) {
                var low = if (i == 0) start[0] else if (i == 2) 1 else 0
                var high = if (i == 0) end[0] else highestOf(i)
                if (i > 0 && atStart) low = maxOf(low, start[i])
                if (i > 0 && atEnd) high = minOf(high, end[i])
                high = maxOf(low, high)
                values[i] = values[i].coerceIn(low, high)
                lowest[i] = low
                wheels[i]?.let { wheel ->
                    val shown = Array(high - low + 1) { k -> label(i, low + k) }
                    wheel.displayedValues = null
                    wheel.minValue = 0
                    wheel.maxValue = shown.size - 1
                    wheel.displayedValues = shown
                    wheel.value = values[i] - low
                    wheel.wrapSelectorWheel = builder.wrapSelectorWheel
                }
            }
            atStart = atStart && values[i] == start[i]
            atEnd = atEnd && values[i] == end[i]
        }
        focusInfo?.text = focusText()
    }

    private fun highestOf(unit: Int) = when (unit) {
        1 -> 11
        2 -> Calendar.getInstance().apply {
            clear()
            set(values[0], values[1], 1)
        }.getActualMaximum(Calendar.DAY_OF_MONTH)
        3 -> 23
        else -> 59
    }

    private fun label(unit: Int, value: Int): String {
        val number = when (unit) {
            1 -> (value + 1).toString()
            0, 2 -> value.toString()
            else -> String.format(Locale.ROOT, "%02d", value)
        }
        return if (builder.showDateLabel) number + LABELS[unit] else number
    }

    private fun focusText(): String {
        val pattern = StringBuilder()
        if (0 in shownUnits) pattern.append("yyyy年")
        if (1 in shownUnits) pattern.append("M月")
        if (2 in shownUnits) pattern.append("d日")
        val time = listOf(3 to "HH", 4 to "mm", 5 to "ss").filter { it.first in shownUnits }.joinToString(":") { it.second }
        if (time.isNotEmpty()) pattern.append(' ').append(time)
        if (2 in shownUnits) pattern.append(" EEEE")
        return SimpleDateFormat(pattern.toString().trim(), Locale.CHINA).format(selectedTime())
    }

    private fun selectedTime(): Long =
        calendarOf(values[0], values[1], values[2], values[3], values[4], values[5]).coerceIn(minTime, maxTime)

    private fun calendarOf(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int): Long =
        Calendar.getInstance().apply {
            clear()
            set(year, month, day, hour, minute, second)
        }.timeInMillis

    private fun fieldsOf(millis: Long): IntArray {
        val c = Calendar.getInstance().apply { timeInMillis = millis }
        return IntArray(FIELDS.size) { c.get(FIELDS[it]) }
    }

    private fun text(value: String, sp: Float, color: Int) = TextView(context).apply {
        text = value
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
        setTextColor(color)
        gravity = Gravity.CENTER
    }

    private fun dp(value: Int) = Math.round(value * context.resources.displayMetrics.density)

    /** Collects the dialog's settings; build() makes it. */
    class Builder(private val context: Context) {
        internal var title: String? = null
        internal var displayTypes: List<Int>? = null
        internal var backgroundRes = 0
        internal var showBackNow = true
        internal var maxTime = 0L
        internal var minTime = 0L
        internal var defaultTime = 0L
        internal var pickerLayout = 0
        internal var wrapSelectorWheel = true
        internal var themeColor = 0
        internal var showDateLabel = true
        internal var showFocusDateInfo = true
        internal var chooseText = "确定"
        internal var onChoose: ((Long) -> Unit)? = null
        internal var cancelText = "取消"
        internal var onCancel: (() -> Unit)? = null

        fun setTitle(value: String) = apply { title = value }

        /** Units to show: 0 year, 1 month, 2 day, 3 hour, 4 minute, 5 second. */
        fun setDisplayType(types: MutableList<Int>) = apply { displayTypes = types.toList() }

        /** A drawable resource for the dialog's background (0: white). */
        fun setBackGroundModel(model: Int) = apply { backgroundRes = model }

        fun showBackNow(show: Boolean) = apply { showBackNow = show }

        /** Latest selectable time in ms (0: no limit). */
        fun setMaxTime(millis: Long) = apply { maxTime = millis }

        /** A layout with one NumberPicker per displayed unit, in order (0: built-in wheels). */
        fun setPickerLayout(layoutId: Int) = apply { pickerLayout = layoutId }

        /** Earliest selectable time in ms (0: no limit). */
        fun setMinTime(millis: Long) = apply { minTime = millis }

        /** Time the wheels start on, in ms (0: now). */
        fun setDefaultTime(millis: Long) = apply { defaultTime = millis }

        fun setWrapSelectorWheel(wrap: Boolean) = apply { wrapSelectorWheel = wrap }

        /** Colour of the choose button and the date line (0: default blue). */
        fun setThemeColor(color: Int) = apply { themeColor = color }

        fun showDateLabel(show: Boolean) = apply { showDateLabel = show }

        fun showFocusDateInfo(show: Boolean) = apply { showFocusDateInfo = show }

        fun setOnChoose(text: String, listener: (Long) -> Unit) = apply {
            chooseText = text
            onChoose = listener
        }

        fun setOnCancel(text: String, listener: () -> Unit) = apply {
            cancelText = text
            onCancel = listener
        }

        fun build() = CardDatePickerDialog(context, this)
    }
}
