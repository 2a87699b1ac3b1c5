/*
 * Exercises the provider through the entry points the runtime uses. These are $__init$ and __init
 * with a config and its present flag, authenticate on a base64 credential, the call/get/set
 * dispatch by name, and the strand's cancel and yield flags. Each test works on the one strand
 * field and inspects its invocationContext, which only a successful authentication writes. JUnit
 * makes a new instance per test, so every test starts with an empty context and both flags unset.
 * Users, passwords and scopes come from config.toml, which the config stub reads once per JVM.
 */
package ballerina.auth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.junit.jupiter.api.Test;

/**
 * Runs the provider as the runtime does, against the users in config.toml at the project root.
 */
class InboundBasicAuthProviderTest {

    private final Strand strand = new Strand();

    /**
     * Returns a provider with no fields set; tests that need it ready call $__init$, __init or
     * call themselves.
     */
    private static $value$InboundBasicAuthProvider provider() {
        return new $value$InboundBasicAuthProvider(___init.$type$InboundBasicAuthProvider);
    }

    /**
     * Initialised without a config, so the provider uses the b7a.users table.
     */
    private static $value$InboundBasicAuthProvider provider(Strand strand) {
        $value$InboundBasicAuthProvider provider = provider();
        provider.$__init$(strand, null, false);
        return provider;
    }

    /**
     * Takes any key, so a test can build a map that lacks tableName and therefore fails the
     * BasicAuthConfig type check.
     */
    private static MapValue<String, Object> config(String key, String value) {
        $value$BasicAuthConfig<String, Object> config = new $value$BasicAuthConfig<>(___init.$type$BasicAuthConfig);
        MapUtils.handleMapStore(config, key, value);
        return config;
    }

    /**
     * Turns "alice:alice123" into the base64 text that authenticate decodes back into the username
     * and password.
     */
    private static String credential(String usernameAndPassword) {
        return Base64.getEncoder().encodeToString(usernameAndPassword.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Reads the table the provider settled on; this works only while basicAuthConfig holds a map.
     */
    private static String tableName($value$InboundBasicAuthProvider provider) {
        return (String) ((MapValue<?, ?>) provider.get("basicAuthConfig")).get("tableName");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> context(String name) {
        // Returns null when the entry was never written, which tells the tests whether an
        // authentication succeeded.
        return (Map<String, Object>) strand.invocationContext.get(name);
    }

    @Test
    void initStoresABasicAuthConfigAndDefaultsAnyOtherMap() {
        $value$InboundBasicAuthProvider provider = provider();
        MapValue<String, Object> staff = config("tableName", "b7a.staff");
        provider.$__init$(strand, staff, true);
        assertSame(staff, provider.get("basicAuthConfig"));
        assertEquals(true, provider.authenticate(strand, credential("alice:alice123"), true));
        assertEquals("[admin]", context("principal").get("scopes").toString());

        $value$InboundBasicAuthProvider other = provider();
        other.$__init$(strand, config("table", "b7a.staff"), true);
        assertEquals("b7a.users", tableName(other));
    }

    @Test
    void initWithoutConfigUsesTheDefaultTable() {
        assertEquals("b7a.users", tableName(provider(strand)));
    }

    @Test
    void plainPasswordAuthenticatesAndSetsTheInvocationContext() {
        $value$InboundBasicAuthProvider provider = provider(strand);
        assertEquals(false, provider.authenticate(strand, credential("alice:Alice123"), true));
        assertTrue(strand.invocationContext.isEmpty());

        String credential = credential("alice:alice123");
        assertEquals(true, provider.authenticate(strand, credential, true));
        assertEquals(Map.of("scheme", "basic", "authToken", credential), context("authenticationContext"));
        Map<String, Object> principal = context("principal");
        assertEquals("alice", principal.get("userId"));
        assertEquals("alice", principal.get("username"));
        assertEquals("[read, write]", principal.get("scopes").toString());
    }

    @Test
    void storedHashesMatchByTheirPrefixInEitherCaseAndOtherPrefixesAsPlainText() {
        $value$InboundBasicAuthProvider provider = provider(strand);
        assertEquals(true, provider.authenticate(strand, credential("bob:pw256"), true));
        assertEquals(true, provider.authenticate(strand, credential("carol:pw384"), true));
        assertEquals(true, provider.authenticate(strand, credential("dave:pw512"), true));
        assertEquals(false, provider.authenticate(strand, credential("bob:pw384"), true));
        assertEquals(false, provider.authenticate(strand, credential("dave:pw256"), true));
        assertEquals(true, provider.authenticate(strand, credential("erin:@md5:erin"), true));
        assertEquals(false, provider.authenticate(strand, credential("erin:erin"), true));
    }

    @Test
    void emptyOrMalformedCredentialsDoNotAuthenticate() {
        // An empty credential gives false. A credential that decodes without a colon, or is not
        // base64 at all, gives a value of the module's Error type. None of these writes to the
        // context.
        $value$InboundBasicAuthProvider provider = provider(strand);
        assertEquals(false, provider.authenticate(strand, "", true));
        for (String malformed : new String[] { credential("alice"), "not base64!" }) {
            Object result = provider.authenticate(strand, malformed, true);
            assertTrue(TypeChecker.checkIsType(result, ___init.$type$Error), String.valueOf(result));
        }
        assertTrue(strand.invocationContext.isEmpty());
    }

    @Test
    void aUserThatIsNotConfiguredNeverAuthenticates() {
        $value$InboundBasicAuthProvider provider = provider(strand);
        assertEquals(false, provider.authenticate(strand, credential("zed:"), true));
        assertEquals(false, provider.authenticate(strand, credential("zed:alice123"), true));
        assertTrue(strand.invocationContext.isEmpty());
    }

    @Test
    void callGetAndSetDispatchByNameAndRejectWrongValues() {
        $value$InboundBasicAuthProvider provider = provider();
        provider.call(strand, "$__init$", new Object[] { null, false });
        assertEquals("b7a.users", tableName(provider));
        MapValue<String, Object> staff = config("tableName", "b7a.staff");
        provider.call(strand, "__init", new Object[] { staff, true });
        assertSame(staff, provider.get("basicAuthConfig"));
        assertEquals(true, provider.call(strand, "authenticate", new Object[] { credential("alice:alice123"), true }));

        assertThrows(BLangRuntimeException.class, () -> provider.set("basicAuthConfig", config("table", "x")));
        assertThrows(BLangRuntimeException.class, () -> provider.set("basicAuthConfig", "b7a.users"));
        assertSame(staff, provider.get("basicAuthConfig"));
        MapValue<String, Object> users = config("tableName", "b7a.users");
        provider.set("basicAuthConfig", users);
        assertSame(users, provider.get("basicAuthConfig"));

        assertThrows(BLangRuntimeException.class, () -> provider.call(strand, "authorize", new Object[0]));
        assertThrows(BLangRuntimeException.class, () -> provider.get("config"));
        assertThrows(BLangRuntimeException.class, () -> provider.set("config", users));
    }

    @Test
    void aCancelledStrandStopsEachMethodBeforeItRuns() {
        $value$InboundBasicAuthProvider provider = provider();
        strand.cancel = true;
        assertThrows(ErrorValue.class, () -> provider.$__init$(strand, null, false));
        assertThrows(ErrorValue.class, () -> provider.__init(strand, null, false));
        assertThrows(ErrorValue.class, () -> provider.authenticate(strand, credential("alice:alice123"), true));
        assertNull(provider.get("basicAuthConfig"));
    }

    @Test
    void aYieldedCallSavesItsFrameAndResumesWithItsLocals() {
        $value$InboundBasicAuthProvider provider = provider();
        strand.yield = true;
        provider.$__init$(strand, config("tableName", "b7a.staff"), true);
        assertEquals(1, strand.resumeIndex);
        strand.yield = false;
        provider.$__init$(strand, null, false);
        assertEquals("b7a.staff", tableName(provider));

        strand.yield = true;
        assertNull(provider.authenticate(strand, credential("alice:alice123"), true));
        assertInstanceOf(InboundBasicAuthProvider_authenticateFrame.class, strand.frames[0]);
        assertFalse(strand.invocationContext.containsKey("principal"));
        strand.yield = false;
        assertEquals(true, provider.authenticate(strand, "", true));
        assertEquals(0, strand.resumeIndex);
        assertEquals("[admin]", context("principal").get("scopes").toString());
    }
}
