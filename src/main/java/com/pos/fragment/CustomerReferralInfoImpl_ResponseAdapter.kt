/*
 * Reads and writes the CustomerReferralInfo fragment as JSON using Apollo's JsonReader and
 * JsonWriter. The outer adapter picks up four named fields and sends each element of the referrals
 * list to the Referral adapter. That adapter reads __typename, rewinds the reader and hands the
 * same object to ReferralImpl_ResponseAdapter for the fragment's own fields. Writing follows the
 * same key order, and a required field missing from the input fails at its non-null assertion.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

internal object CustomerReferralInfoImpl_ResponseAdapter {
  /**
   * @see com.pos.fragment.CustomerReferralInfo
   */
  object CustomerReferralInfo : JsonAdapter<com.pos.fragment.CustomerReferralInfo> {
    /**
     * selectName returns an index into this list, so its order must match the when branches 0 to
     * 3.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "link",
      "pointsPerReferral",
      "referrals"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.CustomerReferralInfo {
      var code: String? = null
      var link: Any? = null
      var pointsPerReferral: Int? = null
      var referrals: List<com.pos.fragment.CustomerReferralInfo.Referral>? = null
      // Any result other than 0 to 3 ends the loop, so the fields may arrive in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> link = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> pointsPerReferral = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) buffers each element, which the Referral adapter needs because it rewinds
          // the reader.
          3 -> referrals = Referral.obj(true).list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If a key never appeared, its variable is still null and the assertion throws, even for
      // link, which is read as Any.
      return com.pos.fragment.CustomerReferralInfo(
        code = code!!,
        link = link!!,
        pointsPerReferral = pointsPerReferral!!,
        referrals = referrals!!
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.CustomerReferralInfo) {
      writer.name("code")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.code)
      writer.name("link")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.link)
      writer.name("pointsPerReferral")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.pointsPerReferral)
      writer.name("referrals")
      // The same buffered list adapter is used for writing, so each referral is written as its own
      // object.
      Referral.obj(true).list().toJson(writer, adapterContext, value.referrals)
    }
  }

  /**
   * @see com.pos.fragment.CustomerReferralInfo.Referral
   */
  object Referral : JsonAdapter<com.pos.fragment.CustomerReferralInfo.Referral> {
    /**
     * Only __typename is matched here, and the fragment adapter reads every other key after the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): com.pos.fragment.CustomerReferralInfo.Referral {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the object
      reader.rewind()
      // The fragment's fields are parsed from the rewound object, so __typename may be seen twice.
      val referral = ReferralImpl_ResponseAdapter.Referral.fromJson(reader, adapterContext)
      return com.pos.fragment.CustomerReferralInfo.Referral(
        __typename = __typename!!,
        referral = referral
      )
    }

    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.pos.fragment.CustomerReferralInfo.Referral) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment adapter writes its fields into the same object, right after __typename.
      ReferralImpl_ResponseAdapter.Referral.toJson(writer, adapterContext, value.referral)
    }
  }
}
