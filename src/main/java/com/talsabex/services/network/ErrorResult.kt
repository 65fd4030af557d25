/*
 * Exposes the Throwable behind a failed outcome as one read-only property.
 */
package com.talsabex.services.network

interface ErrorResult {

    val exception: Throwable
}
