package app.navigation

import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.TypedNavHostGraphSpec

/** compose-destinations' types under the names these files use. */
typealias Direction = com.ramcosta.composedestinations.spec.Direction
typealias ArgsDestinationSpec<T> = TypedNavHostGraphSpec<T>
typealias NavTarget = TypedDestinationSpec<Unit>
