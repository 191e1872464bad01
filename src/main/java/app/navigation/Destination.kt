package app.navigation

import android.os.Bundle

/**
 * A destination with no arguments is its own Direction, and argument parsing does nothing.
 */
interface Destination : NavTarget, Direction {
    override fun argsFrom(bundle: Bundle?) {}

    override fun invoke(navArgs: Unit): Direction = this
}
