/*
 * Sealed page state whose loaded case carries the kind of page shown.
 */
package pages

sealed class PageState {
    data class LoadedPage(val kind: PageKind) : PageState()
}
