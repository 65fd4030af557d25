package giftwrap.selection

sealed class GiftWrapData(val key: String? = null, val priority: Int = 0) {
    data object EmptyData : GiftWrapData()

    class GiftWrapItem(
        id: String,
        val name: String,
        priority: Int?,
        val subtitle: String?,
        val available: Boolean,
    ) : GiftWrapData(id, priority ?: 0)
}
