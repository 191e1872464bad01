package ui.snackbar

import ui.MessageDuration

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

/**
 * This defaults to false, so the outermost provider in a tree owns the host, and it provides true
 * to everything inside it.
 */
val LocalSnackbarHostPresent: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

/**
 * Installs a [SnackbarHost] overlay and shows the queued messages.
 *
 * A provider nested inside another one only renders its [content].
 *
 * @param modifier Modifier applied to the provider container.
 * @param style Default [SnackbarStyle] when a message has no override.
 * @param controller Optional controller registered while this provider is active.
 * @param alignment Where the overlay host sits in the content box.
 * @param insets Window insets to apply to the host.
 * @param hostSlot Optional replacement for the default host. Receives the host state and active style.
 * @param content App composable tree rendered beneath the overlay.
 */
@Composable
fun SnackbarProvider(
    modifier: Modifier = Modifier,
    style: SnackbarStyle? = null,
    controller: SnackbarController? = null,
    alignment: Alignment = Alignment.BottomCenter,
    insets: WindowInsets = WindowInsets.navigationBars.union(WindowInsets.ime),
    hostSlot: (@Composable BoxScope.(SnackbarHostState, SnackbarStyle) -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Only the outermost provider owns a host and queue; nested providers render content directly
    // so messages are never shown twice.
    if (LocalSnackbarHostPresent.current) {
        content()
        return
    }

    // This scope lives as long as the provider stays in composition; when the provider leaves, any
    // snackbar still showing is cancelled.
    val scope = rememberCoroutineScope()
    val queue = rememberSnackbarQueue(scope)
    // The value is null when the queue has no current message, and the effect below then does
    // nothing.
    val message by queue.currentFlow.collectAsStateWithLifecycle()

    // The host state is remembered so a snackbar that is showing survives recomposition.
    val hostState = remember { SnackbarHostState() }
    val baseStyle = style ?: SnackbarStyle.default()

    DisposableEffect(controller) {
        // The registry holds at most this provider's controller; clearing first drops the previous
        // one when controller changes or becomes null, and the provider leaving drops it too.
        SnackbarControllerRegistry.clear()
        if (controller != null) {
            SnackbarControllerRegistry.add(controller)
        }
        onDispose { SnackbarControllerRegistry.clear() }
    }

    LaunchedEffect(message) {
        val current = message ?: return@LaunchedEffect
        // The work runs in the provider's scope rather than the effect's, so a change of message
        // does not cancel a snackbar that is still showing or skip queue.dequeue().
        scope.launch {
            val resolved = current.resolvedDuration
            val result = when {
                resolved is MessageDuration.Timed && !resolved.isIndefinite -> {
                    // Whichever finishes first wins: the snackbar itself or its timeout.
                    val showJob = async {
                        // The host is told Indefinite so that only timeoutMillis decides when a
                        // timed message ends; the built-in short and long durations never apply
                        // here.
                        hostState.showSnackbar(
                            message = current.text,
                            actionLabel = current.actionLabel,
                            withDismissAction = false,
                            duration = SnackbarDuration.Indefinite
                        )
                    }
                    // With timeoutMillis zero or negative, delay returns at once and the timeout
                    // wins the race.
                    val timeoutJob = async {
                        delay(resolved.timeoutMillis)
                        SnackbarResult.Dismissed
                    }
                    select {
                        // If the snackbar ends by action or dismissal before the timeout, that
                        // result stands and the timer is stopped.
                        showJob.onAwait { result ->
                            timeoutJob.cancel()
                            result
                        }
                        // On timeout the visible snackbar is dismissed and its show call
                        // cancelled; the result is Dismissed.
                        timeoutJob.onAwait { result ->
                            hostState.currentSnackbarData?.dismiss()
                            showJob.cancel()
                            result
                        }
                    }
                }

                else -> {
                    // An explicit duration wins; otherwise indefinite messages stay up and all
                    // others fall back to Short.
                    val dur = resolved.duration
                        ?: if (resolved.isIndefinite) SnackbarDuration.Indefinite else SnackbarDuration.Short
                    // This suspends until the snackbar ends by action, by dismissal or after its
                    // Material duration.
                    hostState.showSnackbar(
                        message = current.text,
                        actionLabel = current.actionLabel,
                        withDismissAction = false,
                        duration = dur
                    )
                }
            }
            when (result) {
                // onAction runs only when the action button was pressed; a dismissal calls
                // nothing.
                SnackbarResult.ActionPerformed -> current.onAction?.invoke()
                SnackbarResult.Dismissed -> Unit
            }
            // Releases the queue for the next message after this one has ended by action,
            // dismissal or timeout.
            queue.dequeue()
        }
    }

    CompositionLocalProvider(LocalSnackbarHostPresent provides true) {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Content is drawn before the host so the snackbar overlays it.
            content()
            // A per-message style overrides the provider default only while that message is
            // current.
            val activeStyle = message?.style ?: baseStyle
            // A custom host slot must show hostState's snackbars itself; activeStyle is handed to
            // it to apply.
            if (hostSlot != null) {
                hostSlot(hostState, activeStyle)
            } else {
                // By default the inset padding keeps the snackbar above the navigation bar and the
                // keyboard.
                SnackbarHost(
                    hostState = hostState,
                    modifier = Modifier
                        .align(alignment)
                        .windowInsetsPadding(insets)
                ) { data ->
                    StyledSnackbar(snackbarData = data, style = activeStyle)
                }
            }
        }
    }
}
