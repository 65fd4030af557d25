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

import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2

import w4.f_2
import w4.g_2

public object HomeScreen_ResponseAdapter {
  public object Data : t_2<HomeScreen.Data> {
    /**
     * A name's position in this list is the number its when branch matches in fromJson:
     * "customerMarketing" is 0 and "rewards" is 4. Inserting or reordering a name without
     * renumbering the branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "customerMarketing",
      "myself",
      "config",
      "publicCookies",
      "rewards",
    )

    /**
     * Keys may arrive in any order, because each branch only fills its own local. Assembly and the
     * required-field checks wait until the loop ends.
     */
    public override fun fromJson(reader: f_2, adapterContext: u_2): HomeScreen.Data {
      var _customerMarketing: HomeScreen.CustomerMarketing? = null
      var _myself: HomeScreen.Myself? = null
      var _config: HomeScreen.Config? = null
      var _publicCookies: HomeScreen.PublicCookies? = null
      var _rewards: HomeScreen.Rewards? = null
      // The loop leaves on the first result that is not 0 through 4. If a key is matched twice,
      // the later value overwrites the earlier one.
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _customerMarketing = v_2.d(CustomerMarketing, false, 1, null).fromJson(reader, adapterContext)
          // myself alone gets the extra v_2.b wrapping, which fits its nullable local and the lack
          // of !! below. toJson uses the same wrapping, and the two must stay identical.
          1 -> _myself = v_2.b(v_2.d(Myself, false, 1, null)).fromJson(reader, adapterContext)
          2 -> _config = v_2.d(Config, false, 1, null).fromJson(reader, adapterContext)
          3 -> _publicCookies = v_2.d(PublicCookies, false, 1, null).fromJson(reader, adapterContext)
          4 -> _rewards = v_2.d(Rewards, false, 1, null).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A required field that never arrived throws NullPointerException here, only after the whole
      // object has been read. myself is the one field left nullable.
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

    public override fun toJson(
      writer: g_2,
      value: HomeScreen.Data,
      adapterContext: u_2,
    ) {
      // Keys are written in RESPONSE_NAMES order. Nothing in this method opens or closes the
      // enclosing object.
      writer.name("customerMarketing")
      v_2.d(CustomerMarketing, false, 1, null).toJson(writer, value.customerMarketing, adapterContext)
      writer.name("myself")
      v_2.b(v_2.d(Myself, false, 1, null)).toJson(writer, value.myself, adapterContext)
      writer.name("config")
      v_2.d(Config, false, 1, null).toJson(writer, value.config, adapterContext)
      writer.name("publicCookies")
      v_2.d(PublicCookies, false, 1, null).toJson(writer, value.publicCookies, adapterContext)
      writer.name("rewards")
      v_2.d(Rewards, false, 1, null).toJson(writer, value.rewards, adapterContext)
    }
  }

  public object CustomerMarketing : t_2<HomeScreen.CustomerMarketing> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "marketingCarouselV3",
      "manifest",
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        HomeScreen.CustomerMarketing {
      var _marketingCarouselV3: HomeScreen.MarketingCarouselV3? = null
      var _manifest: HomeScreen.Manifest? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _marketingCarouselV3 = v_2.d(MarketingCarouselV3, false, 1, null).fromJson(reader, adapterContext)
          // manifest uses v_2.c(Manifest, true) rather than v_2.d. The call in toJson is the same
          // and must change with it.
          1 -> _manifest = v_2.c(Manifest, true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Both keys are required. A missing one throws only after the loop, once the rest of the
      // object has been consumed.
      val marketingCarouselV3 = _marketingCarouselV3!!
      val manifest = _manifest!!
      return HomeScreen.CustomerMarketing(
        marketingCarouselV3 = marketingCarouselV3,
        manifest = manifest
      )
    }

    public override fun toJson(
      writer: g_2,
      value: HomeScreen.CustomerMarketing,
      adapterContext: u_2,
    ) {
      writer.name("marketingCarouselV3")
      v_2.d(MarketingCarouselV3, false, 1, null).toJson(writer, value.marketingCarouselV3, adapterContext)
      writer.name("manifest")
      v_2.c(Manifest, true).toJson(writer, value.manifest, adapterContext)
    }
  }

  public object MarketingCarouselV3 : t_2<HomeScreen.MarketingCarouselV3> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "items",
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        HomeScreen.MarketingCarouselV3 {
      var _items: List<HomeScreen.Item>? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          // items is required: a missing key fails at the !! below, while an empty list passes.
          0 -> _items = v_2.a(v_2.c(Item, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      val items = _items!!
      return HomeScreen.MarketingCarouselV3(
        items = items
      )
    }

    public override fun toJson(
      writer: g_2,
      value: HomeScreen.MarketingCarouselV3,
      adapterContext: u_2,
    ) {
      writer.name("items")
      v_2.a(v_2.c(Item, true)).b(writer, value.items, adapterContext)
    }
  }

  public object Item : t_2<HomeScreen.Item> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        HomeScreen.Item {
      var __typename: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // rewind so the fragment adapter reads the whole object again
      reader.y()
      val marketingCarouselItem =
          MarketingCarouselItemImpl_ResponseAdapter.MarketingCarouselItem.fromJson(reader,
          adapterContext)
      // __typename!! runs only after the fragment adapter has read the object, so a missing
      // __typename fails after the fragment has been parsed, not before.
      return HomeScreen.Item(
        __typename = __typename!!,
        marketingCarouselItem = marketingCarouselItem
      )
    }

    public override fun toJson(
      writer: g_2,
      value: HomeScreen.Item,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // No key is written before the fragment call, so the fragment's output follows __typename
      // directly under the current key.
      MarketingCarouselItemImpl_ResponseAdapter.MarketingCarouselItem.toJson(writer,
          value.marketingCarouselItem, adapterContext)
    }
  }

  public object Manifest : t_2<HomeScreen.Manifest> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        HomeScreen.Manifest {
      var __typename: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // rewind so the fragment adapter reads the whole object again
      reader.y()
      val manifestData = ManifestDataImpl_ResponseAdapter.ManifestData.fromJson(reader,
          adapterContext)
      return HomeScreen.Manifest(
        __typename = __typename!!,
        manifestData = manifestData
      )
    }

    public override fun toJson(
      writer: g_2,
      value: HomeScreen.Manifest,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      ManifestDataImpl_ResponseAdapter.ManifestData.toJson(writer, value.manifestData,
          adapterContext)
    }
  }

  public object Config : t_2<HomeScreen.Config> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "newVersionRequired",
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        HomeScreen.Config {
      var _newVersionRequired: Boolean? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _newVersionRequired = b_2.f.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // false is a valid value and passes !!. Only an absent newVersionRequired key fails here.
      val newVersionRequired = _newVersionRequired!!
      return HomeScreen.Config(
        newVersionRequired = newVersionRequired
      )
    }

    public override fun toJson(
      writer: g_2,
      value: HomeScreen.Config,
      adapterContext: u_2,
    ) {
      writer.name("newVersionRequired")
      b_2.f.toJson(writer, w_2.f, value.newVersionRequired)
    }
  }

  public object PublicCookies : t_2<HomeScreen.PublicCookies> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "thisWeeksCookies",
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        HomeScreen.PublicCookies {
      var _thisWeeksCookies: List<HomeScreen.ThisWeeksCooky?>? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          // The local type allows both an absent list and null elements inside it. The same nested
          // wrapping appears in toJson and must stay identical.
          0 -> _thisWeeksCookies =
              v_2.b(v_2.a(v_2.b(v_2.d(ThisWeeksCooky, false, 1, null)))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // The argument is passed by position with no !!, so a missing thisWeeksCookies key yields
      // null rather than an error.
      return HomeScreen.PublicCookies(
        _thisWeeksCookies
      )
    }

    public override fun toJson(
      writer: g_2,
      value: HomeScreen.PublicCookies,
      adapterContext: u_2,
    ) {
      writer.name("thisWeeksCookies")
      v_2.b(v_2.a(v_2.b(v_2.d(ThisWeeksCooky, false, 1, null)))).toJson(writer,
          value.thisWeeksCookies, adapterContext)
    }
  }

  public object ThisWeeksCooky : t_2<HomeScreen.ThisWeeksCooky> {
    /**
     * There are 27 names, indices 0 through 26, each bound to the branch with the same number. For
     * example, "cookieId" is 8 and "servingMethodInfo" is 22, so a name inserted before them
     * shifts every later branch.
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

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        HomeScreen.ThisWeeksCooky {
      var _aerialImage: String? = null
      var _allergyInformation: HomeScreen.AllergyInformation? = null
      var _mayContainAllergyInformation: HomeScreen.MayContainAllergyInformation? = null
      var _nutritionInformation: HomeScreen.NutritionInformation? = null
      var _miniNutritionInformation: HomeScreen.MiniNutritionInformation? = null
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
      // Every field except cookieId is optional, and an absent key leaves its local null.
      // backgroundColor, onBackgroundColor and lastCustomerPickRunDateStart are held only as Any?.
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _aerialImage = b_2.i.fromJson(reader, w_2.f)
          1 -> _allergyInformation = v_2.b(v_2.c(AllergyInformation, true)).fromJson(reader,
              adapterContext)
          2 -> _mayContainAllergyInformation =
              v_2.b(v_2.c(MayContainAllergyInformation, true)).fromJson(reader, adapterContext)
          3 -> _nutritionInformation = v_2.b(v_2.c(NutritionInformation, true)).fromJson(reader,
              adapterContext)
          4 -> _miniNutritionInformation =
              v_2.b(v_2.c(MiniNutritionInformation, true)).fromJson(reader, adapterContext)
          5 -> _backgroundColor = b_2.m.fromJson(reader, w_2.f)
          6 -> _calorieInformation = v_2.b(v_2.d(CalorieInformation, false, 1, null)).fromJson(reader,
              adapterContext)
          7 -> _classicStackImage = b_2.i.fromJson(reader, w_2.f)
          // cookieId is read with b_2.a, the same call used for __typename elsewhere, while the
          // other text fields use b_2.i. It is also the only field forced non-null below.
          8 -> _cookieId = b_2.a.fromJson(reader, w_2.f)
          9 -> _description = b_2.i.fromJson(reader, w_2.f)
          10 -> _featuredPartner = b_2.i.fromJson(reader, w_2.f)
          11 -> _featuredPartnerLogo = b_2.i.fromJson(reader, w_2.f)
          12 -> _iconImage = b_2.i.fromJson(reader, w_2.f)
          13 -> _instoreonly = b_2.l.fromJson(reader, w_2.f)
          14 -> _isPermanent = b_2.l.fromJson(reader, w_2.f)
          15 -> _miniAerialImage = b_2.i.fromJson(reader, w_2.f)
          16 -> _name = b_2.i.fromJson(reader, w_2.f)
          17 -> _nameWithoutPartner = b_2.i.fromJson(reader, w_2.f)
          18 -> _newAerialImage = b_2.i.fromJson(reader, w_2.f)
          19 -> _newRecipeCallout = b_2.l.fromJson(reader, w_2.f)
          20 -> _onBackgroundColor = b_2.m.fromJson(reader, w_2.f)
          21 -> _servingMethod = b_2.i.fromJson(reader, w_2.f)
          22 -> _servingMethodInfo = b_2.b(b_2.a(ServingMethod_ResponseAdapter)).fromJson(reader,
              w_2.f)
          23 -> _sexyImage = b_2.i.fromJson(reader, w_2.f)
          24 -> _type = b_2.b(CookieFlavorType_ResponseAdapter).fromJson(reader, w_2.f)
          25 -> _doNotFlipImage = b_2.l.fromJson(reader, w_2.f)
          26 -> _lastCustomerPickRunDateStart = b_2.m.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // A cooky without cookieId throws here, even if every other field is present.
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

    public override fun toJson(
      writer: g_2,
      value: HomeScreen.ThisWeeksCooky,
      adapterContext: u_2,
    ) {
      writer.name("aerialImage")
      b_2.i.toJson(writer, w_2.f, value.aerialImage)
      writer.name("allergyInformation")
      v_2.b(v_2.c(AllergyInformation, true)).toJson(writer, value.allergyInformation,
          adapterContext)
      writer.name("mayContainAllergyInformation")
      v_2.b(v_2.c(MayContainAllergyInformation, true)).toJson(writer,
          value.mayContainAllergyInformation, adapterContext)
      writer.name("nutritionInformation")
      v_2.b(v_2.c(NutritionInformation, true)).toJson(writer, value.nutritionInformation,
          adapterContext)
      writer.name("miniNutritionInformation")
      v_2.b(v_2.c(MiniNutritionInformation, true)).toJson(writer,
          value.miniNutritionInformation, adapterContext)
      writer.name("backgroundColor")
      b_2.m.toJson(writer, w_2.f, value.backgroundColor)
      writer.name("calorieInformation")
      v_2.b(v_2.d(CalorieInformation, false, 1, null)).toJson(writer, value.calorieInformation,
          adapterContext)
      writer.name("classicStackImage")
      b_2.i.toJson(writer, w_2.f, value.classicStackImage)
      writer.name("cookieId")
      b_2.a.toJson(writer, w_2.f, value.cookieId)
      writer.name("description")
      b_2.i.toJson(writer, w_2.f, value.description)
      writer.name("featuredPartner")
      b_2.i.toJson(writer, w_2.f, value.featuredPartner)
      writer.name("featuredPartnerLogo")
      b_2.i.toJson(writer, w_2.f, value.featuredPartnerLogo)
      writer.name("iconImage")
      b_2.i.toJson(writer, w_2.f, value.iconImage)
      writer.name("instoreonly")
      b_2.l.toJson(writer, w_2.f, value.instoreonly)
      writer.name("isPermanent")
      b_2.l.toJson(writer, w_2.f, value.isPermanent)
      writer.name("miniAerialImage")
      b_2.i.toJson(writer, w_2.f, value.miniAerialImage)
      writer.name("name")
      b_2.i.toJson(writer, w_2.f, value.name)
      writer.name("nameWithoutPartner")
      b_2.i.toJson(writer, w_2.f, value.nameWithoutPartner)
      writer.name("newAerialImage")
      b_2.i.toJson(writer, w_2.f, value.newAerialImage)
      writer.name("newRecipeCallout")
      b_2.l.toJson(writer, w_2.f, value.newRecipeCallout)
      writer.name("onBackgroundColor")
      b_2.m.toJson(writer, w_2.f, value.onBackgroundColor)
      writer.name("servingMethod")
      b_2.i.toJson(writer, w_2.f, value.servingMethod)
      writer.name("servingMethodInfo")
      b_2.b(b_2.a(ServingMethod_ResponseAdapter)).toJson(writer, w_2.f,
          value.servingMethodInfo)
      writer.name("sexyImage")
      b_2.i.toJson(writer, w_2.f, value.sexyImage)
      writer.name("type")
      b_2.b(CookieFlavorType_ResponseAdapter).toJson(writer, w_2.f, value.type)
      writer.name("doNotFlipImage")
      b_2.l.toJson(writer, w_2.f, value.doNotFlipImage)
      writer.name("lastCustomerPickRunDateStart")
      b_2.m.toJson(writer, w_2.f, value.lastCustomerPickRunDateStart)
    }
  }

  public object AllergyInformation : t_2<HomeScreen.AllergyInformation> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        HomeScreen.AllergyInformation {
      var __typename: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // rewind so the fragment adapter reads the whole object again
      reader.y()
      val clientAllergyInformation =
          ClientAllergyInformationImpl_ResponseAdapter.ClientAllergyInformation.fromJson(reader,
          adapterContext)
      return HomeScreen.AllergyInformation(
        __typename = __typename!!,
        clientAllergyInformation = clientAllergyInformation
      )
    }

    public override fun toJson(
      writer: g_2,
      value: HomeScreen.AllergyInformation,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      ClientAllergyInformationImpl_ResponseAdapter.ClientAllergyInformation.toJson(writer,
          value.clientAllergyInformation, adapterContext)
    }
  }

  public object MayContainAllergyInformation : t_2<HomeScreen.MayContainAllergyInformation> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        HomeScreen.MayContainAllergyInformation {
      var __typename: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // rewind so the fragment adapter reads the whole object again
      reader.y()
      // This uses the same fragment adapter as AllergyInformation. A change to that fragment
      // changes both fields, even though the two wrappers are separate types.
      val clientAllergyInformation =
          ClientAllergyInformationImpl_ResponseAdapter.ClientAllergyInformation.fromJson(reader,
          adapterContext)
      return HomeScreen.MayContainAllergyInformation(
        __typename = __typename!!,
        clientAllergyInformation = clientAllergyInformation
      )
    }

    public override fun toJson(
      writer: g_2,
      value: HomeScreen.MayContainAllergyInformation,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      ClientAllergyInformationImpl_ResponseAdapter.ClientAllergyInformation.toJson(writer,
          value.clientAllergyInformation, adapterContext)
    }
  }

  public object NutritionInformation : t_2<HomeScreen.NutritionInformation> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        HomeScreen.NutritionInformation {
      var __typename: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // rewind so the fragment adapter reads the whole object again
      reader.y()
      val clientNutritionInformation =
          ClientNutritionInformationImpl_ResponseAdapter.ClientNutritionInformation.fromJson(reader,
          adapterContext)
      return HomeScreen.NutritionInformation(
        __typename = __typename!!,
        clientNutritionInformation = clientNutritionInformation
      )
    }

    public override fun toJson(
      writer: g_2,
      value: HomeScreen.NutritionInformation,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      ClientNutritionInformationImpl_ResponseAdapter.ClientNutritionInformation.toJson(writer,
          value.clientNutritionInformation, adapterContext)
    }
  }

  public object MiniNutritionInformation : t_2<HomeScreen.MiniNutritionInformation> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        HomeScreen.MiniNutritionInformation {
      var __typename: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // rewind so the fragment adapter reads the whole object again
      reader.y()
      // This shares the fragment adapter with NutritionInformation, so both fields always carry
      // the same shape of data.
      val clientNutritionInformation =
          ClientNutritionInformationImpl_ResponseAdapter.ClientNutritionInformation.fromJson(reader,
          adapterContext)
      return HomeScreen.MiniNutritionInformation(
        __typename = __typename!!,
        clientNutritionInformation = clientNutritionInformation
      )
    }

    public override fun toJson(
      writer: g_2,
      value: HomeScreen.MiniNutritionInformation,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      ClientNutritionInformationImpl_ResponseAdapter.ClientNutritionInformation.toJson(writer,
          value.clientNutritionInformation, adapterContext)
    }
  }

  public object CalorieInformation : t_2<HomeScreen.CalorieInformation> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "perServing",
      "servingSize",
      "total",
      "miniTotal",
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        HomeScreen.CalorieInformation {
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
      // These four values are passed by position, and all four are String?. Reordering the
      // constructor's parameters would swap perServing, servingSize, total and miniTotal with no
      // compile error.
      return HomeScreen.CalorieInformation(
        _perServing,
        _servingSize,
        _total,
        _miniTotal
      )
    }

    public override fun toJson(
      writer: g_2,
      value: HomeScreen.CalorieInformation,
      adapterContext: u_2,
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

  public object Myself : t_2<HomeScreen.Myself> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "quickOrderDeets",
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        HomeScreen.Myself {
      var _quickOrderDeets: HomeScreen.QuickOrderDeets? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _quickOrderDeets = v_2.b(v_2.c(QuickOrderDeets, true)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // The argument is passed by position with no !!, so an absent quickOrderDeets yields null.
      return HomeScreen.Myself(
        _quickOrderDeets
      )
    }

    public override fun toJson(
      writer: g_2,
      value: HomeScreen.Myself,
      adapterContext: u_2,
    ) {
      writer.name("quickOrderDeets")
      v_2.b(v_2.c(QuickOrderDeets, true)).toJson(writer, value.quickOrderDeets,
          adapterContext)
    }
  }

  public object QuickOrderDeets : t_2<HomeScreen.QuickOrderDeets> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        HomeScreen.QuickOrderDeets {
      var __typename: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // rewind so the fragment adapter reads the whole object again
      reader.y()
      val quickOrderDetails =
          QuickOrderDetailsImpl_ResponseAdapter.QuickOrderDetails.fromJson(reader,
          adapterContext)
      return HomeScreen.QuickOrderDeets(
        __typename = __typename!!,
        quickOrderDetails = quickOrderDetails
      )
    }

    public override fun toJson(
      writer: g_2,
      value: HomeScreen.QuickOrderDeets,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      QuickOrderDetailsImpl_ResponseAdapter.QuickOrderDetails.toJson(writer,
          value.quickOrderDetails, adapterContext)
    }
  }

  public object Rewards : t_2<HomeScreen.Rewards> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "earnedRewardsForTypes",
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        HomeScreen.Rewards {
      var _earnedRewardsForTypes: List<HomeScreen.EarnedRewardsForType>? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _earnedRewardsForTypes =
              v_2.b(v_2.a(v_2.c(EarnedRewardsForType, true))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // The list itself may be absent and then stays null, but its elements use v_2.c with no
      // nullable wrapping, unlike the list in PublicCookies.
      return HomeScreen.Rewards(
        _earnedRewardsForTypes
      )
    }

    public override fun toJson(
      writer: g_2,
      value: HomeScreen.Rewards,
      adapterContext: u_2,
    ) {
      writer.name("earnedRewardsForTypes")
      v_2.b(v_2.a(v_2.c(EarnedRewardsForType, true))).toJson(writer,
          value.earnedRewardsForTypes, adapterContext)
    }
  }

  public object EarnedRewardsForType : t_2<HomeScreen.EarnedRewardsForType> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        HomeScreen.EarnedRewardsForType {
      var __typename: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // rewind so the fragment adapter reads the whole object again
      reader.y()
      val talsabexRewardStatus =
          TalsabexRewardStatusImpl_ResponseAdapter.TalsabexRewardStatus.fromJson(reader,
          adapterContext)
      return HomeScreen.EarnedRewardsForType(
        __typename = __typename!!,
        talsabexRewardStatus = talsabexRewardStatus
      )
    }

    public override fun toJson(
      writer: g_2,
      value: HomeScreen.EarnedRewardsForType,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      TalsabexRewardStatusImpl_ResponseAdapter.TalsabexRewardStatus.toJson(writer,
          value.talsabexRewardStatus, adapterContext)
    }
  }
}
