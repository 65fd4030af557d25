package com.backend.adapter

import com.backend.ValidatePhone
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * @see [com.backend.ValidatePhone.Data]
 */
object ValidatePhone_ResponseAdapter {
  /**
   * @see [com.backend.ValidatePhone.Data]
   */
  object Data : t_2<ValidatePhone.Data> {
    val RESPONSE_NAMES: List<String> = listOf("validate")

    override fun fromJson(reader: f_2, adapterContext: u_2): ValidatePhone.Data {
      var _validate: ValidatePhone.Validate? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _validate = v_2.b(v_2.d(Validate, false, 1, null)).fromJson(reader,
              adapterContext)
          else -> {
            return ValidatePhone.Data(
              validate = _validate
            )
          }
        }
      }
    }

    override fun toJson(
      writer: g_2,
      value: ValidatePhone.Data,
      adapterContext: u_2,
    ) {
      writer.name("validate")
      v_2.b(v_2.d(Validate, false, 1, null)).toJson(writer, value.validate, adapterContext)
    }
  }

  /**
   * @see [com.backend.ValidatePhone.User]
   */
  object User : t_2<ValidatePhone.User> {
    val RESPONSE_NAMES: List<String> = listOf("userId")

    override fun fromJson(reader: f_2, adapterContext: u_2): ValidatePhone.User {
      var _userId: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _userId = b_2.a.fromJson(reader,
              w_2.f)
          else -> break
        }
      }
      // userId is required: if it was never read, the !! throws NullPointerException, and the
      // Validate parse that called this fails with it.
      return ValidatePhone.User(
        userId = _userId!!
      )
    }

    override fun toJson(
      writer: g_2,
      value: ValidatePhone.User,
      adapterContext: u_2,
    ) {
      writer.name("userId")
      b_2.a.toJson(writer,
          w_2.f, value.userId)
    }
  }

  /**
   * @see [com.backend.ValidatePhone.Validate]
   */
  object Validate : t_2<ValidatePhone.Validate> {
    /**
     * Indexes 0 and 1 match the when cases in fromJson, so the list order and the cases must
     * change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("token", "user")

    override
        fun fromJson(reader: f_2, adapterContext: u_2): ValidatePhone.Validate {
      var _token: String? = null
      var _user: ValidatePhone.User? = null
      // The loop breaks rather than returns, so the result is built after it; token and user stay
      // null when absent.
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _token = b_2.i.fromJson(reader,
              w_2.f)
          1 -> _user = v_2.b(v_2.d(User, false, 1, null)).fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      return ValidatePhone.Validate(
        token = _token,
        user = _user
      )
    }

    override fun toJson(
      writer: g_2,
      value: ValidatePhone.Validate,
      adapterContext: u_2,
    ) {
      // Both names are always written, whatever the values.
      writer.name("token")
      b_2.i.toJson(writer,
          w_2.f, value.token)
      writer.name("user")
      v_2.b(v_2.d(User, false, 1, null)).toJson(writer, value.user, adapterContext)
    }
  }
}
