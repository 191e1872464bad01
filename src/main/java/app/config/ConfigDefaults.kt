/*
 * Provides a default Config built from five empty values and false, and merges two configs through
 * a ConfigBuilder.
 */
package app.config

import app.util.EmptyValues

val defaults: Config = ConfigImpl(
	EmptyValues.create(),
	EmptyValues.create(),
	EmptyValues.create(),
	EmptyValues.create(),
	EmptyValues.create(),
	false)

fun Config.merge(other: Config): Config {
	val builder = ConfigBuilder()
	builder.add(this)
	builder.add(other)
	return builder.build()
}
