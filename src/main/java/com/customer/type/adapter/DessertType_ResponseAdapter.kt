package com.customer.type.adapter

import R4.a_2
import R4.w_2

import V4.f_2
import V4.g_2

import com.customer.type.DessertType

object DessertType_ResponseAdapter : a_2<DessertType> {

  override fun fromJson(reader: f_2, customScalarAdapters: w_2): DessertType {
    // A JSON null fails at the !! instead of reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return DessertType.safeValueOf(rawValue)
  }

  override fun toJson(writer: g_2, customScalarAdapters: w_2, value: DessertType) {
    writer.value(value.rawValue)
  }
}
