// Stands in for Enonic XP: activates ContentHiveConfig with <xp.home>/config/talvoza.app.contenthive.cfg.
import com.enonic.xp.home.HomeDir;
import java.io.Reader;
import java.nio.file.*;
import java.util.*;
import talvoza.app.contenthive.ContentHiveConfig;

public class XpHost {
    public static void main(String[] args) throws Exception {
        Path cfg = Files.createDirectories(Paths.get(HomeDir.get().toString(), "config"))
                .resolve("talvoza.app.contenthive.cfg");
        Properties props = new Properties();
        if (Files.exists(cfg)) {
            try (Reader in = Files.newBufferedReader(cfg)) {
                props.load(in);
            }
        }
        Map<String, String> map = new HashMap<>();
        props.stringPropertyNames().forEach(k -> map.put(k, props.getProperty(k)));
        ContentHiveConfig config = new ContentHiveConfig();
        config.activate(map);
        System.out.println("pixabayApikey=" + config.getPixabayApikey());
        System.out.println("proxyServer=" + config.getProxyServer());
        System.out.println("preSelectInclude=" + config.getPreSelectInclude());
    }
}
