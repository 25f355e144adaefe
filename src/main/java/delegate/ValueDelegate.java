/*
 * Read-only property delegate that returns a value for an owner and a Kotlin property.
 */
package delegate;

import kotlin.reflect.KProperty;

public interface ValueDelegate<T, V> { V getValue(T thisRef, KProperty<?> property); }
