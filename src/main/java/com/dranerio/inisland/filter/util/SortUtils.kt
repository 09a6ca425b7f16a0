/*
 * Orders a flat list of cities by their first letter so they can be shown under letter headers.
 */
package com.dranerio.inisland.filter.util

import com.dranerio.inisland.filter.bean.CityAreaBean

object SortUtils {
    private val letters = arrayOf(
        "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
        "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
    )

    /**
     * Groups the cities by their first letter in alphabetical order; only the
     * first city of each letter keeps showLetter set.
     */
    fun citySort(list: ArrayList<CityAreaBean>): ArrayList<CityAreaBean> {
        // Empty input comes back as the same list instance.
        if (list.isEmpty()) return list
        val letterList = ArrayList<String>()
        val resultList = ArrayList<CityAreaBean>()
        // Each pass over the list picks the cities for one letter, so input order holds within a
        // letter and a city whose first is not one of these 26 strings is left out. Example:
        // firsts B, A, B give A, B, B, with the second B's letter hidden.
        for (i in letters.indices) {
            for (j in list.indices) {
                val city = list[j]
                if (letters[i] == city.first) {
                    if (letterList.isNotEmpty()) {
                        if (letterList.contains(city.first)) {
                            list[j].showLetter = false
                        } else {
                            letterList.add(list[j].first)
                        }
                    } else {
                        letterList.add(list[j].first)
                    }
                    resultList.add(city)
                }
            }
        }
        return resultList
    }
}
