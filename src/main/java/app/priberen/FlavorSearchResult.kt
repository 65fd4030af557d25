/*
 * Pairs a CookiePribeRen search result with an optional Drawable, aerialDrawableRes.
 */
package app.priberen

import android.graphics.drawable.Drawable
import com.customer.fragment.CookiePribeRen

data class FlavorSearchResult(val searchResult: CookiePribeRen, val aerialDrawableRes: Drawable?)
