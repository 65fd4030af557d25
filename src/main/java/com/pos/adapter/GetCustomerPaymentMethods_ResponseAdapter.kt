/*
 * Converts the JSON response of GetCustomerPaymentMethods to and from its Kotlin model. The levels
 * nest as Data, then a customer object, then a second customer object (Customer1) that holds
 * stripePaymentMethods. Each fromJson matches keys through selectName against RESPONSE_NAMES, and
 * each toJson writes those names in order. Every payment method element reads its __typename,
 * rewinds, and passes the same object to the CustomerPaymentMethod fragment adapter, whose fields
 * sit beside __typename in the JSON.
 */
package com.pos.adapter

import com.pos.GetCustomerPaymentMethods
import com.pos.fragment.CustomerPaymentMethodImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GetCustomerPaymentMethods_ResponseAdapter {
  public object Data : Adapter<GetCustomerPaymentMethods.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        GetCustomerPaymentMethods.Data {
      var customer: GetCustomerPaymentMethods.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null customer value yields Data with customer = null, and so does a response with no
          // customer key.
          0 -> customer = Customer.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return GetCustomerPaymentMethods.Data(
        customer = customer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: GetCustomerPaymentMethods.Data,
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, adapterContext, value.customer)
    }
  }

  public object Customer : Adapter<GetCustomerPaymentMethods.Customer> {
    /**
     * The outer customer object holds another field, also named customer, which Customer1 decodes;
     * this adapter does not recurse into itself.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        GetCustomerPaymentMethods.Customer {
      var customer: GetCustomerPaymentMethods.Customer1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customer = Customer1.obj().nullable().fromJson(reader, adapterContext)
          else -> break
        }
      }
      return GetCustomerPaymentMethods.Customer(
        customer = customer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: GetCustomerPaymentMethods.Customer,
    ) {
      writer.name("customer")
      Customer1.obj().nullable().toJson(writer, adapterContext, value.customer)
    }
  }

  public object Customer1 : Adapter<GetCustomerPaymentMethods.Customer1> {
    public val RESPONSE_NAMES: List<String> = listOf("stripePaymentMethods")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        GetCustomerPaymentMethods.Customer1 {
      var stripePaymentMethods: List<GetCustomerPaymentMethods.StripePaymentMethod>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element uses obj(true) so it is buffered and can be rewound inside
          // StripePaymentMethod.fromJson; the list itself has no nullable() wrapper.
          0 -> stripePaymentMethods =
              StripePaymentMethod.obj(true).list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // The list is required: if the stripePaymentMethods key never appears, the !! throws
      // NullPointerException, while an empty JSON array gives an empty list.
      return GetCustomerPaymentMethods.Customer1(
        stripePaymentMethods = stripePaymentMethods!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: GetCustomerPaymentMethods.Customer1,
    ) {
      writer.name("stripePaymentMethods")
      StripePaymentMethod.obj(true).list().toJson(writer, adapterContext,
          value.stripePaymentMethods)
    }
  }

  public object StripePaymentMethod : Adapter<GetCustomerPaymentMethods.StripePaymentMethod> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters):
        GetCustomerPaymentMethods.StripePaymentMethod {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // go back to the start of the object so the fragment adapter reads the same fields
      reader.rewind()
      // After the rewind, the fragment adapter starts again from the beginning of the element, so
      // it reads the fields that sit beside __typename.
      val customerPaymentMethod =
          CustomerPaymentMethodImpl_ResponseAdapter.CustomerPaymentMethod.fromJson(reader,
          adapterContext)

      // The !! throws NullPointerException when an element has no __typename key.
      return GetCustomerPaymentMethods.StripePaymentMethod(
        __typename = __typename!!,
        customerPaymentMethod = customerPaymentMethod
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapterContext: CustomScalarAdapters,
      `value`: GetCustomerPaymentMethods.StripePaymentMethod,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.__typename)

      // Fragment fields follow __typename inside the same element object, matching the flat layout
      // that fromJson reads.
      CustomerPaymentMethodImpl_ResponseAdapter.CustomerPaymentMethod.toJson(writer,
          adapterContext, value.customerPaymentMethod)
    }
  }
}
