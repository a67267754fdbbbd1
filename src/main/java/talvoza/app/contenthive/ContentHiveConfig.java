/*
 * Loads the app's OSGi configuration into static fields, first copying a bundled default .cfg file
 * into the home config directory if none is there yet. On activation the three settings are read
 * from the configuration map and trimmed. The getters and setters share these static values across
 * all instances.
 */
package talvoza.app.contenthive;

import com.enonic.xp.home.HomeDir;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;

@Component(immediate = true, configurationPid = "talvoza.app.contenthive")
public class ContentHiveConfig {

    private static String pixabayApikey;
    private static String proxyServer;
    private static String preSelectInclude;

    @Activate
    public void activate(Map<String, String> map){
        // Create default config file if not present
        createDefaultConfigFileIfNotPresent();

        // A key absent from the map yields null, which the field keeps.
        pixabayApikey = trimIfNotNull(map.get("talvoza.app.contenthive.pixabayApikey"));
        proxyServer = trimIfNotNull(map.get("talvoza.app.contenthive.proxyServer"));
        preSelectInclude = trimIfNotNull(map.get("talvoza.app.contenthive.preSelectInclude"));
    }

    private void createDefaultConfigFileIfNotPresent() {
        try {
            // The file sits under the home directory's config folder.
            Path configPath = Paths.get(HomeDir.get().toString() + "/config/talvoza.app.contenthive.cfg");
            if (Files.exists(configPath)) {
                //File already exists
                return;
            }
            // The relative resource name resolves against this class's package.
            try (InputStream defaultConfigIs = this.getClass().getResourceAsStream("talvoza.app.contenthive.cfg")) {
                // REPLACE_EXISTING overwrites a file created between the existence check and this
                // copy.
                Files.copy(defaultConfigIs, configPath, StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e){
            // Failing to write the default config is ignored
        }

    }

    private String trimIfNotNull(String value){
        // For example, " abc " becomes "abc".
        return (value != null) ? value.trim() : value;
    }

    public String getPixabayApikey() {
        return pixabayApikey;
    }

    public void setPixabayApikey(String pixabayApikey) {
        ContentHiveConfig.pixabayApikey = pixabayApikey;
    }

    public String getProxyServer() {
        return proxyServer;
    }

    public void setProxyServer(String proxyServer) {
        ContentHiveConfig.proxyServer = proxyServer;
    }

    public String getPreSelectInclude() {
        return preSelectInclude;
    }

    public void setPreSelectInclude(String preSelectInclude) {
        ContentHiveConfig.preSelectInclude = preSelectInclude;
    }
}
