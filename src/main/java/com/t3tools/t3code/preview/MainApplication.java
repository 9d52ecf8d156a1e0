package com.t3tools.t3code.preview;

import android.app.Application;

import com.facebook.react.runtime.ReactHostImpl;

import unnamed.AgentNotifications;
import unnamed.SwitchSupplier;

/**
 * The application: it creates the notification channels, and its React host is built once, on
 * first use, by SwitchSupplier case 3.
 */
public class MainApplication extends Application {
    public static int initTrigger;

    public ReactHostImpl getReactHost() {
        return (ReactHostImpl) new SwitchSupplier(3, this).invoke();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AgentNotifications.createChannels(this);
        getReactHost().start();
    }
}
