/*
 * Lets a graph without arguments serve as its own direction: argument parsing does nothing, start
 * args are Unit, the base route is the route, and invoking returns itself.
 */
package app.navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedNavHostGraphSpec

interface ArgsDestination : TypedNavHostGraphSpec<Unit>, Direction {
    override fun argsFrom(savedStateHandle: SavedStateHandle) {}
    override val defaultStartArgs: Unit get() = Unit
    override val baseRoute: String get() = route
    override fun invoke(navArgs: Unit): Direction = this
    override fun argsFrom(bundle: Bundle?) {}
    fun invoke(): Direction = this
}
