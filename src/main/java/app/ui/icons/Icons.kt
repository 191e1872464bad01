/*
 * Gathers the app's icons: drawable resource ids in IconRes, and vector icons returned by small
 * lookup objects that take the icon set as a parameter. Most return Material filled icons, while
 * CopyIcon and IconResources build their own 24-unit vectors once.
 */
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.soltalio.fonts3.R

/** The drawable icons. */
object IconRes {
    val Close = R.drawable.ic_close
    val back = R.drawable.ic_back
    val lock = R.drawable.ic_lock
    val settings = R.drawable.ic_settings
    val website = R.drawable.ic_website
}

/** The vector icon set the app draws from: Material's filled icons. */
object IconSet {
    /**
     * Both names refer to the same Icons.Filled object, as does AppIcons.
     */
    val Default: Icons.Filled = Icons.Filled
    val instance: Icons.Filled = Icons.Filled
}

val AppIcons: Icons.Filled = IconSet.Default

object FontIcons {
    fun Default(set: Icons.Filled) = set.Create
}

object EmojiIcons {
    fun Default(set: Icons.Filled) = set.Face
}

object DecorationIcons {
    fun Default(set: Icons.Filled) = set.Star
}

object ClearIcon {
    fun icon(set: Icons.Filled) = set.Clear
}

object ShareIcon {
    fun icon(set: Icons.Filled) = set.Share
}

/** Placeholder art: two overlapping squares. */
object CopyIcon {
    /**
     * The 24 by 24 viewport matches the 24dp size, so one path unit is one dp.
     */
    private val copy = ImageVector.Builder("Copy", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black)) {
        moveTo(4f, 4f); lineTo(15f, 4f); lineTo(15f, 15f); lineTo(4f, 15f); close()
        moveTo(9f, 9f); lineTo(20f, 9f); lineTo(20f, 20f); lineTo(9f, 20f); close()
    }.build()

    /**
     * The set argument is ignored, and the same built vector is always returned; gift behaves the
     * same way.
     */
    fun icon(set: Icons.Filled) = copy
}

/** Placeholder art: a filled circle. */
object IconResources {
    private val gift = ImageVector.Builder("Gift", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black)) {
        // The large arc with radius 9 runs from (12,3) to just left of it, drawing nearly a full
        // circle centered near (12,12); an arc ending exactly at its start would draw nothing.
        moveTo(12f, 3f); arcTo(9f, 9f, 0f, true, true, 11.99f, 3f); close()
    }.build()

    fun gift(set: Icons.Filled) = gift
}
