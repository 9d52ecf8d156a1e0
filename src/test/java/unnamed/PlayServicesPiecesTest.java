/*
 * Checks, under Robolectric, the telemetry client's fixed service identity, how it turns binders
 * into service interfaces, and that the seven-string parcel type survives a write and read. The
 * two client tests build a fresh client through client(), and the clients differ only in the api
 * option. The parcel test writes one parcel, rewinds it, reads it back through CREATOR and
 * compares every field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesPiecesTest {
    /**
     * The proxy reports this descriptor, and the binder test attaches its local interface under
     * the same string so that the client's lookup finds it.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";

    /**
     * Builds a client on the main looper with settings that name the app's own package and
     * callbacks that do nothing, so the api option is all that varies between calls.
     */
    private static ClientTelemetryClient client(String api) {
        Context context = RuntimeEnvironment.getApplication();
        ClientSettings settings = new ClientSettings(null, Collections.emptySet(), Collections.emptyMap(), 0, null,
                context.getPackageName(), context.getPackageName(), null);
        ConnectionCallbacks callbacks = new ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle hint) {
            }

            @Override
            public void onConnectionSuspended(int cause) {
            }
        };
        return new ClientTelemetryClient(context, Looper.getMainLooper(), settings, new TelemetryOptions(api),
                callbacks, result -> { });
    }

    @Test
    public void telemetryClientAsksForTheServiceWithTheApiOnlyWhenSet() {
        ClientTelemetryClient client = client("maps");
        assertEquals(270, client.getGCoreServiceId());
        assertEquals(203400000, client.getMinApkVersion());
        assertEquals(DESCRIPTOR, client.getServiceDescriptor());
        assertEquals("com.google.android.gms.common.telemetry.service.START", client.getStartServiceAction());
        assertEquals("CLIENT_TELEMETRY", client.getApiFeatures()[0].getName());
        assertEquals("maps", client.getGetServiceRequestExtraArgs().getString("api"));
        // A null api leaves the key out of the extras entirely, rather than storing it with a null
        // value.
        assertFalse(client(null).getGetServiceRequestExtraArgs().containsKey("api"));
    }

    @Test
    public void telemetryClientWrapsTheBinderOrReusesItsLocalProxy() {
        ClientTelemetryClient client = client(null);
        // A null binder yields null, not a proxy around nothing.
        assertNull(client.createServiceInterface(null));
        Binder remote = new Binder();
        // A plain Binder has no local interface attached, so the client wraps it in a new proxy
        // that keeps that same binder.
        IInterface proxy = client.createServiceInterface(remote);
        assertTrue(proxy instanceof TelemetryServiceProxy);
        assertSame(remote, proxy.asBinder());
        Binder local = new Binder();
        TelemetryServiceProxy existing = new TelemetryServiceProxy(local, DESCRIPTOR, 0);
        // Attaching the proxy under the descriptor makes the binder's local-interface lookup
        // return it, so the client hands back that very object instead of wrapping the binder
        // again.
        local.attachInterface(existing, DESCRIPTOR);
        assertSame(existing, client.createServiceInterface(local));
    }

    @Test
    public void sevenStringParcelReadsBackEachFieldUnderItsNumber() {
        SevenStringParcel written = new SevenStringParcel("k1", "Ada", "ada@example.com", "555-0100", "Paris", "IDF", "75001");
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, and reading from there would find
        // nothing, so the parcel is rewound first.
        parcel.setDataPosition(0);
        SevenStringParcel read = SevenStringParcel.CREATOR.createFromParcel(parcel);
        // The read object already holds its own strings, so recycling the parcel here does not
        // affect the checks below.
        parcel.recycle();
        // Every written value differs from the others, so swapping any two fields in either the
        // write order or the read order fails one of these checks.
        assertEquals("k1", read.key);
        assertEquals("Ada", read.name);
        assertEquals("ada@example.com", read.email);
        assertEquals("555-0100", read.phone);
        assertEquals("Paris", read.city);
        assertEquals("IDF", read.region);
        assertEquals("75001", read.postalCode);
    }
}
