/*
 * Describes a GraphQL query that takes no variables and reads the name and description of the
 * customer's recent pickup, found under a customer field nested inside another customer field. The
 * runtime takes id, document and name from the companion constants and writes no variables. It
 * parses the reply with the generated Data adapter into Data, Customer, Customer1 and
 * RecentPickupInfo, in that nesting order. Every level is nullable, so a result can end at any
 * depth.
 */
package com.pos

import com.pos.adapter.RecentPickupInfo_ResponseAdapter
import com.pos.selections.RecentPickupInfoSelections
import com.pos.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class RecentPickupInfo : com.apollographql.apollo3.api.Query<com.pos.RecentPickupInfo.Data> {

  /**
   * All instances are equal because the query holds no state. The package-qualified name avoids
   * the nested RecentPickupInfo data class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == com.pos.RecentPickupInfo::class

  override fun hashCode(): Int = com.pos.RecentPickupInfo::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = RecentPickupInfo_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(RecentPickupInfoSelections.__root)
      .build()

  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val customer: Customer1?,
  )

  // Inner "customer" object of the query, wrapped inside the outer one
  data class Customer1(
    val recentPickupInfo: RecentPickupInfo?,
  )

  data class RecentPickupInfo(
    val name: String?,
    val description: String?,
  )

  companion object {
    const val OPERATION_ID: String = "78a042b8bcc9eb762c1fff2eb2d011ac44d856d56b274615bcf78cff2ff7e365"

    val OPERATION_DOCUMENT: String
      get() = "query RecentPickupInfo { customer { customer { recentPickupInfo { name description } } } }"

    const val OPERATION_NAME: String = "RecentPickupInfo"
  }
}
