/*
 * Hosts any fragment, named by class in the intent extras, under a title bar set up from the same
 * extras. Builder writes the extras and starts the activity. initData, called from
 * ZKBaseActivity's onCreate, reads them to style the bar and add the fragment once. Clicks on the
 * right button and back presses go to the hosted fragment when it is a ZKBaseFragment, so each
 * page sets its own behaviour without subclassing this activity.
 */
package com.dranerio.common.base.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dranerio.common.BR
import com.dranerio.common.R
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.base.viewmodel.ZKDoNothingViewModel
import com.dranerio.common.databinding.ActivityHomeSecondBinding
import com.dranerio.common.utils.ZKStatusBarUtil

/**
 * description : 二级页面容器，按类名承载一个Fragment，带标题栏
 */
class HomeSecondActivity : ZKBaseActivity<ActivityHomeSecondBinding, ZKDoNothingViewModel>() {

    /**
     * Set in initData and read by the title-bar click handlers and onBackPressed; stays null when
     * no fragment name was passed.
     */
    private var fragment: Fragment? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_home_second
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setPaddingTop(this, binding.titleBar.llTop)
        // Every style extra defaults to false. A plain intent therefore takes the setDarkMode
        // branch, hides the line and keeps the layout's own backgrounds.
        val whiteBar = intent.getBooleanExtra(WHITE_BAR, false)
        if (whiteBar) {
            ZKStatusBarUtil.setLightMode(this)
            binding.titleBar.llTop.setBackgroundColor(ContextCompat.getColor(this, R.color.base_color_4d6bc2))
            binding.titleBar.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.titleBar.btnBack.setImageResource(R.mipmap.base_icon_back_white)
        } else {
            ZKStatusBarUtil.setDarkMode(this)
        }
        binding.line.visibility = if (intent.getBooleanExtra(SHOW_LINE, false)) View.VISIBLE else View.GONE
        if (intent.getBooleanExtra(WHITE_BACKGROUND, false)) {
            binding.flContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        }
        binding.titleBar.tvTitle.text = intent.getStringExtra(TITLE) ?: ""
        binding.titleBar.btnBack.setOnClickListener { onBackPressed() }
        val rightText = intent.getStringExtra(RIGHT_TEXT)
        // 0 means no right icon, since no valid resource id is 0.
        val rightImg = intent.getIntExtra(RIGHT_IMG, 0)
        if (!rightText.isNullOrEmpty()) {
            binding.titleBar.textRight.visibility = View.VISIBLE
            binding.titleBar.textRight.text = rightText
            binding.titleBar.textRight.setOnClickListener { (fragment as? ZKBaseFragment<*, *>)?.onRightClick() }
        }
        if (rightImg != 0) {
            binding.titleBar.ivHelp.visibility = View.VISIBLE
            binding.titleBar.ivHelp.setImageResource(rightImg)
            binding.titleBar.ivHelp.setOnClickListener { (fragment as? ZKBaseFragment<*, *>)?.onRightClick() }
        }
        // After recreation the fragment manager has already restored the fragment into the
        // container, so it is reused instead of adding a second copy.
        fragment = supportFragmentManager.findFragmentById(R.id.flContainer)
        if (fragment == null) {
            // Without a fragment class name the container stays empty and initData ends here.
            val name = intent.getStringExtra(FRAGMENT) ?: return
            // The extra must hold a fully qualified Fragment class name. Its arguments are the
            // bundle given to setBundle, or null.
            fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name).apply {
                arguments = getBundle(intent)
            }
            // commitNow attaches the fragment before initData returns, so it is in place for the
            // rest of ZKBaseActivity's onCreate.
            supportFragmentManager.beginTransaction().add(R.id.flContainer, fragment!!).commitNow()
        }
    }

    fun getFragment(): Fragment? = fragment

    /**
     * The hosted ZKBaseFragment decides what back does, for example to ask before leaving.
     */
    override fun onBackPressed() {
        val page = fragment as? ZKBaseFragment<*, *>
        if (page != null) page.onBackClick() else super.onBackPressed()
    }

    /**
     * 页面参数的构建器
     */
    class Builder {
        /**
         * Holds only the extras. buildIntent copies it, so one Builder can produce several
         * intents.
         */
        private val intent = Intent()

        fun setFragment(fragment: String?): Builder = apply { intent.putExtra(FRAGMENT, fragment) }

        fun setTitle(title: String?): Builder = apply { intent.putExtra(TITLE, title) }

        fun setBundle(bundle: Bundle?): Builder = apply { intent.putExtra(BUNDLE, bundle) }

        fun setRightText(text: String?): Builder = apply { intent.putExtra(RIGHT_TEXT, text) }

        fun setRightImg(res: Int): Builder = apply { intent.putExtra(RIGHT_IMG, res) }

        /**
         * @param whiteBar 白色文字的深色标题栏
         * @param showLine 标题栏下显示分割线
         */
        fun setWhiteBar(whiteBar: Boolean, showLine: Boolean): Builder = apply {
            intent.putExtra(WHITE_BAR, whiteBar)
            intent.putExtra(SHOW_LINE, showLine)
        }

        fun setWhiteBackground(white: Boolean): Builder = apply { intent.putExtra(WHITE_BACKGROUND, white) }

        fun setLaunchMode(flags: Int): Builder = apply { intent.addFlags(flags) }

        fun buildIntent(context: Context?): Intent {
            // context must not be null; the !! throws otherwise.
            return Intent(intent).setClass(context!!, HomeSecondActivity::class.java)
        }

        fun startActivity(context: Context?) {
            val start = buildIntent(context)
            // Starting an activity from a non-Activity context, such as the application, requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context!!.startActivity(start)
        }
    }

    companion object {
        private const val FRAGMENT = "FRAGMENT"
        private const val TITLE = "TITLE"
        private const val BUNDLE = "BUNDLE"
        private const val RIGHT_TEXT = "RIGHT_TEXT"
        private const val RIGHT_IMG = "RIGHT_IMG"
        private const val WHITE_BAR = "WHITE_BAR"
        private const val SHOW_LINE = "SHOW_LINE"
        private const val WHITE_BACKGROUND = "WHITE_BACKGROUND"

        @JvmStatic
        fun build(): Builder = Builder()

        @JvmStatic
        fun getBundle(intent: Intent?): Bundle? = intent?.getBundleExtra(BUNDLE)
    }
}
