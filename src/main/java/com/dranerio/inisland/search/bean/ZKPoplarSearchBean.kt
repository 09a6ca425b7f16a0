/*
 * Carries a list of hot words and a list of recommended words, both null by default.
 */
package com.dranerio.inisland.search.bean

data class ZKPoplarSearchBean(
    var hotWords: List<HotWord>? = null,
    var recommendList: List<RecommendWord>? = null,
)
