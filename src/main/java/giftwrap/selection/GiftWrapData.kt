package giftwrap.selection

sealed class GiftWrapData(val key: String? = null, val priority: Int = 0) {
    data object EmptyData : GiftWrapData()

    class GiftWrapItem(
        id: String,
        val name: String,
        priority: Int?,
        val subtitle: String?,
        val available: Boolean,
    ) : GiftWrapData(id, priority ?: 0) {
        var price: Int? = null
            private set
        var image: String? = null
            private set
        val soldOut: Boolean get() = !available

        /** A gift bag built from its modifier option: sold out means not available. (Image before
         * price keeps this apart from the primary constructor's signature.) */
        constructor(id: String, title: String, image: String?, price: Int?, soldOut: Boolean) :
            this(id, title, priority = null, subtitle = null, available = !soldOut) {
            this.price = price
            this.image = image
        }
    }
}
