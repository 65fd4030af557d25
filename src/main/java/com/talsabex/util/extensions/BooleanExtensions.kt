/*
 * Maps true to 1 and false to 0.
 */
@file:JvmName("BooleanExtensions")

package com.talsabex.util.extensions

fun Boolean.toInt() = if (this) 1 else 0
