/*
 * Sealed set of rating-screen pages, with RatingPageInitial as the page RatingState starts on.
 */
package app.consent.manage

sealed class RatingPage {
    object RatingPageInitial : RatingPage()
}
