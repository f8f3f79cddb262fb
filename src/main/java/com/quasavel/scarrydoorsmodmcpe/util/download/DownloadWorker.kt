/*
 * A WorkManager worker that reports success as soon as it runs, so a request using it finishes at
 * once.
 */
package com.quasavel.scarrydoorsmodmcpe.util.download

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class DownloadWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    override fun doWork(): Result {
        return Result.success()
    }
}
