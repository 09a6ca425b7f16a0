/*
 * Creates a Fragment from its fully qualified class name by reflection, attaching the optional
 * Bundle as its arguments, and returns an error fragment naming the class when no such class
 * exists.
 */
package com.dranerio.common.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dranerio.common.base.fragment.ZKErrorFragment

object FragmentUtils {


    /**
     * 动态生成Fragment实例
     * @param fragmentName fragmentName为fragment全路径
     * @param data 是需要传入的数据或者null则不传值给fragment
     */
    fun getFragment(fragmentName: String, data: Bundle? = null): Fragment = try {
        // newInstance() needs a public no-argument constructor. Only ClassNotFoundException is
        // caught, so a failed instantiation or a class that is not a Fragment still throws to the
        // caller.
        val fragment = Class.forName(fragmentName).newInstance() as Fragment
        // With null data the arguments stay as the constructor left them.
        data?.let { bundle ->
            fragment.arguments = bundle
        }
        fragment
    } catch (e: ClassNotFoundException) {
        e.printStackTrace()
        ZKErrorFragment.newInstance("ClassNotFound:\n$fragmentName")
    }
}
