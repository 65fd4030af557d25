/*
 * Declares the default content of the unboxed flow as six ordered sections: intro, top flavors,
 * top categories, the mccvsss comparison, gifting and a thank-you section. Each section is built
 * the same way. A list of page objects, each mostly carrying string resource ids for headers and
 * texts plus a buttonExpanded flag, is passed through let into a section type together with an
 * UnboxedBackground. Only the top flavors and gifting sections set a background color. The others
 * leave both background fields null and rely on the fallback in
 * UnboxedFlowSingletons.backgroundContent.
 */
package app.unboxed

import com.talsabex.R

import com.talsabex.compose.unwrapped.model.UnboxedBackground
import com.talsabex.compose.unwrapped.model.UnboxedFlow
import com.talsabex.compose.unwrapped.model.UnboxedSection
import app.unboxed.intro.UnboxedIntroPage
import app.unboxed.intro.UnboxedIntroSection
import unboxed.flavors.UnboxedFlavorsPage
import unboxed.flavors.UnboxedFlavorsSection
import alvetor.AlveTorSection
import alvetor.AlveTorStatePage
import app.unboxed.topcategories.UnboxedCategoriesSection
import app.unboxed.topcategories.UnboxedCompanyRunnerUpsPage
import app.unboxed.topcategories.UnboxedFlavorOfYearPage
import app.unboxed.topcategories.UnboxedLowestFlavorIntroPage
import app.unboxed.topcategories.UnboxedLowestRatedPage
import app.unboxed.topcategories.UnboxedPersonalFavePage
import app.unboxed.topcategories.UnboxedRunnerUpsPage
import app.unboxed.topcategories.UnboxedRunnerUpsPersonalIntroPage
import app.unboxed2.UnboxedmccvsssIntroPage
import app.unboxed2.UnboxedMCCVSSSSection
import app.unboxed2.UnboxedResultsPage
import app.unboxed2.UnboxedVersusPage
import talrelix.UnboxedByePersona
import talrelix.UnboxedPersonalRunnerUpsPage
import talrelix.TalreLixSection
import talrelix.UnboxedStatsPage
import talrelix.UnboxedThankYouPage

/**
 * sections is a constructor parameter with a default, so callers may supply their own list. The
 * default expression is evaluated anew on each construction, giving every instance its own list.
 * It is built with mutableListOf but exposed as List, so code holding the UnboxedFlow type cannot
 * add or remove sections through it.
 */
class UnboxedFlowImpl(
    override val sections: List<UnboxedSection> = mutableListOf(
        //intro
        listOf(
            UnboxedIntroPage(
                buttonExpanded = false,
                talsabexOrMyHeader = R.string.unboxed_welcome,
                infoMainTitle = R.string.unboxed_welcome_desc,
                instruction = R.string.unboxed_cta,
            )
        ).let {
            /**
             * This single-page section has a background with neither image nor color, so
             * backgroundContent paints it with R.color.backgroundDark.
             */
            UnboxedIntroSection(
                it,
                background = UnboxedBackground(background = null, backgroundColor = null)
            )
        },

        // top flavors
        listOf(
            UnboxedFlavorsPage(
                buttonExpanded = true,
                talsabexOrMyHeader = null,
                title = R.string.top_flavors_title,
                flavorsNumString = R.string.top_flavors_subhead,
                description = R.string.top_flavors_desc
            )
        ).let {
            // One of two sections with an explicit color: neonPink replaces the dark fallback
            // behind the top flavors page.
            UnboxedFlavorsSection(
                it,
                background = UnboxedBackground(
                    background = null,
                    backgroundColor = R.color.neonPink
                )
            )
        },

        // top categories
        listOf(
            // runner ups
            UnboxedRunnerUpsPage(
                showBadge = true,
                title = R.string.runner_ups_title,
                description = R.string.runner_ups_desc
            ),
            // company flavor of year
            UnboxedCompanyRunnerUpsPage(
                buttonExpanded = true,
                talsabexOrMyHeader = R.string.runner_ups_company_title,
                title = R.string.company_flavor_of_year_interstitial
            ),
            UnboxedFlavorOfYearPage(
                buttonExpanded = true,
                talsabexOrMyHeader = R.string.runner_ups_company_title,
                title = R.string.runner_ups_company_desc
            ),
            //personal intro
            UnboxedRunnerUpsPersonalIntroPage(
                buttonExpanded = null,
                talsabexOrMyHeader = null,
                intro = R.string.runner_ups_personal_intro_desc,
            ),
            // personal categories
            UnboxedPersonalRunnerUpsPage(
                buttonExpanded = true,
                talsabexOrMyHeader = R.string.personal_top_categories_title,
                title = R.string.personal_top_categories_desc
            ),
            UnboxedPersonalFavePage(
                buttonExpanded = true,
                talsabexOrMyHeader = R.string.personal_top_categories_title,
                title = R.string.personal_top_categories_flavor_desc
            ),
            // lowest rated
            UnboxedLowestFlavorIntroPage(
                buttonExpanded = null,
                talsabexOrMyHeader = null,
                intro = R.string.personal_lowest_flavor_intro_desc
            ),
            UnboxedLowestRatedPage(
                buttonExpanded = true,
                talsabexOrMyHeader = R.string.runner_ups_title,
                title = R.string.personal_lowest_flavor_desc
            )
        ).let {
            // The largest section has eight pages, in order: runner ups, company interstitial,
            // flavor of year, personal intro, personal categories, personal favorite, lowest rated
            // intro and lowest rated. Both intro pages pass null for buttonExpanded and
            // talsabexOrMyHeader, while the pages they lead into pass true and a header id. The
            // runner ups page takes showBadge instead of those two fields.
            UnboxedCategoriesSection(
                it,
                background = UnboxedBackground(background = null, backgroundColor = null)
            )
        },

        // mccvsss
        listOf(
            UnboxedmccvsssIntroPage(
                buttonExpanded = null,
                talsabexOrMyHeader = null,
                title1 = R.string.mccvsss_title,
                title2 = R.string.mccvsss_description,
                subtitle = R.string.mccvsss_cta_text
            ),
            UnboxedVersusPage(null, null, 0, 0),
            UnboxedResultsPage(
                buttonExpanded = true,
                talsabexOrMyHeader = null,
                title = R.string.mccvsss_results_title,
                footer = R.string.mccvsss_cta_text_results
            )
        ).let {
            // Three pages: the intro, the versus page built positionally with two nulls and two
            // zeros, then the results page. Its footer uses a separate cta string from the intro's
            // subtitle.
            UnboxedMCCVSSSSection(
                it,
                background = UnboxedBackground(background = null, backgroundColor = null)
            )
        },

        // gifting
        listOf(
            AlveTorStatePage(
                buttonExpanded = false,
                talsabexOrMyHeader = null,
                title1 = R.string.gifting_title,
                title2 = R.string.period_period_card,
                title3 = R.string.gifting_subtitle
            )
        ).let {
            // Gifting sets backgroundDark explicitly. That is the same color the renderer uses
            // when the color is null, so the result matches the fallback.
            AlveTorSection(
                it,
                background = UnboxedBackground(
                    background = null,
                    backgroundColor = R.color.backgroundDark
                )
            )
        },
        // thank you
        listOf(
            UnboxedByePersona(
                buttonExpanded = null,
                talsabexOrMyHeader = R.string.unboxed_persona_title
            ),
            UnboxedStatsPage(
                buttonExpanded = false,
                talsabexOrMyHeader = R.string.unboxed_stats_title,
                title = R.string.unboxed_stats_description_keep_growing
            ),
            UnboxedThankYouPage(
                buttonExpanded = null,
                talsabexOrMyHeader = R.string.unboxed_welcome,
                title = R.string.unboxed_thankyou,
                descTitle = R.string.unboxed_thankyou_description,
                descSubTitle = R.string.unboxed_thankyou_cta
            )
        ).let {
            // Closing section with persona, stats and thank-you pages. The thank-you page reuses
            // the unboxed_welcome header id from the intro page, and its null background fields
            // again fall back to backgroundDark.
            TalreLixSection(
                it,
                background = UnboxedBackground(
                    background = null,
                    backgroundColor = null
                )
            )
        }
    ),
): UnboxedFlow
