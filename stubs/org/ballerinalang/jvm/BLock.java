// Stand-in for the runtime's (org.ballerinalang.jvm) object field lock; the provider only declares one.
package org.ballerinalang.jvm;

public class BLock {
}
