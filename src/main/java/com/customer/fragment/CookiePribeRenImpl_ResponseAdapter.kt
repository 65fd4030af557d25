package com.customer.fragment

import com.customer.type.CookieFlavorType
import com.customer.type.ServingMethod
import com.customer.type.adapter.CookieFlavorType_ResponseAdapter
import com.customer.type.adapter.ServingMethod_ResponseAdapter

import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2

import w4.f_2
import w4.g_2

@Suppress("UNCHECKED_CAST", "FunctionName", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName")
public object CookiePribeRenImpl_ResponseAdapter {
  /**
   * Reads and writes the top-level CookiePribeRen. Nested objects go through the adapters
   * declared below and receive adapterContext, while the plain fields are read with w_2.f.
   */
  public object CookiePribeRen : t_2<com.customer.fragment.CookiePribeRen> {
    /**
     * A name's position here is its branch number in fromJson. Inserting a name at position 2
     * would send "aerialImage" into branch 3, which fills _miniAerialImage with it.
     */
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "cookieId",
      "name",
      "aerialImage",
      "miniAerialImage",
      "newAerialImage",
      "allergyInformation",
      "mayContainAllergyInformation",
      "nutritionInformation",
      "miniNutritionInformation",
      "calorieInformation",
      "classicStackImage",
      "iconImage",
      "newRecipeCallout",
      "type",
      "instoreonly",
      "isPermanent",
      "sexyImage",
      "featuredPartner",
      "featuredPartnerLogo",
      "nameWithoutPartner",
      "servingMethod",
      "servingMethodInfo",
      "description",
      "notification",
      "stats",
      "backgroundColor",
      "onBackgroundColor",
      "lastCustomerPickRunDateStart",
      "myReview"
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.CookiePribeRen {
      // These start as null so the constructor call can tell which keys the response did not
      // contain.
      var _cookieId: String? = null
      var _name: String? = null
      var _aerialImage: String? = null
      var _miniAerialImage: String? = null
      var _newAerialImage: String? = null
      var _allergyInformation: com.customer.fragment.CookiePribeRen.AllergyInformation? = null
      var _mayContainAllergyInformation:
          com.customer.fragment.CookiePribeRen.MayContainAllergyInformation? = null
      var _nutritionInformation: com.customer.fragment.CookiePribeRen.NutritionInformation? =
          null
      var _miniNutritionInformation:
          com.customer.fragment.CookiePribeRen.MiniNutritionInformation? = null
      var _calorieInformation: com.customer.fragment.CookiePribeRen.CalorieInformation? = null
      var _classicStackImage: String? = null
      var _iconImage: String? = null
      var _newRecipeCallout: Boolean? = null
      var _type: CookieFlavorType? = null
      var _instoreonly: Boolean? = null
      var _isPermanent: Boolean? = null
      var _sexyImage: String? = null
      var _featuredPartner: String? = null
      var _featuredPartnerLogo: String? = null
      var _nameWithoutPartner: String? = null
      var _servingMethod: String? = null
      // The list as a whole may be null when the key is absent. Its elements are decoded one by
      // one through ServingMethod_ResponseAdapter.
      var _servingMethodInfo: List<ServingMethod>? = null
      var _description: String? = null
      var _notification: com.customer.fragment.CookiePribeRen.Notification? = null
      var _stats: com.customer.fragment.CookiePribeRen.Stats? = null
      // backgroundColor, onBackgroundColor and lastCustomerPickRunDateStart are held as Any?.
      // Whatever the adapter produced is passed unchanged to the constructor and written back with
      // the same adapter in toJson.
      var _backgroundColor: Any? = null
      var _onBackgroundColor: Any? = null
      var _lastCustomerPickRunDateStart: Any? = null
      var _myReview: com.customer.fragment.CookiePribeRen.MyReview? = null
      while(true) {
        // Each returned index picks the entry at that position in RESPONSE_NAMES, so branches 0 to
        // 28 must stay in the same order as that list. Any other value ends the loop, and fields
        // not seen by then stay null.
        when (reader.O2(RESPONSE_NAMES)) {
          // If a key appears twice in the object, the later value overwrites the earlier one,
          // since each branch simply reassigns.
          0 -> _cookieId = b_2.a.fromJson(reader, w_2.f)
          1 -> _name = b_2.i.fromJson(reader, w_2.f)
          2 -> _aerialImage = b_2.i.fromJson(reader, w_2.f)
          3 -> _miniAerialImage = b_2.i.fromJson(reader, w_2.f)
          4 -> _newAerialImage = b_2.i.fromJson(reader, w_2.f)
          // These four nested adapters are the only ones built with true, and they are also the
          // four whose fromJson rewinds the reader. CalorieInformation, Notification, Stats and
          // MyReview are built without it.
          5 -> _allergyInformation = v_2.b(v_2.c(AllergyInformation, true)).fromJson(reader, adapterContext)
          6 -> _mayContainAllergyInformation = v_2.b(v_2.c(MayContainAllergyInformation, true)).fromJson(reader, adapterContext)
          7 -> _nutritionInformation = v_2.b(v_2.c(NutritionInformation, true)).fromJson(reader, adapterContext)
          8 -> _miniNutritionInformation = v_2.b(v_2.c(MiniNutritionInformation, true)).fromJson(reader, adapterContext)
          9 -> _calorieInformation = v_2.b(v_2.c(CalorieInformation)).fromJson(reader, adapterContext)
          10 -> _classicStackImage = b_2.i.fromJson(reader, w_2.f)
          11 -> _iconImage = b_2.i.fromJson(reader, w_2.f)
          12 -> _newRecipeCallout = b_2.l.fromJson(reader, w_2.f)
          13 -> _type = b_2.b(CookieFlavorType_ResponseAdapter).fromJson(reader, w_2.f)
          14 -> _instoreonly = b_2.l.fromJson(reader, w_2.f)
          15 -> _isPermanent = b_2.l.fromJson(reader, w_2.f)
          16 -> _sexyImage = b_2.i.fromJson(reader, w_2.f)
          17 -> _featuredPartner = b_2.i.fromJson(reader, w_2.f)
          18 -> _featuredPartnerLogo = b_2.i.fromJson(reader, w_2.f)
          19 -> _nameWithoutPartner = b_2.i.fromJson(reader, w_2.f)
          20 -> _servingMethod = b_2.i.fromJson(reader, w_2.f)
          21 -> _servingMethodInfo = b_2.b(b_2.a(ServingMethod_ResponseAdapter)).fromJson(reader, w_2.f)
          22 -> _description = b_2.i.fromJson(reader, w_2.f)
          23 -> _notification = v_2.b(v_2.c(Notification)).fromJson(reader, adapterContext)
          24 -> _stats = v_2.b(v_2.c(Stats)).fromJson(reader, adapterContext)
          25 -> _backgroundColor = b_2.m.fromJson(reader, w_2.f)
          26 -> _onBackgroundColor = b_2.m.fromJson(reader, w_2.f)
          27 -> _lastCustomerPickRunDateStart = b_2.m.fromJson(reader, w_2.f)
          28 -> _myReview = v_2.b(v_2.c(MyReview)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Only cookieId is forced with !!, so a response without it throws NullPointerException
      // here. Every other field missing from the response is passed on as null.
      return com.customer.fragment.CookiePribeRen(
        cookieId = _cookieId!!,
        name = _name,
        aerialImage = _aerialImage,
        miniAerialImage = _miniAerialImage,
        newAerialImage = _newAerialImage,
        allergyInformation = _allergyInformation,
        mayContainAllergyInformation = _mayContainAllergyInformation,
        nutritionInformation = _nutritionInformation,
        miniNutritionInformation = _miniNutritionInformation,
        calorieInformation = _calorieInformation,
        classicStackImage = _classicStackImage,
        iconImage = _iconImage,
        newRecipeCallout = _newRecipeCallout,
        type = _type,
        instoreonly = _instoreonly,
        isPermanent = _isPermanent,
        sexyImage = _sexyImage,
        featuredPartner = _featuredPartner,
        featuredPartnerLogo = _featuredPartnerLogo,
        nameWithoutPartner = _nameWithoutPartner,
        servingMethod = _servingMethod,
        servingMethodInfo = _servingMethodInfo,
        description = _description,
        notification = _notification,
        stats = _stats,
        backgroundColor = _backgroundColor,
        onBackgroundColor = _onBackgroundColor,
        lastCustomerPickRunDateStart = _lastCustomerPickRunDateStart,
        myReview = _myReview
      )
    }

    /**
     * Writes every field in RESPONSE_NAMES order, null ones included, so the output always carries
     * all 29 keys. A field added to the list must also get a writer.name here, or it is read but
     * never written back.
     */
    public override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.CookiePribeRen,
      adapterContext: u_2
    ) {
      writer.name("cookieId")
      b_2.a.toJson(writer, w_2.f, value.cookieId)
      writer.name("name")
      b_2.i.toJson(writer, w_2.f, value.name)
      writer.name("aerialImage")
      b_2.i.toJson(writer, w_2.f, value.aerialImage)
      writer.name("miniAerialImage")
      b_2.i.toJson(writer, w_2.f, value.miniAerialImage)
      writer.name("newAerialImage")
      b_2.i.toJson(writer, w_2.f, value.newAerialImage)
      writer.name("allergyInformation")
      v_2.b(v_2.c(AllergyInformation, true)).toJson(writer, value.allergyInformation, adapterContext)
      writer.name("mayContainAllergyInformation")
      v_2.b(v_2.c(MayContainAllergyInformation, true)).toJson(writer, value.mayContainAllergyInformation, adapterContext)
      writer.name("nutritionInformation")
      v_2.b(v_2.c(NutritionInformation, true)).toJson(writer, value.nutritionInformation, adapterContext)
      writer.name("miniNutritionInformation")
      v_2.b(v_2.c(MiniNutritionInformation, true)).toJson(writer, value.miniNutritionInformation, adapterContext)
      writer.name("calorieInformation")
      v_2.b(v_2.c(CalorieInformation)).toJson(writer, value.calorieInformation, adapterContext)
      writer.name("classicStackImage")
      b_2.i.toJson(writer, w_2.f, value.classicStackImage)
      writer.name("iconImage")
      b_2.i.toJson(writer, w_2.f, value.iconImage)
      writer.name("newRecipeCallout")
      b_2.l.toJson(writer, w_2.f, value.newRecipeCallout)
      writer.name("type")
      b_2.b(CookieFlavorType_ResponseAdapter).toJson(writer, w_2.f, value.type)
      writer.name("instoreonly")
      b_2.l.toJson(writer, w_2.f, value.instoreonly)
      writer.name("isPermanent")
      b_2.l.toJson(writer, w_2.f, value.isPermanent)
      writer.name("sexyImage")
      b_2.i.toJson(writer, w_2.f, value.sexyImage)
      writer.name("featuredPartner")
      b_2.i.toJson(writer, w_2.f, value.featuredPartner)
      writer.name("featuredPartnerLogo")
      b_2.i.toJson(writer, w_2.f, value.featuredPartnerLogo)
      writer.name("nameWithoutPartner")
      b_2.i.toJson(writer, w_2.f, value.nameWithoutPartner)
      writer.name("servingMethod")
      b_2.i.toJson(writer, w_2.f, value.servingMethod)
      writer.name("servingMethodInfo")
      b_2.b(b_2.a(ServingMethod_ResponseAdapter)).toJson(writer, w_2.f, value.servingMethodInfo)
      writer.name("description")
      b_2.i.toJson(writer, w_2.f, value.description)
      writer.name("notification")
      v_2.b(v_2.c(Notification)).toJson(writer, value.notification, adapterContext)
      writer.name("stats")
      v_2.b(v_2.c(Stats)).toJson(writer, value.stats, adapterContext)
      writer.name("backgroundColor")
      b_2.m.toJson(writer, w_2.f, value.backgroundColor)
      writer.name("onBackgroundColor")
      b_2.m.toJson(writer, w_2.f, value.onBackgroundColor)
      writer.name("lastCustomerPickRunDateStart")
      b_2.m.toJson(writer, w_2.f, value.lastCustomerPickRunDateStart)
      writer.name("myReview")
      v_2.b(v_2.c(MyReview)).toJson(writer, value.myReview, adapterContext)
    }
  }

  /**
   * The typed part is only __typename. The allergy data comes from ClientAllergyInformation
   * reading the same object a second time.
   */
  public object AllergyInformation : t_2<com.customer.fragment.CookiePribeRen.AllergyInformation> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename"
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.CookiePribeRen.AllergyInformation {
      // Stays null unless the loop meets "__typename". The rewind below then lets the fragment
      // adapter see that key again from the start.
      var __typename: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // the fragment adapter reads the same object again from its start
      reader.y()
      val clientAllergyInformation =
          ClientAllergyInformationImpl_ResponseAdapter.ClientAllergyInformation.fromJson(reader,
          adapterContext)
      // A missing __typename gets through the loop but throws NullPointerException here. By then
      // the fragment adapter has already read the whole object.
      return com.customer.fragment.CookiePribeRen.AllergyInformation(__typename =
          __typename!!, clientAllergyInformation = clientAllergyInformation)
    }

    public override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.CookiePribeRen.AllergyInformation,
      adapterContext: u_2
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // No writer.name comes before this call, so the fragment's fields are written into the same
      // JSON object as __typename rather than under a key of their own.
      ClientAllergyInformationImpl_ResponseAdapter.ClientAllergyInformation.toJson(writer,
          value.clientAllergyInformation, adapterContext)
    }
  }

  /**
   * Same shape as AllergyInformation: __typename is read here and ClientAllergyInformation fills
   * the rest from the same object.
   */
  public object MayContainAllergyInformation :
      t_2<com.customer.fragment.CookiePribeRen.MayContainAllergyInformation> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename"
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.CookiePribeRen.MayContainAllergyInformation {
      var __typename: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // the fragment adapter reads the same object again from its start
      reader.y()
      val clientAllergyInformation =
          ClientAllergyInformationImpl_ResponseAdapter.ClientAllergyInformation.fromJson(reader,
          adapterContext)
      return com.customer.fragment.CookiePribeRen.MayContainAllergyInformation(__typename =
          __typename!!, clientAllergyInformation = clientAllergyInformation)
    }

    public override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.CookiePribeRen.MayContainAllergyInformation,
      adapterContext: u_2
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // As in AllergyInformation, the fragment's fields are written next to __typename in one
      // object.
      ClientAllergyInformationImpl_ResponseAdapter.ClientAllergyInformation.toJson(writer,
          value.clientAllergyInformation, adapterContext)
    }
  }

  /**
   * The typed part is only __typename, and ClientNutritionInformation reads the nutrition data
   * from the same object.
   */
  public object NutritionInformation :
      t_2<com.customer.fragment.CookiePribeRen.NutritionInformation> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename"
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.CookiePribeRen.NutritionInformation {
      var __typename: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // the fragment adapter reads the same object again from its start
      reader.y()
      val clientNutritionInformation =
          ClientNutritionInformationImpl_ResponseAdapter.ClientNutritionInformation.fromJson(reader,
          adapterContext)
      return com.customer.fragment.CookiePribeRen.NutritionInformation(__typename = __typename!!,
          clientNutritionInformation = clientNutritionInformation)
    }

    public override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.CookiePribeRen.NutritionInformation,
      adapterContext: u_2
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // The nutrition fragment writes its fields directly after __typename, inside the same
      // object.
      ClientNutritionInformationImpl_ResponseAdapter.ClientNutritionInformation.toJson(writer,
          value.clientNutritionInformation, adapterContext)
    }
  }

  /**
   * Same shape as NutritionInformation, reused for the miniNutritionInformation field.
   */
  public object MiniNutritionInformation :
      t_2<com.customer.fragment.CookiePribeRen.MiniNutritionInformation> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename"
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.CookiePribeRen.MiniNutritionInformation {
      var __typename: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // the fragment adapter reads the same object again from its start
      reader.y()
      val clientNutritionInformation =
          ClientNutritionInformationImpl_ResponseAdapter.ClientNutritionInformation.fromJson(reader,
          adapterContext)
      return com.customer.fragment.CookiePribeRen.MiniNutritionInformation(__typename =
          __typename!!, clientNutritionInformation = clientNutritionInformation)
    }

    public override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.CookiePribeRen.MiniNutritionInformation,
      adapterContext: u_2
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      ClientNutritionInformationImpl_ResponseAdapter.ClientNutritionInformation.toJson(writer,
          value.clientNutritionInformation, adapterContext)
    }
  }

  /**
   * All four fields are optional strings, so an empty object yields a CalorieInformation with
   * every field null.
   */
  public object CalorieInformation :
      t_2<com.customer.fragment.CookiePribeRen.CalorieInformation> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "perServing",
      "servingSize",
      "total",
      "miniTotal"
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.CookiePribeRen.CalorieInformation {
      // Each field is filled only if its key is present; none of them is checked afterwards.
      var _perServing: String? = null
      var _servingSize: String? = null
      var _total: String? = null
      var _miniTotal: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _perServing = b_2.i.fromJson(reader, w_2.f)
          1 -> _servingSize = b_2.i.fromJson(reader, w_2.f)
          2 -> _total = b_2.i.fromJson(reader, w_2.f)
          3 -> _miniTotal = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      return com.customer.fragment.CookiePribeRen.CalorieInformation(perServing = _perServing,
          servingSize = _servingSize, total = _total, miniTotal = _miniTotal)
    }

    public override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.CookiePribeRen.CalorieInformation,
      adapterContext: u_2
    ) {
      writer.name("perServing")
      b_2.i.toJson(writer, w_2.f, value.perServing)
      writer.name("servingSize")
      b_2.i.toJson(writer, w_2.f, value.servingSize)
      writer.name("total")
      b_2.i.toJson(writer, w_2.f, value.total)
      writer.name("miniTotal")
      b_2.i.toJson(writer, w_2.f, value.miniTotal)
    }
  }

  public object Notification : t_2<com.customer.fragment.CookiePribeRen.Notification> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "menuItemId",
      "createdAt",
      "lastNotifiedAt",
      "userId"
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.CookiePribeRen.Notification {
      var _menuItemId: String? = null
      var _createdAt: String? = null
      var _lastNotifiedAt: String? = null
      var _userId: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _menuItemId = b_2.a.fromJson(reader, w_2.f)
          1 -> _createdAt = b_2.a.fromJson(reader, w_2.f)
          2 -> _lastNotifiedAt = b_2.i.fromJson(reader, w_2.f)
          3 -> _userId = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // menuItemId, createdAt and userId are required, and any of them missing throws
      // NullPointerException. Only lastNotifiedAt may be absent.
      return com.customer.fragment.CookiePribeRen.Notification(menuItemId = _menuItemId!!,
          createdAt = _createdAt!!, lastNotifiedAt = _lastNotifiedAt, userId = _userId!!)
    }

    public override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.CookiePribeRen.Notification,
      adapterContext: u_2
    ) {
      writer.name("menuItemId")
      b_2.a.toJson(writer, w_2.f, value.menuItemId)
      writer.name("createdAt")
      b_2.a.toJson(writer, w_2.f, value.createdAt)
      writer.name("lastNotifiedAt")
      b_2.i.toJson(writer, w_2.f, value.lastNotifiedAt)
      writer.name("userId")
      b_2.a.toJson(writer, w_2.f, value.userId)
    }
  }

  public object Stats : t_2<com.customer.fragment.CookiePribeRen.Stats> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "averageRating",
      "totalReviews",
      "totalVotes"
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.CookiePribeRen.Stats {
      // averageRating is a Double, while the two counts are Int and must both be present.
      var _averageRating: Double? = null
      var _totalReviews: Int? = null
      var _totalVotes: Int? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _averageRating = b_2.j.fromJson(reader, w_2.f)
          1 -> _totalReviews = b_2.b.fromJson(reader, w_2.f)
          2 -> _totalVotes = b_2.b.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // averageRating may be absent and stays null. A missing totalReviews or totalVotes throws
      // NullPointerException.
      return com.customer.fragment.CookiePribeRen.Stats(averageRating = _averageRating,
          totalReviews = _totalReviews!!, totalVotes = _totalVotes!!)
    }

    public override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.CookiePribeRen.Stats,
      adapterContext: u_2
    ) {
      writer.name("averageRating")
      b_2.j.toJson(writer, w_2.f, value.averageRating)
      writer.name("totalReviews")
      b_2.b.toJson(writer, w_2.f, value.totalReviews)
      writer.name("totalVotes")
      b_2.b.toJson(writer, w_2.f, value.totalVotes)
    }
  }

  public object MyReview : t_2<com.customer.fragment.CookiePribeRen.MyReview> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "reviewId",
      "rating"
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        com.customer.fragment.CookiePribeRen.MyReview {
      // Both values are checked with !! once the loop ends, not while it runs.
      var _reviewId: String? = null
      var _rating: Int? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _reviewId = b_2.a.fromJson(reader, w_2.f)
          1 -> _rating = b_2.b.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Both reviewId and rating must be present, otherwise construction throws
      // NullPointerException.
      return com.customer.fragment.CookiePribeRen.MyReview(reviewId = _reviewId!!, rating =
          _rating!!)
    }

    public override fun toJson(
      writer: g_2,
      `value`: com.customer.fragment.CookiePribeRen.MyReview,
      adapterContext: u_2
    ) {
      writer.name("reviewId")
      b_2.a.toJson(writer, w_2.f, value.reviewId)
      writer.name("rating")
      b_2.b.toJson(writer, w_2.f, value.rating)
    }
  }
}
