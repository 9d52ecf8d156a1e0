// Stand-in for React Native's ReactApplicationContext (react-android), which is not served in a
// form that builds here: the application context that native modules are handed. Only what the
// agent notifications call: it is a Context over the application's.
package com.facebook.react.bridge

import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.HandlerThread

open class ReactApplicationContext(base: Context) : ContextWrapper(base.applicationContext ?: base) {
    /** Runs [runnable] on the thread that native modules run on, one of its own. */
    fun runOnNativeModulesQueueThread(runnable: Runnable) {
        nativeModulesQueue.post(runnable)
    }

    private val nativeModulesQueue by lazy { Handler(HandlerThread("native_modules").apply { start() }.looper) }
}
