package builders;

import collections.ImmutableMap;

/**
 * Stands for Guava's {@code ImmutableMap.Builder} under a renamed name. Everything is handed on to a
 * real builder.
 */
public final class MapBuilder<K, V> {
    private final com.google.common.collect.ImmutableMap.Builder<K, V> builder;

    public MapBuilder(int expectedSize) {
        builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(expectedSize);
    }

    public MapBuilder<K, V> put(K key, V value) {
        builder.put(key, value);
        return this;
    }

    public ImmutableMap<K, V> build() {
        return new ImmutableMap<>(builder.buildOrThrow());
    }
}
