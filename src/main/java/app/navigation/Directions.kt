package app.navigation

object Directions {
    /**
     * The route string is wrapped as given, without any checking.
     */
    fun create(route: String): Direction =
        DirectionImpl(route)
}
