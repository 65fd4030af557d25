package com.backend.adapter

import com.backend.UpdateMyself
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

/**
 * @see [com.backend.UpdateMyself.Data]
 */
object UpdateMyself_ResponseAdapter {
  /**
   * @see [com.backend.UpdateMyself.Data]
   */
  object Data : t_2<UpdateMyself.Data> {
    /**
     * Each name's position in this list is the case number matched in fromJson, so reordering the
     * list means reordering the cases too.
     */
    val RESPONSE_NAMES: List<String> = listOf("privateMyself")

    override fun fromJson(reader: f_2, adapterContext: u_2): UpdateMyself.Data {
      var _privateMyself: UpdateMyself.PrivateMyself? = null
      // The loop ends only through the else branch, which builds the result; privateMyself stays
      // null if it was never read.
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _privateMyself =
              v_2.b(v_2.d(PrivateMyself, false, 1, null)).fromJson(reader, adapterContext)
          else -> {
            return UpdateMyself.Data(
              privateMyself = _privateMyself
            )
          }
        }
      }
    }

    override fun toJson(
      writer: g_2,
      value: UpdateMyself.Data,
      adapterContext: u_2,
    ) {
      writer.name("privateMyself")
      v_2.b(v_2.d(PrivateMyself, false, 1, null)).toJson(writer, value.privateMyself,
          adapterContext)
    }
  }

  /**
   * @see [com.backend.UpdateMyself.PrivateMyself]
   */
  object PrivateMyself : t_2<UpdateMyself.PrivateMyself> {
    val RESPONSE_NAMES: List<String> = listOf("updateUserMeta")

    override
        fun fromJson(reader: f_2, adapterContext: u_2): UpdateMyself.PrivateMyself {
      var _updateUserMeta: UpdateMyself.UpdateUserMeta? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _updateUserMeta =
              v_2.b(v_2.d(UpdateUserMeta, false, 1, null)).fromJson(reader,
                  adapterContext)
          else -> {
            return UpdateMyself.PrivateMyself(
              updateUserMeta = _updateUserMeta
            )
          }
        }
      }
    }

    override fun toJson(
      writer: g_2,
      value: UpdateMyself.PrivateMyself,
      adapterContext: u_2,
    ) {
      writer.name("updateUserMeta")
      v_2.b(v_2.d(UpdateUserMeta, false, 1, null)).toJson(writer, value.updateUserMeta,
          adapterContext)
    }
  }

  /**
   * @see [com.backend.UpdateMyself.UpdateUserMeta]
   */
  object UpdateUserMeta : t_2<UpdateMyself.UpdateUserMeta> {
    /**
     * Indexes 0 to 6 of this list match the when cases in fromJson, not the order the locals are
     * declared in there.
     */
    val RESPONSE_NAMES: List<String> = listOf("userId", "name", "email", "defaultAddressId",
        "optedInToMarketingEmails", "birthday", "isCorpEmployee")

    override
        fun fromJson(reader: f_2, adapterContext: u_2): UpdateMyself.UpdateUserMeta {
      var _userId: String? = null
      var _isCorpEmployee: Boolean? = null
      var _name: String? = null
      var _email: String? = null
      var _defaultAddressId: String? = null
      var _optedInToMarketingEmails: Boolean? = null
      var _birthday: String? = null
      while(true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _userId = b_2.a.fromJson(reader,
              w_2.f)
          1 -> _name = b_2.i.fromJson(reader,
              w_2.f)
          2 -> _email = b_2.i.fromJson(reader,
              w_2.f)
          3 -> _defaultAddressId =
              b_2.i.fromJson(reader,
              w_2.f)
          4 ->
              _optedInToMarketingEmails =
              b_2.l.fromJson(reader,
              w_2.f)
          5 -> _birthday = b_2.i.fromJson(reader,
              w_2.f)
          6 -> _isCorpEmployee =
              b_2.f.fromJson(reader,
              w_2.f)
          else -> {
            // userId and isCorpEmployee are required: if either was never read or read as null,
            // its !! throws NullPointerException. The other five fields stay null when absent.
            return UpdateMyself.UpdateUserMeta(
              userId = _userId!!,
              name = _name,
              email = _email,
              defaultAddressId = _defaultAddressId,
              optedInToMarketingEmails = _optedInToMarketingEmails,
              birthday = _birthday,
              isCorpEmployee = _isCorpEmployee!!
            )
          }
        }
      }
    }

    override fun toJson(
      writer: g_2,
      value: UpdateMyself.UpdateUserMeta,
      adapterContext: u_2,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, each name immediately before its
      // value, and every name is written whatever the value.
      writer.name("userId")
      b_2.a.toJson(writer,
          w_2.f, value.userId)
      writer.name("name")
      b_2.i.toJson(writer,
          w_2.f, value.name)
      writer.name("email")
      b_2.i.toJson(writer,
          w_2.f, value.email)
      writer.name("defaultAddressId")
      b_2.i.toJson(writer,
          w_2.f, value.defaultAddressId)
      writer.name("optedInToMarketingEmails")
      b_2.l.toJson(writer,
          w_2.f, value.optedInToMarketingEmails)
      writer.name("birthday")
      b_2.i.toJson(writer,
          w_2.f, value.birthday)
      writer.name("isCorpEmployee")
      b_2.f.toJson(writer,
          w_2.f, value.isCorpEmployee)
    }
  }
}
