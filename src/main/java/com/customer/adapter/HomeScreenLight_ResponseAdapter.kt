/*
 * Converts the JSON response of the HomeScreenLight operation to and from its Kotlin classes, with
 * one adapter object per nested selection. Data.fromJson reads the four top-level fields and
 * passes each nested object to its adapter, wrapped by obj() and, for optional values, by
 * nullable(). Manifest, QuickOrderDeets and EarnedRewardsForType read __typename, rewind the same
 * object and let a fragment adapter read the rest, which is why their parents wrap them with
 * obj(true). Each toJson writes the fields in the shape that the matching fromJson reads back.
 */
package com.customer.adapter

import com.customer.HomeScreenLight
import com.customer.fragment.TalsabexRewardStatusImpl_ResponseAdapter
import com.customer.fragment.ManifestDataImpl_ResponseAdapter
import com.customer.fragment.QuickOrderDetailsImpl_ResponseAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantExplicitType", "RedundantVisibilityModifier", "RedundantUnitReturnType")

object HomeScreenLight_ResponseAdapter {
  object Data : Adapter<HomeScreenLight.Data> {
    /**
     * Each name's position in this list is its branch number in fromJson's when, so reordering the
     * entries means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "customerMarketing",
      "myself",
      "config",
      "rewards"
    )

    /**
     * Fills nullable locals while scanning names in whatever order they arrive, then checks which
     * ones are required; for example, a response without "config" leaves config null and fails at
     * the config!! check.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): HomeScreenLight.Data {
      var customerMarketing: HomeScreenLight.CustomerMarketing? = null
      var myself: HomeScreenLight.Myself? = null
      var config: HomeScreenLight.Config? = null
      var rewards: HomeScreenLight.Rewards? = null
      while (true) {
        // A result outside 0 to 3 breaks the loop, so reading stops once selectName returns no
        // further listed name.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customerMarketing = CustomerMarketing.obj().fromJson(reader, adapterContext)
          // Only myself is nullable at this level: a JSON null or a missing key both leave it null
          // instead of failing below.
          1 -> myself = Myself.obj().nullable().fromJson(reader, adapterContext)
          2 -> config = Config.obj().fromJson(reader, adapterContext)
          3 -> rewards = Rewards.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // These assertions throw if a required field never arrived, and they also smart-cast the
      // locals to non-null types for the constructor; myself is not asserted and passes through as
      // null.
      customerMarketing!!
      config!!
      rewards!!
      return HomeScreenLight.Data(
        customerMarketing = customerMarketing,
        myself = myself,
        config = config,
        rewards = rewards
      )
    }

    /**
     * Writes only names and values; the surrounding begin and end of the JSON object come from the
     * caller or from the obj() wrapper, and the field order matches RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: HomeScreenLight.Data) {
      writer.name("customerMarketing")
      CustomerMarketing.obj().toJson(writer, adapterContext, value.customerMarketing)
      writer.name("myself")
      Myself.obj().nullable().toJson(writer, adapterContext, value.myself)
      writer.name("config")
      Config.obj().toJson(writer, adapterContext, value.config)
      writer.name("rewards")
      Rewards.obj().toJson(writer, adapterContext, value.rewards)
    }
  }

  object CustomerMarketing : Adapter<HomeScreenLight.CustomerMarketing> {
    val RESPONSE_NAMES: List<String> = listOf(
      "manifest"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): HomeScreenLight.CustomerMarketing {
      var manifest: HomeScreenLight.Manifest? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole manifest object so that Manifest.fromJson can rewind and
          // read it a second time for the fragment fields.
          0 -> manifest = Manifest.obj(true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Throws when "manifest" is absent, so a customerMarketing object without it fails the whole
      // response.
      manifest!!
      return HomeScreenLight.CustomerMarketing(
        manifest = manifest
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: HomeScreenLight.CustomerMarketing) {
      writer.name("manifest")
      Manifest.obj(true).toJson(writer, adapterContext, value.manifest)
    }
  }

  object Manifest : Adapter<HomeScreenLight.Manifest> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Makes two passes over one buffered object: the first picks out only __typename, and the
     * second, after rewind, lets the ManifestData fragment adapter read from the start. The rewind
     * depends on the buffering from obj(true) in CustomerMarketing.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): HomeScreenLight.Manifest {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The fragment adapter reads its fields from the same object
      reader.rewind()
      // Runs before the __typename check, so an error inside the fragment adapter surfaces before
      // a missing-typename error would.
      val manifestData = ManifestDataImpl_ResponseAdapter.ManifestData.fromJson(reader, adapterContext)
      __typename!!

      return HomeScreenLight.Manifest(
        __typename = __typename,
        manifestData = manifestData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: HomeScreenLight.Manifest) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, the flat shape
      // that fromJson reads back by rewinding.
      value.manifestData.run {
        ManifestDataImpl_ResponseAdapter.ManifestData.toJson(writer, adapterContext, this)
      }
    }
  }

  object Myself : Adapter<HomeScreenLight.Myself> {
    val RESPONSE_NAMES: List<String> = listOf(
      "quickOrderDeets"
    )

    /**
     * Nothing here is required: a missing or null quickOrderDeets gives a Myself that holds null.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): HomeScreenLight.Myself {
      var quickOrderDeets: HomeScreenLight.QuickOrderDeets? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) because QuickOrderDeets.fromJson rewinds; nullable() wraps
          // outside obj, so a JSON null is returned as null without reaching that adapter.
          0 -> quickOrderDeets = QuickOrderDeets.obj(true).nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return HomeScreenLight.Myself(
        quickOrderDeets = quickOrderDeets
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: HomeScreenLight.Myself) {
      writer.name("quickOrderDeets")
      QuickOrderDeets.obj(true).nullable().toJson(writer, adapterContext, value.quickOrderDeets)
    }
  }

  object QuickOrderDeets : Adapter<HomeScreenLight.QuickOrderDeets> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Same two-pass read as Manifest: __typename first, then a rewind so the QuickOrderDetails
     * fragment adapter reads the same object from its start.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): HomeScreenLight.QuickOrderDeets {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The fragment adapter reads its fields from the same object
      reader.rewind()
      val quickOrderDetails = QuickOrderDetailsImpl_ResponseAdapter.QuickOrderDetails.fromJson(reader, adapterContext)
      __typename!!

      return HomeScreenLight.QuickOrderDeets(
        __typename = __typename,
        quickOrderDetails = quickOrderDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: HomeScreenLight.QuickOrderDeets) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      value.quickOrderDetails.run {
        QuickOrderDetailsImpl_ResponseAdapter.QuickOrderDetails.toJson(writer, adapterContext, this)
      }
    }
  }

  object Config : Adapter<HomeScreenLight.Config> {
    val RESPONSE_NAMES: List<String> = listOf(
      "newVersionRequired"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): HomeScreenLight.Config {
      var newVersionRequired: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> newVersionRequired = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Throws when newVersionRequired is missing; CustomScalarAdapters.Empty is passed because a
      // built-in Boolean needs no custom scalar mapping.
      newVersionRequired!!
      return HomeScreenLight.Config(
        newVersionRequired = newVersionRequired
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: HomeScreenLight.Config) {
      writer.name("newVersionRequired")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.newVersionRequired)
    }
  }

  object Rewards : Adapter<HomeScreenLight.Rewards> {
    val RESPONSE_NAMES: List<String> = listOf(
      "earnedRewardsForTypes"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): HomeScreenLight.Rewards {
      var earnedRewardsForTypes: List<HomeScreenLight.EarnedRewardsForType>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a nullable list of buffered objects, so null gives null, [] gives an empty list,
          // and two objects give two EarnedRewardsForType values, each read by the rewinding
          // adapter below.
          0 -> earnedRewardsForTypes = EarnedRewardsForType.obj(true).list().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // earnedRewardsForTypes is not asserted, so a missing key yields the same null as an
      // explicit JSON null.
      return HomeScreenLight.Rewards(
        earnedRewardsForTypes = earnedRewardsForTypes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: HomeScreenLight.Rewards) {
      writer.name("earnedRewardsForTypes")
      EarnedRewardsForType.obj(true).list().nullable().toJson(writer, adapterContext, value.earnedRewardsForTypes)
    }
  }

  object EarnedRewardsForType : Adapter<HomeScreenLight.EarnedRewardsForType> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Same two-pass read as Manifest, using the buffering that obj(true) in Rewards applies to
     * each list element.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): HomeScreenLight.EarnedRewardsForType {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // The fragment adapter reads its fields from the same object
      reader.rewind()
      val talsabexRewardStatus = TalsabexRewardStatusImpl_ResponseAdapter.TalsabexRewardStatus.fromJson(reader, adapterContext)
      __typename!!

      return HomeScreenLight.EarnedRewardsForType(
        __typename = __typename,
        talsabexRewardStatus = talsabexRewardStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: HomeScreenLight.EarnedRewardsForType) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)
      // The fragment's fields are written flat after __typename, inside the element object that
      // obj(true) opens for each list entry.
      value.talsabexRewardStatus.run {
        TalsabexRewardStatusImpl_ResponseAdapter.TalsabexRewardStatus.toJson(writer, adapterContext, this)
      }
    }
  }
}
