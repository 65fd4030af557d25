package app.gifting

/**
 * A gifting order being put together or edited from an earlier order; the view model only holds
 * it, no member of it is read yet.
 */
class GiftingDraft
