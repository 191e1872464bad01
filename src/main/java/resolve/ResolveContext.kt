package resolve

import android.content.Context

/** What a resolver may use: the context that owns the resources. */
class ResolveContext(val context: Context)
