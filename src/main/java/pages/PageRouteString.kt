/*
 * Gives any PageRoute a route string taken directly from its toString.
 */
package pages

fun PageRoute.toRouteString() = this.toString()
