/*
 * Collects init-task outputs in a String-keyed map; result() returns that live map itself.
 */
package com.dranerio.core.init

/**
 * description : 产出的数据
 */
class ZKInitTaskProduct {

    private val PRODUCT: MutableMap<String, Any> = HashMap()

    fun produce(key: String, product: Any) {
        // A repeated key replaces the earlier value.
        PRODUCT.put(key, product)
    }

    fun result(): MutableMap<String, Any> {
        return PRODUCT
    }

}
