package com.customer.adapter

import com.customer.HomeScreenLight
import com.customer.fragment.TalsabexRewardStatusImpl_ResponseAdapter
import com.customer.fragment.ManifestDataImpl_ResponseAdapter
import com.customer.fragment.QuickOrderDetailsImpl_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantExplicitType", "RedundantVisibilityModifier", "RedundantUnitReturnType")

object HomeScreenLight_ResponseAdapter {
  object Data : t_2<HomeScreenLight.Data> {
    /**
     * The position of each name is its branch number in fromJson, so reordering this list requires
     * reordering the when branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "customerMarketing",
      "myself",
      "config",
      "rewards"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): HomeScreenLight.Data {
      var customerMarketing: HomeScreenLight.CustomerMarketing? = null
      var myself: HomeScreenLight.Myself? = null
      var config: HomeScreenLight.Config? = null
      var rewards: HomeScreenLight.Rewards? = null
      while (true) {
        // Any result outside 0..3 ends the loop; required fields are checked only after it.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> customerMarketing = v_2.c(CustomerMarketing).fromJson(reader, adapterContext)
          1 -> myself = v_2.b(v_2.c(Myself)).fromJson(reader, adapterContext)
          2 -> config = v_2.c(Config).fromJson(reader, adapterContext)
          3 -> rewards = v_2.c(Rewards).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // customerMarketing, config and rewards are required: an absent key leaves them null and
      // these lines throw NullPointerException. myself may stay null.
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

    override fun toJson(
      writer: g_2,
      value: HomeScreenLight.Data,
      adapterContext: u_2,
    ) {
      // All four keys are written in this fixed order, whatever order fromJson read them in.
      writer.name("customerMarketing")
      v_2.c(CustomerMarketing).toJson(writer, value.customerMarketing, adapterContext)
      // The myself key is written even when value.myself is null.
      writer.name("myself")
      v_2.b(v_2.c(Myself)).toJson(writer, value.myself, adapterContext)
      writer.name("config")
      v_2.c(Config).toJson(writer, value.config, adapterContext)
      writer.name("rewards")
      v_2.c(Rewards).toJson(writer, value.rewards, adapterContext)
    }
  }

  object CustomerMarketing : t_2<HomeScreenLight.CustomerMarketing> {
    val RESPONSE_NAMES: List<String> = listOf(
      "manifest"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): HomeScreenLight.CustomerMarketing {
      var manifest: HomeScreenLight.Manifest? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> manifest = v_2.c(Manifest, true).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // manifest is required; a response without it throws here.
      manifest!!
      return HomeScreenLight.CustomerMarketing(
        manifest = manifest
      )
    }

    override fun toJson(
      writer: g_2,
      value: HomeScreenLight.CustomerMarketing,
      adapterContext: u_2,
    ) {
      writer.name("manifest")
      v_2.c(Manifest, true).toJson(writer, value.manifest, adapterContext)
    }
  }

  object Manifest : t_2<HomeScreenLight.Manifest> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * __typename is read first, then the same reader goes to the fragment adapter for the
     * remaining fields.
     */
    override fun fromJson(reader: f_2, adapterContext: u_2): HomeScreenLight.Manifest {
      var __typename: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // The fragment adapter reads its fields from the same object
      reader.y()
      val manifestData = ManifestDataImpl_ResponseAdapter.ManifestData.fromJson(reader, adapterContext)
      // This presence check runs after the fragment adapter has read, so a response missing
      // __typename fails only after the fragment fields are read.
      __typename!!

      return HomeScreenLight.Manifest(
        __typename = __typename,
        manifestData = manifestData
      )
    }

    override fun toJson(
      writer: g_2,
      value: HomeScreenLight.Manifest,
      adapterContext: u_2,
    ) {
      // __typename is written first; the fragment adapter then writes its fields into this same
      // object, not a nested one.
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      value.manifestData.run {
        ManifestDataImpl_ResponseAdapter.ManifestData.toJson(writer, this, adapterContext)
      }
    }
  }

  object Myself : t_2<HomeScreenLight.Myself> {
    val RESPONSE_NAMES: List<String> = listOf(
      "quickOrderDeets"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): HomeScreenLight.Myself {
      var quickOrderDeets: HomeScreenLight.QuickOrderDeets? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> quickOrderDeets = v_2.b(v_2.c(QuickOrderDeets, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // quickOrderDeets has no presence check, so an absent key gives a Myself holding null.
      return HomeScreenLight.Myself(
        quickOrderDeets = quickOrderDeets
      )
    }

    override fun toJson(
      writer: g_2,
      value: HomeScreenLight.Myself,
      adapterContext: u_2,
    ) {
      writer.name("quickOrderDeets")
      v_2.b(v_2.c(QuickOrderDeets, true)).toJson(writer, value.quickOrderDeets, adapterContext)
    }
  }

  object QuickOrderDeets : t_2<HomeScreenLight.QuickOrderDeets> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): HomeScreenLight.QuickOrderDeets {
      var __typename: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // The fragment adapter reads its fields from the same object
      reader.y()
      val quickOrderDetails = QuickOrderDetailsImpl_ResponseAdapter.QuickOrderDetails.fromJson(reader, adapterContext)
      // The presence check comes after the fragment read, as in Manifest.
      __typename!!

      return HomeScreenLight.QuickOrderDeets(
        __typename = __typename,
        quickOrderDetails = quickOrderDetails
      )
    }

    override fun toJson(
      writer: g_2,
      value: HomeScreenLight.QuickOrderDeets,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      value.quickOrderDetails.run {
        QuickOrderDetailsImpl_ResponseAdapter.QuickOrderDetails.toJson(writer, this, adapterContext)
      }
    }
  }

  object Config : t_2<HomeScreenLight.Config> {
    val RESPONSE_NAMES: List<String> = listOf(
      "newVersionRequired"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): HomeScreenLight.Config {
      var newVersionRequired: Boolean? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> newVersionRequired = b_2.f.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // newVersionRequired has no default; an absent key throws here.
      newVersionRequired!!
      return HomeScreenLight.Config(
        newVersionRequired = newVersionRequired
      )
    }

    override fun toJson(
      writer: g_2,
      value: HomeScreenLight.Config,
      adapterContext: u_2,
    ) {
      writer.name("newVersionRequired")
      b_2.f.toJson(writer, w_2.f, value.newVersionRequired)
    }
  }

  object Rewards : t_2<HomeScreenLight.Rewards> {
    val RESPONSE_NAMES: List<String> = listOf(
      "earnedRewardsForTypes"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): HomeScreenLight.Rewards {
      var earnedRewardsForTypes: List<HomeScreenLight.EarnedRewardsForType>? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> earnedRewardsForTypes = v_2.b(v_2.a(v_2.c(EarnedRewardsForType, true))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // earnedRewardsForTypes is optional as a whole: an absent key gives null, not an empty list.
      return HomeScreenLight.Rewards(
        earnedRewardsForTypes = earnedRewardsForTypes
      )
    }

    override fun toJson(
      writer: g_2,
      value: HomeScreenLight.Rewards,
      adapterContext: u_2,
    ) {
      writer.name("earnedRewardsForTypes")
      v_2.b(v_2.a(v_2.c(EarnedRewardsForType, true))).toJson(writer, value.earnedRewardsForTypes, adapterContext)
    }
  }

  object EarnedRewardsForType : t_2<HomeScreenLight.EarnedRewardsForType> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2): HomeScreenLight.EarnedRewardsForType {
      var __typename: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // The fragment adapter reads its fields from the same object
      reader.y()
      val talsabexRewardStatus = TalsabexRewardStatusImpl_ResponseAdapter.TalsabexRewardStatus.fromJson(reader, adapterContext)
      // The presence check comes after the fragment read, as in Manifest.
      __typename!!

      return HomeScreenLight.EarnedRewardsForType(
        __typename = __typename,
        talsabexRewardStatus = talsabexRewardStatus
      )
    }

    override fun toJson(
      writer: g_2,
      value: HomeScreenLight.EarnedRewardsForType,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      value.talsabexRewardStatus.run {
        TalsabexRewardStatusImpl_ResponseAdapter.TalsabexRewardStatus.toJson(writer, this, adapterContext)
      }
    }
  }
}
