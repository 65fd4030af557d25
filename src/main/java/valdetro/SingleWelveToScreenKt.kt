/*
 * Shows a full-screen detail view for one product wrapper: a header image with a close button, the
 * name, the price with optional calorie text, the description, an optional gift toggle and a
 * footer for picking a quantity and adding it to the bag. SingleWelveToScreen keeps the quantity
 * and gift flag as remembered state. It passes the quantity to the stateless
 * SingleProductPickerFooter, which reports increases, decreases and the final add through
 * callbacks. Each quantity change updates local state first and then goes to onQtyChanged. The
 * system back gesture and the close button both end in onDismiss.
 */
package valdetro

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.util.extensions.getTalsabexProduct as getProduct
import com.talsabex.util.extensions.getEffectivePrice
import com.talsabex.util.extensions.toMoney
import com.pos.fragment.TalsabexProductWrapper
import app.cart.OrderManager
import theme.appTypography
import theme.getBrandPink
import theme.Grey20
import theme.Grey60
import androidx.activity.compose.BackHandler
import app.sourcelabel.statusBarPadding as withStatusBarInset
import app.ui.components.LateOrderNoticeWrapperView
import app.ui.components.PrimaryButton
import app.ui.components.rememberResizedImagePainter
import com.talsabex.compose.products.components.product_grid_view.ProductQtyControl
import products.components.NewOrderTimeNoticeWrapperView
import products.components.MakeGiftToggleView

/**
 * A negative initialQty, the default -1, marks a new add, and a positive one marks an edit of an
 * existing quantity. A non-null title selects which notice wrapper surrounds the footer, and
 * onFlagChanged being non-null decides whether the gift toggle appears.
 */
@Composable
fun SingleWelveToScreen(productWrapper: TalsabexProductWrapper, title: String?, initialQty: Int = -1, onDismiss: () -> Unit, onQtyChanged: (qty: Int) -> Unit, onFlagChanged: ((flag: Boolean) -> Unit)? = null, onAdd: (qty: Int) -> Unit) {
    val context = LocalContext.current
    // The product can be null, so every read of it below uses a safe call and falls back to an
    // empty string or skips the content.
    val product = productWrapper.getProduct()
    val calorieDescription = product?.caloriesDescription
    // The gift flag always starts false when the screen enters composition, whatever the caller
    // holds, and only the toggle changes it.
    var isGift by remember { mutableStateOf(false) }
    // The quantity is seeded from initialQty only when it is positive: -1 or 0 gives 1, and 3
    // gives 3. There is no remember key, so a later change to initialQty does not reset it.
    var qty by remember { mutableStateOf(if (initialQty > 0) initialQty else 1) }
    // System back is sent to onDismiss here, so back behaves the same as the close button.
    BackHandler {
        onDismiss()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header has a fixed 275dp height, and the image is cropped to fill it.
        Box(
            modifier = Modifier
                .background(Color.getBrandPink())
                .fillMaxWidth()
                .height(275.dp),
            contentAlignment = Alignment.TopEnd
        ) {
            val imagePainter = rememberResizedImagePainter(product?.dynamicImage)
            Image(
                painter = imagePainter,
                contentDescription = stringResource(R.string.cd_product_image),
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // Round close button over the top end of the header image
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .withStatusBarInset()
                    .padding(top = 7.5.dp, end = 15.dp)
                    .clip(CircleShape)
                    .clickable { onDismiss() },
                contentAlignment = Alignment.Center
            ) {
                // A 35dp disc with a 60% alpha background sits behind the 24dp icon so the icon
                // stays readable over the image.
                Box(
                    modifier = Modifier
                        .size(35.dp)
                        .background(MaterialTheme.colors.background.copy(alpha = 0.6f), CircleShape)
                )
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = stringResource(R.string.close),
                    modifier = Modifier.size(24.dp)
                )
            }
        }
        Text(
            text = product?.name ?: "",
            modifier = Modifier
                .padding(start = 15.dp, top = 25.dp, end = 15.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Start,
            style = MaterialTheme.appTypography.titleLarge,
        )
        // IntrinsicSize.Min sets the row height to its tallest text, which gives the divider's
        // fillMaxHeight a bounded height to fill.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .padding(start = 15.dp, top = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = productWrapper.getEffectivePrice().toMoney(OrderManager.currency).formatAmount(context),
                style = MaterialTheme.appTypography.titleMedium
            )

            // The divider and calorie text appear only when the description is non-null and
            // non-empty, so a blank value leaves the price on its own.
            if(calorieDescription != null && calorieDescription.isNotEmpty()) {
                Box(modifier = Modifier.fillMaxHeight()) {
                    Divider(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .width(1.dp)
                            .fillMaxHeight(),
                        color = Color.Grey20
                    )
                }
                Text(
                    text = calorieDescription,
                    style = MaterialTheme.appTypography.bodySmall.copy(color = Color.Grey60, fontStyle = FontStyle.Italic)
                )
            }
        }

        // weight(1f) gives the description all the leftover height in the column, which pushes the
        // toggle and footer to the bottom.
        Text(
            modifier = Modifier.weight(1f).padding(start = 15.dp, top = 15.dp, end = 15.dp).fillMaxWidth(),
            text = product?.description ?: "",
            textAlign = TextAlign.Start,
            style = MaterialTheme.appTypography.bodyMedium
        )

        if(onFlagChanged != null) {
            // The local flag is set before the callback, so the toggle shows the new state even if
            // the caller ignores it.
            MakeGiftToggleView(Modifier.padding(15.dp), isGift, onCheckedChange = {
                isGift = it
                onFlagChanged(it)
            })
        }
        if (title != null) {
            // Both branches wrap the same footer with the same callbacks and differ only in the
            // wrapper. Only this one receives the title.
            NewOrderTimeNoticeWrapperView(text = title) {
                // onQtyChanged reads qty after the increment, so it gets the new value: from 2, an
                // increase stores 3 and reports 3.
                SingleProductPickerFooter(initialQty, qty, onQtyIncrease = {
                    qty += 1
                    onQtyChanged(qty)
                }, onQtyDecrease = {
                    qty -= 1
                    onQtyChanged(qty)
                }, onAdd)
            }
        } else {
            LateOrderNoticeWrapperView(content = {
                SingleProductPickerFooter(initialQty, qty, onQtyIncrease = {
                    qty += 1
                    onQtyChanged(qty)
                }, onQtyDecrease = {
                    qty -= 1
                    onQtyChanged(qty)
                }, onAdd)
            })
        }
    }
}

/**
 * The footer holds no state of its own. It shows the caller's qty and hands every change back
 * through the callbacks.
 */
@Composable
fun SingleProductPickerFooter(initialQty: Int, qty: Int, onQtyIncrease: () -> Unit, onQtyDecrease: () -> Unit, onAdd: (qty: Int) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 30.dp, end = 30.dp, bottom = 30.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The control gets bounds from 1 to Int.MAX_VALUE, and its add and remove actions map to
        // the increase and decrease callbacks.
        ProductQtyControl(
            modifier = Modifier
                .width(160.dp)
                .height(50.dp),
            qty, minQty = 1, maxQty = Int.MAX_VALUE,
            enabled = true, onAdd = onQtyIncrease, onRemove = onQtyDecrease )
        // The label is add_to_bag only for a negative initialQty, so 0 shows update_bag. The click
        // lambda is remembered with qty and onAdd as keys, so it is rebuilt after each change and
        // sends the current quantity rather than an old one.
        PrimaryButton(modifier = Modifier.width(160.dp), text = stringResource(if (initialQty < 0) R.string.add_to_bag else R.string.update_bag), onClick = remember(onAdd, qty) {
            {
                onAdd(qty)
            }
        }, enabled = qty > 0)
    }
}
