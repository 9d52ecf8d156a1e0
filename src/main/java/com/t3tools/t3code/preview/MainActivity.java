/*
 * Shows the React host's root view for the "main" component and passes the activity's resume,
 * pause and destroy events on to that host. Each callback fetches the host afresh through
 * reactHost() instead of keeping it in a field.
 */
package com.t3tools.t3code.preview;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.facebook.react.runtime.ReactHostImpl;

/** The launcher: shows the React host's root view for the main component. */
public class MainActivity extends ComponentActivity {
    /**
     * The cast works only while the manifest names MainApplication as the application class;
     * otherwise it throws ClassCastException.
     */
    private ReactHostImpl reactHost() {
        return ((MainApplication) getApplication()).getReactHost();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(reactHost().createRootView(this, "main"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        reactHost().onHostResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        reactHost().onHostPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        reactHost().onHostDestroy();
    }
}
