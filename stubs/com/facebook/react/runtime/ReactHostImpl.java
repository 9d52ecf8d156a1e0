// Stand-in for React Native's host (React Native and Hermes can't run here; no JavaScript runs).
// It holds the packages and the Expo modules and creates them at its start as React Native would;
// a caller does what JavaScript does through the Expo app context: calls module functions,
// listens to module events, creates views and sets their props. The launcher activity shows its
// root view, which stays empty with no JavaScript to render into it.
package com.facebook.react.runtime;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.fabric.ComponentFactory;
import expo.modules.kotlin.modules.Module;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ActivityEvent;
import unnamed.ExpoPackageRegistry;
import unnamed.HandlerLifecycleListener;
import unnamed.HostDelegate;
import unnamed.HostExceptionHandler;
import unnamed.ModuleAppContext;
import unnamed.NativePackage;

public class ReactHostImpl {
    public final Context context;
    public final HostDelegate delegate;
    public final ComponentFactory componentFactory;
    /** The host's exception handler. */
    public final HostExceptionHandler f = exception -> Log.e("ReactHost", "Unhandled error", exception);
    /** The listeners told when the React instance is created. */
    public final List<HandlerLifecycleListener> r = new CopyOnWriteArrayList<>();
    public final List<Object> nativeModules = new ArrayList<>();
    private ModuleAppContext appContext;

    public ReactHostImpl(Context context, HostDelegate delegate, ComponentFactory componentFactory) {
        this.context = context;
        this.delegate = delegate;
        this.componentFactory = componentFactory;
    }

    /** Creates the React instance once: the packages' native modules and the Expo modules. */
    public synchronized ModuleAppContext start() {
        if (appContext == null) {
            appContext = new ModuleAppContext(new ReactApplicationContext(context));
            for (NativePackage reactPackage : delegate.packages) {
                nativeModules.addAll(reactPackage.createNativeModules(context));
            }
            try {
                for (Class<? extends Module> moduleClass : ExpoPackageRegistry.modules()) {
                    appContext.register(moduleClass.getDeclaredConstructor().newInstance());
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            for (HandlerLifecycleListener listener : r) {
                listener.onReactInstanceCreated(this);
            }
        }
        return appContext;
    }

    /** The root view of the given main component. */
    public View createRootView(Context activity, String mainComponentName) {
        start();
        FrameLayout rootView = new FrameLayout(activity);
        rootView.setTag(mainComponentName);
        return rootView;
    }

    /** The resumed activity is the app context's current activity until it pauses or is destroyed. */
    public void onHostResume(Activity activity) {
        start().currentActivity = activity;
        start().onActivityEvent(ActivityEvent.ACTIVITY_ENTERS_FOREGROUND);
    }

    public void onHostPause() {
        start().currentActivity = null;
        start().onActivityEvent(ActivityEvent.ACTIVITY_ENTERS_BACKGROUND);
    }

    public void onHostDestroy() {
        start().currentActivity = null;
        start().onActivityEvent(ActivityEvent.ACTIVITY_DESTROYS);
    }
}
