/*
 * Holds the data of a store fragment: its identifiers, nested boundary and hours lists, sold-out
 * entries, and a nested detail record with contact, location and hours text.
 */
package com.backend.fragment

import com.apollographql.apollo3.api.Fragment

public data class TalsabexStore(
  public val storeId: String?,
  @Deprecated("Deprecated in the schema")
  public val id: String?,
  public val boundaries: List<List<Double?>?>?,
  @Deprecated("Deprecated in the schema")
  public val hours: List<List<String?>?>?,
  public val soldOut: List<String?>?,
  public val detail: Detail?,
) : Fragment.Data {
  public data class Detail(
    public val name: String?,
    public val address: String?,
    public val email: String?,
    public val phone: String?,
    public val latitude: String?,
    public val longitude: String?,
    public val physicalStoreHours: String?,
    public val deliveryStoreHours: String?,
    @Deprecated("Deprecated in the schema")
    public val square: Square?,
  )

  /**
   * Stores only two nullable string identifiers and is reached through Detail.square.
   */
  public data class Square(
    public val locationId: String?,
    public val appId: String?,
  )
}
