/*
 * Pairs a topic id with its name; both may be null.
 */
package com.dranerio.inisland.mine.bean

data class Topic( var topicId: String?,
            var topicName: String?
)
