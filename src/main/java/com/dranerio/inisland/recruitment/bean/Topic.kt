/*
 * Pairs a topic id with its name, both nullable.
 */
package com.dranerio.inisland.recruitment.bean

data class Topic(
        var topicId: String?,
        var topicName: String?
)
