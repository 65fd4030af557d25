/*
 * Stand-in for com.github.ihsanbal:LoggingInterceptor (the registry serves it at no version): the
 * members the app calls (Builder().setLevel(Level).log(priority).build()). It logs through okhttp's
 * HttpLoggingInterceptor to android.util.Log at the given priority.
 */
package com.ihsanbal.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

enum class Level { NONE, BASIC, HEADERS, BODY }

class LoggingInterceptor private constructor(level: Level, priority: Int, tag: String) : Interceptor {
    private val delegate = HttpLoggingInterceptor { Log.println(priority, tag, it) }.apply {
        this.level = when (level) {
            Level.NONE -> HttpLoggingInterceptor.Level.NONE
            Level.BASIC -> HttpLoggingInterceptor.Level.BASIC
            Level.HEADERS -> HttpLoggingInterceptor.Level.HEADERS
            Level.BODY -> HttpLoggingInterceptor.Level.BODY
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response = delegate.intercept(chain)

    class Builder {
        private var level = Level.BASIC
        private var priority = Log.INFO
        private val tag = "LoggingI"

        fun setLevel(level: Level) = apply { this.level = level }
        fun log(priority: Int) = apply { this.priority = priority }
        fun build(): LoggingInterceptor = LoggingInterceptor(level, priority, tag)
    }
}
