/*
 * Enumerates the client applications a query can name, with UNKNOWN__ catching raw values that no
 * other constant matches.
 */
package com.solravia.type

import com.apollographql.apollo3.api.EnumType

enum class Application(
  val rawValue: String
) {
  Customer("Customer"),
  Customer_Android("Customer_Android"),
  Customer_iOS("Customer_iOS"),
  Customer_WWW("Customer_WWW"),
  /**
   *  Returned by safeValueOf for raw values that match no other constant
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * knownEntries and type both leave out UNKNOWN__, and this getter builds a new list on each
     * read.
     */
    val knownEntries: List<Application>
      get() = listOf(Customer, Customer_Android, Customer_iOS,
        Customer_WWW)

    val type: EnumType = EnumType("Application", listOf("Customer", "Customer_Android",
        "Customer_iOS", "Customer_WWW"))

    @Deprecated("Use knownEntries instead")
    fun knownValues() = knownEntries.toTypedArray()

    /**
     * Matching is exact and case-sensitive: "Customer_iOS" gives Customer_iOS, while
     * "customer_ios" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = Application.entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
