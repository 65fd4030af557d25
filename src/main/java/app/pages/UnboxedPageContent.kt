/*
 * Draws one page of the unboxed flow by choosing a view from the page's runtime type and passing
 * the page to it. The flavors, stats and results views, the introPageView branch and
 * showRevealPage also get the shared UnboxedViewModel. The other views get only their page.
 * Nothing is remembered or held here: each recomposition with a new currentPage runs the choice
 * again.
 */
package app.pages

import androidx.compose.runtime.Composable
import app.unboxed.UnboxedViewModel
import app.unboxed.intro.UnboxedIntroPage
import app.unboxed.intro.UnboxedIntroPageView
import app.unboxed.topcategories.UnboxedCompanyRunnerUpsPage
import app.unboxed.topcategories.UnboxedCompanyRunnerUpsPageView
import app.unboxed.topcategories.UnboxedFlavorOfYearPage
import app.unboxed.topcategories.UnboxedFlavorOfYearPageView
import app.unboxed.topcategories.UnboxedLowestFlavorIntroPage
import app.unboxed.topcategories.UnboxedLowestFlavorIntroPageView
import app.unboxed.topcategories.UnboxedLowestRatedPage
import app.unboxed.topcategories.UnboxedLowestRatedPageView
import app.unboxed.topcategories.UnboxedPersonalFavePage
import app.unboxed.topcategories.UnboxedPersonalFavePageView
import app.unboxed.topcategories.UnboxedRunnerUpsPersonalIntroPage
import app.unboxed.topcategories.UnboxedRunnerUpsPersonalIntroPageView
import app.unboxed2.UnboxedResultsPage
import app.unboxed2.UnboxedmccvsssIntroPage
import app.unboxed2.UnboxedmccvsssResultsPageView
import app.unboxed2.introPageView
import com.talsabex.compose.unwrapped.model.UnboxedPage
import talrelix.UnboxedByePersona
import talrelix.UnboxedPersonalRunnerUpsPage
import talrelix.UnboxedStatsPage
import talrelix.UnboxedStatsPageView
import talrelix.showPersonalRunnerUpsPage
import talrelix.showRevealPage
import unboxed.flavors.UnboxedFlavorsPage
import unboxed.flavors.UnboxedFlavorsPageView

/**
 * Draws one page of the unboxed flow with the view of its page type. Page types that have no
 * view of their own draw nothing over their section's background.
 */
@Composable
fun UnboxedPageContent(currentPage: UnboxedPage, viewModel: UnboxedViewModel) {
    // Kotlin takes the first `is` branch that matches, so if one page type extends another, the
    // more specific branch must stay above it. Any UnboxedPage type with no branch falls to `else`
    // and draws nothing. It raises no error, so a new page type stays blank until a branch is
    // added for it.
    when (currentPage) {
        is UnboxedIntroPage -> UnboxedIntroPageView(page = currentPage)
        is UnboxedFlavorsPage -> UnboxedFlavorsPageView(page = currentPage, viewModel = viewModel)
        is UnboxedCompanyRunnerUpsPage -> UnboxedCompanyRunnerUpsPageView(page = currentPage)
        is UnboxedFlavorOfYearPage -> UnboxedFlavorOfYearPageView(page = currentPage)
        is UnboxedRunnerUpsPersonalIntroPage -> UnboxedRunnerUpsPersonalIntroPageView(page = currentPage)
        is UnboxedPersonalFavePage -> UnboxedPersonalFavePageView(page = currentPage)
        is UnboxedLowestFlavorIntroPage -> UnboxedLowestFlavorIntroPageView(page = currentPage)
        is UnboxedLowestRatedPage -> UnboxedLowestRatedPageView(page = currentPage)
        is UnboxedmccvsssIntroPage -> introPageView(page = currentPage, viewModel = viewModel)
        is UnboxedStatsPage -> UnboxedStatsPageView(page = currentPage, viewModel = viewModel)
        is UnboxedByePersona -> showRevealPage(page = currentPage, viewModel = viewModel)
        is UnboxedPersonalRunnerUpsPage -> showPersonalRunnerUpsPage(page = currentPage)
        is UnboxedResultsPage -> UnboxedmccvsssResultsPageView(page = currentPage, viewModel = viewModel)
        else -> Unit
    }
}
