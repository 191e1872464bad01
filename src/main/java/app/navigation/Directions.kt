/*
 * Builds a direction from a raw route string by wrapping it in DirectionImpl.
 */
package app.navigation

import com.ramcosta.composedestinations.spec.Direction

object Directions {
    fun create(route: String): Direction =
        DirectionImpl(route)
}
