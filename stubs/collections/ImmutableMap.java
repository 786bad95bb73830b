/*
 * containsKey scans every entry here, unlike Guava's hashed lookup.
 */
package collections;

import java.util.AbstractMap;
import java.util.Set;

/**
 * Stands for Guava's {@code ImmutableMap} under a renamed name: a read-only Map view of the real
 * ImmutableMap it wraps.
 */
public final class ImmutableMap<K, V> extends AbstractMap<K, V> {
    public final com.google.common.collect.ImmutableMap<K, V> map;

    public ImmutableMap(com.google.common.collect.ImmutableMap<K, V> map) {
        this.map = map;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }
}
