package com.pos.type

import s4.O_2

/**
 * Store option override response
 *
 */
class StoresWithOptionOverridesResponse {
  companion object {
    /**
     * Built once, when the companion loads, from the literal "StoresWithOptionOverridesResponse".
     */
    val type: O_2 = O_2.a_2("StoresWithOptionOverridesResponse").a()
  }
}
