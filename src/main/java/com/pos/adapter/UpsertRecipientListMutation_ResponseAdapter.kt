package com.pos.adapter

import com.pos.UpsertRecipientListMutation
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * Each nested adapter mirrors one level of the response. Data holds customer, Customer holds
 * recipients, Recipients holds upsert, and Upsert holds the two scalar fields.
 */
@Suppress("ClassName", "unused", "SpellCheckingInspection", "PropertyName", "RedundantVisibilityModifier", "RemoveRedundantQualifierName", "DEPRECATION")
public object UpsertRecipientListMutation_ResponseAdapter {
  /**
   * @link [UpsertRecipientListMutation.Data]
   */
  public object Data : t_2<UpsertRecipientListMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        UpsertRecipientListMutation.Data {
      var _customer: UpsertRecipientListMutation.Customer? = null

      // Branch numbers follow the positions in RESPONSE_NAMES. Any other result ends the loop, and
      // a field that was never matched stays null.
      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _customer = v_2.b(v_2.d(Customer,
              false, 1, null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A missing customer is kept as null rather than rejected, unlike the required fields of
      // Upsert.
      return UpsertRecipientListMutation.Data(
        customer = _customer
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: UpsertRecipientListMutation.Data,
      adapterContext: u_2,
    ) {
      writer.name("customer")
      v_2.b(v_2.d(Customer, false, 1, null)).toJson(writer,
          value.customer, adapterContext)
    }
  }

  /**
   * @link [UpsertRecipientListMutation.Customer]
   */
  public object Customer : t_2<UpsertRecipientListMutation.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("recipients")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        UpsertRecipientListMutation.Customer {
      var _recipients: UpsertRecipientListMutation.Recipients? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _recipients = v_2.b(v_2.d(Recipients,
              false, 1, null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return UpsertRecipientListMutation.Customer(
        recipients = _recipients
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: UpsertRecipientListMutation.Customer,
      adapterContext: u_2,
    ) {
      writer.name("recipients")
      v_2.b(v_2.d(Recipients, false, 1, null)).toJson(writer,
          value.recipients, adapterContext)
    }
  }

  /**
   * @link [UpsertRecipientListMutation.Recipients]
   */
  public object Recipients : t_2<UpsertRecipientListMutation.Recipients> {
    public val RESPONSE_NAMES: List<String> = listOf("upsert")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        UpsertRecipientListMutation.Recipients {
      var _upsert: UpsertRecipientListMutation.Upsert? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _upsert = v_2.b(v_2.d(Upsert,
              false, 1, null)).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return UpsertRecipientListMutation.Recipients(
        upsert = _upsert
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: UpsertRecipientListMutation.Recipients,
      adapterContext: u_2,
    ) {
      writer.name("upsert")
      v_2.b(v_2.d(Upsert, false, 1, null)).toJson(writer,
          value.upsert, adapterContext)
    }
  }

  /**
   * @link [UpsertRecipientListMutation.Upsert]
   */
  public object Upsert : t_2<UpsertRecipientListMutation.Upsert> {
    /**
     * The order matters: position 0 feeds recipientListId and position 1 feeds totalRecipients.
     * Reordering this list means renumbering the branches below to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("recipientListId", "totalRecipients")

    override fun fromJson(reader: f_2, adapterContext: u_2):
        UpsertRecipientListMutation.Upsert {
      var _recipientListId: String? = null
      var _totalRecipients: Int? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _recipientListId = b_2.a.fromJson(reader, w_2.f)
          1 -> _totalRecipients = b_2.b.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // Both fields are required. If either was never read, its !! throws a NullPointerException
      // and the whole response fails to parse.
      return UpsertRecipientListMutation.Upsert(
        recipientListId = _recipientListId!!,
        totalRecipients = _totalRecipients!!
      )
    }

    override fun toJson(
      writer: g_2,
      `value`: UpsertRecipientListMutation.Upsert,
      adapterContext: u_2,
    ) {
      // Each value must be written right after its name call. Fields go out in the same order as
      // RESPONSE_NAMES.
      writer.name("recipientListId")
      b_2.a.toJson(writer, w_2.f, value.recipientListId)
      writer.name("totalRecipients")
      b_2.b.toJson(writer, w_2.f, value.totalRecipients)
    }
  }
}
