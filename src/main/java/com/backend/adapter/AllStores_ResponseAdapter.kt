package com.backend.adapter

import com.backend.AllStores
import com.backend.fragment.PublicStoreImpl_ResponseAdapter
import s4.b_2
import s4.t_2
import s4.u_2
import s4.v_2
import s4.w_2
import w4.f_2
import w4.g_2

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public object AllStores_ResponseAdapter {
  public object Data : t_2<AllStores.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("allActiveStores")

    public override fun fromJson(reader: f_2, adapterContext: u_2): AllStores.Data {
      var _allActiveStores: List<AllStores.AllActiveStore>? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _allActiveStores =
              v_2.b(v_2.a(v_2.c(AllActiveStore,
              true))).fromJson(reader, adapterContext)
          else -> break
        }
      }
      return AllStores.Data(
        allActiveStores = _allActiveStores
      )
    }

    public override fun toJson(
      writer: g_2,
      value: AllStores.Data,
      adapterContext: u_2,
    ) {
      writer.name("allActiveStores")
      v_2.b(v_2.a(v_2.c(AllActiveStore,
          true))).toJson(writer, value.allActiveStores, adapterContext)
    }
  }

  public object AllActiveStore : t_2<AllStores.AllActiveStore> {
    /**
     * Only __typename is read by name. Every other store field comes from the PublicStore fragment
     * adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, adapterContext: u_2):
        AllStores.AllActiveStore {
      var _typename: String? = null

      while (true) {
        when (reader.O2(RESPONSE_NAMES)) {
          0 -> _typename = b_2.a.fromJson(reader, w_2.f)
          else -> break
        }
      }
      // reader.y() runs between the name loop and the fragment parse, which reads from the same
      // reader again.
      reader.y()
      val publicStore = PublicStoreImpl_ResponseAdapter.PublicStore.fromJson(reader, adapterContext)
      return AllStores.AllActiveStore(
        __typename = _typename!!,
        publicStore = publicStore
      )
    }

    public override fun toJson(
      writer: g_2,
      value: AllStores.AllActiveStore,
      adapterContext: u_2,
    ) {
      writer.name("__typename")
      b_2.a.toJson(writer, w_2.f, value.__typename)
      // The fragment writes its own fields after __typename through the same writer.
      PublicStoreImpl_ResponseAdapter.PublicStore.toJson(writer, value.publicStore, adapterContext)
    }
  }
}
