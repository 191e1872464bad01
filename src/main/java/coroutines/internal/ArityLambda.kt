/*
 * Abstract base for suspend lambdas that report a fixed arity. With no completion it renders
 * itself as a lambda, otherwise as a continuation.
 */
package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

public abstract class ArityLambda
constructor(override val arity: Int, completion: Continuation<Any?>?) :
    SuspendLambdaBase(completion), FunctionBase<Any?> {
    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this)
        else super.toString() // Continuation, return super.toString()
}
