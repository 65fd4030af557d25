/*
 * Converts between JSON and the ReviewFlavor fragment model, including its nested Stats,
 * Notification, MyReview and MyVote types, through Apollo's Adapter interface. Each nested type
 * has its own adapter object. The ReviewFlavor adapter calls the MyReview, Stats and Notification
 * adapters, and MyReview calls MyVote; each of these calls is wrapped with obj() and nullable().
 * Every fromJson matches the current object's keys against its RESPONSE_NAMES list, collects the
 * values into nullable locals and then builds the model. Every toJson writes all fields back in
 * the fixed RESPONSE_NAMES order.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RedundantVisibilityModifier", "RedundantUnitExpression", "LocalVariableName",
        "CanBeVal", "PropertyName", "EnumEntryName", "ClassName", "FunctionName")
public object ReviewFlavorImpl_ResponseAdapter {
  /**
   * Neither method here opens or closes a JSON object, so the caller must place the reader or
   * writer inside the ReviewFlavor object and close it afterwards.
   */
  public object ReviewFlavor : Adapter<com.customer.fragment.ReviewFlavor> {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson switch on. Inserting or reordering a name without moving its branch would send
     * values into the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("cookieId", "name", "aerialImage",
        "featuredPartner", "featuredPartnerLogo", "nameWithoutPartner", "servingMethod",
        "description", "lastSoldAt", "myReview", "stats", "notification")

    /**
     * Keys may arrive in any order because each one is dispatched by its index. If a key appears
     * twice, the later value overwrites the earlier one, since each branch simply reassigns its
     * local.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ReviewFlavor {
      // Every local starts as null, so a required field that never appears stays null until the
      // non-null assertion at construction.
      var cookieId: String? = null
      var name: String? = null
      var aerialImage: String? = null
      var featuredPartner: String? = null
      var featuredPartnerLogo: String? = null
      var nameWithoutPartner: String? = null
      var servingMethod: String? = null
      var description: String? = null
      var lastSoldAt: String? = null
      var myReview: com.customer.fragment.ReviewFlavor.MyReview? = null
      var stats: com.customer.fragment.ReviewFlavor.Stats? = null
      var notification: com.customer.fragment.ReviewFlavor.Notification? = null

      while (true) {
        // Any result outside 0 to 11 falls to the else branch and ends the loop, which is how
        // reading of this object finishes.
        when (reader.selectName(RESPONSE_NAMES)) {
          // cookieId is the only field here read with the non-null StringAdapter; every other
          // scalar accepts JSON null.
          0 -> cookieId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> aerialImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> featuredPartner = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> featuredPartnerLogo = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> nameWithoutPartner = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> servingMethod = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> lastSoldAt = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Nested objects receive the caller's adapterContext, while scalar fields are always
          // read with CustomScalarAdapters.Empty.
          9 -> myReview = MyReview.obj().nullable().fromJson(reader,
                  adapterContext)
          10 -> stats = Stats.obj().nullable().fromJson(reader,
              adapterContext)
          11 -> notification = Notification.obj().nullable().fromJson(reader,
                  adapterContext)
          else -> break
        }
      }
      // Only cookieId is asserted with !!. If no cookieId key was matched, construction throws
      // NullPointerException, while every other field may stay null.
      return com.customer.fragment.ReviewFlavor(
        cookieId = cookieId!!,
        name = name,
        aerialImage = aerialImage,
        featuredPartner = featuredPartner,
        featuredPartnerLogo = featuredPartnerLogo,
        nameWithoutPartner = nameWithoutPartner,
        servingMethod = servingMethod,
        description = description,
        lastSoldAt = lastSoldAt,
        myReview = myReview,
        stats = stats,
        notification = notification
      )
    }

    /**
     * All twelve keys are always written, including those whose value is null. The output
     * therefore has a fixed shape regardless of which fields the input carried.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.ReviewFlavor) {
      writer.name("cookieId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cookieId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("aerialImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.aerialImage)
      writer.name("featuredPartner")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.featuredPartner)
      writer.name("featuredPartnerLogo")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.featuredPartnerLogo)
      writer.name("nameWithoutPartner")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.nameWithoutPartner)
      writer.name("servingMethod")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.servingMethod)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("lastSoldAt")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lastSoldAt)
      writer.name("myReview")
      // obj() supplies the object braces that the nested adapters do not write themselves, and
      // nullable() emits JSON null when value.myReview is null.
      MyReview.obj().nullable().toJson(writer, adapterContext, value.myReview)
      writer.name("stats")
      Stats.obj().nullable().toJson(writer, adapterContext, value.stats)
      writer.name("notification")
      Notification.obj().nullable().toJson(writer, adapterContext,
          value.notification)
    }
  }

  /**
   * Reads and writes the Stats object inside ReviewFlavor, reached through obj().nullable() so
   * that a null stats never reaches this adapter.
   */
  public object Stats : Adapter<com.customer.fragment.ReviewFlavor.Stats> {
    public val RESPONSE_NAMES: List<String> = listOf("averageRating", "totalReviews", "totalVotes")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ReviewFlavor.Stats {
      // averageRating is the one optional number; the two counts are read with the non-null
      // IntAdapter.
      var averageRating: Double? = null
      var totalReviews: Int? = null
      var totalVotes: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> averageRating = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> totalReviews = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> totalVotes = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // For example, {"averageRating": null, "totalReviews": 3, "totalVotes": 7} gives Stats(null,
      // 3, 7). If "totalVotes" is missing, totalVotes!! throws NullPointerException.
      return com.customer.fragment.ReviewFlavor.Stats(
        averageRating = averageRating,
        totalReviews = totalReviews!!,
        totalVotes = totalVotes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.ReviewFlavor.Stats) {
      writer.name("averageRating")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.averageRating)
      writer.name("totalReviews")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalReviews)
      writer.name("totalVotes")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalVotes)
    }
  }

  /**
   * Handles the single-field notification object. It follows the same loop-then-assert pattern as
   * the other adapters, with userId required.
   */
  public object Notification : Adapter<com.customer.fragment.ReviewFlavor.Notification> {
    public val RESPONSE_NAMES: List<String> = listOf("userId")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ReviewFlavor.Notification {
      var userId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // An object without a userId key throws at this assertion rather than producing a
      // Notification.
      return com.customer.fragment.ReviewFlavor.Notification(
        userId = userId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.ReviewFlavor.Notification) {
      writer.name("userId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userId)
    }
  }

  /**
   * Reads and writes the MyReview object. Four fields are required (reviewId, rating, createdAt,
   * votes), while reviewText and myVote may be null.
   */
  public object MyReview : Adapter<com.customer.fragment.ReviewFlavor.MyReview> {
    public val RESPONSE_NAMES: List<String> = listOf("reviewId", "rating", "reviewText",
        "createdAt", "votes", "myVote")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ReviewFlavor.MyReview {
      var reviewId: String? = null
      var rating: Int? = null
      var reviewText: String? = null
      var createdAt: String? = null
      var votes: Int? = null
      // myVote is the only nested object in MyReview, so it is the only value read with
      // adapterContext instead of CustomScalarAdapters.Empty.
      var myVote: com.customer.fragment.ReviewFlavor.MyVote? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reviewId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> rating = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> reviewText = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> createdAt = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> votes = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The obj() wrapper consumes the braces of the myVote object, so MyVote.fromJson sees
          // only its inner keys and this loop resumes at the next MyReview key.
          5 -> myVote = MyVote.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // For example, {"reviewId": "r1", "rating": 4, "createdAt": "t", "votes": 2} builds a
      // MyReview with reviewText and myVote null. Dropping "rating" instead throws at rating!!.
      return com.customer.fragment.ReviewFlavor.MyReview(
        reviewId = reviewId!!,
        rating = rating!!,
        reviewText = reviewText,
        createdAt = createdAt!!,
        votes = votes!!,
        myVote = myVote
      )
    }

    /**
     * createdAt is written with StringAdapter, so the value it produces mirrors the non-null
     * contract that fromJson enforces.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.ReviewFlavor.MyReview) {
      writer.name("reviewId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.reviewId)
      writer.name("rating")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.rating)
      writer.name("reviewText")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.reviewText)
      writer.name("createdAt")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)
      writer.name("votes")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.votes)
      writer.name("myVote")
      MyVote.obj().nullable().toJson(writer, adapterContext, value.myVote)
    }
  }

  /**
   * Innermost adapter, reached only through MyReview, holding the single integer vote.
   */
  public object MyVote : Adapter<com.customer.fragment.ReviewFlavor.MyVote> {
    public val RESPONSE_NAMES: List<String> = listOf("vote")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.ReviewFlavor.MyVote {
      var vote: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> vote = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // An empty myVote object ends the loop with vote still null, so this assertion throws
      // instead of building a MyVote.
      return com.customer.fragment.ReviewFlavor.MyVote(
        vote = vote!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.ReviewFlavor.MyVote) {
      // Only the key and its integer are written here; the enclosing braces come from the obj()
      // wrapper in MyReview.toJson.
      writer.name("vote")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.vote)
    }
  }
}
