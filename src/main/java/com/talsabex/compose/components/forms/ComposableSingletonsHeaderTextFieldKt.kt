/*
 * Holds three composable lambdas as top-level values, each built once when the file's values are
 * first loaded by calling its matching headerTextFieldLambda function, so every use shares that
 * one instance.
 */
package com.talsabex.compose.components.forms

import androidx.compose.runtime.Composable

internal val headerLambda1: @Composable () -> Unit = headerTextFieldLambda1()
internal val headerLambda2: @Composable () -> Unit = headerTextFieldLambda2()
internal val headerLambda3: @Composable () -> Unit = headerTextFieldLambda3()
