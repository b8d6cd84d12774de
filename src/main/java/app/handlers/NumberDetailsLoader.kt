/*
 * Looks up the contact name for the fragment's phoneNumber in the calling context. It then runs a
 * NullableTextSetter built from the holder and that name on the main dispatcher.
 */
package app.handlers

import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberDetailsFragment
import holders.NumberDetailsHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object NumberDetailsLoader {
    suspend fun loadNumberDetails(fragment: NumberDetailsFragment, detailsHolder: NumberDetailsHolder) {
        val body = fragment.getContactName(fragment.phoneNumber)
        withContext(Dispatchers.Main, NullableTextSetter(detailsHolder, body, null) as suspend CoroutineScope.() -> Unit)
    }
}
