package com.customer.adapter

import com.customer.fragment.TourDataImpl_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * Adapters for the response models that can be queried from the `Tour` query
 */
public object Tour_ResponseAdapter {
  /**
   * Adapter for the root query object
   */
  public object Data : t_2<com.customer.Tour.Data> {
    /**
     * Only index 0 assigns tour, and Data keeps tour null when the field is absent.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "tour"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): com.customer.Tour.Data {
      var tour: com.customer.Tour.Tour? = null
      // O2 returns the index of the next field name in RESPONSE_NAMES
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> tour = v_2.b(v_2.d(Tour, false, 1, null)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return com.customer.Tour.Data(
        tour = tour
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.Tour.Data,
      adapterContext: u_2
    ) {
      writer.name("tour")
      v_2.b(v_2.d(Tour, false, 1, null)).toJson(writer, value.tour,
          adapterContext)
    }
  }

  /**
   * The response nests a "tour" field inside "tour". This adapter handles the outer object, and
   * Tour1 handles the inner one.
   */
  public object Tour : t_2<com.customer.Tour.Tour> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "tour"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): com.customer.Tour.Tour {
      var tour: com.customer.Tour.Tour1? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> tour = v_2.b(v_2.c(Tour1, true)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return com.customer.Tour.Tour(
        tour = tour
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.Tour.Tour,
      adapterContext: u_2
    ) {
      writer.name("tour")
      v_2.b(v_2.c(Tour1, true)).toJson(writer, value.tour,
          adapterContext)
    }
  }

  public object Tour1 : t_2<com.customer.Tour.Tour1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): com.customer.Tour.Tour1 {
      var `__typename`: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> `__typename` = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // rewind so the fragment adapter reads the same object again
      reader.y()
      // TourData reads the same object that produced __typename, so both end up in one Tour1.
      val tourData = TourDataImpl_ResponseAdapter.TourData.fromJson(reader, adapterContext)

      // Throws a NullPointerException when __typename is absent, after TourData has already been
      // parsed.
      return com.customer.Tour.Tour1(
        `__typename` = `__typename`!!,
        tourData = tourData
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.Tour.Tour1,
      adapterContext: u_2
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f,
          value.`__typename`)

      // TourData writes into the same object after __typename, with no field name of its own.
      TourDataImpl_ResponseAdapter.TourData.toJson(writer, value.tourData, adapterContext)
    }
  }
}
