/*
 * Maps a list position to a content type by applying contentType to that element of items.
 */
package com.talsabex.compose.feedback.feedbackV2

class CrewMemberShoutoutContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
