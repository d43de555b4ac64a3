// Stand-in for Realm Java's io.realm.Sort.
package io.realm;

/**
 * Sort direction for queries and results.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
