// Stand-in for the runtime's (org.ballerinalang.jvm) type checker: equality, type tests and casts, each type
// testing its values itself (BType.isInstance).
package org.ballerinalang.jvm;

import java.util.Objects;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;

public class TypeChecker {

    public static boolean isEqual(Object lhs, Object rhs) {
        return Objects.equals(lhs, rhs);
    }

    public static boolean checkIsType(Object value, BType type) {
        return type.isInstance(value);
    }

    /**
     * Unlike the runtime's checkCast, this never converts between numeric types; it only tests.
     */
    public static Object checkCast(Object value, BType type) {
        if (!checkIsType(value, type)) {
            throw new BLangRuntimeException("incompatible types: '" + value + "' cannot be cast to '" + type.getName() + "'");
        }
        return value;
    }
}
