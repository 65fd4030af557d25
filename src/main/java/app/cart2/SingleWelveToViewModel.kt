package app.cart2

/** View model of the single-flavor picker step; it validates and adds through ProductViewModel. */
class SingleWelveToViewModel : ProductViewModel()
