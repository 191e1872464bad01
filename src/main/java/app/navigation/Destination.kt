/*
 * An argument-free destination that serves as its own direction: bundle parsing yields Unit and
 * invoking returns the same instance.
 */
package app.navigation

import android.os.Bundle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

interface Destination : TypedDestinationSpec<Unit>, Direction {
    override fun argsFrom(bundle: Bundle?) {}

    override fun invoke(navArgs: Unit): Direction = this
}
