package styles

import com.ramcosta.composedestinations.spec.DestinationStyle

/** The style of the main destinations: the nav host's own transitions. */
val DestinationStyles: DestinationStyle = DestinationStyle.Default

/** The style of the purchase and about destinations: they appear without animation. */
val NoAnimationStyle: DestinationStyle = DestinationStyle.Animated.None
