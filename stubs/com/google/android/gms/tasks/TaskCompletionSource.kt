// Stand-in for Play services' TaskCompletionSource (an AAR off the class path): completes a CompletableFuture.
package com.google.android.gms.tasks

import java.util.concurrent.CompletableFuture

class TaskCompletionSource<T> {
    val task: CompletableFuture<T> = CompletableFuture()

    /**
     * Repeat calls are ignored here, while Play services throws IllegalStateException.
     */
    fun setResult(result: T) {
        task.complete(result)
    }
}
