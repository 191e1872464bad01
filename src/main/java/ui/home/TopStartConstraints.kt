/*
 * ConstraintLayout rules for the text field box: it fills the width between the parent's start and
 * the clear button, with an 8 dp inset at the top and bottom.
 */
package ui.home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TopStartConstraints(
    val clearButton: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    fun constrainTopStart(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start, 16.dp)
        // Linking to the button's start keeps an 8 dp gap between the field and the button, whose
        // end is fixed 16 dp from the parent.
        constrainScope.end.linkTo(clearButton.start, 8.dp)
        constrainScope.top.linkTo(constrainScope.parent.top, 8.dp)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom, 8.dp)
        constrainScope.width = Dimension.fillToConstraints
    }

    override fun invoke(constrainScope: ConstrainScope): Unit {
        return constrainTopStart(constrainScope)
    }
}
