package com.pos.fragment

import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

internal object CustomerReferralInfoImpl_ResponseAdapter {
  /**
   * @see com.pos.fragment.CustomerReferralInfo
   */
  object CustomerReferralInfo : JsonAdapter<com.pos.fragment.CustomerReferralInfo> {
    /**
     * Positions in this list are the indices that selectName returns, so the order must match the
     * branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "link",
      "pointsPerReferral",
      "referrals"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.CustomerReferralInfo {
      var code: String? = null
      var link: Any? = null
      var pointsPerReferral: Int? = null
      var referrals: List<com.pos.fragment.CustomerReferralInfo.Referral>? = null
      while (true) {
        // Any result outside 0..3 ends the loop, so fields are read only until the first one this
        // adapter does not handle.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> link = ScalarAdapters.anyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> pointsPerReferral = ScalarAdapters.intAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Each list element must be non-null and is parsed by the Referral adapter, which needs
          // the real adapterContext.
          3 -> referrals = ResponseAdapters.list(ResponseAdapters.nonNullable(Referral, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A field that was never read is still null here, and the !! throws NullPointerException.
      return com.pos.fragment.CustomerReferralInfo(
        code = code!!,
        link = link!!,
        pointsPerReferral = pointsPerReferral!!,
        referrals = referrals!!
      )
    }

    override fun toJson(writer: JsonWriter2, value: com.pos.fragment.CustomerReferralInfo, adapterContext: AdapterContext) {
      writer.name("code")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.code)
      writer.name("link")
      ScalarAdapters.anyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.link)
      writer.name("pointsPerReferral")
      ScalarAdapters.intAdapter.toJson(writer, CustomScalarAdapters.Empty, value.pointsPerReferral)
      writer.name("referrals")
      ResponseAdapters.list(ResponseAdapters.nonNullable(Referral, true)).toJson(writer, value.referrals, adapterContext)
    }
  }

  /**
   * @see com.pos.fragment.CustomerReferralInfo.Referral
   */
  object Referral : JsonAdapter<com.pos.fragment.CustomerReferralInfo.Referral> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext): com.pos.fragment.CustomerReferralInfo.Referral {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the object
      reader.rewind()
      // This nested adapter reads the whole object again from its start, including __typename.
      val referral = ReferralImpl_ResponseAdapter.Referral.fromJson(reader, adapterContext)
      return com.pos.fragment.CustomerReferralInfo.Referral(
        __typename = __typename!!,
        referral = referral
      )
    }

    override fun toJson(writer: JsonWriter2, value: com.pos.fragment.CustomerReferralInfo.Referral, adapterContext: AdapterContext) {
      writer.name("__typename")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, with no extra
      // name.
      ReferralImpl_ResponseAdapter.Referral.toJson(writer, value.referral, adapterContext)
    }
  }
}
