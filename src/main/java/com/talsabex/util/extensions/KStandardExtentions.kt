/*
 * These are let-style helpers that run a block only when every argument is non-null.
 */
package com.talsabex.util.extensions

/**
 * If any vararg is null, the block is skipped and null is returned.
 */
fun <A, R> multiLet(vararg variables: A?, block: (List<A>) -> R) : R? =
    if (variables.contains(null)) null else block(variables.filterNotNull())

fun <T1, T2, R> multiLet(a1: T1?, a2: T2?, block: (T1, T2) -> R) : R? =
    if(a1 != null && a2 != null) block(a1, a2) else null
