/*
 * A 44dp-high title bar built from a layout. It holds a back icon, a title, a "more" icon and a
 * right-side text button, and the "more" icon and the right text are shown one at a time. The
 * background depends on both the color and the style: setColor stores the color and reapplies the
 * current style, and setStyle either paints a plain color, builds a layered drawable with rounded
 * bottom corners, or hides the bar. Click listeners live in fields and are forwarded from handlers
 * set once in init, so they can be assigned at any time. Most setters return this view so calls
 * can be chained.
 */
package com.dranerio.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible

import com.dranerio.common.R
import com.dranerio.core.util.dp
import com.dranerio.core.util.gone

class TitleView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    enum class Style {
        /**
         * 圆角
         */
        ROUND_CORNER,
        /**
         * 一般样式
         */
        NORMAL,
        /**
         * 不显示标题
         */
        NONE
    }

    enum class RightTextStyle {
        /**
         * 仅纯文字
         */
        TEXT_ONLY,
        /**
         * 纯文字带圆角背景
         */
        TEXT_ROUND_BACKGROUND,
    }

    /**
     * Last color accepted by setColor; it is left unchanged while the style is NONE, because
     * setColor returns early then.
     */
    var color: Int = 0
        private set
    private var style = Style.NORMAL
    private var rightTextStyle = RightTextStyle.TEXT_ONLY
    /**
     * -1 is the default and means no custom background color was given; as an ARGB int, -1 is
     * opaque white.
     */
    private var rightTextBgColor = -1

    private val btnBack: ImageView
    private val btnMore: ImageView
    private val titleText: TextView
    private val btnRight: TextView

    /**
     * These three drawables are created together on the first ROUND_CORNER call and reused after
     * that; they stay null until then.
     */
    private var gradientDrawable: GradientDrawable? = null
    private var colorDrawable: ColorDrawable? = null
    private var layerDrawable: LayerDrawable? = null

    private var onBackClickListener: OnClickListener? = null
    private var onMoreClickListener: OnClickListener? = null
    private var onRightTextClickListener: OnClickListener? = null

    val title: CharSequence
        get() = titleText.text

    init {
        LayoutInflater.from(context).inflate(R.layout.title_view, this)
        btnBack = findViewById(R.id.btnBack)
        btnMore = findViewById(R.id.btnMore)
        titleText = findViewById(R.id.title)
        btnRight = findViewById(R.id.btnRight)
        // Runs while style is still NORMAL, so the bar starts with a plain background of this
        // color.
        setColor(Color.parseColor("#F4F5FA"))
        // The handlers read the nullable fields when clicked, so a later setOn...ClickListener
        // call takes effect without registering again.
        btnBack.setOnClickListener { onBackClickListener?.onClick(it) }
        btnMore.setOnClickListener { onMoreClickListener?.onClick(it) }
        btnRight.setOnClickListener { onRightTextClickListener?.onClick(it) }
    }

    fun setTitle(title: String?) = apply { titleText.text = title }

    /**
     * 隐藏返回按钮
     */
    fun hideBackButton() = apply { btnBack.gone() }

    /**
     * 显示更多
     */
    fun showMoreButton(show: Boolean) = apply {
        btnMore.isVisible = show
        // Hiding the right text keeps it from showing at the same time as the "more" icon.
        if (show) btnRight.gone()
    }

    fun setRightText(text: String?): TitleView {
        // Null or empty text hides the button and keeps its previous text.
        btnRight.isVisible = !text.isNullOrEmpty()
        if (btnRight.isVisible) {
            showMoreButton(false)
            btnRight.text = text
        }
        return this
    }

    fun setColor(color: Int) = apply {
        // In NONE the bar is gone, so the color is dropped rather than stored.
        if (style == Style.NONE) return@apply
        this.color = color
        setStyle(style)
    }

    fun setStyle(style: Style) = apply {
        this.style = style
        when (style) {
            Style.ROUND_CORNER -> {
                if (gradientDrawable == null) {
                    val radius = 24.dp.toFloat()
                    gradientDrawable = GradientDrawable().apply {
                        // The values are (x, y) radius pairs for top-left, top-right, bottom-right
                        // and bottom-left, so the top corners stay square and the bottom ones are
                        // rounded by 24dp.
                        cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
                    }
                    colorDrawable = ColorDrawable(Color.TRANSPARENT)
                    // The color layer sits under the rounded one, so the corner areas outside the
                    // curve show whatever setBottomBackgroundColor sets; it is transparent by
                    // default.
                    layerDrawable = LayerDrawable(arrayOf(colorDrawable!!, gradientDrawable!!))
                }
                // This recolors on every call, so setColor in this style updates the existing
                // drawable instead of making a new one.
                gradientDrawable!!.setColor(ColorStateList.valueOf(color))
                setBackground(layerDrawable!!)
            }

            Style.NORMAL -> setBackgroundColor(color)
            // NONE sets the whole bar to gone; the other branches leave its visibility as it is.
            Style.NONE -> gone()
        }
    }

    fun setBottomBackgroundColor(color: Int) = apply {
        // This only has an effect in ROUND_CORNER; in other styles colorDrawable may still be null
        // and nothing happens.
        if (style == Style.ROUND_CORNER) colorDrawable?.setColor(color)
    }

    fun setRightTextStyle(style: RightTextStyle, bgColor: Int = -1) = apply {
        this.rightTextStyle = style
        if (this.rightTextStyle == RightTextStyle.TEXT_ONLY) {
            btnRight.background = null
            btnRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            btnRight.setPadding(0, 0, 0, 0)
        } else {
            rightTextBgColor = bgColor
            btnRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            // The background is made only once, so a later call with a different bgColor does not
            // recolor it here; the new value is still stored and used as the tint by
            // setRightTextEnabled.
            if (btnRight.background == null) {
                val bg = GradientDrawable()
                bg.cornerRadius = 18.dp.toFloat()
                bg.setColor(ColorStateList.valueOf(bgColor))
                btnRight.background = bg
            }
            btnRight.setPadding(14.dp, 4.dp, 14.dp, 5.dp)
            // With a custom color the text is set to white (-1).
            if (bgColor != -1) btnRight.setTextColor(-1)
        }
    }

    fun setRightTextEnabled(enabled: Boolean) = apply {
        // Enabled state changes only while the button is visible, but the tint and text color
        // below are updated either way.
        if (btnRight.visibility == VISIBLE) btnRight.isEnabled = enabled
        if (this.rightTextStyle == RightTextStyle.TEXT_ROUND_BACKGROUND) {
            // This expects the background made by setRightTextStyle in TEXT_ROUND_BACKGROUND mode.
            val drawable = btnRight.background
            if (enabled) {
                // Example: if rightTextBgColor is -1, the tint is white and the text is
                // NORMAL_TEXT_COLOR; if it is a custom color, the tint is that color and the text
                // is white.
                drawable.setTint(rightTextBgColor)
                btnRight.setTextColor(if (rightTextBgColor == -1) NORMAL_TEXT_COLOR else -1)
            } else {
                // When disabled, the background is tinted white and the text turns grey.
                drawable.setTint(-1)
                btnRight.setTextColor(DISABLED_TEXT_COLOR)
            }
        } else {
            btnRight.setTextColor(if (enabled) NORMAL_TEXT_COLOR else DISABLED_TEXT_COLOR)
        }
    }

    /**
     * 返回键按钮的点击监听
     */
    fun setOnBackClickListener(l: OnClickListener) {
        onBackClickListener = l
    }

    /**
     * 更多按钮的点击监听
     */
    fun setOnMoreClickListener(l: OnClickListener) {
        onMoreClickListener = l
    }

    /**
     * 右侧按钮的点击事件
     */
    fun setOnRightTextClickListener(l: OnClickListener) {
        onRightTextClickListener = l
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Children have already been measured by super with the parent's height spec before the
        // height is replaced here.
        setMeasuredDimension(measuredWidth, 44.dp) // 高度固定为44个dp
    }

    companion object {
        /**
         * Right-text colors for the enabled and disabled states.
         */
        val NORMAL_TEXT_COLOR: Int = Color.parseColor("#333333")
        val DISABLED_TEXT_COLOR: Int = Color.parseColor("#ABAFB3")
    }

}
