package pages

/** A page of the home screen. */
enum class PageKind : PageRoute { FONTS, EMOJI, DECORATION }

/** Something the app can navigate to. */
interface PageRoute
