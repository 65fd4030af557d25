package com.pos.adapter

import com.pos.CustomerGiftsAndVouchers
import com.pos.fragment.TalsabexVoucherImpl_ResponseAdapter
import com.pos.fragment.GiftRecipientImpl_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * The adapters nest as Data → "customer" → "customer" again (Customer1). Customer1 carries the
 * voucher list and the gift page.
 */
public object CustomerGiftsAndVouchers_ResponseAdapter {
  public object Data : t_2<CustomerGiftsAndVouchers.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "customer"
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        CustomerGiftsAndVouchers.Data {
      var customer: CustomerGiftsAndVouchers.Customer? = null

      while(true) {
        // Any result other than 0 stops reading. An absent "customer" key yields a Data with a
        // null customer, not an error.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> customer = v_2.b(v_2.c(Customer)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return CustomerGiftsAndVouchers.Data(
        customer = customer
      )
    }

    public override fun toJson(
      writer: g_2,
      value: CustomerGiftsAndVouchers.Data,
      adapterContext: u_2,
    ) {
      writer.name("customer")
      v_2.b(v_2.c(Customer)).toJson(writer, value.customer,
          adapterContext)
    }
  }

  public object Customer : t_2<CustomerGiftsAndVouchers.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "customer"
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        CustomerGiftsAndVouchers.Customer {
      var customer: CustomerGiftsAndVouchers.Customer1? = null

      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> customer = v_2.b(v_2.c(Customer1)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return CustomerGiftsAndVouchers.Customer(
        customer = customer
      )
    }

    public override fun toJson(
      writer: g_2,
      value: CustomerGiftsAndVouchers.Customer,
      adapterContext: u_2,
    ) {
      writer.name("customer")
      v_2.b(v_2.c(Customer1)).toJson(writer, value.customer,
          adapterContext)
    }
  }

  public object Customer1 : t_2<CustomerGiftsAndVouchers.Customer1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "activeVouchers",
      "unrecievedGifts"
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        CustomerGiftsAndVouchers.Customer1 {
      var activeVouchers: List<CustomerGiftsAndVouchers.ActiveVoucher>? = null
      var unrecievedGifts: CustomerGiftsAndVouchers.UnrecievedGifts? = null

      while(true) {
        // Branch numbers follow RESPONSE_NAMES order: 0 is "activeVouchers" and 1 is
        // "unrecievedGifts". Reordering the list without renumbering would swap the fields.
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> activeVouchers = v_2.a(v_2.c(ActiveVoucher,
              true)).fromJson(reader, adapterContext)
          1 -> unrecievedGifts = v_2.b(v_2.c(UnrecievedGifts)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // activeVouchers is required: if the key never appeared, the double-bang throws
      // NullPointerException. An empty list still passes, and unrecievedGifts may stay null.
      return CustomerGiftsAndVouchers.Customer1(
        activeVouchers = activeVouchers!!,
        unrecievedGifts = unrecievedGifts
      )
    }

    public override fun toJson(
      writer: g_2,
      value: CustomerGiftsAndVouchers.Customer1,
      adapterContext: u_2,
    ) {
      // Keys are written in RESPONSE_NAMES order, each name right before its value. Both keys
      // appear even when unrecievedGifts is null.
      writer.name("activeVouchers")
      v_2.a(v_2.c(ActiveVoucher,
          true)).b(writer, value.activeVouchers, adapterContext)
      writer.name("unrecievedGifts")
      v_2.b(v_2.c(UnrecievedGifts)).toJson(writer,
          value.unrecievedGifts, adapterContext)
    }
  }

  public object ActiveVoucher : t_2<CustomerGiftsAndVouchers.ActiveVoucher> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        CustomerGiftsAndVouchers.ActiveVoucher {
      var __typename: String? = null

      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.y()
      val talsabexVoucher = TalsabexVoucherImpl_ResponseAdapter.TalsabexVoucher.fromJson(reader,
          adapterContext)

      // Each list element follows the same pattern: "__typename" must be present, and the voucher
      // fields come from the fragment adapter reading that same element.
      return CustomerGiftsAndVouchers.ActiveVoucher(
        __typename = __typename!!,
        talsabexVoucher = talsabexVoucher
      )
    }

    public override fun toJson(
      writer: g_2,
      value: CustomerGiftsAndVouchers.ActiveVoucher,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      TalsabexVoucherImpl_ResponseAdapter.TalsabexVoucher.toJson(writer, value.talsabexVoucher,
          adapterContext)
    }
  }

  public object UnrecievedGifts : t_2<CustomerGiftsAndVouchers.UnrecievedGifts> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "gifts",
      "cursor"
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        CustomerGiftsAndVouchers.UnrecievedGifts {
      var gifts: List<CustomerGiftsAndVouchers.Gift>? = null
      var cursor: String? = null

      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> gifts = v_2.a(v_2.c(Gift,
              true)).fromJson(reader, adapterContext)
          // cursor is only set here, so a missing key leaves it null and the result still builds.
          1 -> cursor = b_2.i.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // gifts must have been read. A response without "gifts" fails here with
      // NullPointerException, while a missing cursor does not.
      return CustomerGiftsAndVouchers.UnrecievedGifts(
        gifts = gifts!!,
        cursor = cursor
      )
    }

    public override fun toJson(
      writer: g_2,
      value: CustomerGiftsAndVouchers.UnrecievedGifts,
      adapterContext: u_2,
    ) {
      writer.name("gifts")
      v_2.a(v_2.c(Gift, true)).b(writer,
          value.gifts, adapterContext)
      writer.name("cursor")
      b_2.i.toJson(writer, w_2.f, value.cursor)
    }
  }

  public object Gift : t_2<CustomerGiftsAndVouchers.Gift> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        CustomerGiftsAndVouchers.Gift {
      var __typename: String? = null

      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.y()
      val giftRecipient = GiftRecipientImpl_ResponseAdapter.GiftRecipient.fromJson(reader,
          adapterContext)

      return CustomerGiftsAndVouchers.Gift(
        __typename = __typename!!,
        giftRecipient = giftRecipient
      )
    }

    public override fun toJson(
      writer: g_2,
      value: CustomerGiftsAndVouchers.Gift,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // Recipient fields are written into the same object after "__typename", not under a key of
      // their own.
      GiftRecipientImpl_ResponseAdapter.GiftRecipient.toJson(writer, value.giftRecipient,
          adapterContext)
    }
  }
}
