/*
 * Shows a scrollable modal that explains gifting: a header, three fixed illustrated steps and a
 * FAQ list taken from the view model. GiftingExplanationScreen starts the FAQ load once when it
 * enters composition. It observes the loading flag to choose between a spinner and the FAQ cards.
 * Its close action hides the bottom sheet state passed in by the caller.
 * GiftingExplanationSectionView draws each step and GiftingFAQView draws each question. The
 * preview wraps the screen in the theme, a navigation composition local and a new view model.
 */
package com.talsabex.compose.gifting

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talsabex.R
import com.talsabex.compose.components.TalsabexSpinner
import com.talsabex.compose.components.LocalAndroidNavigation
import com.talsabex.compose.components.LocalAndroidNavigationHandler
import com.talsabex.compose.components.ModalScaffold
import com.talsabex.compose.theme.TalsabexTheme
import com.solravia.fragment.TalsabexFAQ

import kotlinx.coroutines.launch

/**
 * The explanation screen
 * @param viewModel the gifting view model
 * @param modalBottomSheetState the bottom sheet modal state
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GiftingExplanationScreen(viewModel: GiftingViewModel, modalBottomSheetState: ModalBottomSheetState) {
  // The initial value is false, so before the LiveData emits, the screen takes the non-loading
  // branch and shows whatever FAQs are already present.
  val isLoading by viewModel.loadingFAQs.observeAsState(false)
  // The giftFAQs object is remembered as it was at first composition. Its value is read again at
  // the FAQ branch each time the screen recomposes, for example when isLoading changes.
  val faqs by remember { mutableStateOf(viewModel.giftFAQs) }

  val coroutineScope = rememberCoroutineScope()
  // The Unit key never changes, so loadGiftFAQs runs once per entry into composition and not on
  // each recomposition. Leaving the screen and showing it again starts another load.
  LaunchedEffect(Unit) {
    viewModel.loadGiftFAQs()
  }

  // ModalScaffold receives the screen content as its trailing lambda, together with a title, a
  // close callback and a 0.9f maxHeight.
  ModalScaffold(
    title = stringResource(id = R.string.how_does_this_work),
    onClose = {
      coroutineScope.launch {
        // hide is a suspend call on the sheet state, so it needs the remembered scope. That scope
        // is cancelled when this screen leaves composition.
        modalBottomSheetState.hide()
      }
    },
    maxHeight = 0.9f
  ) {
    // verticalScroll lets the FAQ list grow past the modal's height. spacedBy adds 20dp between
    // each pair of direct children below.
    Column(
      Modifier
        .background(MaterialTheme.colors.background)
        .fillMaxSize()
        .verticalScroll(rememberScrollState()),
      verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
      // Because of spacedBy, this 1dp spacer pushes the title down by 21dp in total, which gives
      // the content a top gap.
      Box(Modifier.height(1.dp).fillMaxWidth())
      Text(
        "Send a digital gift to one or multiple contacts at once",
        modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.h3
      )
      Text(
        "You create the digital gift and message, your recipients choose their flavors and delivery time.",
        modifier = Modifier.padding(horizontal = 15.dp),
        color = MaterialTheme.colors.secondary,
        style = MaterialTheme.typography.subtitle2,
      )
      Divider(
        Modifier.fillMaxWidth().padding(horizontal = 20.dp),
        color = MaterialTheme.colors.surface,
        thickness = 1.dp,
      )
      // The three steps sit in their own column so that the 20dp spacing applies between steps,
      // with each divider as a separate outer child.
      Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
        GiftingExplanationSectionView(
          R.drawable.ic_gift_create_gift_icon,
          R.string.gift_create_gift_icon,
          "Create your branded gift",
          "Select your gift type, sticker, and date to send out. You can even add a company name and logo to go along with the digital gift."
        )
        GiftingExplanationSectionView(
          R.drawable.ic_gift_contact_list_icon,
          R.string.gift_contact_list_icon,
          "Send it to your contact list",
          "Use your contact list to send digital gifts to many people at once. Create personalized videos or text messages for all of your recipients."
        )
        GiftingExplanationSectionView(
          R.drawable.ic_gift_cookie_choice_icon,
          R.string.gift_cookie_choice_icon,
          "Recipients make their choice",
          "Your recipients will get to select their favorite cookie flavors and schedule a delivery time that works for them."
        )
      }
      Divider(
        Modifier.fillMaxWidth().padding(horizontal = 20.dp),
        color = MaterialTheme.colors.surface,
        thickness = 1.dp,
      )
      Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
          "FAQ",
          modifier = Modifier.fillMaxWidth().padding(top = 5.dp).height(40.dp).padding(horizontal = 15.dp),
          color = MaterialTheme.colors.onBackground,
          style = MaterialTheme.typography.h3,
        )
      }
      // While the FAQs load, a 100dp spinner centred horizontally takes the place of the list.
      if (isLoading) {
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
          TalsabexSpinner(color = MaterialTheme.colors.secondary, modifier = Modifier.padding(bottom = 10.dp), size = 100.dp)
        }
      }
      else {
        // If the value is null, nothing is drawn under the FAQ heading. An empty list still adds
        // an empty column with its 100dp bottom padding.
        faqs.value?.also {
          // The 100dp bottom padding leaves room below the last card at the end of the scroll. The
          // 10dp spacing separates the cards.
          Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 100.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            it.forEach { faq ->
              GiftingFAQView(faq.question, faq.answer)
            }
          }
        }
      }
    }
  }
}

/**
 * Shows a question and its answer.
 * @param question the question posed
 * @param answer the answer of the question posed
 */
@Composable
fun GiftingFAQView(question: String, answer: String) {
  // Each FAQ is a full-width card with the surface colour and 8dp rounded corners. The 20dp
  // padding sits inside that background.
  Row(Modifier.fillMaxWidth().background(MaterialTheme.colors.surface, RoundedCornerShape(8.dp)), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
    Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.Top) {
      // The "Q. " prefix is a separate Text in the row, so a question that wraps stays to the
      // right of the prefix instead of flowing under it.
      Row(verticalAlignment = Alignment.Top) {
        Text("Q. ", color = MaterialTheme.colors.onBackground, style = MaterialTheme.typography.h6, textAlign = TextAlign.Start)
        Text(question, color = MaterialTheme.colors.onBackground, style = MaterialTheme.typography.h6, textAlign = TextAlign.Start)
      }
      // The answer row follows the question row with the same prefix layout, in body2 instead of
      // h6.
      Row(verticalAlignment = Alignment.Top) {
        Text("A. ", color = MaterialTheme.colors.onBackground, style = MaterialTheme.typography.body2, textAlign = TextAlign.Start)
        Text(answer, color = MaterialTheme.colors.onBackground, style = MaterialTheme.typography.body2, textAlign = TextAlign.Start)
      }
    }
  }
}

/**
 * Creates a gifting section
 * @param imageResource the resource for the image
 * @param imageDescriptionResource the resource for the image description
 * @param title the title
 * @param subtitle the subtitle
 */
@Composable
fun GiftingExplanationSectionView(imageResource: Int, imageDescriptionResource: Int, title: String, subtitle: String) {
  // Each step row has 20dp side padding and 10dp between the icon slot and the text column. Both
  // are aligned to the top.
  Row(Modifier.padding(horizontal = 20.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
    // A fixed 50dp slot centres the icon so that titles line up across steps even when the icons
    // differ in width.
    Row(Modifier.width(50.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
      // The content description comes from a string resource and is the text announced for the
      // image by accessibility services.
      Image(painterResource(imageResource), stringResource(imageDescriptionResource))
    }

    // The title and subtitle are stacked with 10dp between them.
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
      Text(title, color = MaterialTheme.colors.onBackground, style = MaterialTheme.typography.h5, textAlign = TextAlign.Start)
      Text(subtitle, color = MaterialTheme.colors.onBackground, style = MaterialTheme.typography.body2, textAlign = TextAlign.Start)
    }
  }
}

/**
 * The preview starts the sheet state Expanded and builds a real GiftingViewModel. Because of this,
 * the LaunchedEffect in the screen calls loadGiftFAQs in the preview as well.
 */
@OptIn(ExperimentalMaterialApi::class)
@Preview(showBackground = true)
@Composable
fun GiftingExplanationScreenPreview() {
  val navigationHandler = LocalAndroidNavigationHandler { }
  val explanationModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
  TalsabexTheme {
    CompositionLocalProvider(
      LocalAndroidNavigation provides navigationHandler
    ) {
      GiftingExplanationScreen(
        GiftingViewModel(),
        explanationModalBottomSheetState
      )
    }
  }
}
