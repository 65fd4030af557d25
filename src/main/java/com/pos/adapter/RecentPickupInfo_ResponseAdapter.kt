package com.pos.adapter

import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

public object RecentPickupInfo_ResponseAdapter {

  /**
   * @link {Data}
   */
  public object Data : t_2<com.pos.RecentPickupInfo.Data> {
    /**
     * The position of each name in this list is the branch number in `fromJson`. Keep both in the
     * same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.RecentPickupInfo.Data {
      var customer: com.pos.RecentPickupInfo.Customer? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> customer = v_2.b(v_2.d(Customer, false, 1, null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.RecentPickupInfo.Data(
      customer = customer
      )
    }

    override fun toJson(writer: g_2, value: com.pos.RecentPickupInfo.Data, adapterContext: u_2) {
      writer.name("customer")
      v_2.b(v_2.d(Customer, false, 1, null)).toJson(writer, value.customer, adapterContext)
    }
  }

  /**
   * @link {Customer}
   */
  public object Customer : t_2<com.pos.RecentPickupInfo.Customer> {
    /**
     * This key is also named "customer", one level below the "customer" read by `Data`. The nested
     * value is handled by `Customer1`.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.RecentPickupInfo.Customer {
      var customer: com.pos.RecentPickupInfo.Customer1? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> customer = v_2.b(v_2.d(Customer1, false, 1, null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.RecentPickupInfo.Customer(
      customer = customer
      )
    }

    override fun toJson(writer: g_2, value: com.pos.RecentPickupInfo.Customer, adapterContext: u_2) {
      writer.name("customer")
      v_2.b(v_2.d(Customer1, false, 1, null)).toJson(writer, value.customer, adapterContext)
    }
  }

  /**
   * @link {Customer1}
   */
  public object Customer1 : t_2<com.pos.RecentPickupInfo.Customer1> {
    public val RESPONSE_NAMES: List<String> = listOf("recentPickupInfo")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.RecentPickupInfo.Customer1 {
      var recentPickupInfo: com.pos.RecentPickupInfo.RecentPickupInfoDetails? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          // A missing "recentPickupInfo" leaves the field null, and no `!!` is applied here.
          0 -> recentPickupInfo = v_2.b(v_2.d(RecentPickupInfo, false, 1, null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return com.pos.RecentPickupInfo.Customer1(
      recentPickupInfo = recentPickupInfo
      )
    }

    override fun toJson(writer: g_2, value: com.pos.RecentPickupInfo.Customer1, adapterContext: u_2) {
      writer.name("recentPickupInfo")
      v_2.b(v_2.d(RecentPickupInfo, false, 1, null)).toJson(writer, value.recentPickupInfo, adapterContext)
    }
  }

  /**
   * @link {RecentPickupInfo}
   */
  public object RecentPickupInfo : t_2<com.pos.RecentPickupInfo.RecentPickupInfoDetails> {
    /**
     * Index 0 fills `name` and index 1 fills `description`. Either key may be absent and then
     * stays null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "description")

    override fun fromJson(reader: f_2, adapterContext: u_2): com.pos.RecentPickupInfo.RecentPickupInfoDetails {
      var name: String? = null
      var description: String? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> name = b_2.i.fromJson(reader, w_2.f)
          1 -> description = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      return com.pos.RecentPickupInfo.RecentPickupInfoDetails(
      name = name,
      description = description
      )
    }

    /**
     * Both names are always written, in the same order as `RESPONSE_NAMES`, whatever the field
     * values are.
     */
    override fun toJson(writer: g_2, value: com.pos.RecentPickupInfo.RecentPickupInfoDetails, adapterContext: u_2) {
      writer.name("name")
      b_2.i.toJson(writer, w_2.f, value.name)
      writer.name("description")
      b_2.i.toJson(writer, w_2.f, value.description)
    }
  }
}
