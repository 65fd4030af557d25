package com.customer.fragment

import s4.b_2
import s4.t_2
import s4.u_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * Reads and writes the fields of the ManifestData fragment.
 */
object ManifestDataImpl_ResponseAdapter {
  object ManifestData: t_2<com.customer.fragment.ManifestData> {
    val RESPONSE_NAMES: List<String> = listOf(
      "showUnboxedFullScreenModal",
      "titleText",
      "titleTextColor",
      "titleBackgroundColor"
    )


    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.ManifestData {
      var _showUnboxedFullScreenModal: Boolean? = null
      var _titleText: String? = null
      var _titleTextColor: Any? = null
      var _titleBackgroundColor: Any? = null
      while(true) {
        // O2 gives the position of the next field in RESPONSE_NAMES, and any other result ends the
        // loop. The list order must match these branches. A repeated name overwrites the earlier
        // value.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _showUnboxedFullScreenModal = b_2.f.fromJson(reader, w_2.f)
          1 -> _titleText = b_2.i.fromJson(reader, w_2.f)
          2 -> _titleTextColor = b_2.m.fromJson(reader, w_2.f)
          3 -> _titleBackgroundColor = b_2.m.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Only showUnboxedFullScreenModal is required: if it never appeared, the !! throws here. The
      // other fields stay null when absent.
      return com.customer.fragment.ManifestData(
        showUnboxedFullScreenModal = _showUnboxedFullScreenModal!!,
        titleText = _titleText,
        titleTextColor = _titleTextColor,
        titleBackgroundColor = _titleBackgroundColor
      )
    }

    override fun toJson(
      writer: g_2,
      value: com.customer.fragment.ManifestData,
      adapterContext: u_2
    ) {
      // Each name is written unconditionally, even when its value is null.
      writer.name("showUnboxedFullScreenModal")
      b_2.f.toJson(writer, w_2.f, value.showUnboxedFullScreenModal)
      writer.name("titleText")
      b_2.i.toJson(writer, w_2.f, value.titleText)
      writer.name("titleTextColor")
      b_2.m.toJson(writer, w_2.f, value.titleTextColor)
      writer.name("titleBackgroundColor")
      b_2.m.toJson(writer, w_2.f, value.titleBackgroundColor)
    }
  }
}
