/*
 * Converts the GetNationalLeaderboardFilters query response between JSON and its data classes
 * through Apollo Kotlin adapters. Data holds an optional MenuItemVoting object, which holds a
 * required array of GetNationalLeaderboardFilter entries, each with icon, identifier and name
 * strings. Every fromJson collects values by RESPONSE_NAMES index until no known key remains and
 * then builds the object. Every toJson writes the same keys in the same order, with nested objects
 * opened and closed by obj().
 */
package com.customer.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import Y5.IconAdapter
import com.customer.GetNationalLeaderboardFilters

// @formatter:off
@Suppress("RedundantVisibilityModifier", "RemoveRedundantBackticks", "ArrowOperatorSpacing", "JoinDeclarationAndAssignment", "LocalVariableName", "RedundantNullableReturnType", "RedundantSemicolon", "RedundantSetter", "RedundantGetter", "RemoveExplicitTypeArguments", "InconsistentCommentForJavaParameter", "MemberVisibilityCanBePrivate", "RedundantWhen", "SimpleRedundantLet", "SpellCheckingInspection", "LocalVariableName", "ObjectPropertyName", "PropertyName", "RemoveCurlyBracesFromTemplate", "RedundantCompanionReference", "RedundantVisibilityModifier")
// @formatter:on
public object GetNationalLeaderboardFilters_ResponseAdapter {
  public object Data : ResponseAdapter<GetNationalLeaderboardFilters.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("menuItemVoting")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GetNationalLeaderboardFilters.Data {
      var _menuItemVoting: GetNationalLeaderboardFilters.MenuItemVoting? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().nullable() yields null for a JSON null without opening an object, and an absent
          // key also leaves _menuItemVoting null, so Data never fails on this field.
          0 -> _menuItemVoting = GetNationalLeaderboardFilters_ResponseAdapter.MenuItemVoting.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return GetNationalLeaderboardFilters.Data(
        menuItemVoting = _menuItemVoting
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: GetNationalLeaderboardFilters.Data) {
      writer.name("menuItemVoting")
      // When menuItemVoting is null, the key is still written and followed by JSON null.
      GetNationalLeaderboardFilters_ResponseAdapter.MenuItemVoting.obj().nullable().toJson(writer, adapterContext, value.menuItemVoting)
    }
  }

  public object MenuItemVoting : ResponseAdapter<GetNationalLeaderboardFilters.MenuItemVoting> {
    public val RESPONSE_NAMES: List<String> = listOf("getNationalLeaderboardFilters")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GetNationalLeaderboardFilters.MenuItemVoting {
      var _getNationalLeaderboardFilters: List<GetNationalLeaderboardFilters.GetNationalLeaderboardFilter>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getNationalLeaderboardFilters = GetNationalLeaderboardFilters_ResponseAdapter.GetNationalLeaderboardFilter.obj().list().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // The filter list is required: a missing key throws NullPointerException at the !!, while an
      // empty array gives an empty list.
      return GetNationalLeaderboardFilters.MenuItemVoting(
        getNationalLeaderboardFilters = _getNationalLeaderboardFilters!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: GetNationalLeaderboardFilters.MenuItemVoting) {
      writer.name("getNationalLeaderboardFilters")
      GetNationalLeaderboardFilters_ResponseAdapter.GetNationalLeaderboardFilter.obj().list().toJson(writer, adapterContext,
          value.getNationalLeaderboardFilters)
    }
  }

  public object GetNationalLeaderboardFilter : ResponseAdapter<GetNationalLeaderboardFilters.GetNationalLeaderboardFilter> {
    /**
     * Indexes 0, 1 and 2 match icon, identifier and name; for instance, a key "identifier" makes
     * selectName return 1, and StringAdapter reads the value.
     */
    public val RESPONSE_NAMES: List<String> = listOf("icon", "identifier", "name")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GetNationalLeaderboardFilters.GetNationalLeaderboardFilter {
      var _icon: String? = null
      var _identifier: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The icon value is read with a new IconAdapter instance rather than StringAdapter, and
          // the same adapter type writes it back in toJson.
          0 -> _icon = IconAdapter().fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _identifier = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // All three fields are required, so an entry missing any of them throws
      // NullPointerException, which aborts reading the whole list rather than dropping that one
      // entry.
      return GetNationalLeaderboardFilters.GetNationalLeaderboardFilter(
        icon = _icon!!,
        identifier = _identifier!!,
        name = _name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      value: GetNationalLeaderboardFilters.GetNationalLeaderboardFilter) {
      writer.name("icon")
      IconAdapter().toJson(writer, CustomScalarAdapters.Empty, value.icon)
      writer.name("identifier")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.identifier)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
    }
  }
}
