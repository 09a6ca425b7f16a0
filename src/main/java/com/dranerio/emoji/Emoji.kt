/*
 * Loads two parallel string arrays once, into an ordered entry list for the picker grid and a
 * key-to-text map for MoonUtil lookups. Until init runs both are empty, so getText returns null
 * and no text is replaced.
 */
package com.dranerio.emoji

import android.content.Context
import com.dranerio.emoji.R
import java.util.regex.Pattern

/**
 * description : 表情表：表情文字（如"[微笑]"）与显示它的 Unicode 表情，来自 res/values/emoji_arrays.xml
 */
object Emoji {

    /**
     * 面板删除键发出的 key
     */
    const val DELETE_KEY = "/DEL"

    /**
     * 一个表情：key 写入文本，text 是显示用的 Unicode 表情
     */
    class Entry(val key: String, val text: String)

    /**
     * 文本中的表情文字：方括号内 1 到 8 个非括号字符
     */
    internal val PATTERN: Pattern = Pattern.compile("\\[[^\\[\\]]{1,8}]")

    private var entries: List<Entry> = emptyList()

    private var textByKey: Map<String, String> = emptyMap()

    /**
     * 读取表情表，只读一次
     */
    @JvmStatic
    fun init(context: Context) {
        /**
         * A non-empty list means the table is already loaded; if both arrays are empty, every call
         * reads them again.
         */
        if (entries.isNotEmpty()) return
        val res = context.applicationContext.resources
        val keys = res.getStringArray(R.array.emoji_keys)
        val texts = res.getStringArray(R.array.emoji_texts)
        /**
         * Pairs keys and texts by index and drops surplus keys; for example, 10 keys with 8 texts
         * give 8 entries.
         */
        val list = keys.indices.filter { it < texts.size }.map { Entry(keys[it], texts[it]) }
        /**
         * For a duplicate key, the map keeps the last text while the list keeps every entry.
         */
        textByKey = list.associate { it.key to it.text }
        entries = list
    }

    internal fun getEntries(): List<Entry> = entries

    /**
     * 表情文字对应的 Unicode 表情，不是表情时为 null
     */
    internal fun getText(key: String): String? = textByKey[key]
}
