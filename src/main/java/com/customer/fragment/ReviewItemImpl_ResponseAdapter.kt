package com.customer.fragment

import s4.AdapterContext
import s4.CustomScalarAdapters
import s4.JsonAdapter
import s4.ResponseAdapters
import s4.ScalarAdapters
import w4.JsonReader2
import w4.JsonWriter2

object ReviewItemImpl_ResponseAdapter {
  object ReviewItem : JsonAdapter<com.customer.fragment.ReviewItem> {
    /**
     * fromJson maps each index from selectName to the field at that position, so this order must
     * stay aligned with its when branches.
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


    /**
     * Fields may arrive in any order, so each goes into a nullable local and the item is built
     * only after the loop.
     */
    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.customer.fragment.ReviewItem {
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


      // Reading stops once selectName gives an index outside 0..9, and a repeated key overwrites
      // the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> menuItemId = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.featureKey)
          1 -> createdAt = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.featureKey)
          2 -> customerName = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.featureKey)
          3 -> myVote = ResponseAdapters.notNull(ResponseAdapters.wrap(MyVote)).fromJson(reader, adapterContext)
          4 -> rating = ScalarAdapters.intAdapter.fromJson(reader, CustomScalarAdapters.featureKey)
          5 -> reviewId = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.featureKey)
          6 -> reviewText = ScalarAdapters.nullableStringAdapter.fromJson(reader, CustomScalarAdapters.featureKey)
          7 -> userId = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.featureKey)
          8 -> votes = ScalarAdapters.intAdapter.fromJson(reader, CustomScalarAdapters.featureKey)
          9 -> verifiedPurchase = ScalarAdapters.booleanAdapter.fromJson(reader, CustomScalarAdapters.featureKey)
          else -> break
        }
      }

      // A required field that never appeared is still null here, so its !! throws
      // NullPointerException; only myVote and reviewText may stay null.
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
     * Writes only name/value pairs, in RESPONSE_NAMES order; the enclosing object is not opened or
     * closed here.
     */
    override fun toJson(writer: JsonWriter2, value: com.customer.fragment.ReviewItem, adapterContext: AdapterContext) {
      writer.name("menuItemId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.featureKey, value.menuItemId)
      writer.name("createdAt")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.featureKey, value.createdAt)
      writer.name("customerName")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.featureKey, value.customerName)
      writer.name("myVote")
      ResponseAdapters.notNull(ResponseAdapters.wrap(MyVote)).toJson(writer, value.myVote, adapterContext)
      writer.name("rating")
      ScalarAdapters.intAdapter.toJson(writer, CustomScalarAdapters.featureKey, value.rating)
      writer.name("reviewId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.featureKey, value.reviewId)
      writer.name("reviewText")
      ScalarAdapters.nullableStringAdapter.toJson(writer, CustomScalarAdapters.featureKey, value.reviewText)
      writer.name("userId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.featureKey, value.userId)
      writer.name("votes")
      ScalarAdapters.intAdapter.toJson(writer, CustomScalarAdapters.featureKey, value.votes)
      writer.name("verifiedPurchase")
      ScalarAdapters.booleanAdapter.toJson(writer, CustomScalarAdapters.featureKey, value.verifiedPurchase)
    }

  }

  object MyVote : JsonAdapter<com.customer.fragment.ReviewItem.MyVote> {
    /**
     * Positions 0..4 must stay aligned with the when branches in fromJson below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
            "userId",
            "createdAt",
            "menuItemId",
            "reviewId",
            "vote"
        )


    override fun fromJson(reader: JsonReader2, adapterContext: AdapterContext):
        com.customer.fragment.ReviewItem.MyVote {
      var userId: String? = null
      var createdAt: String? = null
      var menuItemId: String? = null
      var reviewId: String? = null
      var vote: Int? = null


      // As in the ReviewItem adapter, an index outside 0..4 ends the loop and a repeated key keeps
      // its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userId = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.featureKey)
          1 -> createdAt = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.featureKey)
          2 -> menuItemId = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.featureKey)
          3 -> reviewId = ScalarAdapters.stringAdapter.fromJson(reader, CustomScalarAdapters.featureKey)
          4 -> vote = ScalarAdapters.intAdapter.fromJson(reader, CustomScalarAdapters.featureKey)
          else -> break
        }
      }

      // All five fields are required; one that never appeared makes its !! throw.
      return com.customer.fragment.ReviewItem.MyVote(
        userId = userId!!,
        createdAt = createdAt!!,
        menuItemId = menuItemId!!,
        reviewId = reviewId!!,
        vote = vote!!
      )
    }

    /**
     * Writes the five fields without beginObject or endObject, in RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter2,
      value: com.customer.fragment.ReviewItem.MyVote,
      adapterContext: AdapterContext
    ) {
      writer.name("userId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.featureKey, value.userId)
      writer.name("createdAt")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.featureKey, value.createdAt)
      writer.name("menuItemId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.featureKey, value.menuItemId)
      writer.name("reviewId")
      ScalarAdapters.stringAdapter.toJson(writer, CustomScalarAdapters.featureKey, value.reviewId)
      writer.name("vote")
      ScalarAdapters.intAdapter.toJson(writer, CustomScalarAdapters.featureKey, value.vote)
    }

  }
}
