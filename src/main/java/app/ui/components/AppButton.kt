/*
 * Wraps three Material 3 buttons (filled, outlined and text) around one shared content row,
 * AppButtonContent, which lays out the label and an optional trailing icon. Each wrapper sets the
 * button's shape and colors and passes its label on. The filled and outlined variants uppercase
 * the label first, while the text variant keeps it as given at 14 sp.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import spacing.Gap

/**
 * The shape comes from the theme's medium shape, so changing the theme restyles every filled
 * button.
 */
@Composable
fun AppButton(
	modifier: Modifier = Modifier,
	colors: ButtonColors = ButtonDefaults.buttonColors(),
	text: String,
	onClick: () -> Unit,
	enabled: Boolean = true,
	iconSpacing: Dp = 16.dp,
	icon: (@Composable () -> Unit)? = null,
) {
	Button(
		onClick = onClick,
		modifier = modifier,
		enabled = enabled,
		shape = MaterialTheme.shapes.medium,
		colors = colors,
	) {
		AppButtonContent(
			text = text.uppercase(),
			iconSpacing = iconSpacing,
			icon = icon,
		)
	}
}

/**
 * Inside the Row the text always comes first, so an icon can only follow the label, never lead it.
 */
@Composable
fun AppButtonContent(
	text: String,
	fontSize: TextUnit = 18.sp,
	padding: Dp = 4.dp,
	iconSpacing: Dp = 16.dp,
	icon: (@Composable () -> Unit)? = null,
) {
	Row(
		modifier = Modifier.padding(padding),
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.Start,
	) {
		Text(
			text = text,
			fontSize = fontSize,
			textAlign = TextAlign.Center,
		)
		// With a null icon the Gap is skipped too, so the label carries no trailing space.
		if (icon != null) {
			Gap(width = iconSpacing)
			icon()
		}
	}
}

/**
 * The default border is computed from enabled in the parameter list, so passing enabled = false
 * also dims the default border.
 */
@Composable
fun OutlinedAppButton(
	modifier: Modifier = Modifier,
	text: String,
	colors: ButtonColors = ButtonDefaults.outlinedButtonColors(containerColor = Color.Transparent),
	onClick: () -> Unit,
	enabled: Boolean = true,
	border: BorderStroke? = ButtonDefaults.outlinedButtonBorder(enabled = enabled),
	iconSpacing: Dp = 16.dp,
	icon: (@Composable () -> Unit)? = null,
) {
	// fillMaxWidth is chained after the caller's modifier, so this button stretches to the
	// available width whatever modifier is passed.
	OutlinedButton(
		onClick = onClick,
		modifier = modifier.fillMaxWidth(),
		enabled = enabled,
		shape = MaterialTheme.shapes.medium,
		colors = colors,
		border = border,
	) {
		AppButtonContent(
			text = text.uppercase(),
			iconSpacing = iconSpacing,
			icon = icon,
		)
	}
}

@Composable
fun TextAppButton(
	modifier: Modifier = Modifier,
	text: String,
	onClick: () -> Unit,
	enabled: Boolean = true,
	iconSpacing: Dp = 8.dp,
	icon: (@Composable () -> Unit)? = null,
) {
	// Colors are fixed to the theme's secondary color with no override parameter, and the smaller
	// shape sets this variant apart from the other two.
	TextButton(
		onClick = onClick,
		modifier = modifier,
		enabled = enabled,
		shape = MaterialTheme.shapes.small,
		colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.secondary),
	) {
		AppButtonContent(
			text = text,
			fontSize = 14.sp,
			iconSpacing = iconSpacing,
			icon = icon,
		)
	}
}
