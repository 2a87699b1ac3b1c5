// Stand-in for the runtime's (org.ballerinalang.jvm) built-in types that the module uses.
package org.ballerinalang.jvm.types;

public class BTypes {

    public static final BType typeBoolean = new BType("boolean", Boolean.class);
    public static final BType typeString = new BType("string", String.class);
    public static final BType typeByte = new BType("byte", Byte.class);
    public static final BType typeNull = new BType("()", null);
    public static final BErrorType typeError = new BErrorType("error");
}
