package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.ProcessDetails

/**
 * Reads process details from the system or the running process; all results are built through the
 * same ProcessDetails builder.
 */
object ProcessFinder {
	/**
	 * Builds the process details for the given values.
	 */
	@JvmOverloads
	fun buildProcessInfo(
		processName: String,
		pid: Int = 0,
		importance: Int = 0,
		isDefaultProcess: Boolean = false,
	): ProcessDetails =
		ProcessDetails.builder()
			.setProcessName(processName)
			.setPid(pid)
			.setImportance(importance)
			.setDefaultProcess(isDefaultProcess)
			.build()

	/**
	 * Returns the running processes that share the context's uid.
	 *
	 * A process is marked as the default one when its name equals the application's process name.
	 *
	 * @param context The context to use.
	 * @return The list of running app processes.
	 */
	fun findAppProcesses(context: Context): List<ProcessDetails> {
		// Only processes running under this uid are kept, so other apps' processes never show up
		// in the result.
		val uid = context.applicationInfo.uid
		val currentPackage = context.applicationInfo.processName

		// A missing ActivityManager or a null process list yields an empty list rather than an
		// error.
		val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
		val processes = manager?.runningAppProcesses.orEmpty()
		return processes
			.filterNotNull()
			.filter { it.uid == uid }
			.map { process ->
				ProcessDetails.builder()
					.setProcessName(process.processName)
					.setPid(process.pid)
					.setImportance(process.importance)
					.setDefaultProcess(process.processName == currentPackage)
					.build()
			}
	}

	/**
	 * Returns runtime info for the current process, falling back to the current process name
	 * when the process is not among the running app processes.
	 *
	 * @param context The context to use.
	 * @return The runtime info for the current process.
	 */
	fun currentProcessInfo(context: Context): ProcessDetails {
		val myPid = Process.myPid()
		// Matched by pid, which the builder stores.
		val appProcessInfo = findAppProcesses(context).firstOrNull { it.pid == myPid }
		if (appProcessInfo != null) {
			return appProcessInfo
		}

		// Fallback for when the system list leaves out this process; importance stays 0 and the
		// default flag stays false.
		return buildProcessInfo(currentProcessName(), myPid)
	}

	/**
	 * Returns the current process name.
	 *
	 * @return The current process name.
	 */
	fun currentProcessName(): String {
		return when {
			// Above TIRAMISU the name comes from Process; from P it comes from Application, with
			// null mapped to an empty string.
			Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU ->
				Process.myProcessName()
			Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
				Application.getProcessName().orEmpty()
			else ->
				""
		}
	}
}
