package builders

/**
 * Runs the caller's block on a fresh builder, then returns whatever the builder's c() produces.
 */
fun config(init: ff.q_2.b_2.() -> kotlin.Unit): ff.q_2 {
    val builder = ff.q_2.b_2()

    builder.init()

    return builder.c()
}
