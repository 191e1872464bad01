/*
 * A direction that holds only a route string; equality compares routes.
 */
package app.navigation

import com.ramcosta.composedestinations.spec.Direction

data class DirectionImpl(override val route: String) : Direction
