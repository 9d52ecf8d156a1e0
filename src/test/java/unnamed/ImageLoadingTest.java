/*
 * Plain JUnit tests with no Robolectric runner. They cover a file-backed resource that refuses use
 * after close, and a model-loader adapter whose load data passes on the holder's key and payload
 * while leaving the registry it was built from unchanged. They also cover the quick-actions
 * constants map, which is rebuilt from QuickActionsState statics on each invoke.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import expo.modules.quickactions.ActionObject;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import okio.FileSystem;
import okio.Path;
import org.junit.Test;

public class ImageLoadingTest {
    @Test
    public void fileSourceReadsItsBytesThenReportsClosed() throws Exception {
        File file = File.createTempFile("image", ".png");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        Path path = Path.get(file);
        FileSystemResource resource = new FileSystemResource(path, FileSystem.SYSTEM, null, null);
        // l0 gives a source whose readByteArray returns all three written bytes.
        assertEquals(3, resource.l0().readByteArray().length);
        resource.close();
        // After close, l0 and f0 both throw IllegalStateException; l0's message is "closed".
        assertEquals("closed", assertThrows(IllegalStateException.class, resource::l0).getMessage());
        assertThrows(IllegalStateException.class, resource::f0);
    }

    @Test
    public void holderLoadFetchesItsDataAndLeavesTheOriginalRegistryUnchanged() {
        ModelRegistry original = new ModelRegistry(new RegistryBuilder(Collections.emptyList()));
        ModelHolder holder = new ModelHolder(new ModelKey("a"), "bytes");
        LoadResult result = new ModelLoaderAdapter(original, 0).buildLoadData(holder, 10, 10, null);
        assertSame(holder.key, result.sourceKey);
        // The registry built from an empty list stays empty after buildLoadData.
        assertTrue(original.factories.isEmpty());
        List<Object> got = new ArrayList<>();
        result.fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback<Object>() {
            @Override
            public void onDataReady(Object data) {
                got.add(data);
            }

            @Override
            public void onLoadFailed(Exception e) {
                got.add(e);
            }
        });
        // The fetcher calls onDataReady with the holder's payload before loadData returns, so got
        // is filled by now.
        assertEquals(Collections.singletonList("bytes"), got);
    }

    @Test
    public void quickActionConstantsHoldMaxCountAndTheInitialAction() {
        QuickActionsState.maxCount = 4;
        QuickActionsState.initialAction = null;
        Map<?, ?> none = (Map<?, ?>) ExpoTypeProvider.QUICK_ACTION_CONSTANTS.invoke();
        assertEquals(4, none.get("maxCount"));
        // "initial" is present with a null value rather than missing, which only containsKey can
        // tell apart.
        assertTrue(none.containsKey("initial"));
        assertEquals(null, none.get("initial"));
        QuickActionsState.initialAction = new ActionObject("compose", "New thread", null, "plus", null);
        // A second invoke reads the statics again, so the new initialAction appears without
        // rebuilding anything else.
        Map<?, ?> initial = (Map<?, ?>) ((Map<?, ?>) ExpoTypeProvider.QUICK_ACTION_CONSTANTS.invoke()).get("initial");
        assertEquals("compose", initial.get("id"));
        assertEquals("New thread", initial.get("title"));
        // subtitle is kept as a key even though its value is null.
        assertTrue(initial.containsKey("subtitle"));
        // Clears the static again so later tests start with no initial action.
        QuickActionsState.initialAction = null;
    }
}
