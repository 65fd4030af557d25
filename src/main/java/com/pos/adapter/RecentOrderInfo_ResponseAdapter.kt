package com.pos.adapter

import com.pos.fragment.ClientOrderImpl_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

public object RecentOrderInfo_ResponseAdapter {

  /**
   * @link {Data}
   */
  public object Data : t_2<com.pos.RecentOrderInfo.Data> {
    /**
     * The position of each name in this list is the branch number `reader.O2` returns in
     * `fromJson`. Reordering the list without the `when` branches stores values in the wrong
     * field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.RecentOrderInfo.Data {
      var customer: com.pos.RecentOrderInfo.Customer? = null

      // The loop runs until `O2` returns a number with no branch. If "customer" never appears,
      // `Data` is built with a null customer.
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> customer = v_2.b(v_2.d(Customer, false, 1, null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.RecentOrderInfo.Data(
      customer = customer
      )
    }

    override fun toJson(writer: g_2, value: com.pos.RecentOrderInfo.Data, adapterContext: u_2) {
      writer.name("customer")
      v_2.b(v_2.d(Customer, false, 1, null)).toJson(writer, value.customer, adapterContext)
    }
  }

  /**
   * @link {Customer}
   */
  public object Customer : t_2<com.pos.RecentOrderInfo.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("recentOrderInfo")

    /**
     * Unlike the other fields in this file, `recentOrderInfo` is required.
     */
    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.RecentOrderInfo.Customer {
      var recentOrderInfo: com.pos.RecentOrderInfo.RecentOrderInfoDetails? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> recentOrderInfo = v_2.d(RecentOrderInfo, false, 1, null).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // The `!!` throws `NullPointerException` if "recentOrderInfo" was never read.
      return com.pos.RecentOrderInfo.Customer(
      recentOrderInfo = recentOrderInfo!!
      )
    }

    override fun toJson(writer: g_2, value: com.pos.RecentOrderInfo.Customer, adapterContext: u_2) {
      writer.name("recentOrderInfo")
      v_2.d(RecentOrderInfo, false, 1, null).toJson(writer, value.recentOrderInfo, adapterContext)
    }
  }

  /**
   * @link {RecentOrderInfo}
   */
  public object RecentOrderInfo : t_2<com.pos.RecentOrderInfo.RecentOrderInfoDetails> {
    /**
     * Index 0 fills `unfulfilled` and index 1 fills `needsFeedback`. Either may be absent and
     * stays null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("unfulfilled", "needsFeedback")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.RecentOrderInfo.RecentOrderInfoDetails {
      var unfulfilled: com.pos.RecentOrderInfo.Unfulfilled? = null
      var needsFeedback: com.pos.RecentOrderInfo.NeedsFeedback? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> unfulfilled = v_2.b(v_2.c(Unfulfilled, true)).fromJson(reader, adapterContext)
          1 -> needsFeedback = v_2.b(v_2.c(com.pos.adapter.RecentOrderInfo_ResponseAdapter.NeedsFeedback, true)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.RecentOrderInfo.RecentOrderInfoDetails(
      unfulfilled = unfulfilled,
      needsFeedback = needsFeedback
      )
    }

    override fun toJson(writer: g_2, value: com.pos.RecentOrderInfo.RecentOrderInfoDetails, adapterContext: u_2) {
      writer.name("unfulfilled")
      v_2.b(v_2.c(Unfulfilled, true)).toJson(writer, value.unfulfilled, adapterContext)
      writer.name("needsFeedback")
      v_2.b(v_2.c(com.pos.adapter.RecentOrderInfo_ResponseAdapter.NeedsFeedback, true)).toJson(writer, value.needsFeedback, adapterContext)
    }
  }

  /**
   * @link {NeedsFeedback}
   */
  public object NeedsFeedback : t_2<com.pos.RecentOrderInfo.NeedsFeedback> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.RecentOrderInfo.NeedsFeedback {
      var __typename: String? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // `ClientOrder` reads from the same reader right after `y()`, so its fields come from the
      // same object as `__typename`. Keep `y()` before that call.
      reader.y()
      val clientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader, adapterContext)
      // `__typename` is required. The `!!` throws if the key was absent.
      return com.pos.RecentOrderInfo.NeedsFeedback(
      __typename = __typename!!,
      clientOrder = clientOrder
      )
    }

    override fun toJson(writer: g_2, value: com.pos.RecentOrderInfo.NeedsFeedback, adapterContext: u_2) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // The `ClientOrder` fields are written straight after `__typename` with no name of their
      // own, so they land in the same object.
      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, value.clientOrder, adapterContext)
    }
  }

  /**
   * @link {Unfulfilled}
   */
  public object Unfulfilled : t_2<com.pos.RecentOrderInfo.Unfulfilled> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.RecentOrderInfo.Unfulfilled {
      var __typename: String? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // As in `NeedsFeedback`, `y()` must come before `ClientOrder` reads the same reader.
      reader.y()
      val clientOrder = ClientOrderImpl_ResponseAdapter.ClientOrder.fromJson(reader, adapterContext)
      return com.pos.RecentOrderInfo.Unfulfilled(
      __typename = __typename!!,
      clientOrder = clientOrder
      )
    }

    override fun toJson(writer: g_2, value: com.pos.RecentOrderInfo.Unfulfilled, adapterContext: u_2) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      ClientOrderImpl_ResponseAdapter.ClientOrder.toJson(writer, value.clientOrder, adapterContext)
    }
  }
}
