/*
 * Tests ContentHiveConfig activation against a temporary XP home. setUp points xp.home at a new
 * folder and creates its config folder. One test expects the bundled default file to be copied
 * only when none exists. The other expects trimmed settings from one activated instance to be
 * readable through a different one.
 */
package talvoza.app.contenthive;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ContentHiveConfigTest {
    @Rule
    public TemporaryFolder home = new TemporaryFolder();
    private Path cfg;

    @Before
    public void setUp() throws Exception {
        System.setProperty("xp.home", home.getRoot().toString());
        cfg = home.newFolder("config").toPath().resolve("talvoza.app.contenthive.cfg");
    }

    @Test
    public void writesDefaultConfigOnlyWhenAbsent() throws Exception {
        new ContentHiveConfig().activate(new HashMap<>());
        byte[] bundled = ContentHiveConfig.class.getResourceAsStream("talvoza.app.contenthive.cfg").readAllBytes();
        assertArrayEquals(bundled, Files.readAllBytes(cfg));
        // Overwriting the file checks that a second activate keeps an existing file instead of
        // restoring the default.
        Files.writeString(cfg, "edited");
        new ContentHiveConfig().activate(new HashMap<>());
        assertEquals("edited", Files.readString(cfg));
    }

    @Test
    public void sharesTrimmedSettingsAndNullForAbsentKey() {
        Map<String, String> map = new HashMap<>();
        map.put("talvoza.app.contenthive.pixabayApikey", " key ");
        map.put("talvoza.app.contenthive.proxyServer", "\tproxy:8080 ");
        new ContentHiveConfig().activate(map);
        // This instance is never activated, so the assertions expect settings to be shared across
        // instances.
        ContentHiveConfig other = new ContentHiveConfig();
        assertEquals("key", other.getPixabayApikey());
        assertEquals("proxy:8080", other.getProxyServer());
        // No preSelectInclude entry was put in the map, so null is expected.
        assertNull(other.getPreSelectInclude());
    }
}
