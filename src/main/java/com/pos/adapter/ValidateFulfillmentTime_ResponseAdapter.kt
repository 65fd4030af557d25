package com.pos.adapter

import com.pos.fragment.ValidateFulfillmentTimeResultImpl_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

object ValidateFulfillmentTime_ResponseAdapter {
  /**
   * @see com.pos.ValidateFulfillmentTime.Data
   */
  object Data : t_2<com.pos.ValidateFulfillmentTime.Data> {
    val RESPONSE_NAMES: List<String> = listOf("public")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.ValidateFulfillmentTime.Data {
      var p: com.pos.ValidateFulfillmentTime.Public? = null
      while (true) {
        // Only result 0, matching the single entry of RESPONSE_NAMES, reads a field; any other
        // result ends the loop, so an absent key leaves p null.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> p = v_2.b(v_2.d(Public, false, 1, null)).fromJson(reader,
              adapterContext)

          else -> break
        }
      }
      // Data is built even when "public" never appeared; public is then null.
      return com.pos.ValidateFulfillmentTime.Data(
        `public` = p
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.ValidateFulfillmentTime.Data,
      adapterContext: u_2,
    ) {
      writer.name("public")
      v_2.b(v_2.d(Public, false, 1, null)).toJson(writer,
          value.`public`, adapterContext)
    }
  }

  /**
   * @see com.pos.ValidateFulfillmentTime.Public
   */
  object Public : t_2<com.pos.ValidateFulfillmentTime.Public> {
    val RESPONSE_NAMES: List<String> = listOf("validateFulfillmentTime")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.ValidateFulfillmentTime.Public {
      var validateFulfillmentTime: com.pos.ValidateFulfillmentTime.ValidateFulfillmentTime? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> validateFulfillmentTime = v_2.c(ValidateFulfillmentTime,
                  true).fromJson(reader, adapterContext)

          else -> break
        }
      }
      // A missing validateFulfillmentTime key fails here with NullPointerException rather than
      // yielding an empty Public.
      return com.pos.ValidateFulfillmentTime.Public(
        validateFulfillmentTime = validateFulfillmentTime!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.ValidateFulfillmentTime.Public,
      adapterContext: u_2,
    ) {
      writer.name("validateFulfillmentTime")
      v_2.c(ValidateFulfillmentTime, true).toJson(writer,
          value.validateFulfillmentTime, adapterContext)
    }
  }

  /**
   * @see com.pos.ValidateFulfillmentTime.ValidateFulfillmentTime
   */
  object ValidateFulfillmentTime : t_2<com.pos.ValidateFulfillmentTime.ValidateFulfillmentTime> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.ValidateFulfillmentTime.ValidateFulfillmentTime {
      var __typename: String? = null
      // __typename must be read before the reset below, because the fragment adapter then consumes
      // the same object from its start.
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)

          else -> break
        }
      }
      // Reset the reader before the fragment adapter reads the same object
      reader.y()
      val validateFulfillmentTimeResult =
          ValidateFulfillmentTimeResultImpl_ResponseAdapter.ValidateFulfillmentTimeResult.fromJson(reader, adapterContext)
      // __typename!! throws NullPointerException when the object carried no __typename key.
      return com.pos.ValidateFulfillmentTime.ValidateFulfillmentTime(
        __typename = __typename!!,
        validateFulfillmentTimeResult = validateFulfillmentTimeResult
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.ValidateFulfillmentTime.ValidateFulfillmentTime,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f,
          value.__typename)

      // The fragment's fields go into the same object right after __typename, under no name of
      // their own.
      ValidateFulfillmentTimeResultImpl_ResponseAdapter.ValidateFulfillmentTimeResult.toJson(writer, value.validateFulfillmentTimeResult, adapterContext)
    }
  }
}
