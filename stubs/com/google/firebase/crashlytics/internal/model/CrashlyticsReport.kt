// Stand-in for Firebase Crashlytics' report model (not served by any registry here): only the
// process details of an event's application, with their builder.
package com.google.firebase.crashlytics.internal.model

abstract class CrashlyticsReport {
    abstract class Session {
        abstract class Event {
            abstract class Application {
                data class ProcessDetails(
                    val processName: String,
                    val pid: Int,
                    val importance: Int,
                    val isDefaultProcess: Boolean,
                ) {
                    /**
                     * Unset fields default here to an empty name, zero or false, whereas the real
                     * builder throws for missing required properties.
                     */
                    class Builder {
                        private var processName = ""
                        private var pid = 0
                        private var importance = 0
                        private var defaultProcess = false

                        fun setProcessName(name: String) = apply { processName = name }
                        fun setPid(pid: Int) = apply { this.pid = pid }
                        fun setImportance(importance: Int) = apply { this.importance = importance }
                        fun setDefaultProcess(isDefault: Boolean) = apply { defaultProcess = isDefault }
                        fun build() = ProcessDetails(processName, pid, importance, defaultProcess)
                    }

                    companion object {
                        @JvmStatic
                        fun builder() = Builder()
                    }
                }
            }
        }
    }
}
