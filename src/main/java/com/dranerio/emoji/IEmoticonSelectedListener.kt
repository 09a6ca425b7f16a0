package com.dranerio.emoji

/**
 * description : 表情面板的选择回调
 */
interface IEmoticonSelectedListener {

    /**
     * 选中一个表情，key 为表情文字如"[微笑]"；删除键传"/DEL"
     */
    fun onEmojiSelected(key: String)

    /**
     * 选中一个贴图
     */
    fun onStickerSelected(categoryName: String, stickerName: String)
}
