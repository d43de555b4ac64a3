// Stand-in for Realm Java's io.realm.RealmObjectSchema.
package io.realm;

import java.util.HashSet;
import java.util.Set;

/**
 * The fields of one class as a migration sees them. The in-memory store keeps rows as Java
 * objects, so a field added here is only recorded by name.
 */
public class RealmObjectSchema {

    private final String className;
    private final Set<String> addedFields = new HashSet<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        if (!addedFields.add(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        return this;
    }
}
