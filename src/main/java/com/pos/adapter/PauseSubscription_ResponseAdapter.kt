package com.pos.adapter

import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * Each nested object mirrors one level of the response. Data holds customer, Customer holds
 * subscriptions, and Subscriptions holds pauseSubscription, which holds orderSubscriptionId.
 */
object PauseSubscription_ResponseAdapter {
  object Data : t_2<com.pos.PauseSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.PauseSubscription.Data {
      var customer: com.pos.PauseSubscription.Customer? = null
      while(true) {
        // Only result 0 assigns the field. Any other result ends the loop, so an absent "customer"
        // key leaves customer null rather than failing.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> customer =
              v_2.b(v_2.d(Customer, false, 1,
              null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // The result is built even when the loop ended before assigning, so this field may come back
      // null.
      return com.pos.PauseSubscription.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.PauseSubscription.Data,
      adapterContext: u_2
    ) {
      // The key is written just before its value, so keep these two calls together and in this
      // order.
      writer.name("customer")
      v_2.b(v_2.d(Customer, false, 1,
          null)).toJson(writer, value.customer, adapterContext)
    }
  }

  object Customer : t_2<com.pos.PauseSubscription.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("subscriptions")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.PauseSubscription.Customer {
      var subscriptions: com.pos.PauseSubscription.Subscriptions? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> subscriptions =
              v_2.b(v_2.d(Subscriptions, false, 1,
              null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.PauseSubscription.Customer(
        subscriptions = subscriptions
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.PauseSubscription.Customer,
      adapterContext: u_2
    ) {
      writer.name("subscriptions")
      v_2.b(v_2.d(Subscriptions, false, 1,
          null)).toJson(writer, value.subscriptions, adapterContext)
    }
  }

  object Subscriptions : t_2<com.pos.PauseSubscription.Subscriptions> {
    val RESPONSE_NAMES: List<String> = listOf("pauseSubscription")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.PauseSubscription.Subscriptions {
      var pauseSubscription: com.pos.PauseSubscription.PauseSubscriptionResult? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> pauseSubscription =
              v_2.b(v_2.d(PauseSubscription, false, 1,
              null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.PauseSubscription.Subscriptions(
        pauseSubscription = pauseSubscription
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.PauseSubscription.Subscriptions,
      adapterContext: u_2
    ) {
      writer.name("pauseSubscription")
      v_2.b(v_2.d(PauseSubscription, false, 1,
          null)).toJson(writer, value.pauseSubscription, adapterContext)
    }
  }

  /**
   * The adapter is named after the field, while the type it reads and writes is
   * PauseSubscriptionResult.
   */
  object PauseSubscription : t_2<com.pos.PauseSubscription.PauseSubscriptionResult> {
    val RESPONSE_NAMES: List<String> = listOf("orderSubscriptionId")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.PauseSubscription.PauseSubscriptionResult {
      var orderSubscriptionId: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          // The id is kept as read, with no check on its format or on an empty string.
          0 -> orderSubscriptionId = b_2.i.fromJson(reader,
              w_2.f)
          else -> break
        }
      }
      return com.pos.PauseSubscription.PauseSubscriptionResult(
        orderSubscriptionId = orderSubscriptionId
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: com.pos.PauseSubscription.PauseSubscriptionResult,
      adapterContext: u_2
    ) {
      writer.name("orderSubscriptionId")
      b_2.i.toJson(writer, w_2.f,
          value.orderSubscriptionId)
    }
  }
}
