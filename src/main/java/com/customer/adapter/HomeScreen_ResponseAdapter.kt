/*
 * Converts the JSON response of the HomeScreen query into HomeScreen model objects and back, with
 * one nested adapter object for each level of the response tree. Data.fromJson is the entry point:
 * it sends each known key to the adapter for that subtree, which recurses through
 * CustomerMarketing, Myself, Config, PublicCookies and Rewards down to scalars and enums. Types
 * that carry a fragment read __typename, rewind the reader and hand the same object to an adapter
 * from com.customer.fragment, and their parents always wrap them with obj(true). Each toJson
 * mirrors its fromJson, writing keys in RESPONSE_NAMES order, so a change to any wrapper chain has
 * to be made on both sides.
 */
package com.customer.adapter

import com.customer.HomeScreen
import com.customer.fragment.ClientAllergyInformationImpl_ResponseAdapter
import com.customer.fragment.ClientNutritionInformationImpl_ResponseAdapter
import com.customer.fragment.TalsabexRewardStatusImpl_ResponseAdapter
import com.customer.fragment.ManifestDataImpl_ResponseAdapter
import com.customer.fragment.MarketingCarouselItemImpl_ResponseAdapter
import com.customer.fragment.QuickOrderDetailsImpl_ResponseAdapter
import com.customer.type.CookieFlavorType
import com.customer.type.ServingMethod
import com.customer.type.adapter.CookieFlavorType_ResponseAdapter
import com.customer.type.adapter.ServingMethod_ResponseAdapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader


/**
 * Serves only as a namespace. The nested objects hold no mutable state beyond their fixed
 * RESPONSE_NAMES lists, and every fromJson keeps its partial results in local variables.
 */
public object HomeScreen_ResponseAdapter {
  public object Data : Adapter<HomeScreen.Data> {
    /**
     * The position of a name in this list is the number selectName returns, and the when branches
     * in fromJson are keyed on it. Inserting a name in the middle would shift every later branch,
     * even though keys may still arrive in any JSON order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "customerMarketing",
      "myself",
      "config",
      "publicCookies",
      "rewards",
    )

    /**
     * Loops over the keys of the current object and fills one local per known key; a repeated key
     * overwrites the earlier value. The loop ends once selectName gives a result other than 0 to
     * 4, and the required fields are then checked with !!. For example, a response with "myself":
     * null leaves _myself null, which Data accepts, while a response without "rewards" throws a
     * NullPointerException at the rewards check.
     */
    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): HomeScreen.Data {
      var _customerMarketing: HomeScreen.CustomerMarketing? = null
      var _myself: HomeScreen.Myself? = null
      var _config: HomeScreen.Config? = null
      var _publicCookies: HomeScreen.PublicCookies? = null
      var _rewards: HomeScreen.Rewards? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customerMarketing = CustomerMarketing.obj().fromJson(reader, adapterContext)
          // myself alone gets the extra nullable wrapping, which fits its nullable local and the lack
          // of !! below. toJson uses the same wrapping, and the two must stay identical.
          1 -> _myself = Myself.obj().nullable().fromJson(reader, adapterContext)
          2 -> _config = Config.obj().fromJson(reader, adapterContext)
          3 -> _publicCookies = PublicCookies.obj().fromJson(reader, adapterContext)
          4 -> _rewards = Rewards.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // These four are the required members. Myself is the only one of the five passed on without
      // a null check.
      val customerMarketing = _customerMarketing!!
      val config = _config!!
      val publicCookies = _publicCookies!!
      val rewards = _rewards!!
      return HomeScreen.Data(
        customerMarketing = customerMarketing,
        myself = _myself,
        config = config,
        publicCookies = publicCookies,
        rewards = rewards
      )
    }

    /**
     * Writes the five keys in a fixed order, whatever order they arrived in. It never opens or
     * closes an object itself, so the caller must already have begun the enclosing object; each
     * nested value gets its braces from the obj() wrapper.
     */
    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: HomeScreen.Data) {
      writer.name("customerMarketing")
      CustomerMarketing.obj().toJson(writer, adapterContext, value.customerMarketing)
      writer.name("myself")
      // A null myself is written as a JSON null through the nullable wrapper rather than being
      // left out, so the key is present in every output.
      Myself.obj().nullable().toJson(writer, adapterContext, value.myself)
      writer.name("config")
      Config.obj().toJson(writer, adapterContext, value.config)
      writer.name("publicCookies")
      PublicCookies.obj().toJson(writer, adapterContext, value.publicCookies)
      writer.name("rewards")
      Rewards.obj().toJson(writer, adapterContext, value.rewards)
    }
  }

  /**
   * Both members are required; if either key is missing, fromJson throws at the matching !! check.
   */
  public object CustomerMarketing : Adapter<HomeScreen.CustomerMarketing> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "marketingCarouselV3",
      "manifest",
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        HomeScreen.CustomerMarketing {
      var _marketingCarouselV3: HomeScreen.MarketingCarouselV3? = null
      var _manifest: HomeScreen.Manifest? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough here because MarketingCarouselV3 reads its single key straight
          // through and never rewinds.
          0 -> _marketingCarouselV3 = MarketingCarouselV3.obj().fromJson(reader, adapterContext)
          // manifest uses obj(Manifest, true) rather than obj. The call in toJson is the same
          // and must change with it.
          1 -> _manifest = Manifest.obj(true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      val marketingCarouselV3 = _marketingCarouselV3!!
      val manifest = _manifest!!
      return HomeScreen.CustomerMarketing(
        marketingCarouselV3 = marketingCarouselV3,
        manifest = manifest
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: HomeScreen.CustomerMarketing) {
      writer.name("marketingCarouselV3")
      MarketingCarouselV3.obj().toJson(writer, adapterContext, value.marketingCarouselV3)
      writer.name("manifest")
      Manifest.obj(true).toJson(writer, adapterContext, value.manifest)
    }
  }

  /**
   * Wraps one required items list. An empty JSON array gives an empty list, while a missing items
   * key throws at the check below.
   */
  public object MarketingCarouselV3 : Adapter<HomeScreen.MarketingCarouselV3> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "items",
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        HomeScreen.MarketingCarouselV3 {
      var _items: List<HomeScreen.Item>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element is its own object, and obj(true) buffers each one so that the rewind
          // in Item.fromJson can replay it. The elements themselves are not wrapped with nullable,
          // unlike the elements of thisWeeksCookies.
          0 -> _items = Item.obj(true).list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      val items = _items!!
      return HomeScreen.MarketingCarouselV3(
        items = items
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: HomeScreen.MarketingCarouselV3) {
      writer.name("items")
      Item.obj(true).list().toJson(writer, adapterContext, value.items)
    }
  }

  /**
   * A carousel item holds both its __typename and a MarketingCarouselItem fragment, and both are
   * read from the same JSON object.
   */
  public object Item : Adapter<HomeScreen.Item> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * The first pass picks out only __typename. After the rewind, the fragment adapter sees every
     * field again, __typename included. This depends on the reader being buffered by obj(true) in
     * MarketingCarouselV3; an unbuffered reader would already have consumed the object.
     */
    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        HomeScreen.Item {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // rewind so the fragment adapter reads the whole object again
      reader.rewind()
      val marketingCarouselItem =
          MarketingCarouselItemImpl_ResponseAdapter.MarketingCarouselItem.fromJson(reader,
          adapterContext)
      // __typename!! throws if the object had no __typename key, so every carousel item must
      // include one.
      return HomeScreen.Item(
        __typename = __typename!!,
        marketingCarouselItem = marketingCarouselItem
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter add its fields to the same open object;
     * no new object is started between the two.
     */
    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: HomeScreen.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      MarketingCarouselItemImpl_ResponseAdapter.MarketingCarouselItem.toJson(writer,
          adapterContext, value.marketingCarouselItem)
    }
  }

  /**
   * Has the same two-pass shape as Item, pairing __typename with a ManifestData fragment. It
   * relies on the buffered reader that CustomerMarketing supplies through obj(true).
   */
  public object Manifest : Adapter<HomeScreen.Manifest> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        HomeScreen.Manifest {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // rewind so the fragment adapter reads the whole object again
      reader.rewind()
      val manifestData = ManifestDataImpl_ResponseAdapter.ManifestData.fromJson(reader,
          adapterContext)
      return HomeScreen.Manifest(
        __typename = __typename!!,
        manifestData = manifestData
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: HomeScreen.Manifest) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      ManifestDataImpl_ResponseAdapter.ManifestData.toJson(writer, adapterContext,
          value.manifestData)
    }
  }

  /**
   * Holds one required Boolean; a missing newVersionRequired key throws at the check below.
   */
  public object Config : Adapter<HomeScreen.Config> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "newVersionRequired",
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        HomeScreen.Config {
      var _newVersionRequired: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter is the non-null variant, so a JSON null here does not become a null
          // value, unlike the NullableBooleanAdapter fields of ThisWeeksCooky.
          0 -> _newVersionRequired = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      val newVersionRequired = _newVersionRequired!!
      return HomeScreen.Config(
        newVersionRequired = newVersionRequired
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: HomeScreen.Config) {
      writer.name("newVersionRequired")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.newVersionRequired)
    }
  }

  /**
   * Nothing in this object is required: when the thisWeeksCookies key is absent, the list is
   * passed on as null.
   */
  public object PublicCookies : Adapter<HomeScreen.PublicCookies> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "thisWeeksCookies",
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        HomeScreen.PublicCookies {
      var _thisWeeksCookies: List<HomeScreen.ThisWeeksCooky?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read from the inside out: each element is an object that may be null, the elements
          // form a list, and the list itself may be null. So [ {...}, null ] yields a two-item
          // list whose second item is null.
          0 -> _thisWeeksCookies =
              ThisWeeksCooky.obj().nullable().list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // The value is passed by position, so this relies on thisWeeksCookies being the first
      // constructor parameter of PublicCookies.
      return HomeScreen.PublicCookies(
        _thisWeeksCookies
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: HomeScreen.PublicCookies) {
      writer.name("thisWeeksCookies")
      // Must keep the same four-step chain as fromJson so that null elements and a null list
      // survive a write and re-read unchanged.
      ThisWeeksCooky.obj().nullable().list().nullable().toJson(writer,
          adapterContext, value.thisWeeksCookies)
    }
  }

  /**
   * The widest object in the response, with 27 keys. Only cookieId is required, and every other
   * property stays null when its key is absent.
   */
  public object ThisWeeksCooky : Adapter<HomeScreen.ThisWeeksCooky> {
    /**
     * Index n here must equal branch n in fromJson. For example, cookieId sits at index 8,
     * matching branch 8, and lastCustomerPickRunDateStart at index 26 is the last branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "aerialImage",
      "allergyInformation",
      "mayContainAllergyInformation",
      "nutritionInformation",
      "miniNutritionInformation",
      "backgroundColor",
      "calorieInformation",
      "classicStackImage",
      "cookieId",
      "description",
      "featuredPartner",
      "featuredPartnerLogo",
      "iconImage",
      "instoreonly",
      "isPermanent",
      "miniAerialImage",
      "name",
      "nameWithoutPartner",
      "newAerialImage",
      "newRecipeCallout",
      "onBackgroundColor",
      "servingMethod",
      "servingMethodInfo",
      "sexyImage",
      "type",
      "doNotFlipImage",
      "lastCustomerPickRunDateStart",
    )

    /**
     * Collects up to 27 locals. Keys may come in any order, and absent ones leave their local
     * null. For example, {"name":"x","cookieId":"c1"} yields name "x", cookieId "c1" and every
     * other property null.
     */
    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        HomeScreen.ThisWeeksCooky {
      var _aerialImage: String? = null
      var _allergyInformation: HomeScreen.AllergyInformation? = null
      var _mayContainAllergyInformation: HomeScreen.MayContainAllergyInformation? = null
      var _nutritionInformation: HomeScreen.NutritionInformation? = null
      var _miniNutritionInformation: HomeScreen.MiniNutritionInformation? = null
      // Typed Any? because NullableAnyAdapter returns whatever JSON value is present as a plain
      // Kotlin value, maps and lists included. Since CustomScalarAdapters.Empty is passed, no
      // custom scalar conversion takes place. The same holds for onBackgroundColor and
      // lastCustomerPickRunDateStart.
      var _backgroundColor: Any? = null
      var _calorieInformation: HomeScreen.CalorieInformation? = null
      var _classicStackImage: String? = null
      var _cookieId: String? = null
      var _description: String? = null
      var _featuredPartner: String? = null
      var _featuredPartnerLogo: String? = null
      var _iconImage: String? = null
      var _instoreonly: Boolean? = null
      var _isPermanent: Boolean? = null
      var _miniAerialImage: String? = null
      var _name: String? = null
      var _nameWithoutPartner: String? = null
      var _newAerialImage: String? = null
      var _newRecipeCallout: Boolean? = null
      var _onBackgroundColor: Any? = null
      var _servingMethod: String? = null
      var _servingMethodInfo: List<ServingMethod>? = null
      var _sexyImage: String? = null
      var _type: CookieFlavorType? = null
      var _doNotFlipImage: Boolean? = null
      var _lastCustomerPickRunDateStart: Any? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _aerialImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The four fragment-bearing members (branches 1 to 4) use obj(true) because their
          // adapters rewind. calorieInformation at branch 6 uses plain obj() because its adapter
          // reads straight through.
          1 -> _allergyInformation = AllergyInformation.obj(true).nullable().fromJson(reader,
              adapterContext)
          2 -> _mayContainAllergyInformation =
              MayContainAllergyInformation.obj(true).nullable().fromJson(reader, adapterContext)
          3 -> _nutritionInformation = NutritionInformation.obj(true).nullable().fromJson(reader,
              adapterContext)
          4 -> _miniNutritionInformation =
              MiniNutritionInformation.obj(true).nullable().fromJson(reader, adapterContext)
          5 -> _backgroundColor = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> _calorieInformation = CalorieInformation.obj().nullable().fromJson(reader,
              adapterContext)
          7 -> _classicStackImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // cookieId is read with StringAdapter, the same call used for __typename elsewhere, while the
          // other text fields use NullableStringAdapter. It is also the only field forced non-null below.
          8 -> _cookieId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> _description = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          10 -> _featuredPartner = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          11 -> _featuredPartnerLogo = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          12 -> _iconImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          13 -> _instoreonly = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          14 -> _isPermanent = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          15 -> _miniAerialImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          16 -> _name = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          17 -> _nameWithoutPartner = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          18 -> _newAerialImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          19 -> _newRecipeCallout = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          20 -> _onBackgroundColor = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          21 -> _servingMethod = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // A list of enum values: the list may be null, but no nullable wrapper is applied to its
          // elements.
          22 -> _servingMethodInfo = ServingMethod_ResponseAdapter.list().nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          23 -> _sexyImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Enum adapters receive CustomScalarAdapters.Empty rather than adapterContext, just like
          // the plain scalars, so no registered custom scalar adapter takes part in reading them.
          24 -> _type = CookieFlavorType_ResponseAdapter.nullable().fromJson(reader, CustomScalarAdapters.Empty)
          25 -> _doNotFlipImage = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          26 -> _lastCustomerPickRunDateStart = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The only !! in this adapter. A cookie without cookieId throws a NullPointerException here,
      // and because nothing on the path catches it, the exception passes up through PublicCookies
      // and Data and ends the whole parse.
      val cookieId = _cookieId!!
      return HomeScreen.ThisWeeksCooky(
        aerialImage = _aerialImage,
        allergyInformation = _allergyInformation,
        mayContainAllergyInformation = _mayContainAllergyInformation,
        nutritionInformation = _nutritionInformation,
        miniNutritionInformation = _miniNutritionInformation,
        backgroundColor = _backgroundColor,
        calorieInformation = _calorieInformation,
        classicStackImage = _classicStackImage,
        cookieId = cookieId,
        description = _description,
        featuredPartner = _featuredPartner,
        featuredPartnerLogo = _featuredPartnerLogo,
        iconImage = _iconImage,
        instoreonly = _instoreonly,
        isPermanent = _isPermanent,
        miniAerialImage = _miniAerialImage,
        name = _name,
        nameWithoutPartner = _nameWithoutPartner,
        newAerialImage = _newAerialImage,
        newRecipeCallout = _newRecipeCallout,
        onBackgroundColor = _onBackgroundColor,
        servingMethod = _servingMethod,
        servingMethodInfo = _servingMethodInfo,
        sexyImage = _sexyImage,
        type = _type,
        doNotFlipImage = _doNotFlipImage,
        lastCustomerPickRunDateStart = _lastCustomerPickRunDateStart
      )
    }

    /**
     * Writes all 27 keys in RESPONSE_NAMES order, with null properties written as JSON null. Input
     * that held only {"cookieId":"c1"} therefore comes back with cookieId and 26 null keys.
     */
    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: HomeScreen.ThisWeeksCooky) {
      writer.name("aerialImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.aerialImage)
      writer.name("allergyInformation")
      AllergyInformation.obj(true).nullable().toJson(writer, adapterContext,
          value.allergyInformation)
      writer.name("mayContainAllergyInformation")
      MayContainAllergyInformation.obj(true).nullable().toJson(writer,
          adapterContext, value.mayContainAllergyInformation)
      writer.name("nutritionInformation")
      NutritionInformation.obj(true).nullable().toJson(writer, adapterContext,
          value.nutritionInformation)
      writer.name("miniNutritionInformation")
      MiniNutritionInformation.obj(true).nullable().toJson(writer,
          adapterContext, value.miniNutritionInformation)
      writer.name("backgroundColor")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.backgroundColor)
      writer.name("calorieInformation")
      CalorieInformation.obj().nullable().toJson(writer, adapterContext,
          value.calorieInformation)
      writer.name("classicStackImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.classicStackImage)
      writer.name("cookieId")
      // Mirrors the read side: StringAdapter takes the non-null cookieId, while every other text
      // field goes through NullableStringAdapter.
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.cookieId)
      writer.name("description")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.description)
      writer.name("featuredPartner")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.featuredPartner)
      writer.name("featuredPartnerLogo")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.featuredPartnerLogo)
      writer.name("iconImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.iconImage)
      writer.name("instoreonly")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.instoreonly)
      writer.name("isPermanent")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.isPermanent)
      writer.name("miniAerialImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.miniAerialImage)
      writer.name("name")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("nameWithoutPartner")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.nameWithoutPartner)
      writer.name("newAerialImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.newAerialImage)
      writer.name("newRecipeCallout")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.newRecipeCallout)
      writer.name("onBackgroundColor")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.onBackgroundColor)
      writer.name("servingMethod")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.servingMethod)
      writer.name("servingMethodInfo")
      ServingMethod_ResponseAdapter.list().nullable().toJson(writer, CustomScalarAdapters.Empty,
          value.servingMethodInfo)
      writer.name("sexyImage")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.sexyImage)
      writer.name("type")
      CookieFlavorType_ResponseAdapter.nullable().toJson(writer, CustomScalarAdapters.Empty, value.type)
      writer.name("doNotFlipImage")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.doNotFlipImage)
      writer.name("lastCustomerPickRunDateStart")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.lastCustomerPickRunDateStart)
    }
  }

  /**
   * Pairs __typename with a ClientAllergyInformation fragment, using the same two-pass read as
   * Item. It relies on the obj(true) buffering applied in ThisWeeksCooky.
   */
  public object AllergyInformation : Adapter<HomeScreen.AllergyInformation> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        HomeScreen.AllergyInformation {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // rewind so the fragment adapter reads the whole object again
      reader.rewind()
      val clientAllergyInformation =
          ClientAllergyInformationImpl_ResponseAdapter.ClientAllergyInformation.fromJson(reader,
          adapterContext)
      return HomeScreen.AllergyInformation(
        __typename = __typename!!,
        clientAllergyInformation = clientAllergyInformation
      )
    }

    /**
     * Appends the fragment's fields directly after __typename, inside the object opened by the obj
     * wrapper in ThisWeeksCooky.
     */
    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: HomeScreen.AllergyInformation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      ClientAllergyInformationImpl_ResponseAdapter.ClientAllergyInformation.toJson(writer,
          adapterContext, value.clientAllergyInformation)
    }
  }

  /**
   * Reads the same ClientAllergyInformation fragment as AllergyInformation but builds a
   * MayContainAllergyInformation. Its parent also wraps it with obj(true).
   */
  public object MayContainAllergyInformation : Adapter<HomeScreen.MayContainAllergyInformation> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        HomeScreen.MayContainAllergyInformation {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // rewind so the fragment adapter reads the whole object again
      reader.rewind()
      val clientAllergyInformation =
          ClientAllergyInformationImpl_ResponseAdapter.ClientAllergyInformation.fromJson(reader,
          adapterContext)
      return HomeScreen.MayContainAllergyInformation(
        __typename = __typename!!,
        clientAllergyInformation = clientAllergyInformation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: HomeScreen.MayContainAllergyInformation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      ClientAllergyInformationImpl_ResponseAdapter.ClientAllergyInformation.toJson(writer,
          adapterContext, value.clientAllergyInformation)
    }
  }

  /**
   * Pairs __typename with a ClientNutritionInformation fragment through the same rewind-and-reread
   * pattern, behind obj(true) in ThisWeeksCooky.
   */
  public object NutritionInformation : Adapter<HomeScreen.NutritionInformation> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        HomeScreen.NutritionInformation {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // rewind so the fragment adapter reads the whole object again
      reader.rewind()
      val clientNutritionInformation =
          ClientNutritionInformationImpl_ResponseAdapter.ClientNutritionInformation.fromJson(reader,
          adapterContext)
      return HomeScreen.NutritionInformation(
        __typename = __typename!!,
        clientNutritionInformation = clientNutritionInformation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: HomeScreen.NutritionInformation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      ClientNutritionInformationImpl_ResponseAdapter.ClientNutritionInformation.toJson(writer,
          adapterContext, value.clientNutritionInformation)
    }
  }

  /**
   * Uses the same ClientNutritionInformation fragment adapter as NutritionInformation and produces
   * a MiniNutritionInformation instance.
   */
  public object MiniNutritionInformation : Adapter<HomeScreen.MiniNutritionInformation> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        HomeScreen.MiniNutritionInformation {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // rewind so the fragment adapter reads the whole object again
      reader.rewind()
      val clientNutritionInformation =
          ClientNutritionInformationImpl_ResponseAdapter.ClientNutritionInformation.fromJson(reader,
          adapterContext)
      return HomeScreen.MiniNutritionInformation(
        __typename = __typename!!,
        clientNutritionInformation = clientNutritionInformation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: HomeScreen.MiniNutritionInformation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      ClientNutritionInformationImpl_ResponseAdapter.ClientNutritionInformation.toJson(writer,
          adapterContext, value.clientNutritionInformation)
    }
  }

  /**
   * A plain object of four optional strings with no fragment, so it is read in one pass with no
   * rewind, and its parent can use obj() without buffering.
   */
  public object CalorieInformation : Adapter<HomeScreen.CalorieInformation> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "perServing",
      "servingSize",
      "total",
      "miniTotal",
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        HomeScreen.CalorieInformation {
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
      // Positional arguments, so the order perServing, servingSize, total, miniTotal must match
      // the constructor's parameter order. For example, {"total":"250"} gives (null, null, "250",
      // null).
      return HomeScreen.CalorieInformation(
        _perServing,
        _servingSize,
        _total,
        _miniTotal
      )
    }

    /**
     * Writes all four keys, with absent values as JSON null, in the same order as RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: HomeScreen.CalorieInformation) {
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
   * Its own key is optional at the Data level, and its only member may also be null, so a present
   * but empty myself object gives Myself(null).
   */
  public object Myself : Adapter<HomeScreen.Myself> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "quickOrderDeets",
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        HomeScreen.Myself {
      var _quickOrderDeets: HomeScreen.QuickOrderDeets? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because QuickOrderDeets rewinds so that it can pass its object to the
          // QuickOrderDetails fragment adapter.
          0 -> _quickOrderDeets = QuickOrderDeets.obj(true).nullable().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // Passed by position, so quickOrderDeets must stay the first constructor parameter of
      // Myself.
      return HomeScreen.Myself(
        _quickOrderDeets
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: HomeScreen.Myself) {
      writer.name("quickOrderDeets")
      QuickOrderDeets.obj(true).nullable().toJson(writer, adapterContext,
          value.quickOrderDeets)
    }
  }

  /**
   * Uses the same two-pass read as Item, handing the rewound object to
   * QuickOrderDetailsImpl_ResponseAdapter.QuickOrderDetails.
   */
  public object QuickOrderDeets : Adapter<HomeScreen.QuickOrderDeets> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        HomeScreen.QuickOrderDeets {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // rewind so the fragment adapter reads the whole object again
      reader.rewind()
      val quickOrderDetails =
          QuickOrderDetailsImpl_ResponseAdapter.QuickOrderDetails.fromJson(reader,
          adapterContext)
      // __typename!! throws if the quickOrderDeets object lacks __typename, even though
      // quickOrderDeets itself may be null.
      return HomeScreen.QuickOrderDeets(
        __typename = __typename!!,
        quickOrderDetails = quickOrderDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: HomeScreen.QuickOrderDeets) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      QuickOrderDetailsImpl_ResponseAdapter.QuickOrderDetails.toJson(writer,
          adapterContext, value.quickOrderDetails)
    }
  }

  /**
   * Required at the Data level, but its single list is optional: {} produces Rewards(null), while
   * {"earnedRewardsForTypes":[]} produces an empty list.
   */
  public object Rewards : Adapter<HomeScreen.Rewards> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "earnedRewardsForTypes",
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        HomeScreen.Rewards {
      var _earnedRewardsForTypes: List<HomeScreen.EarnedRewardsForType>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is buffered separately by obj(true) so that the rewind in
          // EarnedRewardsForType.fromJson can replay it.
          0 -> _earnedRewardsForTypes =
              EarnedRewardsForType.obj(true).list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // The list itself may be absent and then stays null, but its elements use obj with no
      // nullable wrapping, unlike the list in PublicCookies.
      return HomeScreen.Rewards(
        _earnedRewardsForTypes
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: HomeScreen.Rewards) {
      writer.name("earnedRewardsForTypes")
      // Mirrors the read chain exactly; a null list is written as JSON null through the outer
      // nullable wrapper.
      EarnedRewardsForType.obj(true).list().nullable().toJson(writer,
          adapterContext, value.earnedRewardsForTypes)
    }
  }

  /**
   * Reads __typename, rewinds, and hands the same object to the TalsabexRewardStatus fragment
   * adapter.
   */
  public object EarnedRewardsForType : Adapter<HomeScreen.EarnedRewardsForType> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        HomeScreen.EarnedRewardsForType {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // rewind so the fragment adapter reads the whole object again
      reader.rewind()
      val talsabexRewardStatus =
          TalsabexRewardStatusImpl_ResponseAdapter.TalsabexRewardStatus.fromJson(reader,
          adapterContext)
      // __typename!! throws if any element of the rewards list lacks __typename, which stops the
      // parse of the whole response.
      return HomeScreen.EarnedRewardsForType(
        __typename = __typename!!,
        talsabexRewardStatus = talsabexRewardStatus
      )
    }

    /**
     * Appends the fragment's fields after __typename inside the object opened by the obj wrapper
     * in Rewards; nothing here starts a new object.
     */
    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: HomeScreen.EarnedRewardsForType) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      TalsabexRewardStatusImpl_ResponseAdapter.TalsabexRewardStatus.toJson(writer,
          adapterContext, value.talsabexRewardStatus)
    }
  }
}
