// Stand-in for the config module: reads a dotted key such as b7a.users.alice.password from config.toml in the
// working directory, parsed once by tomlj; a key that is not there, or not a string, gives the default.
package ballerina.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.ballerinalang.jvm.scheduling.Strand;
import org.tomlj.Toml;
import org.tomlj.TomlTable;

public class config {

    private static TomlTable values;

    public static String getAsString(Strand strand, String key, boolean keyPresent, String defaultValue, boolean defaultValuePresent) {
        Object value = load().get(Arrays.asList(key.split("\\.", -1)));
        return value instanceof String ? (String) value : defaultValue;
    }

    private static synchronized TomlTable load() {
        if (values == null) {
            Path file = Path.of("config.toml");
            try {
                values = Files.exists(file) ? Toml.parse(file) : Toml.parse("");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return values;
    }
}
