package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import bd.f0

/**
 * Reads process details from the system or the running process; all results are built through the
 * same f0.e_2.d_2.a_2.c_2 builder.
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
	): f0.e_2.d_2.a_2.c_2 =
		f0.e_2.d_2.a_2.c_2.a()
			.e(processName)
			.d(pid)
			.c(importance)
			.b(isDefaultProcess)
			.a()

	/**
	 * Returns the running processes that share the context's uid.
	 *
	 * A process is marked as the default one when its name equals the application's process name.
	 *
	 * @param context The context to use.
	 * @return The list of running app processes.
	 */
	fun findAppProcesses(context: Context): List<f0.e_2.d_2.a_2.c_2> {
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
				f0.e_2.d_2.a_2.c_2.a()
					.e(process.processName)
					.d(process.pid)
					.c(process.importance)
					.b(process.processName == currentPackage)
					.a()
			}
	}

	/**
	 * Returns runtime info for the current process, falling back to the current process name
	 * when the process is not among the running app processes.
	 *
	 * @param context The context to use.
	 * @return The runtime info for the current process.
	 */
	fun currentProcessInfo(context: Context): f0.e_2.d_2.a_2.c_2 {
		val myPid = Process.myPid()
		// Matched by pid, since the pid is what the builder stores through d().
		val appProcessInfo = findAppProcesses(context).firstOrNull { it.c() == myPid }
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
