/*
 * Reads per-user settings from the configuration under keys of the form table.username.field.
 * Passwords always come from the fixed b7a.users table, and scopes from the table the caller
 * names. Both reads pass a default, so a missing key gives an empty value instead of failing.
 */
package ballerina.auth;

import ballerina.config.config;

import java.util.Arrays;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

/**
 * The Basic auth provider's helpers, which read the users from the configuration.
 */
public class inbound_basic_auth_provider {

    /**
     * The user's stored password from the users' table b7a.users: plain text or "@shaNNN:" and a hex digest. A
     * user that the table does not hold gets "", which never authenticates.
     */
    public static String readPassword(Strand strand, String username, boolean usernamePresent) {
        return config.getAsString(strand, "b7a.users." + username + ".password", true, "", true);
    }

    /**
     * The hex digest after the "@shaNNN:" prefix of a stored password.
     */
    public static String extractHash(Strand strand, String hashedPassword, boolean hashedPasswordPresent) {
        // For "@sha256:abc" the colon is at index 7, so the result is "abc". With no colon,
        // indexOf gives -1, and the whole string comes back unchanged.
        return hashedPassword.substring(hashedPassword.indexOf(':') + 1);
    }

    /**
     * The user's scopes from the given table, configured as a comma-separated string; none gives an empty array.
     */
    public static ArrayValue getScopes(Strand strand, String username, boolean usernamePresent, String tableName,
                                       boolean tableNamePresent) {
        String scopes = config.getAsString(strand, tableName + "." + username + ".scopes", true, "", true);
        // For " read , write", splitting and trimming give [read, write]. An unset key gives an
        // empty array rather than one empty scope, but "a,,b" still yields an empty middle
        // element.
        return new ArrayValue(scopes.isEmpty() ? new String[0] : Arrays.stream(scopes.split(",")).map(String::trim).toArray(String[]::new));
    }
}
