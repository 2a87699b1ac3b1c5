// The start: plays the runtime's part for one call. It makes a strand and the provider object with the module's
// type, initialises it (with a BasicAuthConfig when a table name is given), authenticates the credential and
// prints the result and the strand's invocation context.
// Usage: BasicAuthExample <base64 of username:password> [tableName]

import ballerina.auth.$value$BasicAuthConfig;
import ballerina.auth.$value$InboundBasicAuthProvider;
import ballerina.auth.___init;

import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;

public class BasicAuthExample {

    public static void main(String[] args) {
        // The same strand must go to both calls, because it carries the cancel and yield flags and
        // collects the invocation context that a successful authentication writes.
        Strand strand = new Strand();
        $value$InboundBasicAuthProvider provider = new $value$InboundBasicAuthProvider(___init.$type$InboundBasicAuthProvider);
        // With a table name, the config goes in with its present flag set. Otherwise null is
        // passed with the flag false, and the provider falls back to the b7a.users table.
        if (args.length > 1) {
            $value$BasicAuthConfig<String, Object> config = new $value$BasicAuthConfig<>(___init.$type$BasicAuthConfig);
            MapUtils.handleMapStore(config, "tableName", args[1]);
            provider.$__init$(strand, config, true);
        } else {
            provider.$__init$(strand, null, false);
        }
        // With no argument, an empty credential is sent. The result is true, false or an Error
        // value, printed through its toString.
        System.out.println("result: " + provider.authenticate(strand, args.length > 0 ? args[0] : "", true));
        System.out.println("invocation context: " + strand.invocationContext);
    }
}
