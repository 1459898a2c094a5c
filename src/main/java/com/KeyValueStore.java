/*
 * Declares a generic contract pairing put(key, value) with get(key).
 */
package com;

interface KeyValueStore<K, V>
{

    public abstract void put(K k, V v);

    public abstract V get(K k);
}
