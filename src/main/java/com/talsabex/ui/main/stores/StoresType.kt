/*
 * Names two store list modes: every store, or query results.
 */
package com.talsabex.ui.main.stores

enum class StoresType {
    ALL, QUERY
}
