/*
 * Holds three optional navigation arguments for a destination and converts them to and from a
 * Bundle, using each property's name as its key. fromBundle falls back to the constructor's
 * defaults (null, 0, null) for any key that is absent.
 */
package app.flavors.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class PrileTiaFragmentArgs(
  private val filterType: String? = null,
  val startOnTabDeepLink: Int = 0,
  val flavorId: String? = null
) : NavArgs {
  /**
   * Every argument is written, including nulls and the default 0, so calling fromBundle on the
   * result restores an equal instance.
   */
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("filterType", this.filterType)
    __result.putInt("startOnTabDeepLink", this.startOnTabDeepLink)
    __result.putString("flavorId", this.flavorId)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PrileTiaFragmentArgs {
      bundle.setClassLoader(PrileTiaFragmentArgs::class.java.classLoader)
      val __filterType : String?
      if (bundle.containsKey("filterType")) {
        __filterType = bundle.getString("filterType")
      } else {
        __filterType = null
      }
      val __startOnTabDeepLink : Int
      if (bundle.containsKey("startOnTabDeepLink")) {
        __startOnTabDeepLink = bundle.getInt("startOnTabDeepLink")
      } else {
        __startOnTabDeepLink = 0
      }
      val __flavorId : String?
      if (bundle.containsKey("flavorId")) {
        __flavorId = bundle.getString("flavorId")
      } else {
        __flavorId = null
      }
      return PrileTiaFragmentArgs(__filterType, __startOnTabDeepLink, __flavorId)
    }
  }
}
