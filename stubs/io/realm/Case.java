// Stand-in for Realm Java's io.realm.Case.
package io.realm;

/**
 * Whether string conditions compare letter case.
 */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}
