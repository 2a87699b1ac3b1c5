/*
 * Type descriptors that the module's values are built with and checked against. They are the
 * module's Error type, the BasicAuthConfig record with a string tableName, and the provider
 * object, whose basicAuthConfig field must hold such a record.
 */
package ballerina.auth;

import java.util.Map;

import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BTypes;

/**
 * The auth module's types.
 */
public class ___init {

    public static final BErrorType $type$Error = new BErrorType("Error");

    public static final BRecordType $type$BasicAuthConfig = new BRecordType("BasicAuthConfig", Map.of("tableName", BTypes.typeString));

    public static final BObjectType $type$InboundBasicAuthProvider = new BObjectType("InboundBasicAuthProvider",
            Map.of("basicAuthConfig", $type$BasicAuthConfig));
}
