package app.navigation

import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedNavHostGraphSpec

/**
 * Non-null default args build the direction through the start route's invoke operator.
 */
fun <T> TypedNavHostGraphSpec<T>.resolve(): Direction =
    defaultStartArgs
        // If there's no start route that we specify the default args for, we
        // fall back to just the base route
        ?.let { startRoute(it) }
        ?: Directions.create(startRoute.baseRoute)
