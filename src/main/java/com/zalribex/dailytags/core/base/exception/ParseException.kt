/*
 * Unchecked exception for parsing failures, whose message starts with a fixed prefix.
 */
package com.zalribex.dailytags.core.base.exception

class ParseException(message: String, cause: Throwable? = null) :
    RuntimeException("Error while parsing. $message", cause)
