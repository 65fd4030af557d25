package com.customer.adapter

import R4.AdapterContext
import R4.AdapterContexts
import R4.Adapters
import R4.ResponseAdapter
import R4.Wrappers
import V4.JsonReader
import V4.JsonWriter
import Y5.IconAdapter
import com.customer.GetNationalLeaderboardFilters

// @formatter:off
@Suppress("RedundantVisibilityModifier", "RemoveRedundantBackticks", "ArrowOperatorSpacing", "JoinDeclarationAndAssignment", "LocalVariableName", "RedundantNullableReturnType", "RedundantSemicolon", "RedundantSetter", "RedundantGetter", "RemoveExplicitTypeArguments", "InconsistentCommentForJavaParameter", "MemberVisibilityCanBePrivate", "RedundantWhen", "SimpleRedundantLet", "SpellCheckingInspection", "LocalVariableName", "ObjectPropertyName", "PropertyName", "RemoveCurlyBracesFromTemplate", "RedundantCompanionReference", "RedundantVisibilityModifier")
// @formatter:on
public object GetNationalLeaderboardFilters_ResponseAdapter {
  /**
   * Unlike the other wrappers here, menuItemVoting is optional.
   */
  public object Data : ResponseAdapter<GetNationalLeaderboardFilters.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("menuItemVoting")

    public override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): GetNationalLeaderboardFilters.Data {
      var _menuItemVoting: GetNationalLeaderboardFilters.MenuItemVoting? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent field leaves menuItemVoting null instead of throwing.
          0 -> _menuItemVoting = Wrappers.nullable(Wrappers.obj(GetNationalLeaderboardFilters_ResponseAdapter.MenuItemVoting)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return GetNationalLeaderboardFilters.Data(
        menuItemVoting = _menuItemVoting
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: GetNationalLeaderboardFilters.Data,
      adapterContext: AdapterContext,
    ) {
      writer.name("menuItemVoting")
      Wrappers.nullable(Wrappers.obj(GetNationalLeaderboardFilters_ResponseAdapter.MenuItemVoting)).toJson(writer, value.menuItemVoting, adapterContext)
    }
  }

  public object MenuItemVoting : ResponseAdapter<GetNationalLeaderboardFilters.MenuItemVoting> {
    public val RESPONSE_NAMES: List<String> = listOf("getNationalLeaderboardFilters")

    public override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): GetNationalLeaderboardFilters.MenuItemVoting {
      var _getNationalLeaderboardFilters: List<GetNationalLeaderboardFilters.GetNationalLeaderboardFilter>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getNationalLeaderboardFilters = Wrappers.list(Wrappers.obj(GetNationalLeaderboardFilters_ResponseAdapter.GetNationalLeaderboardFilter)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // Once menuItemVoting is present, its list is required, and the !! throws if the list never
      // appeared.
      return GetNationalLeaderboardFilters.MenuItemVoting(
        getNationalLeaderboardFilters = _getNationalLeaderboardFilters!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: GetNationalLeaderboardFilters.MenuItemVoting,
      adapterContext: AdapterContext,
    ) {
      writer.name("getNationalLeaderboardFilters")
      Wrappers.list(Wrappers.obj(GetNationalLeaderboardFilters_ResponseAdapter.GetNationalLeaderboardFilter)).toJson(writer, value.getNationalLeaderboardFilters,
          adapterContext)
    }
  }

  public object GetNationalLeaderboardFilter : ResponseAdapter<GetNationalLeaderboardFilters.GetNationalLeaderboardFilter> {
    /**
     * The positions must match the when branches in fromJson: 0 is icon, 1 is identifier and 2 is
     * name.
     */
    public val RESPONSE_NAMES: List<String> = listOf("icon", "identifier", "name")

    public override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): GetNationalLeaderboardFilters.GetNationalLeaderboardFilter {
      var _icon: String? = null
      var _identifier: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // icon goes through IconAdapter instead of Adapters.String but still ends up a String. A
          // new IconAdapter is built on every read, and toJson builds another for every write.
          0 -> _icon = IconAdapter().fromJson(reader, AdapterContexts.DEFAULT)
          1 -> _identifier = Adapters.String.fromJson(reader, AdapterContexts.DEFAULT)
          2 -> _name = Adapters.String.fromJson(reader, AdapterContexts.DEFAULT)
          else -> break
        }
      }
      // All three fields are required. Any one that never appeared throws here.
      return GetNationalLeaderboardFilters.GetNationalLeaderboardFilter(
        icon = _icon!!,
        identifier = _identifier!!,
        name = _name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: GetNationalLeaderboardFilters.GetNationalLeaderboardFilter,
      adapterContext: AdapterContext,
    ) {
      writer.name("icon")
      IconAdapter().toJson(writer, AdapterContexts.DEFAULT, value.icon)
      writer.name("identifier")
      Adapters.String.toJson(writer, AdapterContexts.DEFAULT, value.identifier)
      writer.name("name")
      Adapters.String.toJson(writer, AdapterContexts.DEFAULT, value.name)
    }
  }
}
