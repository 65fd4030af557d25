/*
 * Converts ReviewItem and its nested MyVote between JSON and Kotlin objects for the Apollo
 * runtime. Each fromJson reads the fields of the current JSON object in any order, matches each
 * name against RESPONSE_NAMES and keeps the value in a nullable local. It then builds the data
 * class from those locals. ReviewItem hands its myVote field to the MyVote adapter. Each toJson
 * writes the fields in a fixed order and leaves opening and closing the enclosing object to the
 * caller.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object ReviewItemImpl_ResponseAdapter {
  object ReviewItem : JsonAdapter<com.customer.fragment.ReviewItem> {
    /**
     * The position of each name is the index selectName returns, so this order must match the
     * numbered when branches; swapping two names without swapping branches would store values in
     * the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
            "menuItemId",
            "createdAt",
            "customerName",
            "myVote",
            "rating",
            "reviewId",
            "reviewText",
            "userId",
            "votes",
            "verifiedPurchase"
        )


    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ReviewItem {
      // Every local starts null so a field absent from the response is caught by the !! checks
      // when the object is built.
      var menuItemId: String? = null
      var createdAt: String? = null
      var customerName: String? = null
      var myVote: com.customer.fragment.ReviewItem.MyVote? = null
      var rating: Int? = null
      var reviewId: String? = null
      var reviewText: String? = null
      var userId: String? = null
      var votes: Int? = null
      var verifiedPurchase: Boolean? = null


      while (true) {
        // Any result outside 0 to 9 ends the loop, and the object is built from whatever was read
        // so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> menuItemId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> createdAt = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> customerName = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj() reads myVote as a nested JSON object and nullable() turns a JSON null into a
          // null MyVote; only this call passes adapterContext on.
          3 -> myVote = MyVote.obj().nullable().fromJson(reader, adapterContext)
          4 -> rating = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> reviewId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // reviewText is the only scalar read with a nullable adapter, so a JSON null is accepted
          // here.
          6 -> reviewText = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> userId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> votes = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> verifiedPurchase = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // A response lacking a required field, say rating, throws a NullPointerException at its !!;
      // a field that appears twice keeps the last value read.
      return com.customer.fragment.ReviewItem(
        menuItemId = menuItemId!!,
        createdAt = createdAt!!,
        customerName = customerName!!,
        myVote = myVote,
        rating = rating!!,
        reviewId = reviewId!!,
        reviewText = reviewText,
        userId = userId!!,
        votes = votes!!,
        verifiedPurchase = verifiedPurchase!!
      )
    }

    /**
     * Writes the ten fields in RESPONSE_NAMES order; the caller must have begun the JSON object
     * and must end it afterwards.
     */
    override fun toJson(writer: JsonWriter, adapterContext: CustomScalarAdapters, value: com.customer.fragment.ReviewItem) {
      writer.name("menuItemId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.menuItemId)
      writer.name("createdAt")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)
      writer.name("customerName")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.customerName)
      writer.name("myVote")
      // A null myVote is written as JSON null; otherwise MyVote.toJson runs inside an object that
      // obj() opens and closes.
      MyVote.obj().nullable().toJson(writer, adapterContext, value.myVote)
      writer.name("rating")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.rating)
      writer.name("reviewId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.reviewId)
      writer.name("reviewText")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.reviewText)
      writer.name("userId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userId)
      writer.name("votes")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.votes)
      writer.name("verifiedPurchase")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.verifiedPurchase)
    }

  }

  /**
   * Every one of the five MyVote fields is required, so each must be present in the nested object.
   */
  object MyVote : JsonAdapter<com.customer.fragment.ReviewItem.MyVote> {
    val RESPONSE_NAMES: List<String> = listOf(
            "userId",
            "createdAt",
            "menuItemId",
            "reviewId",
            "vote"
        )


    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ReviewItem.MyVote {
      var userId: String? = null
      var createdAt: String? = null
      var menuItemId: String? = null
      var reviewId: String? = null
      var vote: Int? = null


      // Same loop as ReviewItem.fromJson: indices 0 to 4 follow RESPONSE_NAMES and any other
      // result stops reading.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> createdAt = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> menuItemId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> reviewId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> vote = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      return com.customer.fragment.ReviewItem.MyVote(
        userId = userId!!,
        createdAt = createdAt!!,
        menuItemId = menuItemId!!,
        reviewId = reviewId!!,
        vote = vote!!
      )
    }

    /**
     * Emits only field names and values, with no beginObject or endObject here.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: com.customer.fragment.ReviewItem.MyVote
    ) {
      writer.name("userId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userId)
      writer.name("createdAt")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)
      writer.name("menuItemId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.menuItemId)
      writer.name("reviewId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.reviewId)
      writer.name("vote")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.vote)
    }

  }
}
