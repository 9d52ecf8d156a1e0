package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;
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
        assertEquals(3, resource.l0().readByteArray().length);
        resource.close();
        assertEquals("closed", assertThrows(IllegalStateException.class, resource::l0).getMessage());
        assertThrows(IllegalStateException.class, resource::f0);
    }
}
