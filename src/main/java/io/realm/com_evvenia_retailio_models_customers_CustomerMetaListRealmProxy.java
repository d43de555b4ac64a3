/*
 * Backs the CustomerMetaList model with one row of a Realm table holding an int "id", three link
 * lists ("data", "included", "priceBuckets") and one single link ("meta"). Instance accessors
 * check that the Realm is still valid and then read or write through the row held in proxyState;
 * list getters keep their RealmList wrapper once built. Static helpers describe the schema, build
 * column info, create or update rows from a JSONObject or a JsonReader, copy unmanaged object
 * graphs in (copyOrUpdate, then copy or update), insert rows in bulk and make detached copies.
 * Every recursive path passes one cache map keyed by the source object, so shared or cyclic
 * references end up on a single row. A proxy may only be constructed while BaseRealm.objectContext
 * holds its realm and row, because its constructor already uses proxyState.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_evvenia_retailio_models_customers_CustomerMetaListRealmProxy extends com.evvenia.retailio.models.customers.CustomerMetaList
    implements RealmObjectProxy, com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface {

    /**
     * Column keys for the five persisted properties, looked up by property name in the Realm
     * schema, plus the highest column index. The instance proxies use these keys for every row
     * access, and the static helpers use them for table lookups and for OsObjectBuilder. The two
     * copy methods let the schema hand out mutable or frozen snapshots of the same keys.
     */
    static final class CustomerMetaListColumnInfo extends ColumnInfo {
        long idIndex;
        long dataIndex;
        long includedIndex;
        long metaIndex;
        long priceBucketsIndex;
        long maxColumnIndexValue;

        CustomerMetaListColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 must match the number of addColumnDetails calls below and the property count
            // given to the schema builder in createExpectedObjectSchemaInfo. Adding a property
            // means changing all three places.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomerMetaList");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.dataIndex = addColumnDetails("data", "data", objectSchemaInfo);
            this.includedIndex = addColumnDetails("included", "included", objectSchemaInfo);
            this.metaIndex = addColumnDetails("meta", "meta", objectSchemaInfo);
            this.priceBucketsIndex = addColumnDetails("priceBuckets", "priceBuckets", objectSchemaInfo);
            // Used as the size argument of OsObjectBuilder in copy and update, so the builder can
            // address every column up to this index.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Snapshot constructor: the base class copies its own state, then copy(src, this) fills in
         * the five index fields and maxColumnIndexValue from the source.
         */
        CustomerMetaListColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CustomerMetaListColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two arguments are CustomerMetaListColumnInfo. Any other
            // ColumnInfo subclass fails here with ClassCastException.
            final CustomerMetaListColumnInfo src = (CustomerMetaListColumnInfo) rawSrc;
            final CustomerMetaListColumnInfo dst = (CustomerMetaListColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.dataIndex = src.dataIndex;
            dst.includedIndex = src.includedIndex;
            dst.metaIndex = src.metaIndex;
            dst.priceBucketsIndex = src.priceBucketsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once, when the class loads, and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same schema description instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs. Any accessor
     * called before that throws NullPointerException.
     */
    private CustomerMetaListColumnInfo columnInfo;
    private ProxyState<com.evvenia.retailio.models.customers.CustomerMetaList> proxyState;
    /**
     * Lazily filled by realmGet$data and then returned on every later call. It wraps the row's
     * live OsList, so reusing it still shows current contents.
     */
    private RealmList<com.evvenia.retailio.models.customers.Customer> dataRealmList;
    private RealmList<com.evvenia.retailio.models.customers.CustomerIncluded> includedRealmList;
    private RealmList<com.evvenia.retailio.models.customers.PriceBucket> priceBucketsRealmList;

    /**
     * By the time this body runs, proxyState must already have been set by
     * realm$injectObjectContext. That is why every place that does new on this class first fills
     * BaseRealm.objectContext and clears it afterwards. Marking construction finished switches the
     * setters from their construction branch to their normal branch.
     */
    com_evvenia_retailio_models_customers_CustomerMetaListRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run only once. A second call keeps the first realm and row and ignores
        // whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }
        // Copies realm, row, column info, the default-value flag and the excluded field names from
        // the context that the caller set just before constructing this proxy. If the context was
        // not set, these values are not the intended ones.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomerMetaListColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.evvenia.retailio.models.customers.CustomerMetaList>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        // checkIfValid comes before the row read, so using a proxy whose Realm is no longer valid
        // throws there rather than reading the row.
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed to int. Values written through this class come
        // from an int, so they fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    public void realmSet$id(int value) {
        // While the proxy is under construction, the id in the model's field initialisers is
        // ignored. The primary key is written when the row is created, by createObjectInternal,
        // OsObjectBuilder or OsObject.createRowWithPrimaryKey.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field. Once a Realm object is managed, primary key field shouldn't be changed.
        proxyState.getRealm$realm().checkIfValid();
        // After construction any call throws, even one passing the id the row already has. To
        // change an id, a different row must be created.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public RealmList<com.evvenia.retailio.models.customers.Customer> realmGet$data() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the wrapper built on the first call. Because it wraps the row's OsList, later
        // changes to the stored list are visible through it without rebuilding.
        if (dataRealmList != null) {
            return dataRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dataIndex);
            dataRealmList = new RealmList<com.evvenia.retailio.models.customers.Customer>(com.evvenia.retailio.models.customers.Customer.class, osList, proxyState.getRealm$realm());
            return dataRealmList;
        }
    }

    public void realmSet$data(RealmList<com.evvenia.retailio.models.customers.Customer> value) {
        // The construction branch applies only when the context allows default values and the JSON
        // import has not listed "data" in excludeFields. Otherwise the model's initial list is
        // dropped, so it does not create objects that the import would then overwrite.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("data")) {
                return;
            }
            // An unmanaged list is rebuilt: nulls and already managed items are kept as they are,
            // and each unmanaged item is copied in with copyToRealm. This needs a typed Realm, so
            // the cast fails for other BaseRealm kinds.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.evvenia.retailio.models.customers.Customer> original = value;
                value = new RealmList<com.evvenia.retailio.models.customers.Customer>();
                for (com.evvenia.retailio.models.customers.Customer item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.dataIndex);
        // A null value counts as zero objects. If the stored list is also empty, the equal-size
        // branch does nothing. Otherwise the else branch clears the list and returns.
        final int objects = (value == null) ? 0 : value.size();
        final int linkCount = (int) links.size();
        // When the sizes match, each slot is overwritten with setRow instead of clearing first.
        // This keeps the result correct when value is the very list being written. Example: a
        // stored list of 3 and a new list of 3 gives three setRow calls. A new list of 2 instead
        // gives removeAll followed by two addRow calls.
        if (objects == linkCount) {
            long objectKey;
            int i;
            for (i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is checked before the cast below, which needs a managed proxy. Its
                // row index is what the list stores as the link target.
                proxyState.checkValidObject(linkedObject);
                objectKey = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex();
                links.setRow(i, objectKey);
            }
        } else {
            // Clearing first and then appending in source order makes the stored list equal the
            // new list whatever its old length was.
            links.removeAll();
            if (value == null) {
                return;
            }
            long objectKey;
            int i;
            for (i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                objectKey = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex();
                links.addRow(objectKey);
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<com.evvenia.retailio.models.customers.CustomerIncluded> realmGet$included() {
        proxyState.getRealm$realm().checkIfValid();
        // Same lazy wrapper cache as for "data", here over the "included" column.
        if (includedRealmList != null) {
            return includedRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.includedIndex);
            includedRealmList = new RealmList<com.evvenia.retailio.models.customers.CustomerIncluded>(com.evvenia.retailio.models.customers.CustomerIncluded.class, osList, proxyState.getRealm$realm());
            return includedRealmList;
        }
    }

    public void realmSet$included(RealmList<com.evvenia.retailio.models.customers.CustomerIncluded> value) {
        // Construction-time handling matches realmSet$data: default values are skipped unless
        // accepted and not excluded, and unmanaged items are copied in with copyToRealm.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("included")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.evvenia.retailio.models.customers.CustomerIncluded> original = value;
                value = new RealmList<com.evvenia.retailio.models.customers.CustomerIncluded>();
                for (com.evvenia.retailio.models.customers.CustomerIncluded item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.includedIndex);
        final int objects = (value == null) ? 0 : value.size();
        final int linkCount = (int) links.size();
        // Same-size lists are overwritten slot by slot with setRow, and other sizes are cleared
        // and refilled. A null value empties the list.
        if (objects == linkCount) {
            long objectKey;
            int i;
            for (i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                objectKey = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex();
                links.setRow(i, objectKey);
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            long objectKey;
            int i;
            for (i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                objectKey = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex();
                links.addRow(objectKey);
            }
        }
    }

    @SuppressWarnings("cast")
    public com.evvenia.retailio.models.customers.CustomerMeta realmGet$meta() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null directly. Otherwise Realm.get builds a proxy for the linked
        // CustomerMeta row, with default values off and no excluded fields, so each call returns a
        // new proxy object for the same row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.metaIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.evvenia.retailio.models.customers.CustomerMeta.class, proxyState.getRow$realm().getLink(columnInfo.metaIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$meta(com.evvenia.retailio.models.customers.CustomerMeta value) {
        // During construction the link is written straight to the table, and the method returns
        // before the checkIfValid path below. An unmanaged CustomerMeta is first copied in with
        // copyToRealm, so the link always points at a managed row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("meta")) {
                return;
            }
            if (value != null) {
                boolean isManagedObject = RealmObject.isManaged(value);
                if (!isManagedObject) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.metaIndex);
            } else {
                proxyState.checkValidObject(value);
                // Links this row to the value's row through the table, passing true as the last
                // argument. The normal path below uses Row.setLink without that flag.
                row.getTable().setLink(columnInfo.metaIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Setting null clears the link and leaves the previously linked CustomerMeta row in place.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.metaIndex);
            return;
        }

        // Outside construction no copy is made, so the value must already be a managed object that
        // passes checkValidObject.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.metaIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public RealmList<com.evvenia.retailio.models.customers.PriceBucket> realmGet$priceBuckets() {
        proxyState.getRealm$realm().checkIfValid();
        if (priceBucketsRealmList != null) {
            // Same lazy wrapper cache as the other two lists, over the "priceBuckets" column.
            return priceBucketsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.priceBucketsIndex);
            priceBucketsRealmList = new RealmList<com.evvenia.retailio.models.customers.PriceBucket>(com.evvenia.retailio.models.customers.PriceBucket.class, osList, proxyState.getRealm$realm());
            return priceBucketsRealmList;
        }
    }

    public void realmSet$priceBuckets(RealmList<com.evvenia.retailio.models.customers.PriceBucket> value) {
        // Construction-time rules match the other list setters: skipped unless defaults are
        // accepted and "priceBuckets" is not excluded, and unmanaged items are copied in.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("priceBuckets")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.evvenia.retailio.models.customers.PriceBucket> original = value;
                value = new RealmList<com.evvenia.retailio.models.customers.PriceBucket>();
                for (com.evvenia.retailio.models.customers.PriceBucket item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.priceBucketsIndex);
        final int objects = (value == null) ? 0 : value.size();
        final int linkCount = (int) links.size();
        // Equal sizes are overwritten in place with setRow, and other sizes are cleared and
        // rebuilt with addRow. A null value leaves the list empty.
        if (objects == linkCount) {
            long objectKey;
            int i;
            for (i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                objectKey = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex();
                links.setRow(i, objectKey);
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            long objectKey;
            int i;
            for (i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                objectKey = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex();
                links.addRow(objectKey);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 counts the persisted properties declared below, and 0 counts computed properties.
        // The name must equal getSimpleClassName and the name used when looking up the column
        // info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CustomerMetaList", 5, 0);
        // "id" is an INTEGER column with three boolean options set. The JSON paths in this class
        // treat it as a required, non-null primary key.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedLinkProperty("data", RealmFieldType.LIST, "Customer");
        builder.addPersistedLinkProperty("included", RealmFieldType.LIST, "CustomerIncluded");
        // "meta" is the only single-object link. The three other links are LIST columns of
        // Customer, CustomerIncluded and PriceBucket rows.
        builder.addPersistedLinkProperty("meta", RealmFieldType.OBJECT, "CustomerMeta");
        builder.addPersistedLinkProperty("priceBuckets", RealmFieldType.LIST, "PriceBucket");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads the real column keys for this class from the opened schema by property name, so
     * positions in expectedObjectSchemaInfo do not need to match the file.
     */
    public static CustomerMetaListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerMetaListColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CustomerMetaList";
    }

    public static final class ClassNameHelper {
        /**
         * Must match the schema name at createExpectedObjectSchemaInfo and getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "CustomerMetaList";
    }

    @SuppressWarnings("cast")
    public static com.evvenia.retailio.models.customers.CustomerMetaList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds the names of link fields present in the JSON. A new object's construction-time
        // setters skip these, because the JSON values are applied afterwards.
        final List<String> excludeFields = new ArrayList<String>(4);
        com.evvenia.retailio.models.customers.CustomerMetaList obj = null;
        // In update mode an existing row with the JSON id is reused. Example:
        // {"id":7,"data":[...]} with a row 7 already present wraps that row, and only the keys
        // present in the JSON are rewritten below.
        if (update) {
            Table table = realm.getTable(com.evvenia.retailio.models.customers.CustomerMetaList.class);
            long pkColumnIndex = ((CustomerMetaListColumnInfo) realm.getSchema().getColumnInfo(com.evvenia.retailio.models.customers.CustomerMetaList.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key. Either
            // way no lookup is done, and the code falls through to the create branch.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The row is wrapped with default values off, and the context is cleared in
                    // finally so it does not carry over to a later construction, even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.evvenia.retailio.models.customers.CustomerMetaList.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_evvenia_retailio_models_customers_CustomerMetaListRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when not updating or when no row matched. A new row is created only when the
        // JSON has an "id" key; otherwise IllegalArgumentException is thrown.
        if (obj == null) {
            if (json.has("data")) {
                excludeFields.add("data");
            }
            if (json.has("included")) {
                excludeFields.add("included");
            }
            if (json.has("meta")) {
                excludeFields.add("meta");
            }
            if (json.has("priceBuckets")) {
                excludeFields.add("priceBuckets");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null id is passed to createObjectInternal as a null primary
                    // key value.
                    obj = (io.realm.com_evvenia_retailio_models_customers_CustomerMetaListRealmProxy) realm.createObjectInternal(com.evvenia.retailio.models.customers.CustomerMetaList.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_evvenia_retailio_models_customers_CustomerMetaListRealmProxy) realm.createObjectInternal(com.evvenia.retailio.models.customers.CustomerMetaList.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on the same code fills both a reused row and a new row. Only keys present in
        // the JSON are touched, so absent fields keep their stored values on update.
        final com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface objProxy = (com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) obj;
        if (json.has("data")) {
            // A JSON null goes through the setter with null, which empties the list. An array
            // clears the list and appends each element, built by the Customer proxy's own
            // createOrUpdateUsingJsonObject with the same update flag.
            if (json.isNull("data")) {
                objProxy.realmSet$data(null);
            } else {
                // The getter is called on every step instead of being held in a variable. It
                // returns the same cached wrapper, so clearing and adding act on one list.
                objProxy.realmGet$data().clear();
                JSONArray array = json.getJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    com.evvenia.retailio.models.customers.Customer item = com_evvenia_retailio_models_customers_CustomerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$data().add(item);
                }
            }
        }
        if (json.has("included")) {
            if (json.isNull("included")) {
                objProxy.realmSet$included(null);
            } else {
                objProxy.realmGet$included().clear();
                JSONArray array = json.getJSONArray("included");
                for (int i = 0; i < array.length(); i++) {
                    com.evvenia.retailio.models.customers.CustomerIncluded item = com_evvenia_retailio_models_customers_CustomerIncludedRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$included().add(item);
                }
            }
        }
        if (json.has("meta")) {
            if (json.isNull("meta")) {
                // A JSON null removes the link. An object is created or updated through the
                // CustomerMeta proxy and then linked.
                objProxy.realmSet$meta(null);
            } else {
                com.evvenia.retailio.models.customers.CustomerMeta metaObj = com_evvenia_retailio_models_customers_CustomerMetaRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("meta"), update);
                objProxy.realmSet$meta(metaObj);
            }
        }
        if (json.has("priceBuckets")) {
            // Same null, clear and append handling as "data", using the PriceBucket proxy for each
            // element.
            if (json.isNull("priceBuckets")) {
                objProxy.realmSet$priceBuckets(null);
            } else {
                objProxy.realmGet$priceBuckets().clear();
                JSONArray array = json.getJSONArray("priceBuckets");
                for (int i = 0; i < array.length(); i++) {
                    com.evvenia.retailio.models.customers.PriceBucket item = com_evvenia_retailio_models_customers_PriceBucketRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$priceBuckets().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.evvenia.retailio.models.customers.CustomerMetaList createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.evvenia.retailio.models.customers.CustomerMetaList obj = new com.evvenia.retailio.models.customers.CustomerMetaList();
        final com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface objProxy = (com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id is rejected. The null token is consumed before the exception is
                // thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Set only when the "id" key appears. A missing key is reported after the whole
                // object has been read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("data")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data(null);
                } else {
                    // A fresh list is installed, then elements are read until the array ends. Each
                    // element is parsed by the Customer proxy's createUsingJsonStream and appended
                    // through the getter.
                    objProxy.realmSet$data(new RealmList<com.evvenia.retailio.models.customers.Customer>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.evvenia.retailio.models.customers.Customer item = com_evvenia_retailio_models_customers_CustomerRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$data().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("included")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$included(null);
                } else {
                    objProxy.realmSet$included(new RealmList<com.evvenia.retailio.models.customers.CustomerIncluded>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.evvenia.retailio.models.customers.CustomerIncluded item = com_evvenia_retailio_models_customers_CustomerIncludedRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$included().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("meta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$meta(null);
                } else {
                    // The nested CustomerMeta is parsed from the same reader, so the reader moves
                    // past that whole sub-object before the next key is read.
                    com.evvenia.retailio.models.customers.CustomerMeta metaObj = com_evvenia_retailio_models_customers_CustomerMetaRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$meta(metaObj);
                }
            } else if (name.equals("priceBuckets")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$priceBuckets(null);
                } else {
                    objProxy.realmSet$priceBuckets(new RealmList<com.evvenia.retailio.models.customers.PriceBucket>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.evvenia.retailio.models.customers.PriceBucket item = com_evvenia_retailio_models_customers_PriceBucketRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$priceBuckets().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped, value and all, so extra JSON fields are ignored
                // without error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a JSON object without "id" is read to its end and then
        // rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged graph built above becomes managed only here, and the returned object, not
        // obj, is the one bound to the Realm.
        return realm.copyToRealm(obj);
    }

    private static io.realm.com_evvenia_retailio_models_customers_CustomerMetaListRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The last two arguments turn default values off and exclude no fields. The row therefore
        // keeps what the builder wrote, and the model's field initialisers do not create extra
        // objects.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.evvenia.retailio.models.customers.CustomerMetaList.class), false, Collections.<String>emptyList());
        io.realm.com_evvenia_retailio_models_customers_CustomerMetaListRealmProxy obj = new io.realm.com_evvenia_retailio_models_customers_CustomerMetaListRealmProxy();
        // Cleared right after construction so the next proxy built on this thread does not pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    public static com.evvenia.retailio.models.customers.CustomerMetaList copyOrUpdate(Realm realm, CustomerMetaListColumnInfo columnInfo, com.evvenia.retailio.models.customers.CustomerMetaList object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy already stored in the same Realm file is returned as it is. A proxy from a Realm
        // on another thread is rejected. A proxy from a different file on the same thread falls
        // through and is copied like an unmanaged object.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            BaseRealm cachedRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (cachedRealm != null) {
                if (cachedRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (cachedRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed proxies made for them in this copy run. A
        // hit means this object was already handled earlier in the graph, possibly through a
        // cycle.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.evvenia.retailio.models.customers.CustomerMetaList) cachedRealmObject;
        }

        com.evvenia.retailio.models.customers.CustomerMetaList realmObject = null;
        boolean canUpdate = update;
        // An update needs a row with the same id. Example: update is true but id 7 is not in the
        // table, so canUpdate becomes false and copy runs, still passing update=true to the
        // children.
        if (canUpdate) {
            Table table = realm.getTable(com.evvenia.retailio.models.customers.CustomerMetaList.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_evvenia_retailio_models_customers_CustomerMetaListRealmProxy();
                    // The proxy for the found row is cached before update runs, so nested
                    // references back to this object resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update rewrites the existing row from the source's fields, and copy creates a new row.
        // Both share the same cache and flags.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.evvenia.retailio.models.customers.CustomerMetaList copy(Realm realm, CustomerMetaListColumnInfo columnInfo, com.evvenia.retailio.models.customers.CustomerMetaList newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the proxy already made for this source in the current run, so one source object
        // never produces two rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.evvenia.retailio.models.customers.CustomerMetaList) cachedRealmObject;
        }

        com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface realmObjectSource = (com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) newObject;

        Table table = realm.getTable(com.evvenia.retailio.models.customers.CustomerMetaList.class);
        // OsObjectBuilder collects column values and writes them when a method such as
        // createNewObject is called. Here only the id is added before creation.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_evvenia_retailio_models_customers_CustomerMetaListRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache key is the source object and the value is this new proxy. Child copies that
        // refer back to the source find this proxy instead of copying again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.evvenia.retailio.models.customers.Customer> dataList = realmObjectSource.realmGet$data();
        if (dataList != null) {
            RealmList<com.evvenia.retailio.models.customers.Customer> dataRealmList = realmObjectCopy.realmGet$data();
            // The new row's list is cleared and then filled in source order. Cached children are
            // reused, and others go through the Customer proxy's copyOrUpdate with the caller's
            // update flag.
            dataRealmList.clear();
            for (int i = 0; i < dataList.size(); i++) {
                com.evvenia.retailio.models.customers.Customer dataItem = dataList.get(i);
                // The local variable name is used as it stands. It only holds the cached managed
                // copy of dataItem, if there is one.
                com.evvenia.retailio.models.customers.Customer cachedeffectiveEndDatedataItem = (com.evvenia.retailio.models.customers.Customer) cache.get(dataItem);
                if (cachedeffectiveEndDatedataItem != null) {
                    dataRealmList.add(cachedeffectiveEndDatedataItem);
                } else {
                    dataRealmList.add(com_evvenia_retailio_models_customers_CustomerRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_customers_CustomerRealmProxy.CustomerColumnInfo) realm.getSchema().getColumnInfo(com.evvenia.retailio.models.customers.Customer.class), dataItem, update, cache, flags));
                }
            }
        }

        RealmList<com.evvenia.retailio.models.customers.CustomerIncluded> includedList = realmObjectSource.realmGet$included();
        if (includedList != null) {
            RealmList<com.evvenia.retailio.models.customers.CustomerIncluded> includedRealmList = realmObjectCopy.realmGet$included();
            includedRealmList.clear();
            for (int i = 0; i < includedList.size(); i++) {
                com.evvenia.retailio.models.customers.CustomerIncluded includedItem = includedList.get(i);
                com.evvenia.retailio.models.customers.CustomerIncluded cachedeffectiveEndDateincludedItem = (com.evvenia.retailio.models.customers.CustomerIncluded) cache.get(includedItem);
                if (cachedeffectiveEndDateincludedItem != null) {
                    includedRealmList.add(cachedeffectiveEndDateincludedItem);
                } else {
                    includedRealmList.add(com_evvenia_retailio_models_customers_CustomerIncludedRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_customers_CustomerIncludedRealmProxy.CustomerIncludedColumnInfo) realm.getSchema().getColumnInfo(com.evvenia.retailio.models.customers.CustomerIncluded.class), includedItem, update, cache, flags));
                }
            }
        }

        com.evvenia.retailio.models.customers.CustomerMeta metaObj = realmObjectSource.realmGet$meta();
        // A null source meta clears the new row's link. Otherwise the cached or freshly copied
        // CustomerMeta is linked through the normal setter, because construction is already
        // finished.
        if (metaObj == null) {
            realmObjectCopy.realmSet$meta(null);
        } else {
            com.evvenia.retailio.models.customers.CustomerMeta cachedeffectiveEndDatemetaObj = (com.evvenia.retailio.models.customers.CustomerMeta) cache.get(metaObj);
            if (cachedeffectiveEndDatemetaObj != null) {
                realmObjectCopy.realmSet$meta(cachedeffectiveEndDatemetaObj);
            } else {
                realmObjectCopy.realmSet$meta(com_evvenia_retailio_models_customers_CustomerMetaRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_customers_CustomerMetaRealmProxy.CustomerMetaColumnInfo) realm.getSchema().getColumnInfo(com.evvenia.retailio.models.customers.CustomerMeta.class), metaObj, update, cache, flags));
            }
        }

        RealmList<com.evvenia.retailio.models.customers.PriceBucket> priceBucketsList = realmObjectSource.realmGet$priceBuckets();
        if (priceBucketsList != null) {
            // Same fill as "data" and "included": clear, then append cached or copied PriceBucket
            // objects in order.
            RealmList<com.evvenia.retailio.models.customers.PriceBucket> priceBucketsRealmList = realmObjectCopy.realmGet$priceBuckets();
            priceBucketsRealmList.clear();
            for (int i = 0; i < priceBucketsList.size(); i++) {
                com.evvenia.retailio.models.customers.PriceBucket priceBucketsItem = priceBucketsList.get(i);
                com.evvenia.retailio.models.customers.PriceBucket cachedeffectiveEndDatepriceBucketsItem = (com.evvenia.retailio.models.customers.PriceBucket) cache.get(priceBucketsItem);
                if (cachedeffectiveEndDatepriceBucketsItem != null) {
                    priceBucketsRealmList.add(cachedeffectiveEndDatepriceBucketsItem);
                } else {
                    priceBucketsRealmList.add(com_evvenia_retailio_models_customers_PriceBucketRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_customers_PriceBucketRealmProxy.PriceBucketColumnInfo) realm.getSchema().getColumnInfo(com.evvenia.retailio.models.customers.PriceBucket.class), priceBucketsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, com.evvenia.retailio.models.customers.CustomerMetaList object, Map<RealmModel, Long> cache) {
        // An object already stored in this Realm file is not inserted again, and its row index is
        // returned. Unlike copyOrUpdate, there is no thread check here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.evvenia.retailio.models.customers.CustomerMetaList.class);
        long tableNativePtr = table.getNativePtr();
        CustomerMetaListColumnInfo columnInfo = (CustomerMetaListColumnInfo) realm.getSchema().getColumnInfo(com.evvenia.retailio.models.customers.CustomerMetaList.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        // Boxed from the int id for the lookup and for the duplicate-key exception.
        Object primaryKeyValue = ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$id());
        } else {
            // insert never overwrites. An existing row with the same id makes
            // throwDuplicatePrimaryKeyException throw, after any rows inserted earlier in this
            // call.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is recorded before the children, so a child that refers back to this
        // object reuses this row instead of inserting it again.
        cache.put(object, rowIndex);

        RealmList<com.evvenia.retailio.models.customers.Customer> dataList = ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$data();
        if (dataList != null) {
            // The row is new, so its lists start empty and items are only appended. Each item is
            // looked up in the cache and inserted recursively if missing, and its row index is
            // added as the link.
            OsList dataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dataIndex);
            for (com.evvenia.retailio.models.customers.Customer dataItem : dataList) {
                Long cacheItemIndexdata = cache.get(dataItem);
                if (cacheItemIndexdata == null) {
                    cacheItemIndexdata = com_evvenia_retailio_models_customers_CustomerRealmProxy.insert(realm, dataItem, cache);
                }
                dataOsList.addRow(cacheItemIndexdata);
            }
        }

        RealmList<com.evvenia.retailio.models.customers.CustomerIncluded> includedList = ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$included();
        if (includedList != null) {
            OsList includedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.includedIndex);
            for (com.evvenia.retailio.models.customers.CustomerIncluded includedItem : includedList) {
                Long cacheItemIndexincluded = cache.get(includedItem);
                if (cacheItemIndexincluded == null) {
                    cacheItemIndexincluded = com_evvenia_retailio_models_customers_CustomerIncludedRealmProxy.insert(realm, includedItem, cache);
                }
                includedOsList.addRow(cacheItemIndexincluded);
            }
        }

        com.evvenia.retailio.models.customers.CustomerMeta metaObj = ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$meta();
        if (metaObj != null) {
            Long cacheItemIndexmeta = cache.get(metaObj);
            if (cacheItemIndexmeta == null) {
                cacheItemIndexmeta =  com_evvenia_retailio_models_customers_CustomerMetaRealmProxy.insert(realm, metaObj, cache);
            }
            // The link is set on the table through the native pointer with false as the last
            // argument. When meta is null nothing is written, so the new row's link stays as
            // created.
            Table.nativeSetLink(tableNativePtr, columnInfo.metaIndex, rowIndex, cacheItemIndexmeta, false);
        }

        RealmList<com.evvenia.retailio.models.customers.PriceBucket> priceBucketsList = ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$priceBuckets();
        if (priceBucketsList != null) {
            OsList priceBucketsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.priceBucketsIndex);
            for (com.evvenia.retailio.models.customers.PriceBucket priceBucketsItem : priceBucketsList) {
                Long cacheItemIndexpriceBuckets = cache.get(priceBucketsItem);
                if (cacheItemIndexpriceBuckets == null) {
                    cacheItemIndexpriceBuckets = com_evvenia_retailio_models_customers_PriceBucketRealmProxy.insert(realm, priceBucketsItem, cache);
                }
                priceBucketsOsList.addRow(cacheItemIndexpriceBuckets);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert. Every element of the iterator is cast to CustomerMetaList, so the
     * caller must pass only this type. Table, pointer and column info are looked up once for all
     * elements.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.evvenia.retailio.models.customers.CustomerMetaList.class);
        long tableNativePtr = table.getNativePtr();
        CustomerMetaListColumnInfo columnInfo = (CustomerMetaListColumnInfo) realm.getSchema().getColumnInfo(com.evvenia.retailio.models.customers.CustomerMetaList.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.evvenia.retailio.models.customers.CustomerMetaList object = null;
        while (objects.hasNext()) {
            object = (com.evvenia.retailio.models.customers.CustomerMetaList) objects.next();
            // Objects already in the cache were handled earlier in this run, possibly as children
            // of another object, and are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Managed objects of this Realm file are only recorded with their own row index,
                // so later links to them point at that row.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$id());
            } else {
                // As in the single insert, a second object with an id that already exists throws,
                // which stops the rest of the iterator.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);

            RealmList<com.evvenia.retailio.models.customers.Customer> dataList = ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$data();
            if (dataList != null) {
                OsList dataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dataIndex);
                for (com.evvenia.retailio.models.customers.Customer dataItem : dataList) {
                    Long cacheItemIndexdata = cache.get(dataItem);
                    if (cacheItemIndexdata == null) {
                        cacheItemIndexdata = com_evvenia_retailio_models_customers_CustomerRealmProxy.insert(realm, dataItem, cache);
                    }
                    dataOsList.addRow(cacheItemIndexdata);
                }
            }

            RealmList<com.evvenia.retailio.models.customers.CustomerIncluded> includedList = ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$included();
            if (includedList != null) {
                OsList includedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.includedIndex);
                for (com.evvenia.retailio.models.customers.CustomerIncluded includedItem : includedList) {
                    Long cacheItemIndexincluded = cache.get(includedItem);
                    if (cacheItemIndexincluded == null) {
                        cacheItemIndexincluded = com_evvenia_retailio_models_customers_CustomerIncludedRealmProxy.insert(realm, includedItem, cache);
                    }
                    includedOsList.addRow(cacheItemIndexincluded);
                }
            }

            com.evvenia.retailio.models.customers.CustomerMeta metaObj = ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$meta();
            if (metaObj != null) {
                Long cacheItemIndexmeta = cache.get(metaObj);
                if (cacheItemIndexmeta == null) {
                    cacheItemIndexmeta = com_evvenia_retailio_models_customers_CustomerMetaRealmProxy.insert(realm, metaObj, cache);
                }
                // Same link write as the single insert, here through Table.setLink rather than the
                // native call.
                table.setLink(columnInfo.metaIndex, rowIndex, cacheItemIndexmeta, false);
            }

            RealmList<com.evvenia.retailio.models.customers.PriceBucket> priceBucketsList = ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$priceBuckets();
            if (priceBucketsList != null) {
                OsList priceBucketsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.priceBucketsIndex);
                for (com.evvenia.retailio.models.customers.PriceBucket priceBucketsItem : priceBucketsList) {
                    Long cacheItemIndexpriceBuckets = cache.get(priceBucketsItem);
                    if (cacheItemIndexpriceBuckets == null) {
                        cacheItemIndexpriceBuckets = com_evvenia_retailio_models_customers_PriceBucketRealmProxy.insert(realm, priceBucketsItem, cache);
                    }
                    priceBucketsOsList.addRow(cacheItemIndexpriceBuckets);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of rejected. Every link
     * field is then rewritten to match the object, including clearing lists and links that are
     * null on it.
     */
    public static long insertOrUpdate(Realm realm, com.evvenia.retailio.models.customers.CustomerMetaList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.evvenia.retailio.models.customers.CustomerMetaList.class);
        long tableNativePtr = table.getNativePtr();
        CustomerMetaListColumnInfo columnInfo = (CustomerMetaListColumnInfo) realm.getSchema().getColumnInfo(com.evvenia.retailio.models.customers.CustomerMetaList.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created only when the id is not present. Otherwise the found row is
            // updated in place.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);

        OsList dataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dataIndex);
        RealmList<com.evvenia.retailio.models.customers.Customer> dataList = ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$data();
        // Example: the stored list has 2 customers. A source list of 2 gives two setRow calls, and
        // each item is inserted or updated if not yet cached. A source list of 3 gives removeAll
        // and three addRow calls. A null source list gives removeAll and leaves the list empty.
        if (dataList != null && dataList.size() == dataOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = dataList.size();
            for (int i = 0; i < objects; i++) {
                com.evvenia.retailio.models.customers.Customer dataItem = dataList.get(i);
                Long cacheItemIndexdata = cache.get(dataItem);
                if (cacheItemIndexdata == null) {
                    cacheItemIndexdata = com_evvenia_retailio_models_customers_CustomerRealmProxy.insertOrUpdate(realm, dataItem, cache);
                }
                dataOsList.setRow(i, cacheItemIndexdata);
            }
        } else {
            // Runs both when the sizes differ and when the source list is null, so a null list
            // always empties the stored one.
            dataOsList.removeAll();
            if (dataList != null) {
                for (com.evvenia.retailio.models.customers.Customer dataItem : dataList) {
                    Long cacheItemIndexdata = cache.get(dataItem);
                    if (cacheItemIndexdata == null) {
                        cacheItemIndexdata = com_evvenia_retailio_models_customers_CustomerRealmProxy.insertOrUpdate(realm, dataItem, cache);
                    }
                    dataOsList.addRow(cacheItemIndexdata);
                }
            }
        }
        OsList includedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.includedIndex);
        RealmList<com.evvenia.retailio.models.customers.CustomerIncluded> includedList = ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$included();
        if (includedList != null && includedList.size() == includedOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = includedList.size();
            for (int i = 0; i < objects; i++) {
                com.evvenia.retailio.models.customers.CustomerIncluded includedItem = includedList.get(i);
                Long cacheItemIndexincluded = cache.get(includedItem);
                if (cacheItemIndexincluded == null) {
                    cacheItemIndexincluded = com_evvenia_retailio_models_customers_CustomerIncludedRealmProxy.insertOrUpdate(realm, includedItem, cache);
                }
                includedOsList.setRow(i, cacheItemIndexincluded);
            }
        } else {
            includedOsList.removeAll();
            if (includedList != null) {
                for (com.evvenia.retailio.models.customers.CustomerIncluded includedItem : includedList) {
                    Long cacheItemIndexincluded = cache.get(includedItem);
                    if (cacheItemIndexincluded == null) {
                        cacheItemIndexincluded = com_evvenia_retailio_models_customers_CustomerIncludedRealmProxy.insertOrUpdate(realm, includedItem, cache);
                    }
                    includedOsList.addRow(cacheItemIndexincluded);
                }
            }
        }
        com.evvenia.retailio.models.customers.CustomerMeta metaObj = ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$meta();
        if (metaObj != null) {
            Long cacheItemIndexmeta = cache.get(metaObj);
            if (cacheItemIndexmeta == null) {
                cacheItemIndexmeta = com_evvenia_retailio_models_customers_CustomerMetaRealmProxy.insertOrUpdate(realm, metaObj, cache);
            }
            // The link is pointed at the inserted or updated CustomerMeta row with false as the
            // last argument. A null meta clears the link, unlike insert, which leaves it alone.
            Table.nativeSetLink(tableNativePtr, columnInfo.metaIndex, rowIndex, cacheItemIndexmeta, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.metaIndex, rowIndex);
        }
        OsList priceBucketsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.priceBucketsIndex);
        RealmList<com.evvenia.retailio.models.customers.PriceBucket> priceBucketsList = ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$priceBuckets();
        // Same size-based rule as the other lists. PriceBucket items are inserted or updated
        // through their own proxy with the shared cache.
        if (priceBucketsList != null && priceBucketsList.size() == priceBucketsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = priceBucketsList.size();
            for (int i = 0; i < objects; i++) {
                com.evvenia.retailio.models.customers.PriceBucket priceBucketsItem = priceBucketsList.get(i);
                Long cacheItemIndexpriceBuckets = cache.get(priceBucketsItem);
                if (cacheItemIndexpriceBuckets == null) {
                    cacheItemIndexpriceBuckets = com_evvenia_retailio_models_customers_PriceBucketRealmProxy.insertOrUpdate(realm, priceBucketsItem, cache);
                }
                priceBucketsOsList.setRow(i, cacheItemIndexpriceBuckets);
            }
        } else {
            priceBucketsOsList.removeAll();
            if (priceBucketsList != null) {
                for (com.evvenia.retailio.models.customers.PriceBucket priceBucketsItem : priceBucketsList) {
                    Long cacheItemIndexpriceBuckets = cache.get(priceBucketsItem);
                    if (cacheItemIndexpriceBuckets == null) {
                        cacheItemIndexpriceBuckets = com_evvenia_retailio_models_customers_PriceBucketRealmProxy.insertOrUpdate(realm, priceBucketsItem, cache);
                    }
                    priceBucketsOsList.addRow(cacheItemIndexpriceBuckets);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object steps. Cached and already managed
     * objects are skipped, and existing ids are updated instead of rejected.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.evvenia.retailio.models.customers.CustomerMetaList.class);
        long tableNativePtr = table.getNativePtr();
        CustomerMetaListColumnInfo columnInfo = (CustomerMetaListColumnInfo) realm.getSchema().getColumnInfo(com.evvenia.retailio.models.customers.CustomerMetaList.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.evvenia.retailio.models.customers.CustomerMetaList object = null;
        while (objects.hasNext()) {
            object = (com.evvenia.retailio.models.customers.CustomerMetaList) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);

            OsList dataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dataIndex);
            RealmList<com.evvenia.retailio.models.customers.Customer> dataList = ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$data();
            // objectsSize is used here because objects already names the iterator. Equal sizes
            // overwrite slots in place, and other sizes clear and rebuild.
            if (dataList != null && dataList.size() == dataOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectsSize = dataList.size();
                for (int i = 0; i < objectsSize; i++) {
                    com.evvenia.retailio.models.customers.Customer dataItem = dataList.get(i);
                    Long cacheItemIndexdata = cache.get(dataItem);
                    if (cacheItemIndexdata == null) {
                        cacheItemIndexdata = com_evvenia_retailio_models_customers_CustomerRealmProxy.insertOrUpdate(realm, dataItem, cache);
                    }
                    dataOsList.setRow(i, cacheItemIndexdata);
                }
            } else {
                dataOsList.removeAll();
                if (dataList != null) {
                    for (com.evvenia.retailio.models.customers.Customer dataItem : dataList) {
                        Long cacheItemIndexdata = cache.get(dataItem);
                        if (cacheItemIndexdata == null) {
                            cacheItemIndexdata = com_evvenia_retailio_models_customers_CustomerRealmProxy.insertOrUpdate(realm, dataItem, cache);
                        }
                        dataOsList.addRow(cacheItemIndexdata);
                    }
                }
            }

            OsList includedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.includedIndex);
            RealmList<com.evvenia.retailio.models.customers.CustomerIncluded> includedList = ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$included();
            if (includedList != null && includedList.size() == includedOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectsSize = includedList.size();
                for (int i = 0; i < objectsSize; i++) {
                    com.evvenia.retailio.models.customers.CustomerIncluded includedItem = includedList.get(i);
                    Long cacheItemIndexincluded = cache.get(includedItem);
                    if (cacheItemIndexincluded == null) {
                        cacheItemIndexincluded = com_evvenia_retailio_models_customers_CustomerIncludedRealmProxy.insertOrUpdate(realm, includedItem, cache);
                    }
                    includedOsList.setRow(i, cacheItemIndexincluded);
                }
            } else {
                includedOsList.removeAll();
                if (includedList != null) {
                    for (com.evvenia.retailio.models.customers.CustomerIncluded includedItem : includedList) {
                        Long cacheItemIndexincluded = cache.get(includedItem);
                        if (cacheItemIndexincluded == null) {
                            cacheItemIndexincluded = com_evvenia_retailio_models_customers_CustomerIncludedRealmProxy.insertOrUpdate(realm, includedItem, cache);
                        }
                        includedOsList.addRow(cacheItemIndexincluded);
                    }
                }
            }

            com.evvenia.retailio.models.customers.CustomerMeta metaObj = ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$meta();
            if (metaObj != null) {
                Long cacheItemIndexmeta = cache.get(metaObj);
                if (cacheItemIndexmeta == null) {
                    cacheItemIndexmeta = com_evvenia_retailio_models_customers_CustomerMetaRealmProxy.insertOrUpdate(realm, metaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.metaIndex, rowIndex, cacheItemIndexmeta, false);
            } else {
                // A null meta clears any link the reused row had.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.metaIndex, rowIndex);
            }
            OsList priceBucketsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.priceBucketsIndex);
            RealmList<com.evvenia.retailio.models.customers.PriceBucket> priceBucketsList = ((com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) object).realmGet$priceBuckets();
            if (priceBucketsList != null && priceBucketsList.size() == priceBucketsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectsSize = priceBucketsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    com.evvenia.retailio.models.customers.PriceBucket priceBucketsItem = priceBucketsList.get(i);
                    Long cacheItemIndexpriceBuckets = cache.get(priceBucketsItem);
                    if (cacheItemIndexpriceBuckets == null) {
                        cacheItemIndexpriceBuckets = com_evvenia_retailio_models_customers_PriceBucketRealmProxy.insertOrUpdate(realm, priceBucketsItem, cache);
                    }
                    priceBucketsOsList.setRow(i, cacheItemIndexpriceBuckets);
                }
            } else {
                priceBucketsOsList.removeAll();
                if (priceBucketsList != null) {
                    for (com.evvenia.retailio.models.customers.PriceBucket priceBucketsItem : priceBucketsList) {
                        Long cacheItemIndexpriceBuckets = cache.get(priceBucketsItem);
                        if (cacheItemIndexpriceBuckets == null) {
                            cacheItemIndexpriceBuckets = com_evvenia_retailio_models_customers_PriceBucketRealmProxy.insertOrUpdate(realm, priceBucketsItem, cache);
                        }
                        priceBucketsOsList.addRow(cacheItemIndexpriceBuckets);
                    }
                }
            }
        }
    }

    public static com.evvenia.retailio.models.customers.CustomerMetaList createDetachedCopy(com.evvenia.retailio.models.customers.CustomerMetaList realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null input, which is how deeper levels end the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the smallest depth at which
        // it was copied, so shared objects share one copy.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        com.evvenia.retailio.models.customers.CustomerMetaList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.evvenia.retailio.models.customers.CustomerMetaList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.evvenia.retailio.models.customers.CustomerMetaList) cachedObject.object;
            }
            unmanagedObject = (com.evvenia.retailio.models.customers.CustomerMetaList) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface unmanagedCopy = (com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) unmanagedObject;
        com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface realmSource = (com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of data
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$data(null);
        } else {
            RealmList<com.evvenia.retailio.models.customers.Customer> managedDatalist = realmSource.realmGet$data();
            // The new list is attached before it is filled, so children that lead back to this
            // object see the same copy with its list in place.
            RealmList<com.evvenia.retailio.models.customers.Customer> unmanagedDatalist = new RealmList<com.evvenia.retailio.models.customers.Customer>();
            unmanagedCopy.realmSet$data(unmanagedDatalist);
            // Children are copied one level deeper, so with maxDepth 1 a depth-0 object gets
            // depth-1 copies of its customers.
            int nextDepth = currentDepth + 1;
            int size = managedDatalist.size();
            for (int i = 0; i < size; i++) {
                com.evvenia.retailio.models.customers.Customer item = com_evvenia_retailio_models_customers_CustomerRealmProxy.createDetachedCopy(managedDatalist.get(i), nextDepth, maxDepth, cache);
                unmanagedDatalist.add(item);
            }
        }

        // Deep copy of included
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$included(null);
        } else {
            RealmList<com.evvenia.retailio.models.customers.CustomerIncluded> managedIncludedlist = realmSource.realmGet$included();
            RealmList<com.evvenia.retailio.models.customers.CustomerIncluded> unmanagedIncludedlist = new RealmList<com.evvenia.retailio.models.customers.CustomerIncluded>();
            unmanagedCopy.realmSet$included(unmanagedIncludedlist);
            int nextDepth = currentDepth + 1;
            int size = managedIncludedlist.size();
            for (int i = 0; i < size; i++) {
                com.evvenia.retailio.models.customers.CustomerIncluded item = com_evvenia_retailio_models_customers_CustomerIncludedRealmProxy.createDetachedCopy(managedIncludedlist.get(i), nextDepth, maxDepth, cache);
                unmanagedIncludedlist.add(item);
            }
        }

        // Deep copy of meta
        unmanagedCopy.realmSet$meta(com_evvenia_retailio_models_customers_CustomerMetaRealmProxy.createDetachedCopy(realmSource.realmGet$meta(), currentDepth + 1, maxDepth, cache));

        // Deep copy of priceBuckets
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$priceBuckets(null);
        } else {
            RealmList<com.evvenia.retailio.models.customers.PriceBucket> managedPriceBucketslist = realmSource.realmGet$priceBuckets();
            RealmList<com.evvenia.retailio.models.customers.PriceBucket> unmanagedPriceBucketslist = new RealmList<com.evvenia.retailio.models.customers.PriceBucket>();
            unmanagedCopy.realmSet$priceBuckets(unmanagedPriceBucketslist);
            int nextDepth = currentDepth + 1;
            int size = managedPriceBucketslist.size();
            for (int i = 0; i < size; i++) {
                com.evvenia.retailio.models.customers.PriceBucket item = com_evvenia_retailio_models_customers_PriceBucketRealmProxy.createDetachedCopy(managedPriceBucketslist.get(i), nextDepth, maxDepth, cache);
                unmanagedPriceBucketslist.add(item);
            }
        }

        return unmanagedObject;
    }

    static com.evvenia.retailio.models.customers.CustomerMetaList update(Realm realm, CustomerMetaListColumnInfo columnInfo, com.evvenia.retailio.models.customers.CustomerMetaList realmObject, com.evvenia.retailio.models.customers.CustomerMetaList newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Writes the source's values into the existing row behind realmObject. The builder
        // collects a complete set of column values, and updateExistingObject applies them in one
        // step.
        com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface realmObjectTarget = (com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) realmObject;
        com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface realmObjectSource = (com_evvenia_retailio_models_customers_CustomerMetaListRealmProxyInterface) newObject;
        Table table = realm.getTable(com.evvenia.retailio.models.customers.CustomerMetaList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The id is added as well, so the builder has a complete set of values. It matches the row
        // found by copyOrUpdate, which looked the row up by this id.
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());

        RealmList<com.evvenia.retailio.models.customers.Customer> dataList = realmObjectSource.realmGet$data();
        // Each child is taken from the cache or sent through copyOrUpdate with update forced to
        // true, so nested objects with existing ids are updated as well.
        if (dataList != null) {
            RealmList<com.evvenia.retailio.models.customers.Customer> dataManagedCopy = new RealmList<com.evvenia.retailio.models.customers.Customer>();
            for (int i = 0; i < dataList.size(); i++) {
                com.evvenia.retailio.models.customers.Customer dataItem = dataList.get(i);
                com.evvenia.retailio.models.customers.Customer cachedeffectiveEndDatedataItem = (com.evvenia.retailio.models.customers.Customer) cache.get(dataItem);
                if (cachedeffectiveEndDatedataItem != null) {
                    dataManagedCopy.add(cachedeffectiveEndDatedataItem);
                } else {
                    dataManagedCopy.add(com_evvenia_retailio_models_customers_CustomerRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_customers_CustomerRealmProxy.CustomerColumnInfo) realm.getSchema().getColumnInfo(com.evvenia.retailio.models.customers.Customer.class), dataItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.dataIndex, dataManagedCopy);
        } else {
            // A null source list is written as an empty list, so the stored list is cleared rather
            // than kept.
            builder.addObjectList(columnInfo.dataIndex, new RealmList<com.evvenia.retailio.models.customers.Customer>());
        }

        RealmList<com.evvenia.retailio.models.customers.CustomerIncluded> includedList = realmObjectSource.realmGet$included();
        if (includedList != null) {
            RealmList<com.evvenia.retailio.models.customers.CustomerIncluded> includedManagedCopy = new RealmList<com.evvenia.retailio.models.customers.CustomerIncluded>();
            for (int i = 0; i < includedList.size(); i++) {
                com.evvenia.retailio.models.customers.CustomerIncluded includedItem = includedList.get(i);
                com.evvenia.retailio.models.customers.CustomerIncluded cachedeffectiveEndDateincludedItem = (com.evvenia.retailio.models.customers.CustomerIncluded) cache.get(includedItem);
                if (cachedeffectiveEndDateincludedItem != null) {
                    includedManagedCopy.add(cachedeffectiveEndDateincludedItem);
                } else {
                    includedManagedCopy.add(com_evvenia_retailio_models_customers_CustomerIncludedRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_customers_CustomerIncludedRealmProxy.CustomerIncludedColumnInfo) realm.getSchema().getColumnInfo(com.evvenia.retailio.models.customers.CustomerIncluded.class), includedItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.includedIndex, includedManagedCopy);
        } else {
            builder.addObjectList(columnInfo.includedIndex, new RealmList<com.evvenia.retailio.models.customers.CustomerIncluded>());
        }

        com.evvenia.retailio.models.customers.CustomerMeta metaObj = realmObjectSource.realmGet$meta();
        if (metaObj == null) {
            // A null source meta is written as null, clearing the row's link.
            builder.addNull(columnInfo.metaIndex);
        } else {
            com.evvenia.retailio.models.customers.CustomerMeta cachedeffectiveEndDatemetaObj = (com.evvenia.retailio.models.customers.CustomerMeta) cache.get(metaObj);
            if (cachedeffectiveEndDatemetaObj != null) {
                builder.addObject(columnInfo.metaIndex, cachedeffectiveEndDatemetaObj);
            } else {
                builder.addObject(columnInfo.metaIndex, com_evvenia_retailio_models_customers_CustomerMetaRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_customers_CustomerMetaRealmProxy.CustomerMetaColumnInfo) realm.getSchema().getColumnInfo(com.evvenia.retailio.models.customers.CustomerMeta.class), metaObj, true, cache, flags));
            }
        }

        RealmList<com.evvenia.retailio.models.customers.PriceBucket> priceBucketsList = realmObjectSource.realmGet$priceBuckets();
        if (priceBucketsList != null) {
            RealmList<com.evvenia.retailio.models.customers.PriceBucket> priceBucketsManagedCopy = new RealmList<com.evvenia.retailio.models.customers.PriceBucket>();
            for (int i = 0; i < priceBucketsList.size(); i++) {
                com.evvenia.retailio.models.customers.PriceBucket priceBucketsItem = priceBucketsList.get(i);
                com.evvenia.retailio.models.customers.PriceBucket cachedeffectiveEndDatepriceBucketsItem = (com.evvenia.retailio.models.customers.PriceBucket) cache.get(priceBucketsItem);
                if (cachedeffectiveEndDatepriceBucketsItem != null) {
                    priceBucketsManagedCopy.add(cachedeffectiveEndDatepriceBucketsItem);
                } else {
                    // Same cached-or-copyOrUpdate rule for PriceBucket items, with update always
                    // true.
                    priceBucketsManagedCopy.add(com_evvenia_retailio_models_customers_PriceBucketRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_customers_PriceBucketRealmProxy.PriceBucketColumnInfo) realm.getSchema().getColumnInfo(com.evvenia.retailio.models.customers.PriceBucket.class), priceBucketsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.priceBucketsIndex, priceBucketsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.priceBucketsIndex, new RealmList<com.evvenia.retailio.models.customers.PriceBucket>());
        }

        // Only now are the collected values written to the row. If a child copy above throws, this
        // row is left unchanged, though children copied before the failure stay written.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object prints "Invalid object" instead of throwing from the getters
        // below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists are shown by size and meta only as present or null. Example: id 7 with 2
        // customers, 0 included, meta set and 1 bucket prints CustomerMetaList =
        // proxy[{id:7},{data:RealmList<Customer>[2]},{included:RealmList<CustomerIncluded>[0]},{meta:CustomerMeta},{priceBuckets:RealmList<PriceBucket>[1]}].
        StringBuilder stringBuilder = new StringBuilder("CustomerMetaList = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        stringBuilder.append("RealmList<Customer>[").append(realmGet$data().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{included:");
        stringBuilder.append("RealmList<CustomerIncluded>[").append(realmGet$included().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meta:");
        stringBuilder.append(realmGet$meta() != null ? "CustomerMeta" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceBuckets:");
        stringBuilder.append("RealmList<PriceBucket>[").append(realmGet$priceBuckets().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Built from the same three values that equals compares (file path, table name and row
        // index), so equal proxies get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into 32 bits by xor-ing its two halves. Example: row
        // index 5 has a zero upper half and adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain unmanaged CustomerMetaList never equals a proxy,
        // even with the same id.
        if (o == null || getClass() != o.getClass()) return false;

        com_evvenia_retailio_models_customers_CustomerMetaListRealmProxy aCustomerMetaList = (com_evvenia_retailio_models_customers_CustomerMetaListRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCustomerMetaList.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCustomerMetaList.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when they point at the same row index of the same table in
        // the same file, whatever their field values are.
        if (proxyState.getRow$realm().getIndex() != aCustomerMetaList.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
