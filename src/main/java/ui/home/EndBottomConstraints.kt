/*
 * ConstraintLayout rules for the clear button: it covers the text field's vertical span and sits
 * 16 dp from the parent's end.
 */
package ui.home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class EndBottomConstraints(
    val input: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    fun constrainEndBottom(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(input.top)
        constrainScope.bottom.linkTo(input.bottom)
        // fillToConstraints stretches the height between the linked top and bottom, so the button
        // is exactly as tall as the input.
        constrainScope.height = Dimension.fillToConstraints
        constrainScope.end.linkTo(constrainScope.parent.end, 16.dp)
    }

    override fun invoke(constrainScope: ConstrainScope): Unit {
        return constrainEndBottom(constrainScope)
    }
}
