package app.navigation

/**
 * Non-null default args build the direction through the start route's invoke operator.
 */
fun <T> ArgsDestinationSpec<T>.resolve(): Direction =
    defaultStartArgs
        // If there's no start route that we specify the default args for, we
        // fall back to just the base route
        ?.let { startRoute(it) }
        ?: Directions.create(startRoute.baseRoute)
