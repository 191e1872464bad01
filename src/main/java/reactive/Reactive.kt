package reactive

/** A test that values match. */
interface Pattern

/** A stream of values a producer makes. */
interface Flow

/** A source of values a provider hands out. */
interface Source
