// Stand-in for React Native's ReactApplicationContext (react-android), which is not served in a
// form that builds here: the application context that native modules are handed. Only what the
// agent notifications call: it is a Context over the application's.
package com.facebook.react.bridge

import android.content.Context
import android.content.ContextWrapper

open class ReactApplicationContext(base: Context) : ContextWrapper(base.applicationContext ?: base)
