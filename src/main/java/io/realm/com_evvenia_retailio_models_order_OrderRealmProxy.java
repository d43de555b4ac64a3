/*
 * Maps the Order model onto a Realm table. Each instance is a proxy bound to one table row, and
 * its realmGet$/realmSet$ accessors read and write that row through column indexes that
 * OrderColumnInfo resolves once. Static helpers move data in by four routes: a JSON object, a JSON
 * stream, object copy (copyOrUpdate, copy, update), and the row-level insert and insertOrUpdate.
 * Each route is keyed by localUuid and recurses into OrderItemsAttribute and AddedProduct through
 * their own proxies. A cache map passed through every recursive call makes sure a shared or cyclic
 * object is written only once. createDetachedCopy goes the other way and builds plain unmanaged
 * Order objects.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evvenia.retailio.models.order.Order;
import com.evvenia.retailio.models.order.OrderItemsAttribute;
import com.evvenia.retailio.models.products.cart.AddedProduct;

import io.realm.exceptions.RealmException;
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

/**
 * Instances are bound to one row of the Order table, and every accessor override reads or writes
 * that row instead of Order's own fields. The columnInfo and proxyState fields are filled only by
 * realm$injectObjectContext. An instance must therefore be constructed while
 * BaseRealm.objectContext holds a realm, a row and column info. newProxyInstance, copyOrUpdate and
 * createOrUpdateUsingJsonObject arrange this by calling set before the constructor and clear after
 * it.
 */
@SuppressWarnings("all")
public class com_evvenia_retailio_models_order_OrderRealmProxy extends Order
    implements RealmObjectProxy, com_evvenia_retailio_models_order_OrderRealmProxyInterface {

    /**
     * Caches the table column index of each persisted field, so accessors never look a column up
     * by name on each call. The indexes come from the stored schema at runtime, so code must read
     * them from this object and never hard-code a position. Adding a field means changing four
     * places together: the field list here, the copy method, createExpectedObjectSchemaInfo, and
     * the count 28 given both to super and to the schema builder.
     */
    static final class OrderColumnInfo extends ColumnInfo {
        long isthisOrderSavedIndex;
        long clientIdIndex;
        long localTempidIndex;
        long localUuidIndex;
        long customerIdIndex;
        long vendorIdIndex;
        long typeIndex;
        long dateIndex;
        long timeIndex;
        long latIndex;
        long _longIndex;
        long orderItemsAttributesIndex;
        long orderNoIndex;
        long addedProductIndex;
        long isReturnBillIndex;
        long returnTypeIndex;
        long returnReasonIndex;
        long isthisOrderUploadedToCloudIndex;
        long deviceNameIndex;
        long userIdIndex;
        long created_atIndex;
        long updated_atIndex;
        long server_uuidIndex;
        long is_signature_uploadedIndex;
        long signature_pathIndex;
        long created_timestampIndex;
        long modified_timestampIndex;
        long app_versionIndex;
        long maxColumnIndexValue;

        OrderColumnInfo(OsSchemaInfo schemaInfo) {
            // The 28 here equals the number of addColumnDetails calls below. Each call looks a
            // property up in the stored Order schema and returns its column index. In every call
            // the Java field name and the stored property name are spelled the same.
            super(28);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Order");
            this.isthisOrderSavedIndex = addColumnDetails("isthisOrderSaved", "isthisOrderSaved", objectSchemaInfo);
            this.clientIdIndex = addColumnDetails("clientId", "clientId", objectSchemaInfo);
            this.localTempidIndex = addColumnDetails("localTempid", "localTempid", objectSchemaInfo);
            this.localUuidIndex = addColumnDetails("localUuid", "localUuid", objectSchemaInfo);
            this.customerIdIndex = addColumnDetails("customerId", "customerId", objectSchemaInfo);
            this.vendorIdIndex = addColumnDetails("vendorId", "vendorId", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.timeIndex = addColumnDetails("time", "time", objectSchemaInfo);
            this.latIndex = addColumnDetails("lat", "lat", objectSchemaInfo);
            this._longIndex = addColumnDetails("_long", "_long", objectSchemaInfo);
            this.orderItemsAttributesIndex = addColumnDetails("orderItemsAttributes", "orderItemsAttributes", objectSchemaInfo);
            this.orderNoIndex = addColumnDetails("orderNo", "orderNo", objectSchemaInfo);
            this.addedProductIndex = addColumnDetails("addedProduct", "addedProduct", objectSchemaInfo);
            this.isReturnBillIndex = addColumnDetails("isReturnBill", "isReturnBill", objectSchemaInfo);
            this.returnTypeIndex = addColumnDetails("returnType", "returnType", objectSchemaInfo);
            this.returnReasonIndex = addColumnDetails("returnReason", "returnReason", objectSchemaInfo);
            this.isthisOrderUploadedToCloudIndex = addColumnDetails("isthisOrderUploadedToCloud", "isthisOrderUploadedToCloud", objectSchemaInfo);
            this.deviceNameIndex = addColumnDetails("deviceName", "deviceName", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.created_atIndex = addColumnDetails("created_at", "created_at", objectSchemaInfo);
            this.updated_atIndex = addColumnDetails("updated_at", "updated_at", objectSchemaInfo);
            this.server_uuidIndex = addColumnDetails("server_uuid", "server_uuid", objectSchemaInfo);
            this.is_signature_uploadedIndex = addColumnDetails("is_signature_uploaded", "is_signature_uploaded", objectSchemaInfo);
            this.signature_pathIndex = addColumnDetails("signature_path", "signature_path", objectSchemaInfo);
            this.created_timestampIndex = addColumnDetails("created_timestamp", "created_timestamp", objectSchemaInfo);
            this.modified_timestampIndex = addColumnDetails("modified_timestamp", "modified_timestamp", objectSchemaInfo);
            this.app_versionIndex = addColumnDetails("app_version", "app_version", objectSchemaInfo);
            // Read from the stored schema rather than counted here. copy and update pass it to
            // each OsObjectBuilder they create.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean). The base class records the mutable flag, then
         * copy(src, this) moves every index over, so the new object starts with the same column
         * mapping as src.
         */
        OrderColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OrderColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are OrderColumnInfo instances. Every index field and
            // maxColumnIndexValue must be assigned here. A field left out keeps Java's default 0
            // in the destination, which would point that accessor at whichever column has index 0.
            final OrderColumnInfo src = (OrderColumnInfo) rawSrc;
            final OrderColumnInfo dst = (OrderColumnInfo) rawDst;
            dst.isthisOrderSavedIndex = src.isthisOrderSavedIndex;
            dst.clientIdIndex = src.clientIdIndex;
            dst.localTempidIndex = src.localTempidIndex;
            dst.localUuidIndex = src.localUuidIndex;
            dst.customerIdIndex = src.customerIdIndex;
            dst.vendorIdIndex = src.vendorIdIndex;
            dst.typeIndex = src.typeIndex;
            dst.dateIndex = src.dateIndex;
            dst.timeIndex = src.timeIndex;
            dst.latIndex = src.latIndex;
            dst._longIndex = src._longIndex;
            dst.orderItemsAttributesIndex = src.orderItemsAttributesIndex;
            dst.orderNoIndex = src.orderNoIndex;
            dst.addedProductIndex = src.addedProductIndex;
            dst.isReturnBillIndex = src.isReturnBillIndex;
            dst.returnTypeIndex = src.returnTypeIndex;
            dst.returnReasonIndex = src.returnReasonIndex;
            dst.isthisOrderUploadedToCloudIndex = src.isthisOrderUploadedToCloudIndex;
            dst.deviceNameIndex = src.deviceNameIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.created_atIndex = src.created_atIndex;
            dst.updated_atIndex = src.updated_atIndex;
            dst.server_uuidIndex = src.server_uuidIndex;
            dst.is_signature_uploadedIndex = src.is_signature_uploadedIndex;
            dst.signature_pathIndex = src.signature_pathIndex;
            dst.created_timestampIndex = src.created_timestampIndex;
            dst.modified_timestampIndex = src.modified_timestampIndex;
            dst.app_versionIndex = src.app_versionIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialized and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller sees the same schema description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * These fields have no initializers. The only assignment to proxyState is in
     * realm$injectObjectContext, and the constructor body dereferences it, so that call has to
     * happen while the superclass part is being constructed. A Java initializer such as = null
     * would run after super() returns and wipe the value already set.
     */
    private OrderColumnInfo columnInfo;
    private ProxyState<Order> proxyState;
    /**
     * Lazily built wrapper over the row's native link list. It stays null until the first
     * realmGet$orderItemsAttributes call, and after that the getter returns this same RealmList
     * every time.
     */
    private RealmList<OrderItemsAttribute> orderItemsAttributesRealmList;

    /**
     * setConstructionFinished closes the window in which realmSet$ calls take the
     * under-construction branch. Any setter call made before this line, such as one during
     * superclass construction, lands in that branch. Later calls write directly through the Row.
     */
    com_evvenia_retailio_models_order_OrderRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early when proxyState is already set makes repeated calls harmless: a second
        // call cannot rebind this proxy to a different row or realm.
        if (this.proxyState != null) {
            return;
        }

        // Reads what the creating code stored with objectContext.set: the realm, the row, the
        // column info, the accept-default flag and the excluded field names. The three places in
        // this class that set the context all pass false for the flag, so default-value writes
        // during construction are dropped for those proxies.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (OrderColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<Order>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isthisOrderSaved() {
        // Every getter first calls checkIfValid on the owning realm, then reads the column at the
        // index cached in columnInfo. The setter takes a primitive boolean and both JSON readers
        // reject null for this field, so the read needs no null test.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isthisOrderSavedIndex);
    }

    public void realmSet$isthisOrderSaved(boolean value) {
        // Setters handle three cases. While under construction with defaults not accepted, the
        // call is dropped, so construction-time assignments cannot overwrite a row that already
        // holds data. While under construction with defaults accepted, the value goes through the
        // Table, and the final true marks it as a default. After construction, the realm is
        // checked and the value is written through the Row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isthisOrderSavedIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isthisOrderSavedIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$clientId() {
        proxyState.getRealm$realm().checkIfValid();
        // clientId is a nullable integer column. A stored null comes back as Java null instead of
        // 0, so callers must be ready for a null Integer.
        if (proxyState.getRow$realm().isNull(columnInfo.clientIdIndex)) {
            return null;
        }
        // The column stores a long, and the cast keeps its low 32 bits. Any value written through
        // this Integer-typed setter therefore reads back unchanged; for example, 42 stays 42.
        return (int) proxyState.getRow$realm().getLong(columnInfo.clientIdIndex);
    }

    public void realmSet$clientId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // In both branches a null Integer clears the column with setNull rather than storing
            // 0, so a reader can tell an unset value apart from zero.
            if (value == null) {
                row.getTable().setNull(columnInfo.clientIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.clientIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.clientIdIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.clientIdIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$localTempid() {
        proxyState.getRealm$realm().checkIfValid();
        // Unlike clientId and customerId, this getter has no isNull test, and the result of
        // getLong is boxed straight into a Long.
        return (Long) proxyState.getRow$realm().getLong(columnInfo.localTempidIndex);
    }

    public void realmSet$localTempid(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // localTempid is declared as Long but must not be null. Both branches throw
                // IllegalArgumentException on null, and the check runs before any write, so the
                // row is left untouched.
                throw new IllegalArgumentException("Trying to set non-nullable field 'localTempid' to null.");
            }
            row.getTable().setLong(columnInfo.localTempidIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localTempid' to null.");
            }
            proxyState.getRow$realm().setLong(columnInfo.localTempidIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$localUuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.localUuidIndex);
    }

    /**
     * The key value is passed separately to createObjectInternal, to createRowWithPrimaryKey or to
     * OsObjectBuilder when a row is made. This setter therefore does nothing while under
     * construction and refuses any change afterwards.
     */
    public void realmSet$localUuid(String value) {
        // The primary key is only set while the object is being constructed.
        if (!proxyState.isUnderConstruction()) {
            // The realm check runs before the throw, so a realm that fails checkIfValid reports
            // that failure rather than the primary-key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'localUuid' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$customerId() {
        proxyState.getRealm$realm().checkIfValid();
        // customerId, vendorId and userId share this nullable Long pattern: isNull decides between
        // returning null and boxing the stored long.
        if (proxyState.getRow$realm().isNull(columnInfo.customerIdIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.customerIdIndex);
    }

    public void realmSet$customerId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customerIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.customerIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customerIdIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.customerIdIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public Long realmGet$vendorId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vendorIdIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.vendorIdIndex);
    }

    /**
     * Same shape as the customerId setter. A null clears the column in either branch instead of
     * throwing.
     */
    public void realmSet$vendorId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vendorIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.vendorIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.vendorIdIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.vendorIdIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * Nullable string column. A null goes to setNull; any other value, including the empty string,
     * goes to setString unchanged.
     */
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
            }
        }
    }

    /**
     * date and time are stored as plain strings. Nothing in this class parses or checks their
     * format, so any text is stored and returned exactly as given.
     */
    @SuppressWarnings("cast")
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateIndex);
    }

    public void realmSet$date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.dateIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$time() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeIndex);
    }

    public void realmSet$time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.timeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.timeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.timeIndex, value);
            }
        }
    }

    /**
     * lat and _long are kept as text, not numbers. No parsing or range check happens on the way in
     * or out, and a null clears the column.
     */
    @SuppressWarnings("cast")
    public String realmGet$lat() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.latIndex);
    }

    public void realmSet$lat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.latIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.latIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.latIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$_long() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo._longIndex);
    }

    public void realmSet$_long(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo._longIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo._longIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo._longIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo._longIndex, value);
            }
        }
    }

    /**
     * Returns the cached wrapper when there is one. Otherwise it wraps the row's native list for
     * the OrderItemsAttribute link column and caches that wrapper. Repeated calls return the same
     * RealmList, and changes made through it go to the stored list.
     */
    public RealmList<OrderItemsAttribute> realmGet$orderItemsAttributes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (orderItemsAttributesRealmList != null) {
            return orderItemsAttributesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.orderItemsAttributesIndex);
            orderItemsAttributesRealmList = new RealmList<OrderItemsAttribute>(OrderItemsAttribute.class, osList, proxyState.getRealm$realm());
            return orderItemsAttributesRealmList;
        }
    }

    /**
     * During construction the incoming list may be unmanaged, so its elements are first copied
     * into the realm, and then the code falls through to the shared write below. If excludeFields
     * names this field, the call is dropped; createOrUpdateUsingJsonObject adds the name when its
     * JSON carries the list, and fills the list itself later.
     */
    public void realmSet$orderItemsAttributes(RealmList<OrderItemsAttribute> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("orderItemsAttributes")) {
                return;
            }
            // Only an unmanaged list is rebuilt. Null items and already managed items are kept as
            // they are. Any other item is replaced by the managed object that copyToRealm returns,
            // and the original order is kept.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<OrderItemsAttribute> original = value;
                value = new RealmList<OrderItemsAttribute>();
                for (OrderItemsAttribute item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Write path shared by both branches. Outside construction no copying happens, so every
        // element must already be a managed object of this realm, because only its row index is
        // stored in the list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.orderItemsAttributesIndex);
        // Lists of equal length are overwritten slot by slot with setRow; any other length, or
        // null, empties the stored list first. For example, with 3 stored links, a new list of 3
        // gives three setRow calls. A new list of 2 gives removeAll and then two addRow calls.
        // Null gives removeAll and returns, leaving the list empty.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, each element is set directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // checkValidObject runs on each element before its row index is read. If it throws
                // at index i, the slots before i already hold their new rows.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // removeAll runs before the null test, so setting null clears the stored links instead
            // of leaving them unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$orderNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderNoIndex);
    }

    /**
     * orderNo is a required string. A null throws IllegalArgumentException in both branches, while
     * the empty string is accepted and stored.
     */
    public void realmSet$orderNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderNo' to null.");
            }
            row.getTable().setString(columnInfo.orderNoIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderNo' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.orderNoIndex, value);
        }
    }

    public AddedProduct realmGet$addedProduct() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink tells an absent AddedProduct apart from a linked row. When a link exists,
        // realm.get builds an AddedProduct for the target row that getLink reports. It does so
        // with default values ignored and no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.addedProductIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AddedProduct.class, proxyState.getRow$realm().getLink(columnInfo.addedProductIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors the list setter for a single link. During construction, an unmanaged value is copied
     * in with copyToRealm, and the call is dropped when addedProduct is excluded. In either branch
     * a null clears the link with nullifyLink. Otherwise the link stores the row index of the
     * value's managed row.
     */
    public void realmSet$addedProduct(AddedProduct value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("addedProduct")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.addedProductIndex);
                return;
            }
            // Only the target's row index is stored, so the value must be a managed proxy by this
            // point. checkValidObject runs before the cast to RealmObjectProxy.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.addedProductIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.addedProductIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.addedProductIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isReturnBill() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isReturnBillIndex);
    }

    public void realmSet$isReturnBill(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isReturnBillIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isReturnBillIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$returnType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.returnTypeIndex);
    }

    /**
     * returnType and returnReason are optional strings. A null from the caller clears the column,
     * and the empty string is stored as given.
     */
    public void realmSet$returnType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.returnTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.returnTypeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.returnTypeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.returnTypeIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$returnReason() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.returnReasonIndex);
    }

    public void realmSet$returnReason(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.returnReasonIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.returnReasonIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.returnReasonIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.returnReasonIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isthisOrderUploadedToCloud() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isthisOrderUploadedToCloudIndex);
    }

    /**
     * No method in this class sets this flag on its own. Its value changes only through this
     * setter or through the bulk write paths that copy it from a source object.
     */
    public void realmSet$isthisOrderUploadedToCloud(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isthisOrderUploadedToCloudIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isthisOrderUploadedToCloudIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$deviceName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deviceNameIndex);
    }

    /**
     * deviceName follows the nullable string pattern. A null from the caller clears the column
     * rather than throwing.
     */
    public void realmSet$deviceName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deviceNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.deviceNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.deviceNameIndex, value);
            }
        }
    }

    /**
     * userId uses the nullable Long pattern: a null cell reads as null, never as 0.
     */
    @SuppressWarnings("cast")
    public Long realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.userIdIndex)) {
            return null;
        }
        return (Long) proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
    }

    public void realmSet$userId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.userIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.userIdIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.userIdIndex, value);
            }
        }
    }

    /**
     * created_at, updated_at, created_timestamp and modified_timestamp are all plain optional
     * strings. None of them is filled in or updated automatically by this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$created_at() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.created_atIndex);
    }

    public void realmSet$created_at(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.created_atIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.created_atIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.created_atIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.created_atIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$updated_at() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updated_atIndex);
    }

    public void realmSet$updated_at(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updated_atIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.updated_atIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.updated_atIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.updated_atIndex, value);
            }
        }
    }

    /**
     * server_uuid is an ordinary nullable string with no index or uniqueness rule in the schema
     * below. Only localUuid serves as the key for lookups and upserts.
     */
    @SuppressWarnings("cast")
    public String realmGet$server_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.server_uuidIndex);
    }

    public void realmSet$server_uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.server_uuidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.server_uuidIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.server_uuidIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.server_uuidIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$is_signature_uploaded() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.is_signature_uploadedIndex);
    }

    /**
     * Same three-case write as the other boolean setters. The default-value write during
     * construction carries the true flag.
     */
    public void realmSet$is_signature_uploaded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is_signature_uploadedIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.is_signature_uploadedIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$signature_path() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.signature_pathIndex);
    }

    /**
     * signature_path is an optional string column. Nothing here checks that the text names an
     * existing path.
     */
    public void realmSet$signature_path(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signature_pathIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.signature_pathIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.signature_pathIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.signature_pathIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$created_timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.created_timestampIndex);
    }

    public void realmSet$created_timestamp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.created_timestampIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.created_timestampIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.created_timestampIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.created_timestampIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$modified_timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modified_timestampIndex);
    }

    public void realmSet$modified_timestamp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modified_timestampIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.modified_timestampIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.modified_timestampIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.modified_timestampIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$app_version() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.app_versionIndex);
    }

    /**
     * app_version is the last column. Its accessors follow the nullable string pattern, and it is
     * the last entry that toString prints.
     */
    public void realmSet$app_version(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.app_versionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.app_versionIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.app_versionIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.app_versionIndex, value);
            }
        }
    }

    /**
     * Describes the Order table as this class expects it: 28 persisted properties, in the same
     * order as the column info. In each addPersistedProperty call the three flags are primary key,
     * indexed and required. localUuid is the only primary key; it is indexed but not required, so
     * a null key is allowed. isthisOrderSaved and localTempid are also indexed. Required is true
     * exactly for the fields whose setters or JSON readers refuse null: the four booleans,
     * localTempid and orderNo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Order", 28, 0);
        builder.addPersistedProperty("isthisOrderSaved", RealmFieldType.BOOLEAN, false, true, true);
        builder.addPersistedProperty("clientId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("localTempid", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("localUuid", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("customerId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("vendorId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lat", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("_long", RealmFieldType.STRING, false, false, false);
        // The link properties name their target classes: OrderItemsAttribute as a list and
        // AddedProduct as a single object. Those names must match the target tables' internal
        // class names.
        builder.addPersistedLinkProperty("orderItemsAttributes", RealmFieldType.LIST, "OrderItemsAttribute");
        builder.addPersistedProperty("orderNo", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("addedProduct", RealmFieldType.OBJECT, "AddedProduct");
        builder.addPersistedProperty("isReturnBill", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("returnType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("returnReason", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isthisOrderUploadedToCloud", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("deviceName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("created_at", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("updated_at", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("server_uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("is_signature_uploaded", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("signature_path", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("created_timestamp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("modified_timestamp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("app_version", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this class's column indexes against a given stored schema, returning a fresh
     * OrderColumnInfo each time.
     */
    public static OrderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Order";
    }

    /**
     * The literal "Order" appears in the column info lookup, the schema builder,
     * getSimpleClassName and here. All four must stay identical, or lookups will look for
     * different tables.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Order";
    }

    /**
     * Creates or updates one managed Order from a JSONObject. With update true, it first looks for
     * a row whose localUuid matches. If one is found, a proxy is bound to that row and only keys
     * present in the JSON are written, so absent keys keep their stored values. Otherwise a new
     * row is created with the key taken from the JSON.
     */
    public static Order createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 because at most the two link fields can be excluded.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_evvenia_retailio_models_order_OrderRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Order.class);
            OrderColumnInfo columnInfo = (OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class);
            long pkColumnIndex = columnInfo.localUuidIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so JSON without localUuid
            // searches for a row whose key is null. For example, {"orderNo":"A1"} with update true
            // updates an existing null-key row if there is one. Otherwise the method throws below,
            // because json.has("localUuid") is false.
            if (json.isNull("localUuid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("localUuid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is set only for the constructor call and cleared in finally. A
                // failure while building the proxy therefore leaves no stale row in the context
                // for a later construction.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Order.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_evvenia_retailio_models_order_OrderRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Link keys present in the JSON are excluded during construction, so the new proxy's
            // link setters skip them. The code further down then fills them from the JSON.
            if (json.has("orderItemsAttributes")) {
                excludeFields.add("orderItemsAttributes");
            }
            if (json.has("addedProduct")) {
                excludeFields.add("addedProduct");
            }
            // A new row needs its key when it is created. A JSON null becomes a null key, and a
            // missing key throws, because the primary key cannot be set later.
            if (json.has("localUuid")) {
                if (json.isNull("localUuid")) {
                    obj = (io.realm.com_evvenia_retailio_models_order_OrderRealmProxy) realm.createObjectInternal(Order.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_evvenia_retailio_models_order_OrderRealmProxy) realm.createObjectInternal(Order.class, json.getString("localUuid"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localUuid'.");
            }
        }
        // From here on, both paths (row found or newly created) write fields the same way. Each
        // key is handled only when present. An explicit null either clears a nullable column or
        // throws for a required one.
        final com_evvenia_retailio_models_order_OrderRealmProxyInterface objProxy = (com_evvenia_retailio_models_order_OrderRealmProxyInterface) obj;
        if (json.has("isthisOrderSaved")) {
            if (json.isNull("isthisOrderSaved")) {
                // A null for a required boolean throws before anything is written for this key.
                // Fields already written earlier in this call stay written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isthisOrderSaved' to null.");
            } else {
                objProxy.realmSet$isthisOrderSaved((boolean) json.getBoolean("isthisOrderSaved"));
            }
        }
        if (json.has("clientId")) {
            if (json.isNull("clientId")) {
                objProxy.realmSet$clientId(null);
            } else {
                // getInt follows org.json coercion, so a numeric string such as "7" is accepted
                // and stored as 7.
                objProxy.realmSet$clientId((int) json.getInt("clientId"));
            }
        }
        if (json.has("localTempid")) {
            if (json.isNull("localTempid")) {
                // An explicit null is passed to the setter, which throws IllegalArgumentException
                // because localTempid is required.
                objProxy.realmSet$localTempid(null);
            } else {
                objProxy.realmSet$localTempid((long) json.getLong("localTempid"));
            }
        }
        if (json.has("customerId")) {
            if (json.isNull("customerId")) {
                objProxy.realmSet$customerId(null);
            } else {
                objProxy.realmSet$customerId((long) json.getLong("customerId"));
            }
        }
        if (json.has("vendorId")) {
            if (json.isNull("vendorId")) {
                objProxy.realmSet$vendorId(null);
            } else {
                objProxy.realmSet$vendorId((long) json.getLong("vendorId"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                objProxy.realmSet$date(null);
            } else {
                objProxy.realmSet$date((String) json.getString("date"));
            }
        }
        if (json.has("time")) {
            if (json.isNull("time")) {
                objProxy.realmSet$time(null);
            } else {
                objProxy.realmSet$time((String) json.getString("time"));
            }
        }
        if (json.has("lat")) {
            if (json.isNull("lat")) {
                objProxy.realmSet$lat(null);
            } else {
                objProxy.realmSet$lat((String) json.getString("lat"));
            }
        }
        if (json.has("_long")) {
            if (json.isNull("_long")) {
                objProxy.realmSet$_long(null);
            } else {
                objProxy.realmSet$_long((String) json.getString("_long"));
            }
        }
        if (json.has("orderItemsAttributes")) {
            if (json.isNull("orderItemsAttributes")) {
                objProxy.realmSet$orderItemsAttributes(null);
            } else {
                // A present list replaces the stored one. It is cleared, then each element is
                // created or updated through the OrderItemsAttribute proxy with the same update
                // flag and appended in JSON order. An empty array leaves the list empty, and a
                // JSON null goes to the setter, which also empties it.
                objProxy.realmGet$orderItemsAttributes().clear();
                JSONArray array = json.getJSONArray("orderItemsAttributes");
                for (int i = 0; i < array.length(); i++) {
                    OrderItemsAttribute item = com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$orderItemsAttributes().add(item);
                }
            }
        }
        if (json.has("orderNo")) {
            if (json.isNull("orderNo")) {
                // A JSON null for orderNo is passed to the setter and throws, because orderNo is
                // required.
                objProxy.realmSet$orderNo(null);
            } else {
                objProxy.realmSet$orderNo((String) json.getString("orderNo"));
            }
        }
        if (json.has("addedProduct")) {
            if (json.isNull("addedProduct")) {
                objProxy.realmSet$addedProduct(null);
            } else {
                // The nested object is created or updated through the AddedProduct proxy with the
                // same update flag, then linked. A JSON null clears the link instead.
                AddedProduct addedProductObj = com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("addedProduct"), update);
                objProxy.realmSet$addedProduct(addedProductObj);
            }
        }
        if (json.has("isReturnBill")) {
            if (json.isNull("isReturnBill")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isReturnBill' to null.");
            } else {
                objProxy.realmSet$isReturnBill((boolean) json.getBoolean("isReturnBill"));
            }
        }
        if (json.has("returnType")) {
            if (json.isNull("returnType")) {
                objProxy.realmSet$returnType(null);
            } else {
                objProxy.realmSet$returnType((String) json.getString("returnType"));
            }
        }
        if (json.has("returnReason")) {
            if (json.isNull("returnReason")) {
                objProxy.realmSet$returnReason(null);
            } else {
                objProxy.realmSet$returnReason((String) json.getString("returnReason"));
            }
        }
        if (json.has("isthisOrderUploadedToCloud")) {
            if (json.isNull("isthisOrderUploadedToCloud")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isthisOrderUploadedToCloud' to null.");
            } else {
                objProxy.realmSet$isthisOrderUploadedToCloud((boolean) json.getBoolean("isthisOrderUploadedToCloud"));
            }
        }
        if (json.has("deviceName")) {
            if (json.isNull("deviceName")) {
                objProxy.realmSet$deviceName(null);
            } else {
                objProxy.realmSet$deviceName((String) json.getString("deviceName"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                objProxy.realmSet$userId(null);
            } else {
                objProxy.realmSet$userId((long) json.getLong("userId"));
            }
        }
        if (json.has("created_at")) {
            if (json.isNull("created_at")) {
                objProxy.realmSet$created_at(null);
            } else {
                objProxy.realmSet$created_at((String) json.getString("created_at"));
            }
        }
        if (json.has("updated_at")) {
            if (json.isNull("updated_at")) {
                objProxy.realmSet$updated_at(null);
            } else {
                objProxy.realmSet$updated_at((String) json.getString("updated_at"));
            }
        }
        if (json.has("server_uuid")) {
            if (json.isNull("server_uuid")) {
                objProxy.realmSet$server_uuid(null);
            } else {
                objProxy.realmSet$server_uuid((String) json.getString("server_uuid"));
            }
        }
        if (json.has("is_signature_uploaded")) {
            if (json.isNull("is_signature_uploaded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_signature_uploaded' to null.");
            } else {
                objProxy.realmSet$is_signature_uploaded((boolean) json.getBoolean("is_signature_uploaded"));
            }
        }
        if (json.has("signature_path")) {
            if (json.isNull("signature_path")) {
                objProxy.realmSet$signature_path(null);
            } else {
                objProxy.realmSet$signature_path((String) json.getString("signature_path"));
            }
        }
        if (json.has("created_timestamp")) {
            if (json.isNull("created_timestamp")) {
                objProxy.realmSet$created_timestamp(null);
            } else {
                objProxy.realmSet$created_timestamp((String) json.getString("created_timestamp"));
            }
        }
        if (json.has("modified_timestamp")) {
            if (json.isNull("modified_timestamp")) {
                objProxy.realmSet$modified_timestamp(null);
            } else {
                objProxy.realmSet$modified_timestamp((String) json.getString("modified_timestamp"));
            }
        }
        if (json.has("app_version")) {
            if (json.isNull("app_version")) {
                objProxy.realmSet$app_version(null);
            } else {
                objProxy.realmSet$app_version((String) json.getString("app_version"));
            }
        }
        // Returns the proxy bound to the row, whether that row was found by key or newly created.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged Order and copies it into the realm at the end,
     * so unlike the JSONObject path it has no update mode. The reader must be positioned at the
     * start of the object. Keys that are not in the model are skipped. The localUuid key must
     * appear, even with a null value, or the method throws after consuming the object.
     */
    @SuppressWarnings("cast")
    public static Order createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Records that the key is present, not what it holds, so "localUuid": null still counts as
        // present.
        boolean jsonHasPrimaryKey = false;
        final Order obj = new Order();
        final com_evvenia_retailio_models_order_OrderRealmProxyInterface objProxy = (com_evvenia_retailio_models_order_OrderRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isthisOrderSaved")) {
                // Each null case calls skipValue first to consume the null token. Without that,
                // the reader would still be on the value and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isthisOrderSaved' to null.");
                } else {
                    objProxy.realmSet$isthisOrderSaved((boolean) reader.nextBoolean());
                }
            } else if (name.equals("clientId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$clientId(null);
                } else {
                    objProxy.realmSet$clientId((int) reader.nextInt());
                }
            } else if (name.equals("localTempid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$localTempid(null);
                } else {
                    objProxy.realmSet$localTempid((long) reader.nextLong());
                }
            } else if (name.equals("localUuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$localUuid(null);
                } else {
                    // objProxy is a plain Order here, so this call reaches Order's own setter, not
                    // the proxy setter that refuses key changes.
                    objProxy.realmSet$localUuid((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("customerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customerId(null);
                } else {
                    objProxy.realmSet$customerId((long) reader.nextLong());
                }
            } else if (name.equals("vendorId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vendorId(null);
                } else {
                    objProxy.realmSet$vendorId((long) reader.nextLong());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$date(null);
                } else {
                    objProxy.realmSet$date((String) reader.nextString());
                }
            } else if (name.equals("time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$time(null);
                } else {
                    objProxy.realmSet$time((String) reader.nextString());
                }
            } else if (name.equals("lat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lat(null);
                } else {
                    objProxy.realmSet$lat((String) reader.nextString());
                }
            } else if (name.equals("_long")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$_long(null);
                } else {
                    objProxy.realmSet$_long((String) reader.nextString());
                }
            } else if (name.equals("orderItemsAttributes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$orderItemsAttributes(null);
                } else {
                    // A fresh unmanaged list is installed before the array is read. Each element
                    // is built by the OrderItemsAttribute proxy's stream reader, which must
                    // consume exactly one array element so that hasNext sees the next one.
                    objProxy.realmSet$orderItemsAttributes(new RealmList<OrderItemsAttribute>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        OrderItemsAttribute item = com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$orderItemsAttributes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("orderNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$orderNo(null);
                } else {
                    objProxy.realmSet$orderNo((String) reader.nextString());
                }
            } else if (name.equals("addedProduct")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$addedProduct(null);
                } else {
                    // The nested reader has to consume the whole AddedProduct object, so this loop
                    // resumes at the next name of the outer object.
                    AddedProduct addedProductObj = com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$addedProduct(addedProductObj);
                }
            } else if (name.equals("isReturnBill")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isReturnBill' to null.");
                } else {
                    objProxy.realmSet$isReturnBill((boolean) reader.nextBoolean());
                }
            } else if (name.equals("returnType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$returnType(null);
                } else {
                    objProxy.realmSet$returnType((String) reader.nextString());
                }
            } else if (name.equals("returnReason")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$returnReason(null);
                } else {
                    objProxy.realmSet$returnReason((String) reader.nextString());
                }
            } else if (name.equals("isthisOrderUploadedToCloud")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isthisOrderUploadedToCloud' to null.");
                } else {
                    objProxy.realmSet$isthisOrderUploadedToCloud((boolean) reader.nextBoolean());
                }
            } else if (name.equals("deviceName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$deviceName(null);
                } else {
                    objProxy.realmSet$deviceName((String) reader.nextString());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userId(null);
                } else {
                    objProxy.realmSet$userId((long) reader.nextLong());
                }
            } else if (name.equals("created_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$created_at(null);
                } else {
                    objProxy.realmSet$created_at((String) reader.nextString());
                }
            } else if (name.equals("updated_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$updated_at(null);
                } else {
                    objProxy.realmSet$updated_at((String) reader.nextString());
                }
            } else if (name.equals("server_uuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$server_uuid(null);
                } else {
                    objProxy.realmSet$server_uuid((String) reader.nextString());
                }
            } else if (name.equals("is_signature_uploaded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_signature_uploaded' to null.");
                } else {
                    objProxy.realmSet$is_signature_uploaded((boolean) reader.nextBoolean());
                }
            } else if (name.equals("signature_path")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$signature_path(null);
                } else {
                    objProxy.realmSet$signature_path((String) reader.nextString());
                }
            } else if (name.equals("created_timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$created_timestamp(null);
                } else {
                    objProxy.realmSet$created_timestamp((String) reader.nextString());
                }
            } else if (name.equals("modified_timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$modified_timestamp(null);
                } else {
                    objProxy.realmSet$modified_timestamp((String) reader.nextString());
                }
            } else if (name.equals("app_version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$app_version(null);
                } else {
                    objProxy.realmSet$app_version((String) reader.nextString());
                }
            } else {
                // An unknown name is skipped along with its whole value, nested objects and arrays
                // included, so extra fields in the input do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing key is reported after the whole object has
        // been consumed and before anything is written to the realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localUuid'.");
        }
        // copyToRealm writes the unmanaged Order and its links into the realm and returns the
        // managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. It sets the shared object context, runs the
     * constructor, whose realm$injectObjectContext step picks the context up, and then clears the
     * context. copy calls this right after the row is created.
     */
    private static com_evvenia_retailio_models_order_OrderRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Order.class), false, Collections.<String>emptyList());
        io.realm.com_evvenia_retailio_models_order_OrderRealmProxy obj = new io.realm.com_evvenia_retailio_models_order_OrderRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying an Order into a realm. An object already managed by a realm at the
     * same path is returned unchanged, and one managed on another thread is refused. A cache hit
     * returns the copy made earlier in the same operation. With update true, the row with the same
     * localUuid is updated in place when it exists; otherwise copy creates a new row.
     */
    public static Order copyOrUpdate(Realm realm, OrderColumnInfo columnInfo, Order object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so a managed object from another
                // thread is refused even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already belongs to this realm, and
                // returning it avoids a second row. A different path falls through and the object
                // is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for one operation. An object
        // reached twice, or reached again through a cycle, is therefore copied only once.
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (Order) realmObject;
        }

        io.realm.com_evvenia_retailio_models_order_OrderRealmProxy realmObjectCopy = null;
        boolean updateExisting = update;
        if (update) {
            Table table = realm.getTable(Order.class);
            long pkColumnIndex = columnInfo.localUuidIndex;
            long rowIndex = Table.NO_MATCH;
            com_evvenia_retailio_models_order_OrderRealmProxyInterface proxy = (com_evvenia_retailio_models_order_OrderRealmProxyInterface) object;
            // A null localUuid searches for the row whose key is null, so a null key can still
            // match one existing row.
            if (proxy.realmGet$localUuid() == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, proxy.realmGet$localUuid());
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.com_evvenia_retailio_models_order_OrderRealmProxy();
                    // The proxy is cached before update runs, so a link back to this object met
                    // while updating its links resolves to this same row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the method falls back to copy. It still passes update,
                // so linked objects are also matched by key.
                updateExisting = false;
            }
        }

        if (updateExisting) {
            return update(realm, columnInfo, realmObjectCopy, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject in two phases. First, all scalar fields, the key included,
     * go into an OsObjectBuilder and become one new row. Then the links are filled in through the
     * new proxy, which has already been cached.
     */
    public static Order copy(Realm realm, OrderColumnInfo columnInfo, Order newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Order) cachedRealmObject;
        }

        final com_evvenia_retailio_models_order_OrderRealmProxyInterface realmObjectSource = (com_evvenia_retailio_models_order_OrderRealmProxyInterface) newObject;
        Table table = realm.getTable(Order.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.isthisOrderSavedIndex, realmObjectSource.realmGet$isthisOrderSaved());
        builder.addInteger(columnInfo.clientIdIndex, realmObjectSource.realmGet$clientId());
        builder.addInteger(columnInfo.localTempidIndex, realmObjectSource.realmGet$localTempid());
        // The primary key travels with the other scalars, and createNewObject below inserts the
        // row with all of them at once.
        builder.addString(columnInfo.localUuidIndex, realmObjectSource.realmGet$localUuid());
        builder.addInteger(columnInfo.customerIdIndex, realmObjectSource.realmGet$customerId());
        builder.addInteger(columnInfo.vendorIdIndex, realmObjectSource.realmGet$vendorId());
        builder.addString(columnInfo.typeIndex, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.dateIndex, realmObjectSource.realmGet$date());
        builder.addString(columnInfo.timeIndex, realmObjectSource.realmGet$time());
        builder.addString(columnInfo.latIndex, realmObjectSource.realmGet$lat());
        builder.addString(columnInfo._longIndex, realmObjectSource.realmGet$_long());
        builder.addString(columnInfo.orderNoIndex, realmObjectSource.realmGet$orderNo());
        builder.addBoolean(columnInfo.isReturnBillIndex, realmObjectSource.realmGet$isReturnBill());
        builder.addString(columnInfo.returnTypeIndex, realmObjectSource.realmGet$returnType());
        builder.addString(columnInfo.returnReasonIndex, realmObjectSource.realmGet$returnReason());
        builder.addBoolean(columnInfo.isthisOrderUploadedToCloudIndex, realmObjectSource.realmGet$isthisOrderUploadedToCloud());
        builder.addString(columnInfo.deviceNameIndex, realmObjectSource.realmGet$deviceName());
        builder.addInteger(columnInfo.userIdIndex, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.created_atIndex, realmObjectSource.realmGet$created_at());
        builder.addString(columnInfo.updated_atIndex, realmObjectSource.realmGet$updated_at());
        builder.addString(columnInfo.server_uuidIndex, realmObjectSource.realmGet$server_uuid());
        builder.addBoolean(columnInfo.is_signature_uploadedIndex, realmObjectSource.realmGet$is_signature_uploaded());
        builder.addString(columnInfo.signature_pathIndex, realmObjectSource.realmGet$signature_path());
        builder.addString(columnInfo.created_timestampIndex, realmObjectSource.realmGet$created_timestamp());
        builder.addString(columnInfo.modified_timestampIndex, realmObjectSource.realmGet$modified_timestamp());
        builder.addString(columnInfo.app_versionIndex, realmObjectSource.realmGet$app_version());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_evvenia_retailio_models_order_OrderRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object. The link loops below look their items up in this same map
        // before copying anything.
        cache.put(newObject, realmObjectCopy);

        // Finally add any object fields that should be copied by value.
        RealmList<OrderItemsAttribute> orderItemsAttributesList = realmObjectSource.realmGet$orderItemsAttributes();
        // Items are appended in source order. An item already copied earlier in this operation is
        // reused from the cache. Others go through the OrderItemsAttribute proxy's copyOrUpdate
        // with the same update flag and cache.
        if (orderItemsAttributesList != null) {
            RealmList<OrderItemsAttribute> orderItemsAttributesRealmList = realmObjectCopy.realmGet$orderItemsAttributes();
            // The target is the new row's own list. clear makes sure it holds only the items
            // appended below.
            orderItemsAttributesRealmList.clear();
            for (int i = 0; i < orderItemsAttributesList.size(); i++) {
                OrderItemsAttribute orderItemsAttributesItem = orderItemsAttributesList.get(i);
                OrderItemsAttribute cacheorderItemsAttributes = (OrderItemsAttribute) cache.get(orderItemsAttributesItem);
                if (cacheorderItemsAttributes != null) {
                    orderItemsAttributesRealmList.add(cacheorderItemsAttributes);
                } else {
                    orderItemsAttributesRealmList.add(com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy.OrderItemsAttributeColumnInfo) realm.getSchema().getColumnInfo(OrderItemsAttribute.class), orderItemsAttributesItem, update, cache, flags));
                }
            }
        }

        // The product link is set through the proxy setter, which now takes the after-construction
        // branch and stores the target's row index. A null source link is written explicitly as a
        // cleared link.
        AddedProduct addedProductObj = realmObjectSource.realmGet$addedProduct();
        if (addedProductObj == null) {
            realmObjectCopy.realmSet$addedProduct(null);
        } else {
            AddedProduct cacheaddedProduct = (AddedProduct) cache.get(addedProductObj);
            if (cacheaddedProduct != null) {
                realmObjectCopy.realmSet$addedProduct(cacheaddedProduct);
            } else {
                realmObjectCopy.realmSet$addedProduct(com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.AddedProductColumnInfo) realm.getSchema().getColumnInfo(AddedProduct.class), addedProductObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one unmanaged Order straight into the table with native calls, creating no proxies,
     * and returns the new row index. An object already managed by a realm at this path just
     * returns its own row index, and nothing is written. An existing row with the same localUuid
     * is an error here, not an update.
     */
    public static long insert(Realm realm, Order object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Order.class);
        long tableNativePtr = table.getNativePtr();
        OrderColumnInfo columnInfo = (OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class);
        long pkColumnIndex = columnInfo.localUuidIndex;
        com_evvenia_retailio_models_order_OrderRealmProxyInterface orderObj = (com_evvenia_retailio_models_order_OrderRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        if (orderObj.realmGet$localUuid() == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, orderObj.realmGet$localUuid());
        }
        // A key already present goes to throwDuplicatePrimaryKeyException. For example, inserting
        // two Orders with localUuid "a" writes the first and throws on the second.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, orderObj.realmGet$localUuid());
        } else {
            Table.throwDuplicatePrimaryKeyException(orderObj.realmGet$localUuid());
        }
        // The row index is recorded before links are written, so a linked object that refers back
        // to this Order finds the index in the cache.
        cache.put(object, rowIndex);
        // The final false marks these as ordinary writes, not defaults. Null nullable fields are
        // skipped rather than written, since this row was just created. insertOrUpdate writes the
        // nulls explicitly because it may reuse an existing row.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isthisOrderSavedIndex, rowIndex, orderObj.realmGet$isthisOrderSaved(), false);
        Integer clientIdVal = orderObj.realmGet$clientId();
        if (clientIdVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.clientIdIndex, rowIndex, clientIdVal, false);
        }
        Long localTempidVal = orderObj.realmGet$localTempid();
        if (localTempidVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.localTempidIndex, rowIndex, localTempidVal, false);
        }
        Long customerIdVal = orderObj.realmGet$customerId();
        if (customerIdVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.customerIdIndex, rowIndex, customerIdVal, false);
        }
        Long vendorIdVal = orderObj.realmGet$vendorId();
        if (vendorIdVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vendorIdIndex, rowIndex, vendorIdVal, false);
        }
        String typeVal = orderObj.realmGet$type();
        if (typeVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeVal, false);
        }
        String dateVal = orderObj.realmGet$date();
        if (dateVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, dateVal, false);
        }
        String timeVal = orderObj.realmGet$time();
        if (timeVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, timeVal, false);
        }
        String latVal = orderObj.realmGet$lat();
        if (latVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latIndex, rowIndex, latVal, false);
        }
        String _longVal = orderObj.realmGet$_long();
        if (_longVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo._longIndex, rowIndex, _longVal, false);
        }
        RealmList<OrderItemsAttribute> orderItemsAttributesList = orderObj.realmGet$orderItemsAttributes();
        if (orderItemsAttributesList != null) {
            // Items are appended to the new row's list in source order. Each item is inserted
            // through the OrderItemsAttribute proxy's insert unless the cache already holds its
            // row index. A null list leaves the stored list as it was created.
            OsList orderItemsAttributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.orderItemsAttributesIndex);
            for (OrderItemsAttribute orderItemsAttributesItem : orderItemsAttributesList) {
                Long cacheItemIndexorderItemsAttributes = cache.get(orderItemsAttributesItem);
                if (cacheItemIndexorderItemsAttributes == null) {
                    cacheItemIndexorderItemsAttributes = com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy.insert(realm, orderItemsAttributesItem, cache);
                }
                orderItemsAttributesOsList.addRow(cacheItemIndexorderItemsAttributes);
            }
        }
        String orderNoVal = orderObj.realmGet$orderNo();
        if (orderNoVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderNoIndex, rowIndex, orderNoVal, false);
        }
        AddedProduct addedProductObj = orderObj.realmGet$addedProduct();
        if (addedProductObj != null) {
            // Links store the target's row index. An AddedProduct already written in this batch is
            // linked, not inserted again.
            Long cacheaddedProduct = cache.get(addedProductObj);
            if (cacheaddedProduct == null) {
                cacheaddedProduct = com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.insert(realm, addedProductObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.addedProductIndex, rowIndex, cacheaddedProduct, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReturnBillIndex, rowIndex, orderObj.realmGet$isReturnBill(), false);
        String returnTypeVal = orderObj.realmGet$returnType();
        if (returnTypeVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.returnTypeIndex, rowIndex, returnTypeVal, false);
        }
        String returnReasonVal = orderObj.realmGet$returnReason();
        if (returnReasonVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.returnReasonIndex, rowIndex, returnReasonVal, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isthisOrderUploadedToCloudIndex, rowIndex, orderObj.realmGet$isthisOrderUploadedToCloud(), false);
        String deviceNameVal = orderObj.realmGet$deviceName();
        if (deviceNameVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceNameIndex, rowIndex, deviceNameVal, false);
        }
        Long userIdVal = orderObj.realmGet$userId();
        if (userIdVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, userIdVal, false);
        }
        String created_atVal = orderObj.realmGet$created_at();
        if (created_atVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.created_atIndex, rowIndex, created_atVal, false);
        }
        String updated_atVal = orderObj.realmGet$updated_at();
        if (updated_atVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updated_atIndex, rowIndex, updated_atVal, false);
        }
        String server_uuidVal = orderObj.realmGet$server_uuid();
        if (server_uuidVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.server_uuidIndex, rowIndex, server_uuidVal, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_signature_uploadedIndex, rowIndex, orderObj.realmGet$is_signature_uploaded(), false);
        String signature_pathVal = orderObj.realmGet$signature_path();
        if (signature_pathVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signature_pathIndex, rowIndex, signature_pathVal, false);
        }
        String created_timestampVal = orderObj.realmGet$created_timestamp();
        if (created_timestampVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.created_timestampIndex, rowIndex, created_timestampVal, false);
        }
        String modified_timestampVal = orderObj.realmGet$modified_timestamp();
        if (modified_timestampVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modified_timestampIndex, rowIndex, modified_timestampVal, false);
        }
        String app_versionVal = orderObj.realmGet$app_version();
        if (app_versionVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.app_versionIndex, rowIndex, app_versionVal, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. It resolves the table, native pointer and column info once, then writes
     * each object. Objects already in the cache (inserted earlier in the batch, or as a link of
     * one) are skipped, so an Order that appears twice is written once. A managed object of this
     * realm only has its existing row index recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Order.class);
        long tableNativePtr = table.getNativePtr();
        OrderColumnInfo columnInfo = (OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class);
        long pkColumnIndex = columnInfo.localUuidIndex;
        Order object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only Order objects; anything else fails with
            // ClassCastException.
            object = (Order) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                com_evvenia_retailio_models_order_OrderRealmProxyInterface orderObj = (com_evvenia_retailio_models_order_OrderRealmProxyInterface) object;
                if (orderObj.realmGet$localUuid() == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, orderObj.realmGet$localUuid());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, orderObj.realmGet$localUuid());
                } else {
                    // As in the single insert, a key already in the table throws. Nothing in this
                    // method undoes rows written earlier in the batch.
                    Table.throwDuplicatePrimaryKeyException(orderObj.realmGet$localUuid());
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isthisOrderSavedIndex, rowIndex, orderObj.realmGet$isthisOrderSaved(), false);
                Integer clientIdVal = orderObj.realmGet$clientId();
                if (clientIdVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.clientIdIndex, rowIndex, clientIdVal, false);
                }
                Long localTempidVal = orderObj.realmGet$localTempid();
                if (localTempidVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.localTempidIndex, rowIndex, localTempidVal, false);
                }
                Long customerIdVal = orderObj.realmGet$customerId();
                if (customerIdVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.customerIdIndex, rowIndex, customerIdVal, false);
                }
                Long vendorIdVal = orderObj.realmGet$vendorId();
                if (vendorIdVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vendorIdIndex, rowIndex, vendorIdVal, false);
                }
                String typeVal = orderObj.realmGet$type();
                if (typeVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeVal, false);
                }
                String dateVal = orderObj.realmGet$date();
                if (dateVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, dateVal, false);
                }
                String timeVal = orderObj.realmGet$time();
                if (timeVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, timeVal, false);
                }
                String latVal = orderObj.realmGet$lat();
                if (latVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.latIndex, rowIndex, latVal, false);
                }
                String _longVal = orderObj.realmGet$_long();
                if (_longVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo._longIndex, rowIndex, _longVal, false);
                }
                RealmList<OrderItemsAttribute> orderItemsAttributesList = orderObj.realmGet$orderItemsAttributes();
                if (orderItemsAttributesList != null) {
                    OsList orderItemsAttributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.orderItemsAttributesIndex);
                    for (OrderItemsAttribute orderItemsAttributesItem : orderItemsAttributesList) {
                        Long cacheItemIndexorderItemsAttributes = cache.get(orderItemsAttributesItem);
                        if (cacheItemIndexorderItemsAttributes == null) {
                            cacheItemIndexorderItemsAttributes = com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy.insert(realm, orderItemsAttributesItem, cache);
                        }
                        orderItemsAttributesOsList.addRow(cacheItemIndexorderItemsAttributes);
                    }
                }
                String orderNoVal = orderObj.realmGet$orderNo();
                if (orderNoVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderNoIndex, rowIndex, orderNoVal, false);
                }
                AddedProduct addedProductObj = orderObj.realmGet$addedProduct();
                if (addedProductObj != null) {
                    Long cacheaddedProduct = cache.get(addedProductObj);
                    if (cacheaddedProduct == null) {
                        cacheaddedProduct = com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.insert(realm, addedProductObj, cache);
                    }
                    // Uses the Table instance method rather than the static native call. Both take
                    // the column, the row, the target row index and a default flag of false.
                    table.setLink(columnInfo.addedProductIndex, rowIndex, cacheaddedProduct, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isReturnBillIndex, rowIndex, orderObj.realmGet$isReturnBill(), false);
                String returnTypeVal = orderObj.realmGet$returnType();
                if (returnTypeVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.returnTypeIndex, rowIndex, returnTypeVal, false);
                }
                String returnReasonVal = orderObj.realmGet$returnReason();
                if (returnReasonVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.returnReasonIndex, rowIndex, returnReasonVal, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isthisOrderUploadedToCloudIndex, rowIndex, orderObj.realmGet$isthisOrderUploadedToCloud(), false);
                String deviceNameVal = orderObj.realmGet$deviceName();
                if (deviceNameVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceNameIndex, rowIndex, deviceNameVal, false);
                }
                Long userIdVal = orderObj.realmGet$userId();
                if (userIdVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, userIdVal, false);
                }
                String created_atVal = orderObj.realmGet$created_at();
                if (created_atVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.created_atIndex, rowIndex, created_atVal, false);
                }
                String updated_atVal = orderObj.realmGet$updated_at();
                if (updated_atVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updated_atIndex, rowIndex, updated_atVal, false);
                }
                String server_uuidVal = orderObj.realmGet$server_uuid();
                if (server_uuidVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.server_uuidIndex, rowIndex, server_uuidVal, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_signature_uploadedIndex, rowIndex, orderObj.realmGet$is_signature_uploaded(), false);
                String signature_pathVal = orderObj.realmGet$signature_path();
                if (signature_pathVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signature_pathIndex, rowIndex, signature_pathVal, false);
                }
                String created_timestampVal = orderObj.realmGet$created_timestamp();
                if (created_timestampVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.created_timestampIndex, rowIndex, created_timestampVal, false);
                }
                String modified_timestampVal = orderObj.realmGet$modified_timestamp();
                if (modified_timestampVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modified_timestampIndex, rowIndex, modified_timestampVal, false);
                }
                String app_versionVal = orderObj.realmGet$app_version();
                if (app_versionVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.app_versionIndex, rowIndex, app_versionVal, false);
                }
            }
        }
    }

    /**
     * Upserts one unmanaged Order by localUuid and returns the row index. A row with the key is
     * overwritten; otherwise a new row is created. Every column is written, nulls included, so the
     * stored row ends up matching the object instead of keeping old values.
     */
    public static long insertOrUpdate(Realm realm, Order object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Order.class);
        long tableNativePtr = table.getNativePtr();
        OrderColumnInfo columnInfo = (OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class);
        long pkColumnIndex = columnInfo.localUuidIndex;
        com_evvenia_retailio_models_order_OrderRealmProxyInterface orderObj = (com_evvenia_retailio_models_order_OrderRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        if (orderObj.realmGet$localUuid() == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, orderObj.realmGet$localUuid());
        }
        // No duplicate check here: a found row is simply reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, orderObj.realmGet$localUuid());
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isthisOrderSavedIndex, rowIndex, orderObj.realmGet$isthisOrderSaved(), false);
        Integer clientIdVal = orderObj.realmGet$clientId();
        if (clientIdVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.clientIdIndex, rowIndex, clientIdVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientIdIndex, rowIndex, false);
        }
        Long localTempidVal = orderObj.realmGet$localTempid();
        if (localTempidVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.localTempidIndex, rowIndex, localTempidVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localTempidIndex, rowIndex, false);
        }
        Long customerIdVal = orderObj.realmGet$customerId();
        if (customerIdVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.customerIdIndex, rowIndex, customerIdVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerIdIndex, rowIndex, false);
        }
        Long vendorIdVal = orderObj.realmGet$vendorId();
        if (vendorIdVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vendorIdIndex, rowIndex, vendorIdVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vendorIdIndex, rowIndex, false);
        }
        String typeVal = orderObj.realmGet$type();
        if (typeVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String dateVal = orderObj.realmGet$date();
        if (dateVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, dateVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        String timeVal = orderObj.realmGet$time();
        if (timeVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, timeVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeIndex, rowIndex, false);
        }
        String latVal = orderObj.realmGet$lat();
        if (latVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latIndex, rowIndex, latVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latIndex, rowIndex, false);
        }
        String _longVal = orderObj.realmGet$_long();
        if (_longVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo._longIndex, rowIndex, _longVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo._longIndex, rowIndex, false);
        }
        // The row's existing list is wrapped before the sizes are compared. Equal lengths
        // overwrite slots in place with setRow; any other length, or a null list, clears the list
        // and appends. For example, stored [x, y] and new [p, q] become [p, q] through two setRow
        // calls, while a new [p] gives removeAll and then one addRow.
        OsList orderItemsAttributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.orderItemsAttributesIndex);
        RealmList<OrderItemsAttribute> orderItemsAttributesList = orderObj.realmGet$orderItemsAttributes();
        if (orderItemsAttributesList != null && orderItemsAttributesList.size() == orderItemsAttributesOsList.size()) {
            int objects = orderItemsAttributesList.size();
            for (int i = 0; i < objects; i++) {
                OrderItemsAttribute orderItemsAttributesItem = orderItemsAttributesList.get(i);
                Long cacheItemIndexorderItemsAttributes = cache.get(orderItemsAttributesItem);
                if (cacheItemIndexorderItemsAttributes == null) {
                    // Items are upserted through the OrderItemsAttribute proxy unless the cache
                    // already has their index, so nested items follow the same overwrite rule.
                    cacheItemIndexorderItemsAttributes = com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy.insertOrUpdate(realm, orderItemsAttributesItem, cache);
                }
                orderItemsAttributesOsList.setRow(i, cacheItemIndexorderItemsAttributes);
            }
        } else {
            orderItemsAttributesOsList.removeAll();
            if (orderItemsAttributesList != null) {
                for (OrderItemsAttribute orderItemsAttributesItem : orderItemsAttributesList) {
                    Long cacheItemIndexorderItemsAttributes = cache.get(orderItemsAttributesItem);
                    if (cacheItemIndexorderItemsAttributes == null) {
                        cacheItemIndexorderItemsAttributes = com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy.insertOrUpdate(realm, orderItemsAttributesItem, cache);
                    }
                    orderItemsAttributesOsList.addRow(cacheItemIndexorderItemsAttributes);
                }
            }
        }
        String orderNoVal = orderObj.realmGet$orderNo();
        if (orderNoVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderNoIndex, rowIndex, orderNoVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderNoIndex, rowIndex, false);
        }
        AddedProduct addedProductObj = orderObj.realmGet$addedProduct();
        if (addedProductObj != null) {
            Long cacheaddedProduct = cache.get(addedProductObj);
            if (cacheaddedProduct == null) {
                cacheaddedProduct = com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.insertOrUpdate(realm, addedProductObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.addedProductIndex, rowIndex, cacheaddedProduct, false);
        } else {
            // Only the link is cleared. This method does not delete the AddedProduct row the link
            // pointed at.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.addedProductIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isReturnBillIndex, rowIndex, orderObj.realmGet$isReturnBill(), false);
        String returnTypeVal = orderObj.realmGet$returnType();
        if (returnTypeVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.returnTypeIndex, rowIndex, returnTypeVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.returnTypeIndex, rowIndex, false);
        }
        String returnReasonVal = orderObj.realmGet$returnReason();
        if (returnReasonVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.returnReasonIndex, rowIndex, returnReasonVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.returnReasonIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isthisOrderUploadedToCloudIndex, rowIndex, orderObj.realmGet$isthisOrderUploadedToCloud(), false);
        String deviceNameVal = orderObj.realmGet$deviceName();
        if (deviceNameVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceNameIndex, rowIndex, deviceNameVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceNameIndex, rowIndex, false);
        }
        Long userIdVal = orderObj.realmGet$userId();
        if (userIdVal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, userIdVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        String created_atVal = orderObj.realmGet$created_at();
        if (created_atVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.created_atIndex, rowIndex, created_atVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.created_atIndex, rowIndex, false);
        }
        String updated_atVal = orderObj.realmGet$updated_at();
        if (updated_atVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updated_atIndex, rowIndex, updated_atVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updated_atIndex, rowIndex, false);
        }
        String server_uuidVal = orderObj.realmGet$server_uuid();
        if (server_uuidVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.server_uuidIndex, rowIndex, server_uuidVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.server_uuidIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_signature_uploadedIndex, rowIndex, orderObj.realmGet$is_signature_uploaded(), false);
        String signature_pathVal = orderObj.realmGet$signature_path();
        if (signature_pathVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signature_pathIndex, rowIndex, signature_pathVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signature_pathIndex, rowIndex, false);
        }
        String created_timestampVal = orderObj.realmGet$created_timestamp();
        if (created_timestampVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.created_timestampIndex, rowIndex, created_timestampVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.created_timestampIndex, rowIndex, false);
        }
        String modified_timestampVal = orderObj.realmGet$modified_timestamp();
        if (modified_timestampVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modified_timestampIndex, rowIndex, modified_timestampVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modified_timestampIndex, rowIndex, false);
        }
        String app_versionVal = orderObj.realmGet$app_version();
        if (app_versionVal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.app_versionIndex, rowIndex, app_versionVal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.app_versionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk upsert that does the same per-object writes as the single insertOrUpdate, with the
     * setup done once. Objects already in the cache are skipped, so an Order repeated in one batch
     * is written once, by its first occurrence.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Order.class);
        long tableNativePtr = table.getNativePtr();
        OrderColumnInfo columnInfo = (OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class);
        long pkColumnIndex = columnInfo.localUuidIndex;
        Order object = null;
        while (objects.hasNext()) {
            object = (Order) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm is recorded with its own row index and left
                    // unchanged; its fields are not rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                com_evvenia_retailio_models_order_OrderRealmProxyInterface orderObj = (com_evvenia_retailio_models_order_OrderRealmProxyInterface) object;
                if (orderObj.realmGet$localUuid() == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, orderObj.realmGet$localUuid());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, orderObj.realmGet$localUuid());
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isthisOrderSavedIndex, rowIndex, orderObj.realmGet$isthisOrderSaved(), false);
                Integer clientIdVal = orderObj.realmGet$clientId();
                if (clientIdVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.clientIdIndex, rowIndex, clientIdVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.clientIdIndex, rowIndex, false);
                }
                Long localTempidVal = orderObj.realmGet$localTempid();
                if (localTempidVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.localTempidIndex, rowIndex, localTempidVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localTempidIndex, rowIndex, false);
                }
                Long customerIdVal = orderObj.realmGet$customerId();
                if (customerIdVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.customerIdIndex, rowIndex, customerIdVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customerIdIndex, rowIndex, false);
                }
                Long vendorIdVal = orderObj.realmGet$vendorId();
                if (vendorIdVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vendorIdIndex, rowIndex, vendorIdVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vendorIdIndex, rowIndex, false);
                }
                String typeVal = orderObj.realmGet$type();
                if (typeVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, typeVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                String dateVal = orderObj.realmGet$date();
                if (dateVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, dateVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
                }
                String timeVal = orderObj.realmGet$time();
                if (timeVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, timeVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeIndex, rowIndex, false);
                }
                String latVal = orderObj.realmGet$lat();
                if (latVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.latIndex, rowIndex, latVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.latIndex, rowIndex, false);
                }
                String _longVal = orderObj.realmGet$_long();
                if (_longVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo._longIndex, rowIndex, _longVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo._longIndex, rowIndex, false);
                }
                OsList orderItemsAttributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.orderItemsAttributesIndex);
                RealmList<OrderItemsAttribute> orderItemsAttributesList = orderObj.realmGet$orderItemsAttributes();
                if (orderItemsAttributesList != null && orderItemsAttributesList.size() == orderItemsAttributesOsList.size()) {
                    // Named objectsCount because Java does not allow a local variable to reuse the
                    // parameter name objects inside this method.
                    int objectsCount = orderItemsAttributesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        OrderItemsAttribute orderItemsAttributesItem = orderItemsAttributesList.get(i);
                        Long cacheItemIndexorderItemsAttributes = cache.get(orderItemsAttributesItem);
                        if (cacheItemIndexorderItemsAttributes == null) {
                            cacheItemIndexorderItemsAttributes = com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy.insertOrUpdate(realm, orderItemsAttributesItem, cache);
                        }
                        orderItemsAttributesOsList.setRow(i, cacheItemIndexorderItemsAttributes);
                    }
                } else {
                    orderItemsAttributesOsList.removeAll();
                    if (orderItemsAttributesList != null) {
                        for (OrderItemsAttribute orderItemsAttributesItem : orderItemsAttributesList) {
                            Long cacheItemIndexorderItemsAttributes = cache.get(orderItemsAttributesItem);
                            if (cacheItemIndexorderItemsAttributes == null) {
                                cacheItemIndexorderItemsAttributes = com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy.insertOrUpdate(realm, orderItemsAttributesItem, cache);
                            }
                            orderItemsAttributesOsList.addRow(cacheItemIndexorderItemsAttributes);
                        }
                    }
                }
                String orderNoVal = orderObj.realmGet$orderNo();
                if (orderNoVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderNoIndex, rowIndex, orderNoVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderNoIndex, rowIndex, false);
                }
                AddedProduct addedProductObj = orderObj.realmGet$addedProduct();
                if (addedProductObj != null) {
                    Long cacheaddedProduct = cache.get(addedProductObj);
                    if (cacheaddedProduct == null) {
                        cacheaddedProduct = com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.insertOrUpdate(realm, addedProductObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.addedProductIndex, rowIndex, cacheaddedProduct, false);
                } else {
                    // Clears a link written earlier when the source object now has no product.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.addedProductIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isReturnBillIndex, rowIndex, orderObj.realmGet$isReturnBill(), false);
                String returnTypeVal = orderObj.realmGet$returnType();
                if (returnTypeVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.returnTypeIndex, rowIndex, returnTypeVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.returnTypeIndex, rowIndex, false);
                }
                String returnReasonVal = orderObj.realmGet$returnReason();
                if (returnReasonVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.returnReasonIndex, rowIndex, returnReasonVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.returnReasonIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isthisOrderUploadedToCloudIndex, rowIndex, orderObj.realmGet$isthisOrderUploadedToCloud(), false);
                String deviceNameVal = orderObj.realmGet$deviceName();
                if (deviceNameVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceNameIndex, rowIndex, deviceNameVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceNameIndex, rowIndex, false);
                }
                Long userIdVal = orderObj.realmGet$userId();
                if (userIdVal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, userIdVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
                }
                String created_atVal = orderObj.realmGet$created_at();
                if (created_atVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.created_atIndex, rowIndex, created_atVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.created_atIndex, rowIndex, false);
                }
                String updated_atVal = orderObj.realmGet$updated_at();
                if (updated_atVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updated_atIndex, rowIndex, updated_atVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updated_atIndex, rowIndex, false);
                }
                String server_uuidVal = orderObj.realmGet$server_uuid();
                if (server_uuidVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.server_uuidIndex, rowIndex, server_uuidVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.server_uuidIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_signature_uploadedIndex, rowIndex, orderObj.realmGet$is_signature_uploaded(), false);
                String signature_pathVal = orderObj.realmGet$signature_path();
                if (signature_pathVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signature_pathIndex, rowIndex, signature_pathVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.signature_pathIndex, rowIndex, false);
                }
                String created_timestampVal = orderObj.realmGet$created_timestamp();
                if (created_timestampVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.created_timestampIndex, rowIndex, created_timestampVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.created_timestampIndex, rowIndex, false);
                }
                String modified_timestampVal = orderObj.realmGet$modified_timestamp();
                if (modified_timestampVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modified_timestampIndex, rowIndex, modified_timestampVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modified_timestampIndex, rowIndex, false);
                }
                String app_versionVal = orderObj.realmGet$app_version();
                if (app_versionVal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.app_versionIndex, rowIndex, app_versionVal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.app_versionIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain unmanaged Order from a managed one, following links down to maxDepth. Returns
     * null when the depth is exceeded or the source is null. The cache maps each managed source to
     * its copy and the shallowest depth at which it was copied, so shared or cyclic links all
     * point to one copy.
     */
    public static Order createDetachedCopy(Order realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Order unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Order();
            // Cached before any field is copied, so a cycle back to this object, which always
            // arrives at a deeper level, returns this same instance instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Order) cachedObject.object;
            }
            // The object is reached at a shallower depth than before, so the same copy is refilled
            // and its depth lowered. Links cut off at the deeper visit can now be copied. For
            // example, with maxDepth 2, a copy first made at depth 2 has a null list; revisited at
            // depth 1, its list is copied with items at depth 2.
            unmanagedObject = (Order) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_evvenia_retailio_models_order_OrderRealmProxyInterface unmanagedCopy = (com_evvenia_retailio_models_order_OrderRealmProxyInterface) unmanagedObject;
        com_evvenia_retailio_models_order_OrderRealmProxyInterface realmSource = (com_evvenia_retailio_models_order_OrderRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$isthisOrderSaved(realmSource.realmGet$isthisOrderSaved());
        unmanagedCopy.realmSet$clientId(realmSource.realmGet$clientId());
        unmanagedCopy.realmSet$localTempid(realmSource.realmGet$localTempid());
        // Copying the key is allowed here because unmanagedCopy is a plain Order, not a proxy, so
        // the key-change guard does not apply.
        unmanagedCopy.realmSet$localUuid(realmSource.realmGet$localUuid());
        unmanagedCopy.realmSet$customerId(realmSource.realmGet$customerId());
        unmanagedCopy.realmSet$vendorId(realmSource.realmGet$vendorId());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        unmanagedCopy.realmSet$time(realmSource.realmGet$time());
        unmanagedCopy.realmSet$lat(realmSource.realmGet$lat());
        unmanagedCopy.realmSet$_long(realmSource.realmGet$_long());

        // Deep copy of orderItemsAttributes
        if (currentDepth == maxDepth) {
            // At the depth limit the list becomes null, not empty, so a null list in a detached
            // Order means it was cut off by maxDepth. For example, with maxDepth 0 the list is
            // always null.
            unmanagedCopy.realmSet$orderItemsAttributes(null);
        } else {
            RealmList<OrderItemsAttribute> managedorderItemsAttributesList = realmSource.realmGet$orderItemsAttributes();
            RealmList<OrderItemsAttribute> unmanagedorderItemsAttributesList = new RealmList<OrderItemsAttribute>();
            unmanagedCopy.realmSet$orderItemsAttributes(unmanagedorderItemsAttributesList);
            // Items go one level deeper, and nextDepth never passes maxDepth in this branch
            // because currentDepth is below maxDepth here.
            int nextDepth = currentDepth + 1;
            int size = managedorderItemsAttributesList.size();
            for (int i = 0; i < size; i++) {
                OrderItemsAttribute item = com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy.createDetachedCopy(managedorderItemsAttributesList.get(i), nextDepth, maxDepth, cache);
                unmanagedorderItemsAttributesList.add(item);
            }
        }
        unmanagedCopy.realmSet$orderNo(realmSource.realmGet$orderNo());

        // Deep copy of addedProduct
        unmanagedCopy.realmSet$addedProduct(com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.createDetachedCopy(realmSource.realmGet$addedProduct(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$isReturnBill(realmSource.realmGet$isReturnBill());
        unmanagedCopy.realmSet$returnType(realmSource.realmGet$returnType());
        unmanagedCopy.realmSet$returnReason(realmSource.realmGet$returnReason());
        unmanagedCopy.realmSet$isthisOrderUploadedToCloud(realmSource.realmGet$isthisOrderUploadedToCloud());
        unmanagedCopy.realmSet$deviceName(realmSource.realmGet$deviceName());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$created_at(realmSource.realmGet$created_at());
        unmanagedCopy.realmSet$updated_at(realmSource.realmGet$updated_at());
        unmanagedCopy.realmSet$server_uuid(realmSource.realmGet$server_uuid());
        unmanagedCopy.realmSet$is_signature_uploaded(realmSource.realmGet$is_signature_uploaded());
        unmanagedCopy.realmSet$signature_path(realmSource.realmGet$signature_path());
        unmanagedCopy.realmSet$created_timestamp(realmSource.realmGet$created_timestamp());
        unmanagedCopy.realmSet$modified_timestamp(realmSource.realmGet$modified_timestamp());
        unmanagedCopy.realmSet$app_version(realmSource.realmGet$app_version());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row realmObject with newObject's values, using one
     * OsObjectBuilder and updateExistingObject, then returns realmObject. No field is skipped, so
     * a null in the source becomes a null in the row.
     */
    static Order update(Realm realm, OrderColumnInfo columnInfo, Order realmObject, Order newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_evvenia_retailio_models_order_OrderRealmProxyInterface realmObjectTarget = (com_evvenia_retailio_models_order_OrderRealmProxyInterface) realmObject;
        com_evvenia_retailio_models_order_OrderRealmProxyInterface realmObjectSource = (com_evvenia_retailio_models_order_OrderRealmProxyInterface) newObject;
        Table table = realm.getTable(Order.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addBoolean(columnInfo.isthisOrderSavedIndex, realmObjectSource.realmGet$isthisOrderSaved());
        builder.addInteger(columnInfo.clientIdIndex, realmObjectSource.realmGet$clientId());
        builder.addInteger(columnInfo.localTempidIndex, realmObjectSource.realmGet$localTempid());
        builder.addString(columnInfo.localUuidIndex, realmObjectSource.realmGet$localUuid());
        builder.addInteger(columnInfo.customerIdIndex, realmObjectSource.realmGet$customerId());
        builder.addInteger(columnInfo.vendorIdIndex, realmObjectSource.realmGet$vendorId());
        builder.addString(columnInfo.typeIndex, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.dateIndex, realmObjectSource.realmGet$date());
        builder.addString(columnInfo.timeIndex, realmObjectSource.realmGet$time());
        builder.addString(columnInfo.latIndex, realmObjectSource.realmGet$lat());
        builder.addString(columnInfo._longIndex, realmObjectSource.realmGet$_long());

        RealmList<OrderItemsAttribute> orderItemsAttributesList = realmObjectSource.realmGet$orderItemsAttributes();
        if (orderItemsAttributesList != null) {
            // Items are resolved to managed objects first, from the cache or by copyOrUpdate with
            // update forced to true. They are then handed to the builder as one list that replaces
            // the stored list.
            RealmList<OrderItemsAttribute> orderItemsAttributesManagedCopy = new RealmList<OrderItemsAttribute>();
            for (int i = 0; i < orderItemsAttributesList.size(); i++) {
                OrderItemsAttribute orderItemsAttributesItem = orderItemsAttributesList.get(i);
                OrderItemsAttribute cacheorderItemsAttributes = (OrderItemsAttribute) cache.get(orderItemsAttributesItem);
                if (cacheorderItemsAttributes != null) {
                    orderItemsAttributesManagedCopy.add(cacheorderItemsAttributes);
                } else {
                    orderItemsAttributesManagedCopy.add(com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_order_OrderItemsAttributeRealmProxy.OrderItemsAttributeColumnInfo) realm.getSchema().getColumnInfo(OrderItemsAttribute.class), orderItemsAttributesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.orderItemsAttributesIndex, orderItemsAttributesManagedCopy);
        } else {
            // A null source list is written as an empty list, so update clears the stored items
            // instead of keeping them.
            builder.addObjectList(columnInfo.orderItemsAttributesIndex, new RealmList<OrderItemsAttribute>());
        }
        builder.addString(columnInfo.orderNoIndex, realmObjectSource.realmGet$orderNo());

        AddedProduct addedProductObj = realmObjectSource.realmGet$addedProduct();
        if (addedProductObj == null) {
            // A null source link is written as null, clearing any link set earlier.
            builder.addNull(columnInfo.addedProductIndex);
        } else {
            AddedProduct cacheaddedProduct = (AddedProduct) cache.get(addedProductObj);
            if (cacheaddedProduct != null) {
                builder.addObject(columnInfo.addedProductIndex, cacheaddedProduct);
            } else {
                builder.addObject(columnInfo.addedProductIndex, com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.AddedProductColumnInfo) realm.getSchema().getColumnInfo(AddedProduct.class), addedProductObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.isReturnBillIndex, realmObjectSource.realmGet$isReturnBill());
        builder.addString(columnInfo.returnTypeIndex, realmObjectSource.realmGet$returnType());
        builder.addString(columnInfo.returnReasonIndex, realmObjectSource.realmGet$returnReason());
        builder.addBoolean(columnInfo.isthisOrderUploadedToCloudIndex, realmObjectSource.realmGet$isthisOrderUploadedToCloud());
        builder.addString(columnInfo.deviceNameIndex, realmObjectSource.realmGet$deviceName());
        builder.addInteger(columnInfo.userIdIndex, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.created_atIndex, realmObjectSource.realmGet$created_at());
        builder.addString(columnInfo.updated_atIndex, realmObjectSource.realmGet$updated_at());
        builder.addString(columnInfo.server_uuidIndex, realmObjectSource.realmGet$server_uuid());
        builder.addBoolean(columnInfo.is_signature_uploadedIndex, realmObjectSource.realmGet$is_signature_uploaded());
        builder.addString(columnInfo.signature_pathIndex, realmObjectSource.realmGet$signature_path());
        builder.addString(columnInfo.created_timestampIndex, realmObjectSource.realmGet$created_timestamp());
        builder.addString(columnInfo.modified_timestampIndex, realmObjectSource.realmGet$modified_timestamp());
        builder.addString(columnInfo.app_versionIndex, realmObjectSource.realmGet$app_version());
        // All values collected above are applied to the existing row in a single step.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, for example one whose row was deleted or whose realm is closed, prints
        // a fixed string instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Sample output: Order =
        // proxy[{isthisOrderSaved:false},{clientId:null},...,{app_version:null}]. The list is
        // shown only by its size, as RealmList<OrderItemsAttribute>[3], and the product only by
        // its type name or null.
        StringBuilder stringBuilder = new StringBuilder("Order = proxy[");
        stringBuilder.append("{isthisOrderSaved:");
        stringBuilder.append(realmGet$isthisOrderSaved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clientId:");
        stringBuilder.append(realmGet$clientId() != null ? realmGet$clientId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localTempid:");
        // localTempid and orderNo are appended without a null check. StringBuilder prints a null
        // reference as "null" either way.
        stringBuilder.append(realmGet$localTempid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localUuid:");
        stringBuilder.append(realmGet$localUuid() != null ? realmGet$localUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerId:");
        stringBuilder.append(realmGet$customerId() != null ? realmGet$customerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vendorId:");
        stringBuilder.append(realmGet$vendorId() != null ? realmGet$vendorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time() != null ? realmGet$time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lat:");
        stringBuilder.append(realmGet$lat() != null ? realmGet$lat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_long:");
        stringBuilder.append(realmGet$_long() != null ? realmGet$_long() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderItemsAttributes:");
        // Prints only the size, so building the string never reads the linked item rows.
        stringBuilder.append("RealmList<OrderItemsAttribute>[").append(realmGet$orderItemsAttributes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderNo:");
        stringBuilder.append(realmGet$orderNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addedProduct:");
        stringBuilder.append(realmGet$addedProduct() != null ? "AddedProduct" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isReturnBill:");
        stringBuilder.append(realmGet$isReturnBill());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{returnType:");
        stringBuilder.append(realmGet$returnType() != null ? realmGet$returnType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{returnReason:");
        stringBuilder.append(realmGet$returnReason() != null ? realmGet$returnReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isthisOrderUploadedToCloud:");
        stringBuilder.append(realmGet$isthisOrderUploadedToCloud());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceName:");
        stringBuilder.append(realmGet$deviceName() != null ? realmGet$deviceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_at:");
        stringBuilder.append(realmGet$created_at() != null ? realmGet$created_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated_at:");
        stringBuilder.append(realmGet$updated_at() != null ? realmGet$updated_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{server_uuid:");
        stringBuilder.append(realmGet$server_uuid() != null ? realmGet$server_uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_signature_uploaded:");
        stringBuilder.append(realmGet$is_signature_uploaded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signature_path:");
        stringBuilder.append(realmGet$signature_path() != null ? realmGet$signature_path() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_timestamp:");
        stringBuilder.append(realmGet$created_timestamp() != null ? realmGet$created_timestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modified_timestamp:");
        stringBuilder.append(realmGet$modified_timestamp() != null ? realmGet$modified_timestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{app_version:");
        stringBuilder.append(realmGet$app_version() != null ? realmGet$app_version() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other proxies and the static helpers access to this object's realm and row, which they
     * use to read row indexes and compare realm paths.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity (realm path, table name, row index), not its field values,
     * consistent with equals. The long index is folded with rowIndex ^ (rowIndex >>> 32); for
     * example, 2^32 + 3 folds to 2. With both names null and index 5, the result would be 31 * (31
     * * (31 * 17)) + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, a proxy never equals a plain Order, even one holding
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_evvenia_retailio_models_order_OrderRealmProxy aOrder = (com_evvenia_retailio_models_order_OrderRealmProxy)o;

        // Two proxies are equal when they point at the same row of the same table in the same
        // realm file. Their field values are never compared.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aOrder.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrder.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aOrder.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
