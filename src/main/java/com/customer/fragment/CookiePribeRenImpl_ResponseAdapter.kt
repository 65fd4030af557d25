/*
 * Converts the CookiePribeRen fragment and its nested objects between JSON and Kotlin model
 * classes, with one Adapter object per object type. Reading walks each JSON object key by key. It
 * matches each key with reader.selectName against a RESPONSE_NAMES list and keeps each value in a
 * local nullable variable. The model is built once the loop ends, and writing emits the same keys
 * in the same order. The top-level adapter passes nested objects to the sibling adapters below,
 * wrapped with obj() and nullable(), so a JSON null becomes a null property. Four of those nested
 * adapters read only __typename, then rewind the reader so a fragment adapter from another file
 * can read the same object; they are wrapped with obj(true) so the object is buffered for that
 * second pass.
 */
package com.customer.fragment

import com.customer.type.CookieFlavorType
import com.customer.type.ServingMethod
import com.customer.type.adapter.CookieFlavorType_ResponseAdapter
import com.customer.type.adapter.ServingMethod_ResponseAdapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


/**
 * The adapters are nested objects whose names match the model's nested classes, so inside this
 * object an unqualified name such as CookiePribeRen or Stats means the adapter. That is why every
 * model type below is written with its full package path.
 */
@Suppress("UNCHECKED_CAST", "FunctionName", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName")
public object CookiePribeRenImpl_ResponseAdapter {
  /**
   * Reads and writes the top-level CookiePribeRen. Nested objects go through the adapters
   * declared below and receive adapterContext, while the plain fields are read with CustomScalarAdapters.Empty.
   */
  public object CookiePribeRen : Adapter<com.customer.fragment.CookiePribeRen> {
    /**
     * A name's position in this list is the number the when in fromJson matches on: index 0 is
     * cookieId, 13 is type and 28 is myReview. Adding, removing or reordering a name here needs
     * the same change to the when branches, or values land in the wrong variables. toJson does not
     * use this list and must be kept in step by hand.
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

    /**
     * Reads one object whose opening brace has already been consumed by the caller. Keys can
     * arrive in any order, because values are only collected in the loop and the model is built
     * after it.
     */
    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.CookiePribeRen {
      // Each field starts as null and is set only when its key is met, so a key absent from the
      // JSON leaves the property null. If a key appears twice, the later assignment wins.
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
      var _servingMethodInfo: List<ServingMethod>? = null
      var _description: String? = null
      var _notification: com.customer.fragment.CookiePribeRen.Notification? = null
      var _stats: com.customer.fragment.CookiePribeRen.Stats? = null
      var _backgroundColor: Any? = null
      var _onBackgroundColor: Any? = null
      var _lastCustomerPickRunDateStart: Any? = null
      var _myReview: com.customer.fragment.CookiePribeRen.MyReview? = null
      // The loop has no other exit than the else branch, so it runs until selectName returns a
      // value outside 0 to 28. That is how the end of the current object is reached; the closing
      // brace itself is left to the caller.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // cookieId is the only top-level property read with the non-null StringAdapter, and it
          // is also forced with !! when the model is built, so a response object without it cannot
          // be read.
          0 -> _cookieId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _aerialImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _miniAerialImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _newAerialImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // obj(true) buffers the nested object so that AllergyInformation.fromJson can call
          // reader.rewind() and read it a second time. Entries 5 to 8 use the buffered form for
          // that reason.
          5 -> _allergyInformation = AllergyInformation.obj(true).nullable().fromJson(reader, adapterContext)
          6 -> _mayContainAllergyInformation = MayContainAllergyInformation.obj(true).nullable().fromJson(reader, adapterContext)
          7 -> _nutritionInformation = NutritionInformation.obj(true).nullable().fromJson(reader, adapterContext)
          8 -> _miniNutritionInformation = MiniNutritionInformation.obj(true).nullable().fromJson(reader, adapterContext)
          // CalorieInformation reads its object in one pass and never rewinds, so plain obj()
          // without buffering is enough here. The same holds for notification, stats and myReview.
          9 -> _calorieInformation = CalorieInformation.obj().nullable().fromJson(reader, adapterContext)
          10 -> _classicStackImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          11 -> _iconImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          12 -> _newRecipeCallout = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The enum adapter for CookieFlavorType is wrapped in nullable(), so a JSON null gives a
          // null type rather than reaching the enum adapter.
          13 -> _type = CookieFlavorType_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          14 -> _instoreonly = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          15 -> _isPermanent = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          16 -> _sexyImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          17 -> _featuredPartner = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          18 -> _featuredPartnerLogo = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          19 -> _nameWithoutPartner = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          20 -> _servingMethod = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // list() reads a JSON array element by element into a List<ServingMethod>. nullable()
          // wraps the list as a whole, so the array itself may be null, but each element still
          // goes through the non-null enum adapter.
          21 -> _servingMethodInfo = ServingMethod_ResponseAdapter.list().nullable().fromJson(reader, CustomScalarAdapters.Empty)
          22 -> _description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          23 -> _notification = Notification.obj().nullable().fromJson(reader, adapterContext)
          24 -> _stats = Stats.obj().nullable().fromJson(reader, adapterContext)
          // NullableAnyAdapter keeps backgroundColor, onBackgroundColor and
          // lastCustomerPickRunDateStart as whatever value the JSON holds, typed Any?. Since
          // CustomScalarAdapters.Empty is passed, no registered custom scalar adapter is applied,
          // so code using these properties has to check their runtime type.
          25 -> _backgroundColor = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          26 -> _onBackgroundColor = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          27 -> _lastCustomerPickRunDateStart = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // myReview is the last index, 28; any new field appended to RESPONSE_NAMES would need a
          // branch numbered 29 here.
          28 -> _myReview = MyReview.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Only _cookieId is forced with !!, which throws NullPointerException when the key never
      // appeared. Every other argument is passed as read, null included.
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
     * Writes only the name/value pairs, in the same order as RESPONSE_NAMES; the object's braces
     * are not written here, matching fromJson, which does not read them either. Null properties
     * are written as JSON null rather than skipped, so all 29 keys appear in every output.
     */
    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.CookiePribeRen
    ) {
      // Each writer.name call is followed by exactly one value write; separating a name from its
      // value write would break the JSON structure.
      writer.name("cookieId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cookieId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("aerialImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.aerialImage)
      writer.name("miniAerialImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.miniAerialImage)
      writer.name("newAerialImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.newAerialImage)
      writer.name("allergyInformation")
      // The same obj(true).nullable() wrapping as on the read side, so an object produced by
      // fromJson is written back through the same adapters and can be read again the same way.
      AllergyInformation.obj(true).nullable().toJson(writer, adapterContext, value.allergyInformation)
      writer.name("mayContainAllergyInformation")
      MayContainAllergyInformation.obj(true).nullable().toJson(writer, adapterContext, value.mayContainAllergyInformation)
      writer.name("nutritionInformation")
      NutritionInformation.obj(true).nullable().toJson(writer, adapterContext, value.nutritionInformation)
      writer.name("miniNutritionInformation")
      MiniNutritionInformation.obj(true).nullable().toJson(writer, adapterContext, value.miniNutritionInformation)
      writer.name("calorieInformation")
      // CalorieInformation is written with plain obj(), mirroring the read side, because its
      // toJson writes only its own four keys.
      CalorieInformation.obj().nullable().toJson(writer, adapterContext, value.calorieInformation)
      writer.name("classicStackImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.classicStackImage)
      writer.name("iconImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.iconImage)
      writer.name("newRecipeCallout")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.newRecipeCallout)
      writer.name("type")
      CookieFlavorType_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.type)
      writer.name("instoreonly")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.instoreonly)
      writer.name("isPermanent")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.isPermanent)
      writer.name("sexyImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.sexyImage)
      writer.name("featuredPartner")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.featuredPartner)
      writer.name("featuredPartnerLogo")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.featuredPartnerLogo)
      writer.name("nameWithoutPartner")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.nameWithoutPartner)
      writer.name("servingMethod")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.servingMethod)
      writer.name("servingMethodInfo")
      // The serving method list is written as a JSON array, or as null when servingMethodInfo is
      // null.
      ServingMethod_ResponseAdapter.list().nullable().toJson(writer, CustomScalarAdapters.Empty, value.servingMethodInfo)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("notification")
      Notification.obj().nullable().toJson(writer, adapterContext, value.notification)
      writer.name("stats")
      Stats.obj().nullable().toJson(writer, adapterContext, value.stats)
      writer.name("backgroundColor")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.backgroundColor)
      writer.name("onBackgroundColor")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.onBackgroundColor)
      writer.name("lastCustomerPickRunDateStart")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lastCustomerPickRunDateStart)
      writer.name("myReview")
      MyReview.obj().nullable().toJson(writer, adapterContext, value.myReview)
    }
  }

  /**
   * Builds the allergyInformation value from two reads of one JSON object. The first read takes
   * __typename here, and the second is done in full by the ClientAllergyInformation fragment
   * adapter.
   */
  public object AllergyInformation : Adapter<com.customer.fragment.CookiePribeRen.AllergyInformation> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.CookiePribeRen.AllergyInformation {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is taken in this first pass; no other key of the object is kept from
          // it.
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // the fragment adapter reads the same object again from its start
      reader.rewind()
      val clientAllergyInformation =
          ClientAllergyInformationImpl_ResponseAdapter.ClientAllergyInformation.fromJson(reader,
          adapterContext)
      // __typename!! makes the key mandatory. The check runs after the fragment adapter has
      // finished, so an object without __typename throws NullPointerException only at this point.
      return com.customer.fragment.CookiePribeRen.AllergyInformation(__typename =
          __typename!!, clientAllergyInformation = clientAllergyInformation)
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.CookiePribeRen.AllergyInformation
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, giving
      // one flat object. This matches fromJson, which reads both parts from a single object.
      ClientAllergyInformationImpl_ResponseAdapter.ClientAllergyInformation.toJson(writer,
          adapterContext, value.clientAllergyInformation)
    }
  }

  /**
   * Same two-pass read as AllergyInformation, using the same ClientAllergyInformation fragment
   * adapter. Both allergy fields therefore share one shape for their fragment part and differ only
   * in the key they sit under.
   */
  public object MayContainAllergyInformation :
      Adapter<com.customer.fragment.CookiePribeRen.MayContainAllergyInformation> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.CookiePribeRen.MayContainAllergyInformation {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // the fragment adapter reads the same object again from its start
      reader.rewind()
      val clientAllergyInformation =
          ClientAllergyInformationImpl_ResponseAdapter.ClientAllergyInformation.fromJson(reader,
          adapterContext)
      return com.customer.fragment.CookiePribeRen.MayContainAllergyInformation(__typename =
          __typename!!, clientAllergyInformation = clientAllergyInformation)
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.CookiePribeRen.MayContainAllergyInformation
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      ClientAllergyInformationImpl_ResponseAdapter.ClientAllergyInformation.toJson(writer,
          adapterContext, value.clientAllergyInformation)
    }
  }

  /**
   * Same pattern as the allergy adapters, with the ClientNutritionInformation fragment adapter for
   * the second pass.
   */
  public object NutritionInformation :
      Adapter<com.customer.fragment.CookiePribeRen.NutritionInformation> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.CookiePribeRen.NutritionInformation {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // the fragment adapter reads the same object again from its start
      reader.rewind()
      // As with the allergy adapters, this fragment read depends on the rewind just above and on
      // the buffering that obj(true) provides in the parent.
      val clientNutritionInformation =
          ClientNutritionInformationImpl_ResponseAdapter.ClientNutritionInformation.fromJson(reader,
          adapterContext)
      return com.customer.fragment.CookiePribeRen.NutritionInformation(__typename = __typename!!,
          clientNutritionInformation = clientNutritionInformation)
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.CookiePribeRen.NutritionInformation
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      ClientNutritionInformationImpl_ResponseAdapter.ClientNutritionInformation.toJson(writer,
          adapterContext, value.clientNutritionInformation)
    }
  }

  /**
   * Identical to NutritionInformation apart from the model class it returns, and it uses the same
   * ClientNutritionInformation fragment adapter.
   */
  public object MiniNutritionInformation :
      Adapter<com.customer.fragment.CookiePribeRen.MiniNutritionInformation> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.CookiePribeRen.MiniNutritionInformation {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // the fragment adapter reads the same object again from its start
      reader.rewind()
      val clientNutritionInformation =
          ClientNutritionInformationImpl_ResponseAdapter.ClientNutritionInformation.fromJson(reader,
          adapterContext)
      return com.customer.fragment.CookiePribeRen.MiniNutritionInformation(__typename =
          __typename!!, clientNutritionInformation = clientNutritionInformation)
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.CookiePribeRen.MiniNutritionInformation
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      ClientNutritionInformationImpl_ResponseAdapter.ClientNutritionInformation.toJson(writer,
          adapterContext, value.clientNutritionInformation)
    }
  }

  /**
   * All four values are nullable strings read in a single pass, so this adapter needs neither
   * __typename nor a rewind.
   */
  public object CalorieInformation :
      Adapter<com.customer.fragment.CookiePribeRen.CalorieInformation> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "perServing",
      "servingSize",
      "total",
      "miniTotal"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.CookiePribeRen.CalorieInformation {
      var _perServing: String? = null
      var _servingSize: String? = null
      var _total: String? = null
      var _miniTotal: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _perServing = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _servingSize = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _total = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _miniTotal = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // For {"perServing":"200","total":null} the result has perServing "200", servingSize null
      // because the key is absent, total null and miniTotal null. A missing key never causes an
      // exception here.
      return com.customer.fragment.CookiePribeRen.CalorieInformation(perServing = _perServing,
          servingSize = _servingSize, total = _total, miniTotal = _miniTotal)
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.CookiePribeRen.CalorieInformation
    ) {
      writer.name("perServing")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.perServing)
      writer.name("servingSize")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.servingSize)
      writer.name("total")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.total)
      writer.name("miniTotal")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.miniTotal)
    }
  }

  /**
   * menuItemId, createdAt and userId are read with the non-null StringAdapter, while
   * lastNotifiedAt may be null. createdAt and lastNotifiedAt stay plain strings, because this
   * adapter does no date parsing.
   */
  public object Notification : Adapter<com.customer.fragment.CookiePribeRen.Notification> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "menuItemId",
      "createdAt",
      "lastNotifiedAt",
      "userId"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.CookiePribeRen.Notification {
      var _menuItemId: String? = null
      var _createdAt: String? = null
      var _lastNotifiedAt: String? = null
      var _userId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _menuItemId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _createdAt = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _lastNotifiedAt = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _userId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // A notification object missing menuItemId, createdAt or userId throws NullPointerException
      // at these !! checks; only lastNotifiedAt may be absent.
      return com.customer.fragment.CookiePribeRen.Notification(menuItemId = _menuItemId!!,
          createdAt = _createdAt!!, lastNotifiedAt = _lastNotifiedAt, userId = _userId!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.CookiePribeRen.Notification
    ) {
      writer.name("menuItemId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.menuItemId)
      writer.name("createdAt")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.createdAt)
      writer.name("lastNotifiedAt")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lastNotifiedAt)
      writer.name("userId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.userId)
    }
  }

  /**
   * averageRating is an optional Double, while totalReviews and totalVotes are required Ints.
   */
  public object Stats : Adapter<com.customer.fragment.CookiePribeRen.Stats> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "averageRating",
      "totalReviews",
      "totalVotes"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.CookiePribeRen.Stats {
      var _averageRating: Double? = null
      var _totalReviews: Int? = null
      var _totalVotes: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _averageRating = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _totalReviews = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _totalVotes = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // {"averageRating":4.5,"totalReviews":12,"totalVotes":30} yields Stats(4.5, 12, 30), and
      // with averageRating null it yields Stats(null, 12, 30). Leaving out totalReviews or
      // totalVotes throws NullPointerException.
      return com.customer.fragment.CookiePribeRen.Stats(averageRating = _averageRating,
          totalReviews = _totalReviews!!, totalVotes = _totalVotes!!)
    }

    /**
     * Writes averageRating as JSON null when it is null. The two counts always go out as integers,
     * because the model holds them as non-null Int.
     */
    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.CookiePribeRen.Stats
    ) {
      writer.name("averageRating")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.averageRating)
      writer.name("totalReviews")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalReviews)
      writer.name("totalVotes")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalVotes)
    }
  }

  /**
   * Both properties are required once a myReview object is present. The field itself can still be
   * null in the parent, because the parent wraps this adapter with nullable().
   */
  public object MyReview : Adapter<com.customer.fragment.CookiePribeRen.MyReview> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "reviewId",
      "rating"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        com.customer.fragment.CookiePribeRen.MyReview {
      var _reviewId: String? = null
      var _rating: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reviewId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _rating = IntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // An object lacking reviewId or rating throws NullPointerException here, for example
      // {"reviewId":"r1"} with no rating.
      return com.customer.fragment.CookiePribeRen.MyReview(reviewId = _reviewId!!, rating =
          _rating!!)
    }

    /**
     * No nullable wrappers are used here. reviewId is written as a string and rating as an
     * integer, mirroring the non-null reads in fromJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: com.customer.fragment.CookiePribeRen.MyReview
    ) {
      writer.name("reviewId")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.reviewId)
      writer.name("rating")
      IntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.rating)
    }
  }
}
