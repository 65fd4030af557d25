package com.pos.adapter

import com.pos.GetCustomerPaymentMethods
import com.pos.fragment.CustomerPaymentMethodImpl_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

public object GetCustomerPaymentMethods_ResponseAdapter {
  public object Data : t_2<GetCustomerPaymentMethods.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        GetCustomerPaymentMethods.Data {
      var customer: GetCustomerPaymentMethods.Customer? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> customer = v_2.b(v_2.d(Customer)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return GetCustomerPaymentMethods.Data(
        customer = customer
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: GetCustomerPaymentMethods.Data,
      adapterContext: u_2,
    ) {
      writer.name("customer")
      v_2.b(v_2.d(Customer)).toJson(writer, value.customer, adapterContext)
    }
  }

  /**
   * The response nests a customer key inside another customer key. This adapter reads the outer
   * one, and Customer1 reads the inner one.
   */
  public object Customer : t_2<GetCustomerPaymentMethods.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        GetCustomerPaymentMethods.Customer {
      var customer: GetCustomerPaymentMethods.Customer1? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          // If the inner customer key appears twice, the later value replaces the earlier one.
          0 -> customer = v_2.b(v_2.d(Customer1)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return GetCustomerPaymentMethods.Customer(
        customer = customer
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: GetCustomerPaymentMethods.Customer,
      adapterContext: u_2,
    ) {
      writer.name("customer")
      v_2.b(v_2.d(Customer1)).toJson(writer, value.customer, adapterContext)
    }
  }

  public object Customer1 : t_2<GetCustomerPaymentMethods.Customer1> {
    public val RESPONSE_NAMES: List<String> = listOf("stripePaymentMethods")

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        GetCustomerPaymentMethods.Customer1 {
      var stripePaymentMethods: List<GetCustomerPaymentMethods.StripePaymentMethod>? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> stripePaymentMethods =
              v_2.a(v_2.c(StripePaymentMethod, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // Unlike the other fields here, stripePaymentMethods is required: a missing key makes !!
      // throw a NullPointerException. An empty list is accepted.
      return GetCustomerPaymentMethods.Customer1(
        stripePaymentMethods = stripePaymentMethods!!
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: GetCustomerPaymentMethods.Customer1,
      adapterContext: u_2,
    ) {
      writer.name("stripePaymentMethods")
      v_2.a(v_2.c(StripePaymentMethod, true)).b(writer, value.stripePaymentMethods,
          adapterContext)
    }
  }

  public object StripePaymentMethod : t_2<GetCustomerPaymentMethods.StripePaymentMethod> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        GetCustomerPaymentMethods.StripePaymentMethod {
      var __typename: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }

      // go back to the start of the object so the fragment adapter reads the same fields
      reader.y()
      val customerPaymentMethod =
          CustomerPaymentMethodImpl_ResponseAdapter.CustomerPaymentMethod.fromJson(reader,
          adapterContext)

      // __typename is read in the first pass over the object, before the fragment pass. If it is
      // absent, the !! throws.
      return GetCustomerPaymentMethods.StripePaymentMethod(
        __typename = __typename!!,
        customerPaymentMethod = customerPaymentMethod
      )
    }

    public override fun toJson(
      writer: g_2,
      `value`: GetCustomerPaymentMethods.StripePaymentMethod,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)

      // The fragment writes its fields under no key of their own, into the same object as
      // __typename.
      CustomerPaymentMethodImpl_ResponseAdapter.CustomerPaymentMethod.toJson(writer,
          value.customerPaymentMethod, adapterContext)
    }
  }
}
