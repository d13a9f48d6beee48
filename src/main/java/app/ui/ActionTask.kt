/*
 * ActionTask is a zero-argument function object holding three untyped values and a kind number
 * that picks the work done when it is invoked. Kinds 0 to 4 go to dispatchAction, which runs a
 * navigation or adapter side effect and yields Unit; every other kind goes to computeResult, which
 * builds a list of certificates or proxies. Each branch casts first, second and third to the types
 * it expects, so the creator must pair values with the matching kind or invoke fails with a
 * ClassCastException.
 */
package app.ui

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavigatorState
import app.binding.RoundedIconBinding
import history.ThemeHistoryViewHolder as HistoryViewHolder
import adapters.CustomerAdapter as MediaAdapter
import adapters.CustomerAdapter.MediaViewHolder
import app.ui.themes.ThemePagerAdapter as ThemeAdapter
import app.ui2.CategoryAdapter
import extensions.ViewUtils
import com.jalmezo.callscreen.model.CallButton
import com.jalmezo.callscreen.model.Category
import com.jalmezo.callscreen.model.History
import com.jalmezo.callscreen.model.Media
import com.jalmezo.callscreen.model.Theme
import contactlist.ContactAdapter
import kotlin.jvm.internal.Lambda
import net.http.Address
import net.http.CertificatePinner
import net.http.Handshake
import net.http.HttpUrl
import net.http.connection.RouteSelector
import net.http.util.Util
import java.net.Proxy
import java.security.cert.Certificate
import java.security.cert.X509Certificate

class ActionTask(
    @JvmField
    val first: Any?,
    @JvmField
    val second: Any?,
    @JvmField
    val third: Any?,
    @JvmField
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    // Kinds 0-4 run an action and yield Unit; the other kinds compute a list.
    override fun invoke(): Any? =
        when (kind) {
            0 -> dispatchAction()
            1 -> dispatchAction()
            2 -> dispatchAction()
            3 -> dispatchAction()
            4 -> dispatchAction()
            else -> computeResult()
        }

    fun computeResult(): List<*> =
        when (kind) {
            5 -> {
                // Kind 5 treats a missing cleaner as a pass-through: the chain is returned
                // unchanged, but every entry is still cast, so a non-X509 certificate fails here.
                val cleaner = (first as CertificatePinner).certificateChainCleaner
                val chain = second as List<Certificate>
                (cleaner?.clean(third as String, chain) ?: chain).map { it as X509Certificate }
            }
            6 -> {
                // Kind 6 requires a cleaner; a null one throws here, unlike kind 5.
                val cleaner = (first as CertificatePinner).certificateChainCleaner!!
                val peerCertificates = (second as Handshake).peerCertificates()
                cleaner.clean((third as Address).url.host, peerCertificates)
            }
            else -> {
                // Proxy choice for any kind above 6: an explicit proxy wins outright; a URI
                // without a host, or a selector returning null or nothing, falls back to a single
                // NO_PROXY entry, so the list is never empty.
                val proxy = second as Proxy?
                if (proxy != null) {
                    listOf(proxy)
                } else {
                    val uri = (third as HttpUrl).uri()
                    if (uri.host == null) {
                        Util.immutableListOf(Proxy.NO_PROXY)
                    } else {
                        val proxies = (first as RouteSelector).address.proxySelector.select(uri)
                        if (proxies.isNullOrEmpty()) {
                            Util.immutableListOf(Proxy.NO_PROXY)
                        } else {
                            Util.toImmutableList(proxies)
                        }
                    }
                }
            }
        }

    fun dispatchAction() {
        when (kind) {
            0 -> {
                val state = second as NavigatorState
                val fragment = third as Fragment
                // Every transition still in progress is completed, not only ones tied to this
                // fragment; the log line is written only when verbose FragmentManager logging is
                // on.
                for (entry in state.transitionsInProgress.value) {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry " + entry + " due to fragment " + fragment +
                                " viewmodel being cleared",
                        )
                    }
                    state.markTransitionComplete(entry)
                }
            }
            1 -> {
                // The selection map is read through the class, not an instance, so it is shared
                // across adapters.
                val selected = CategoryAdapter.selectedCategories
                val category = first as Category
                val binding = second as RoundedIconBinding
                val current = selected[category.id]
                // Toggles by id: an absent id is stored and the check icon shown; a present id is
                // removed and the icon hidden with GONE, so it takes no layout space.
                if (current == null || current != category.id) {
                    selected[category.id] = category.id
                    ViewUtils.show(binding.ivChoose)
                } else {
                    selected.remove(category.id)
                    binding.ivChoose.visibility = View.GONE
                }
                (third as CategoryAdapter).onCategoryClick(category)
            }
            // The holder's position is read when the task runs, not when it was created.
            2 -> (first as MediaAdapter).onMediaClick(
                second as Media,
                (third as MediaViewHolder).adapterPosition,
            )
            3 -> {
                Log.d("TAGGHJYYYY", "ccvcc")
                ((first as ContactAdapter).onHistoryClick as Function2<History, Int, Unit>)(
                    second as History,
                    (third as HistoryViewHolder).adapterPosition,
                )
            }
            else -> (first as ThemeAdapter).onButtonClick(
                second as Theme,
                third as CallButton,
            )
        }
    }
}
