package com.pos.adapter

import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * Adapters nest as Data, Customer, Subscriptions, ResumeSubscription. Each reads one key and
 * passes its value down to the next level's adapter.
 */
object ResumeSubscription_ResponseAdapter {

  /**
   * @see [com.pos.ResumeSubscription.Data]
   */
  object Data : t_2<com.pos.ResumeSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "customer"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.ResumeSubscription.Data {
      // Stays null when "customer" is not read; the deeper adapters then never run, and Data holds
      // a null customer.
      var customer_: com.pos.ResumeSubscription.Customer? = null
      while (true) {
        // Any result other than 0 ends the loop, so only the single name in RESPONSE_NAMES is ever
        // stored.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> customer_ =
              v_2.b(v_2.d(Customer, false, 1, null)).fromJson(reader,
                  adapterContext)
          else -> break
        }
      }
      return com.pos.ResumeSubscription.Data(customer = customer_)
    }

    override fun toJson(
      writer: g_2,
      value: com.pos.ResumeSubscription.Data,
      adapterContext: u_2
    ) {
      writer.name("customer")
      v_2.b(v_2.d(Customer, false, 1, null)).toJson(writer,
          value.customer, adapterContext)
    }
  }

  /**
   * @see [com.pos.ResumeSubscription.Customer]
   */
  object Customer : t_2<com.pos.ResumeSubscription.Customer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "subscriptions"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.ResumeSubscription.Customer {
      // Null unless "subscriptions" is read; Customer accepts the null as is.
      var subscriptions_: com.pos.ResumeSubscription.Subscriptions? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> subscriptions_ =
              v_2.b(v_2.d(Subscriptions, false, 1, null)).fromJson(reader,
                  adapterContext)
          else -> break
        }
      }
      return com.pos.ResumeSubscription.Customer(subscriptions = subscriptions_)
    }

    override fun toJson(
      writer: g_2,
      value: com.pos.ResumeSubscription.Customer,
      adapterContext: u_2
    ) {
      writer.name("subscriptions")
      v_2.b(v_2.d(Subscriptions, false, 1, null)).toJson(writer,
          value.subscriptions, adapterContext)
    }
  }

  /**
   * @see [com.pos.ResumeSubscription.Subscriptions]
   */
  object Subscriptions : t_2<com.pos.ResumeSubscription.Subscriptions> {
    val RESPONSE_NAMES: List<String> = listOf(
      "resumeSubscription"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.ResumeSubscription.Subscriptions {
      // Null unless "resumeSubscription" is read; Subscriptions accepts the null as is.
      var resumeSubscription_: com.pos.ResumeSubscription.ResumeSubscription? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> resumeSubscription_ =
              v_2.b(v_2.d(ResumeSubscription, false, 1, null)).fromJson(reader,
                  adapterContext)
          else -> break
        }
      }
      return com.pos.ResumeSubscription.Subscriptions(resumeSubscription = resumeSubscription_)
    }

    override fun toJson(
      writer: g_2,
      value: com.pos.ResumeSubscription.Subscriptions,
      adapterContext: u_2
    ) {
      writer.name("resumeSubscription")
      v_2.b(v_2.d(ResumeSubscription, false, 1, null)).toJson(writer,
          value.resumeSubscription, adapterContext)
    }
  }

  /**
   * @see [com.pos.ResumeSubscription.ResumeSubscription]
   */
  object ResumeSubscription : t_2<com.pos.ResumeSubscription.ResumeSubscription> {
    val RESPONSE_NAMES: List<String> = listOf(
      "orderSubscriptionId"
    )

    override fun fromJson(reader: f_2, adapterContext: u_2):
        com.pos.ResumeSubscription.ResumeSubscription {
      // Left null unless "orderSubscriptionId" is read. It is passed by position, not by name as
      // in the other adapters, so the constructor's first parameter must stay the id.
      var orderSubscriptionId_: String? = null
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> orderSubscriptionId_ = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      return com.pos.ResumeSubscription.ResumeSubscription(orderSubscriptionId_)
    }

    override fun toJson(
      writer: g_2,
      value: com.pos.ResumeSubscription.ResumeSubscription,
      adapterContext: u_2
    ) {
      // Every toJson here writes its key without checking the value, so each level's key appears
      // in the output.
      writer.name("orderSubscriptionId")
      b_2.i.toJson(writer, w_2.f, value.orderSubscriptionId)
    }
  }
}
