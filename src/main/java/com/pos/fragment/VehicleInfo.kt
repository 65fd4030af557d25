/*
 * Holds optional vehicle details: a description, a color hex string, and a car make and type, each
 * nullable.
 */
package com.pos.fragment

import com.pos.type.CustomerCarMake
import com.pos.type.CustomerCarType
import com.apollographql.apollo3.api.Fragment

data class VehicleInfo(
  val description: kotlin.String?,
  val carColorHex: kotlin.String?,
  val carMake: CustomerCarMake?,
  val carType: CustomerCarType?,
) : Fragment.Data
