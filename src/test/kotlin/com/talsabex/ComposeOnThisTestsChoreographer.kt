package com.talsabex

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runners.model.Statement

/**
 * Compose's main dispatcher moved to the running test's Choreographer (a dispatcher made in an earlier test keeps
 * that test's), then [compose] around the test.
 */
fun composeOnThisTestsChoreographer(compose: TestRule): RuleChain = RuleChain.outerRule(moveComposeToThisTestsChoreographer).around(compose)

val moveComposeToThisTestsChoreographer = TestRule { base, _ -> object : Statement() {
    override fun evaluate() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        field("choreographer").set(main, Choreographer.getInstance())
        field("scheduledFrameDispatch").setBoolean(main, false)
        field("scheduledTrampolineDispatch").setBoolean(main, false)
        main.dispatch(EmptyCoroutineContext, Runnable {})
        base.evaluate()
    }
} }
