// Stand-in for Cloud Firestore's FirebaseFirestore (com.google.firebase.firestore), which is not served here.
package com.google.firebase.firestore;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An in-memory document store for the process: collections of documents, each a map of fields.
 * Documents keep the order in which they were first written. It starts from the seed file
 * stubs/com/google/firebase/firestore/seed.json (another one through the system property
 * "retailio.firestore.seed", relative to the working directory).
 */
public class FirebaseFirestore {
    /** Property naming the seed file; the default is relative to the working directory. */
    public static final String SEED_PROPERTY = "retailio.firestore.seed";
    public static final String DEFAULT_SEED = "stubs/com/google/firebase/firestore/seed.json";

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** Collection path → (document id → fields). Guarded by itself. */
    final Map<String, Map<String, Map<String, Object>>> store = new LinkedHashMap<>();
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    private FirebaseFirestore() {
        restoreSeed();
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null || collectionPath.isEmpty()) {
            throw new IllegalArgumentException("Provided collection path must not be empty.");
        }
        return new CollectionReference(this, collectionPath);
    }

    /**
     * Drops every document and loads the seed again: {collection: {document id: fields}}. Whole
     * numbers are read as Long and others as Double, as Firestore hands them out.
     */
    public void restoreSeed() {
        String path = System.getProperty(SEED_PROPERTY, DEFAULT_SEED);
        String text;
        try {
            text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException("Firestore seed " + path, e);
        }
        synchronized (store) {
            store.clear();
            for (Map.Entry<String, JsonElement> collection : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> document : collection.getValue().getAsJsonObject().entrySet()) {
                    documents.put(document.getKey(), fields(document.getValue()));
                }
                store.put(collection.getKey(), documents);
            }
        }
    }

    private static Map<String, Object> fields(JsonElement object) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> field : object.getAsJsonObject().entrySet()) {
            fields.put(field.getKey(), value(field.getValue()));
        }
        return fields;
    }

    private static Object value(JsonElement element) {
        if (element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            return fields(element);
        }
        if (element.isJsonArray()) {
            List<Object> values = new ArrayList<>();
            for (JsonElement e : element.getAsJsonArray()) {
                values.add(value(e));
            }
            return values;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            BigDecimal number = primitive.getAsBigDecimal();
            return number.stripTrailingZeros().scale() <= 0 ? (Object) number.longValueExact() : (Object) number.doubleValue();
        }
        return primitive.getAsString();
    }
}
