package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.compose.runtime.SnapshotStateKt;

import expo.modules.clerk.ClerkUserButtonNativeView;
import expo.modules.kotlin.exception.UnexpectedException;
import expo.modules.updates.db.UpdatesDatabase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SuspendTaskTest {
    private final SharedPreferences preferences =
            RuntimeEnvironment.getApplication().getSharedPreferences("throttler", Context.MODE_PRIVATE);
    private final im store = new im(preferences, Json.Default);

    private Object read() {
        return new SuspendTask(store, null, 0).invokeSuspend(Unit.INSTANCE);
    }

    @Test
    public void throttlerMapRoundTripsThroughPreferencesAndABadStringReadsEmpty() {
        assertEquals(Map.of(), read());
        Map<String, Long> sent = new LinkedHashMap<>();
        sent.put("event:a", 1700000000000L);
        new SuspendTask(store, sent, null, 1).invokeSuspend(Unit.INSTANCE);
        assertTrue(preferences.getString("clerk_telemetry_throttler", "").contains("event:a"));
        assertEquals(sent, read());

        preferences.edit().putString("clerk_telemetry_throttler", "{not json").apply();
        assertEquals(Map.of(), read());
    }

    private Object extraParams(String stored) {
        UpdatesDatabase database = new UpdatesDatabase();
        database.setJsonData("extraParams", "scope", stored);
        AtomicReference<Object> resumed = new AtomicReference<>();
        Continuation<Object> pending = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed.set(result);
            }
        };
        new SuspendTask(new o94(new osd("scope"), database), pending, false, null, 24).invokeSuspend(Unit.INSTANCE);
        return resumed.get();
    }

    @Test
    public void extraParamsResumeAsABundleOrFailOnANonStringEntry() {
        Bundle bundle = (Bundle) extraParams("{\"channel\":\"beta\"}");
        assertEquals("beta", bundle.getString("channel"));

        Object failed = extraParams("{\"count\":3}");
        assertTrue(((Result.Failure) failed).exception instanceof UnexpectedException);
    }

    @Test
    public void aCustomPageChangeAfterTheFirstLeavesThePageNavigatedTo() {
        Context context = RuntimeEnvironment.getApplication();
        ClerkUserButtonNativeView button = new ClerkUserButtonNativeView(context, new ModuleAppContext(context));
        button.setCustomPages(List.of("team"));
        button.navigateCustomPage("team", "/members");
        for (String key : new String[] {null, "team"}) {
            new SuspendTask(button, SnapshotStateKt.mutableStateOf(key == null ? null : new vwd(key),
                    SnapshotStateKt.structuralEqualityPolicy()), false, null, 13).invokeSuspend(Unit.INSTANCE);
            if (key == null) {
                // The first page seen is only recorded.
                assertEquals("/members", button.getCurrentPage().getSecond());
            }
        }
        assertNull(button.getCurrentPage());
    }
}
