/*
 * Holds one Compose lambda singleton, keyed -482565841, whose body is render. The same key tags
 * the trace events that render records.
 */
package app.ui.ads;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NativeAdComposableSingletons {
    public static final NativeAdComposableSingletons INSTANCE = new NativeAdComposableSingletons();

    /**
     * Created once at class initialization, with the tracked flag false. Each call unboxes changed
     * into an int for render and returns Unit.
     */
    public static Function2 composableLambda = ComposableLambdaKt.composableLambdaInstance(
            -482565841,
            false,
            (Function2) (
                    composer,
                    changed
            ) -> {
                render((Composer) composer, (Integer) changed);
                return Unit.INSTANCE;
            }
    );

    public static final Unit render(Composer composer, int changed) {
        // The first argument is false only when the low two bits of changed equal 2. For example,
        // changed 3 passes true, while changed 2 passes false and lets the composer skip to the
        // group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace start and end are each guarded, so nothing is recorded when no trace is
            // running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-482565841, changed, -1, "com.soltalio.fonts3.ui.ads.ComposableSingletons$NativeAdComposableKt.lambda$-482565841.<anonymous> (NativeAdComposable.kt:179)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getComposableLambda() {
        return composableLambda;
    }
}
