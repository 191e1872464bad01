package app.navigation

/**
 * As a data class, two directions with equal routes compare equal.
 */
data class DirectionImpl(override val route: String) : Direction
