// Stand-in for the runtime's (org.ballerinalang.jvm) type descriptor. A plain type holds the values of one Java
// class; nil (no class) holds null alone.
package org.ballerinalang.jvm.types;

public class BType {

    private final String name;
    private final Class<?> valueClass;

    public BType(String name, Class<?> valueClass) {
        this.name = name;
        this.valueClass = valueClass;
    }

    public String getName() {
        return name;
    }

    public boolean isInstance(Object value) {
        return valueClass == null ? value == null : valueClass.isInstance(value);
    }
}
