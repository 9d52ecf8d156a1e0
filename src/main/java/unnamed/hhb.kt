package unnamed

import kotlinx.coroutines.Job

object hhb {
    /** Cancels [job]. */
    @JvmStatic
    fun a(job: Job) = job.cancel()
}
