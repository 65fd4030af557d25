package app.navigation3

import J2.E_2
import Le.m_2
import Me.i_2
import Ue.p_2
import Ue.q_2
import Ue.r
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Every argument is passed through unchanged. Defaults are evaluated in order, so startRoute comes
 * from navGraph and navController from engine, and a custom engine also changes the default
 * controller.
 */
@Composable
fun TalsabexNavHost(
    navGraph: p_2,
    modifier: Modifier = Modifier,
    startRoute: r = navGraph.f(),
    engine: q_2 = Le.f_2.a(
        rootDefaultAnimations = i_2(
            { fadeIn(animationSpec = tween(200)) },
            { fadeOut(animationSpec = tween(200)) }
        )
    ),
    navController: E_2 = engine.a(),
    dependencies: @Composable Se.a_2.() -> Unit = {},
    configure: Oe.c_2.() -> Unit = {}
) {
    m_2.g(
        navGraph,
        modifier,
        startRoute,
        engine,
        navController,
        dependencies,
        configure
    )
}
