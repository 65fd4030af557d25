package app.ordering

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.talsabex.R
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.util.extensions.findAppCompatActivity

/**
 * Content of the new catering order destination: opens the activity's catering order screen (the
 * cateringOrderFragment destination of its nav graph), which builds the catering menu from the
 * store and date held in the activity's shared catering model.
 */
@Composable
fun NewCateringOrderScreen(navController: DestinationsNavigator) {
    val activity = LocalContext.current.findAppCompatActivity() as? BaseMainActivity
    LaunchedEffect(Unit) {
        activity?.navHostFragment?.navController?.navigate(R.id.cateringOrderFragment)
    }
}
