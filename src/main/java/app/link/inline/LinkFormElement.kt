/*
 * Form element keyed "link_form" that holds no field values itself; on each composition ComposeUI
 * passes the coordinator, both fields of its configuration, the enabled flag and the state
 * callback to f_2.a.
 */
package app.link.inline

import Ah.G_2
import Gf.e_2
import Jh.g_2
import Pf.f_2
import androidx.compose.runtime.Composable
import rh.A0_2

class LinkFormElement(
    private val configuration: LinkInlineConfiguration,
    private val linkConfigurationCoordinator: e_2,
    private val onLinkInlineSignupStateChanged: (Any?) -> Unit,
) : A0_2(
    G_2.Companion.a("link_form"),
    true,
) {
    // This element contributes no field values of its own
    override fun d() = g_2.n(emptyList<Nothing>())

    @Composable
    override fun ComposeUI(
        enabled: Boolean,
    ) {
        f_2.a(
            linkConfigurationCoordinator,
            configuration.linkConfiguration,
            configuration.signupMode,
            enabled,
            onLinkInlineSignupStateChanged
        )
    }
}
