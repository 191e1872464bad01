package pages

/** The store that keeps whether the user rated the app. */
interface RatingSettings
