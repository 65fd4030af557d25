package com.customer.fragment

import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RedundantVisibilityModifier", "RedundantUnitExpression", "LocalVariableName",
        "CanBeVal", "PropertyName", "EnumEntryName", "ClassName", "FunctionName")
public object ReviewFlavorImpl_ResponseAdapter {
  public object ReviewFlavor : t_2<com.customer.fragment.ReviewFlavor> {
    /**
     * The position of each name in this list is the index matched by the when branches in
     * fromJson. Reordering, inserting or removing a name shifts every branch after it, so the list
     * and the branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("cookieId", "name", "aerialImage",
        "featuredPartner", "featuredPartnerLogo", "nameWithoutPartner", "servingMethod",
        "description", "lastSoldAt", "myReview", "stats", "notification")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.ReviewFlavor {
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
        // The loop ends only when the returned value is not one of the indices 0..11. A key that
        // appears twice overwrites its earlier value, so the last occurrence wins.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> cookieId = b_2.a.fromJson(reader, w_2.f)
          1 -> name = b_2.i.fromJson(reader, w_2.f)
          2 -> aerialImage = b_2.i.fromJson(reader, w_2.f)
          3 -> featuredPartner = b_2.i.fromJson(reader, w_2.f)
          4 -> featuredPartnerLogo = b_2.i.fromJson(reader, w_2.f)
          5 -> nameWithoutPartner = b_2.i.fromJson(reader, w_2.f)
          6 -> servingMethod = b_2.i.fromJson(reader, w_2.f)
          7 -> description = b_2.i.fromJson(reader, w_2.f)
          8 -> lastSoldAt = b_2.i.fromJson(reader, w_2.f)
          // Nested objects receive the caller's adapterContext, while scalar fields are always
          // read with w_2.f.
          9 -> myReview = v_2.b(v_2.d(MyReview)).fromJson(reader,
                  adapterContext)
          10 -> stats = v_2.b(v_2.d(Stats)).fromJson(reader,
              adapterContext)
          11 -> notification = v_2.b(v_2.d(Notification)).fromJson(reader,
                  adapterContext)
          else -> break
        }
      }
      // cookieId is the only required field here. If it never arrived, `!!` throws
      // NullPointerException instead of building a partial object. Every other field stays null
      // when absent.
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
     * This writes only name and value pairs, in the same order as RESPONSE_NAMES. Nothing here
     * opens or closes the enclosing object. Every key is written, including keys whose value is
     * null.
     */
    override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.ReviewFlavor,
      adapterContext: u_2,
    ) {
      writer.name("cookieId")
      b_2.a.toJson(writer, w_2.f, value.cookieId)
      writer.name("name")
      b_2.i.toJson(writer, w_2.f, value.name)
      writer.name("aerialImage")
      b_2.i.toJson(writer, w_2.f, value.aerialImage)
      writer.name("featuredPartner")
      b_2.i.toJson(writer, w_2.f, value.featuredPartner)
      writer.name("featuredPartnerLogo")
      b_2.i.toJson(writer, w_2.f, value.featuredPartnerLogo)
      writer.name("nameWithoutPartner")
      b_2.i.toJson(writer, w_2.f, value.nameWithoutPartner)
      writer.name("servingMethod")
      b_2.i.toJson(writer, w_2.f, value.servingMethod)
      writer.name("description")
      b_2.i.toJson(writer, w_2.f, value.description)
      writer.name("lastSoldAt")
      b_2.i.toJson(writer, w_2.f, value.lastSoldAt)
      writer.name("myReview")
      v_2.b(v_2.d(MyReview)).toJson(writer, value.myReview, adapterContext)
      writer.name("stats")
      v_2.b(v_2.d(Stats)).toJson(writer, value.stats, adapterContext)
      writer.name("notification")
      v_2.b(v_2.d(Notification)).toJson(writer, value.notification,
          adapterContext)
    }
  }

  public object Stats : t_2<com.customer.fragment.ReviewFlavor.Stats> {
    /**
     * These indices map to the when branches below in the same way: averageRating is 0,
     * totalReviews is 1 and totalVotes is 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("averageRating", "totalReviews", "totalVotes")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.ReviewFlavor.Stats {
      var averageRating: Double? = null
      var totalReviews: Int? = null
      var totalVotes: Int? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> averageRating = b_2.j.fromJson(reader, w_2.f)
          1 -> totalReviews = b_2.b.fromJson(reader, w_2.f)
          2 -> totalVotes = b_2.b.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // averageRating may be missing and then stays null. A missing totalReviews or totalVotes
      // makes `!!` throw NullPointerException.
      return com.customer.fragment.ReviewFlavor.Stats(
        averageRating = averageRating,
        totalReviews = totalReviews!!,
        totalVotes = totalVotes!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.ReviewFlavor.Stats,
      adapterContext: u_2,
    ) {
      writer.name("averageRating")
      b_2.j.toJson(writer, w_2.f, value.averageRating)
      writer.name("totalReviews")
      b_2.b.toJson(writer, w_2.f, value.totalReviews)
      writer.name("totalVotes")
      b_2.b.toJson(writer, w_2.f, value.totalVotes)
    }
  }

  public object Notification : t_2<com.customer.fragment.ReviewFlavor.Notification> {
    public val RESPONSE_NAMES: List<String> = listOf("userId")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.ReviewFlavor.Notification {
      var userId: String? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> userId = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // userId is required, so an object without it fails with NullPointerException rather than
      // yielding an empty Notification.
      return com.customer.fragment.ReviewFlavor.Notification(
        userId = userId!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.ReviewFlavor.Notification,
      adapterContext: u_2,
    ) {
      writer.name("userId")
      b_2.a.toJson(writer, w_2.f, value.userId)
    }
  }

  public object MyReview : t_2<com.customer.fragment.ReviewFlavor.MyReview> {
    public val RESPONSE_NAMES: List<String> = listOf("reviewId", "rating", "reviewText",
        "createdAt", "votes", "myVote")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.ReviewFlavor.MyReview {
      var reviewId: String? = null
      var rating: Int? = null
      var reviewText: String? = null
      var createdAt: String? = null
      var votes: Int? = null
      var myVote: com.customer.fragment.ReviewFlavor.MyVote? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> reviewId = b_2.a.fromJson(reader, w_2.f)
          1 -> rating = b_2.b.fromJson(reader, w_2.f)
          2 -> reviewText = b_2.i.fromJson(reader, w_2.f)
          3 -> createdAt = b_2.a.fromJson(reader, w_2.f)
          4 -> votes = b_2.b.fromJson(reader, w_2.f)
          5 -> myVote = v_2.b(v_2.d(MyVote)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // reviewId, rating, createdAt and votes must all have been read, or `!!` throws. reviewText
      // and myVote stay null when absent.
      return com.customer.fragment.ReviewFlavor.MyReview(
        reviewId = reviewId!!,
        rating = rating!!,
        reviewText = reviewText,
        createdAt = createdAt!!,
        votes = votes!!,
        myVote = myVote
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.ReviewFlavor.MyReview,
      adapterContext: u_2,
    ) {
      writer.name("reviewId")
      b_2.a.toJson(writer, w_2.f, value.reviewId)
      writer.name("rating")
      b_2.b.toJson(writer, w_2.f, value.rating)
      writer.name("reviewText")
      b_2.i.toJson(writer, w_2.f, value.reviewText)
      writer.name("createdAt")
      b_2.a.toJson(writer, w_2.f, value.createdAt)
      writer.name("votes")
      b_2.b.toJson(writer, w_2.f, value.votes)
      writer.name("myVote")
      // value.myVote may be null, and it is still passed to the adapter after its key has been
      // written.
      v_2.b(v_2.d(MyVote)).toJson(writer, value.myVote, adapterContext)
    }
  }

  public object MyVote : t_2<com.customer.fragment.ReviewFlavor.MyVote> {
    public val RESPONSE_NAMES: List<String> = listOf("vote")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.ReviewFlavor.MyVote {
      var vote: Int? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> vote = b_2.b.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // vote is required. An empty object throws NullPointerException here.
      return com.customer.fragment.ReviewFlavor.MyVote(
        vote = vote!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.ReviewFlavor.MyVote,
      adapterContext: u_2,
    ) {
      writer.name("vote")
      b_2.b.toJson(writer, w_2.f, value.vote)
    }
  }
}
