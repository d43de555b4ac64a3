/*
 * Maps the SalesReturn model onto a Realm table. It is a subclass whose getters and setters read
 * and write the columns of the row it is attached to, instead of Java fields.
 * SalesReturnColumnInfo resolves each property name to a column index once per schema, and every
 * accessor and static helper addresses columns through it. Static methods bring data in from JSON
 * objects, JSON streams and unmanaged SalesReturn objects (copy, copyOrUpdate, update, insert,
 * insertOrUpdate); createDetachedCopy goes the other way. Each proxy is constructed right after
 * the shared object context is set with realm, row and column info, and the context is cleared
 * straight after. localId is the string primary key: lookups on it decide between reusing and
 * creating a row, and it cannot change once the object exists, while the linked AddedProduct is
 * handed to its own proxy class with a cache shared through the recursion.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evvenia.retailio.models.products.cart.AddedProduct;
import com.evvenia.retailio.models.sales.SalesReturn;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SalesReturn subclass whose accessors go to the row held in proxyState rather than to fields of
 * SalesReturn. It implements RealmObjectProxy so Realm can reach that state. It also implements
 * the SalesReturn proxy interface, which plain SalesReturn objects must implement too, because the
 * static helpers cast both kinds to that interface and call realmGet$/realmSet$ on them.
 */
@SuppressWarnings("all")
public class com_evvenia_retailio_models_sales_SalesReturnRealmProxy extends SalesReturn
    implements RealmObjectProxy, com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface {

    /**
     * Column index table for this model. Each index is found by looking up the property name in
     * the schema of the opened file, so the indexes follow the stored table layout and not the
     * order in which these fields are declared.
     */
    static final class SalesReturnColumnInfo extends ColumnInfo {
        /**
         * Each ...Index field holds the column index that addColumnDetails returned for the
         * property of the same name. Accessors and static writers pass these values to Row and
         * Table calls, so a wrong value would address another column.
         */
        long localTempidIndex;
        long isthisBillSavedIndex;
        long localIdIndex;
        long customerIdIndex;
        long invoiceNoIndex;
        long billDateIndex;
        /**
         * Index of a link column pointing into the AddedProduct table. It is read with isNullLink
         * and getLink and written with setLink or nullifyLink, never with the value getters used
         * for the other indexes.
         */
        long addedProductIndex;
        long returnTypeIndex;
        long returnReasonIndex;
        long returnModeIndex;
        long returnAmountIndex;
        long grossAmountIndex;
        long taxableAmountIndex;
        long billNetAmountIndex;
        long isthisBillUploadedToCloudIndex;
        long isProductLoadedWithoutTaxIndex;
        long clientIdIndex;
        long user_idIndex;
        long created_atIndex;
        long updated_atIndex;
        long server_uuidIndex;
        long timeIndex;
        long app_versionIndex;
        long created_timestampIndex;
        long adjustIndex;
        /**
         * Highest column index reported by the object schema. copy and update hand it to
         * OsObjectBuilder together with the table and import flags.
         */
        long maxColumnIndexValue;

        /**
         * Resolves every index from the live schema. super(25) equals the number of
         * addColumnDetails calls below, and a new persisted property needs a field, a line here, a
         * line in copy(ColumnInfo, ColumnInfo) and a property in createExpectedObjectSchemaInfo to
         * stay in step.
         */
        SalesReturnColumnInfo(OsSchemaInfo schemaInfo) {
            super(25);
            // The lookup key "SalesReturn" is the same string returned by getSimpleClassName, held
            // in ClassNameHelper and passed to the schema builder below; they must agree for this
            // lookup to find the table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SalesReturn");
            // addColumnDetails receives the Java field name and the internal column name,
            // identical for every property here, and returns the index found in objectSchemaInfo.
            this.localTempidIndex = addColumnDetails("localTempid", "localTempid", objectSchemaInfo);
            this.isthisBillSavedIndex = addColumnDetails("isthisBillSaved", "isthisBillSaved", objectSchemaInfo);
            this.localIdIndex = addColumnDetails("localId", "localId", objectSchemaInfo);
            this.customerIdIndex = addColumnDetails("customerId", "customerId", objectSchemaInfo);
            this.invoiceNoIndex = addColumnDetails("invoiceNo", "invoiceNo", objectSchemaInfo);
            this.billDateIndex = addColumnDetails("billDate", "billDate", objectSchemaInfo);
            this.addedProductIndex = addColumnDetails("addedProduct", "addedProduct", objectSchemaInfo);
            this.returnTypeIndex = addColumnDetails("returnType", "returnType", objectSchemaInfo);
            this.returnReasonIndex = addColumnDetails("returnReason", "returnReason", objectSchemaInfo);
            this.returnModeIndex = addColumnDetails("returnMode", "returnMode", objectSchemaInfo);
            this.returnAmountIndex = addColumnDetails("returnAmount", "returnAmount", objectSchemaInfo);
            this.grossAmountIndex = addColumnDetails("grossAmount", "grossAmount", objectSchemaInfo);
            this.taxableAmountIndex = addColumnDetails("taxableAmount", "taxableAmount", objectSchemaInfo);
            this.billNetAmountIndex = addColumnDetails("billNetAmount", "billNetAmount", objectSchemaInfo);
            this.isthisBillUploadedToCloudIndex = addColumnDetails("isthisBillUploadedToCloud", "isthisBillUploadedToCloud", objectSchemaInfo);
            this.isProductLoadedWithoutTaxIndex = addColumnDetails("isProductLoadedWithoutTax", "isProductLoadedWithoutTax", objectSchemaInfo);
            this.clientIdIndex = addColumnDetails("clientId", "clientId", objectSchemaInfo);
            this.user_idIndex = addColumnDetails("user_id", "user_id", objectSchemaInfo);
            this.created_atIndex = addColumnDetails("created_at", "created_at", objectSchemaInfo);
            this.updated_atIndex = addColumnDetails("updated_at", "updated_at", objectSchemaInfo);
            this.server_uuidIndex = addColumnDetails("server_uuid", "server_uuid", objectSchemaInfo);
            this.timeIndex = addColumnDetails("time", "time", objectSchemaInfo);
            this.app_versionIndex = addColumnDetails("app_version", "app_version", objectSchemaInfo);
            this.created_timestampIndex = addColumnDetails("created_timestamp", "created_timestamp", objectSchemaInfo);
            this.adjustIndex = addColumnDetails("adjust", "adjust", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copying constructor used by copy(boolean). The base constructor receives the source and
         * the mutable flag, then copy(src, this) fills the subclass fields. Without that call they
         * would keep Java's default of 0, and every accessor would point at the same column.
         */
        SalesReturnColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SalesReturnColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SalesReturnColumnInfo src = (SalesReturnColumnInfo) rawSrc;
            final SalesReturnColumnInfo dst = (SalesReturnColumnInfo) rawDst;
            dst.localTempidIndex = src.localTempidIndex;
            dst.isthisBillSavedIndex = src.isthisBillSavedIndex;
            dst.localIdIndex = src.localIdIndex;
            dst.customerIdIndex = src.customerIdIndex;
            dst.invoiceNoIndex = src.invoiceNoIndex;
            dst.billDateIndex = src.billDateIndex;
            dst.addedProductIndex = src.addedProductIndex;
            dst.returnTypeIndex = src.returnTypeIndex;
            dst.returnReasonIndex = src.returnReasonIndex;
            dst.returnModeIndex = src.returnModeIndex;
            dst.returnAmountIndex = src.returnAmountIndex;
            dst.grossAmountIndex = src.grossAmountIndex;
            dst.taxableAmountIndex = src.taxableAmountIndex;
            dst.billNetAmountIndex = src.billNetAmountIndex;
            dst.isthisBillUploadedToCloudIndex = src.isthisBillUploadedToCloudIndex;
            dst.isProductLoadedWithoutTaxIndex = src.isProductLoadedWithoutTaxIndex;
            dst.clientIdIndex = src.clientIdIndex;
            dst.user_idIndex = src.user_idIndex;
            dst.created_atIndex = src.created_atIndex;
            dst.updated_atIndex = src.updated_atIndex;
            dst.server_uuidIndex = src.server_uuidIndex;
            dst.timeIndex = src.timeIndex;
            dst.app_versionIndex = src.app_versionIndex;
            dst.created_timestampIndex = src.created_timestampIndex;
            dst.adjustIndex = src.adjustIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Schema this class expects, built once when the class initializes and handed out by
     * getExpectedObjectSchemaInfo without being rebuilt.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * them, so a proxy whose context was never injected fails with NullPointerException on first
     * use.
     */
    private SalesReturnColumnInfo columnInfo;
    private ProxyState<SalesReturn> proxyState;

    /**
     * proxyState has no initializer, so realm$injectObjectContext must already have filled it from
     * the object context by the time this body runs. Each creation in this file sets that context
     * right before new and clears it right after. Once construction is marked finished, setters
     * stop taking their under-construction branch and write through the row after a validity
     * check.
     */
    com_evvenia_retailio_models_sales_SalesReturnRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context describes this object only between a caller's objectContext.set and clear.
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject all set it just before
        // constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry this model's column info. Every set call in this
        // file passes getColumnInfo(SalesReturn.class) or the SalesReturnColumnInfo it was given.
        columnInfo = (SalesReturnColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<SalesReturn>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made before construction finishes reach
        // the row. The creation paths for existing rows pass false, so such calls cannot overwrite
        // stored data.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // In this class the excluded names are read only by the addedProduct setter, and only
        // while the object is under construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Nullable INTEGER column. getLong returns a primitive, so the isNull check is what lets an
     * empty cell come back as null rather than 0; a row whose localTempid cell is null yields
     * null, not 0L.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$localTempid() {
        // Every getter checks the owning Realm instance before touching the row, so a failing
        // check surfaces as that exception and not as a bad read.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.localTempidIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.localTempidIndex);
    }

    /**
     * Setter with two paths. While construction is unfinished, the call is dropped unless the
     * context accepts default values, and an accepted value goes through the Table with the row's
     * index. After construction the Realm is checked and the row written; null clears the cell,
     * since the column is nullable.
     */
    @Override
    public void realmSet$localTempid(Long value) {
        // This branch handles calls made after the proxy is created but before
        // setConstructionFinished runs in its constructor.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as in newProxyInstance and the lookups of existing
            // rows, the value is ignored and the stored cell keeps what it held.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Written through the Table with an explicit row index and a trailing true, unlike
                // the Row calls of the normal path below.
                row.getTable().setNull(columnInfo.localTempidIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.localTempidIndex, row.getIndex(), (long) value, true);
            }
            return;
        }
        // Normal path: validate the Realm first, then write. A null Long maps to setNull and any
        // other value is unboxed to a long.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localTempidIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.localTempidIndex, (long) value);
        }
    }

    /**
     * isthisBillSaved is a required BOOLEAN column, so there is no null branch and the stored
     * primitive is returned directly.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isthisBillSaved() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isthisBillSavedIndex);
    }

    /**
     * The parameter is primitive, so there is no null case; otherwise both paths follow the same
     * rules as the nullable setters.
     */
    @Override
    public void realmSet$isthisBillSaved(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isthisBillSavedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isthisBillSavedIndex, value);
    }

    /**
     * Reads the primary key. The schema marks localId as required, primary and indexed;
     * copyOrUpdate, insert and insertOrUpdate search the key column for the value read from the
     * source object.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$localId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.localIdIndex);
    }

    /**
     * The key can only be set while the row is created, through createObjectInternal,
     * createRowWithPrimaryKey or OsObjectBuilder. During construction the call is ignored so that
     * key stays. Afterwards any call throws RealmException, even when the value equals the current
     * key.
     */
    @Override
    public void realmSet$localId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must be used at the moment
            // when asked for changing
            return;
        } else {
            // Validity is checked before throwing, so a Realm that fails the check reports that
            // error instead of the key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'localId' cannot be changed after object was created.");
        }
    }

    /**
     * customerId is a nullable INTEGER column read like localTempid: isNull first, then getLong
     * boxed into a Long.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$customerId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.customerIdIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.customerIdIndex);
    }

    /**
     * Same two paths as the other nullable Long setters; a null value becomes setNull on the
     * customerId column.
     */
    @Override
    public void realmSet$customerId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customerIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.customerIdIndex, row.getIndex(), (long) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customerIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.customerIdIndex, (long) value);
        }
    }

    /**
     * Nullable STRING column. Unlike the Long getters there is no isNull check, since getString
     * already returns an object reference that can be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$invoiceNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.invoiceNoIndex);
    }

    /**
     * The null branch is needed because setString is only called with a real string; setNull
     * clears the cell instead.
     */
    @Override
    public void realmSet$invoiceNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.invoiceNoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.invoiceNoIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.invoiceNoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.invoiceNoIndex, value);
        }
    }

    /**
     * billDate is stored as a plain nullable STRING; no date parsing or format check happens in
     * this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$billDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.billDateIndex);
    }

    /**
     * The string is stored unchanged. An empty string and null stay distinct, since only null
     * takes the setNull branch.
     */
    @Override
    public void realmSet$billDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.billDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.billDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.billDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.billDateIndex, value);
        }
    }

    /**
     * Link getter. isNullLink guards the empty link; otherwise getLink gives the target row index,
     * and the Realm returns a managed AddedProduct for it with default values off and no excluded
     * fields. The result is fetched from the row on each call, not held in this proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public AddedProduct realmGet$addedProduct() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.addedProductIndex)) {
            return null;
        }
        return (AddedProduct) proxyState.getRealm$realm().get(AddedProduct.class, proxyState.getRow$realm().getLink(columnInfo.addedProductIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. During construction it honours acceptDefaultValue and the excluded-field list,
     * copies an unmanaged value into this Realm and then links its row. After construction there
     * is no copy step, so the value must already be a managed object that passes checkValidObject.
     */
    @Override
    public void realmSet$addedProduct(AddedProduct value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "addedProduct" in this list when the JSON carries
            // that key, so no link is set while the object is built; the JSON value is applied
            // afterwards.
            if (proxyState.getExcludeFields$realm().contains("addedProduct")) {
                return;
            }
            // An unmanaged object is copied into this Realm before it is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                // The cast means this branch expects a Realm instance. copyToRealm returns the
                // managed copy, which replaces value before linking.
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            // A null value empties the link during construction too, through nullifyLink on the
            // Row.
            if (value == null) {
                row.nullifyLink(columnInfo.addedProductIndex);
                return;
            }
            // Rejects a value that cannot be linked from this row before its row index is read.
            proxyState.checkValidObject(value);

            // The link stores the target's row index, taken from the value's own proxy state.
            row.getTable().setLink(columnInfo.addedProductIndex, row.getIndex(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Normal path: null empties the link; otherwise the value is validated and its row index
        // stored, replacing any earlier link. The previously linked AddedProduct row is not
        // deleted by this setter.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.addedProductIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.addedProductIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * returnType is a free nullable STRING; no allowed-value set is enforced here, so any text,
     * including an empty string, is returned as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$returnType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.returnTypeIndex);
    }

    /**
     * Stores the text unchanged, or clears the column for null; during construction the same
     * default-value rule as the other setters applies.
     */
    @Override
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
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.returnTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.returnTypeIndex, value);
        }
    }

    /**
     * returnReason is read the same way as returnType: no null check is needed because a null cell
     * comes back as a null String.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$returnReason() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.returnReasonIndex);
    }

    /**
     * Free-text setter for returnReason; no length or content limit is applied in this class.
     */
    @Override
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
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.returnReasonIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.returnReasonIndex, value);
        }
    }

    /**
     * returnMode is another nullable STRING column with no value list enforced here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$returnMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.returnModeIndex);
    }

    /**
     * Writes returnMode, or clears it for null, after the Realm check on the normal path.
     */
    @Override
    public void realmSet$returnMode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.returnModeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.returnModeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.returnModeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.returnModeIndex, value);
        }
    }

    /**
     * Nullable DOUBLE column. The isNull check is needed because getDouble returns a primitive
     * that could not express an empty cell; without it an empty returnAmount would read as 0.0.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$returnAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.returnAmountIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.returnAmountIndex);
    }

    /**
     * A null Double clears the cell and any other value is unboxed; nothing here ties returnAmount
     * to the other amount columns.
     */
    @Override
    public void realmSet$returnAmount(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.returnAmountIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.returnAmountIndex, row.getIndex(), (double) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.returnAmountIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.returnAmountIndex, (double) value);
        }
    }

    /**
     * grossAmount is read like returnAmount: null for an empty cell, otherwise the stored double
     * boxed.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$grossAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.grossAmountIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.grossAmountIndex);
    }

    /**
     * grossAmount is stored independently; no check against taxableAmount or billNetAmount is made
     * in this class.
     */
    @Override
    public void realmSet$grossAmount(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.grossAmountIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.grossAmountIndex, row.getIndex(), (double) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.grossAmountIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.grossAmountIndex, (double) value);
        }
    }

    /**
     * taxableAmount uses the same nullable DOUBLE read pattern.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$taxableAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.taxableAmountIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.taxableAmountIndex);
    }

    /**
     * Stores taxableAmount as given; no rounding is applied, so a value such as 10.005 is kept as
     * that double.
     */
    @Override
    public void realmSet$taxableAmount(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taxableAmountIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.taxableAmountIndex, row.getIndex(), (double) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taxableAmountIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.taxableAmountIndex, (double) value);
        }
    }

    /**
     * billNetAmount uses the same nullable DOUBLE read pattern.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$billNetAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.billNetAmountIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.billNetAmountIndex);
    }

    /**
     * Stores billNetAmount as given, or clears it for null.
     */
    @Override
    public void realmSet$billNetAmount(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.billNetAmountIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.billNetAmountIndex, row.getIndex(), (double) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.billNetAmountIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.billNetAmountIndex, (double) value);
        }
    }

    /**
     * Required BOOLEAN column, read without a null branch.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isthisBillUploadedToCloud() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isthisBillUploadedToCloudIndex);
    }

    /**
     * Writes the flag on either path; the primitive parameter rules out null.
     */
    @Override
    public void realmSet$isthisBillUploadedToCloud(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isthisBillUploadedToCloudIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isthisBillUploadedToCloudIndex, value);
    }

    /**
     * isProductLoadedWithoutTax is a required BOOLEAN column, read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isProductLoadedWithoutTax() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isProductLoadedWithoutTaxIndex);
    }

    /**
     * Same two paths as the other boolean setters.
     */
    @Override
    public void realmSet$isProductLoadedWithoutTax(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isProductLoadedWithoutTaxIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isProductLoadedWithoutTaxIndex, value);
    }

    /**
     * clientId is a nullable INTEGER column: isNull first, then getLong boxed.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$clientId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.clientIdIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.clientIdIndex);
    }

    /**
     * A null clientId clears the cell; any other value is unboxed to a long.
     */
    @Override
    public void realmSet$clientId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.clientIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.clientIdIndex, row.getIndex(), (long) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.clientIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.clientIdIndex, (long) value);
        }
    }

    /**
     * user_id is a nullable INTEGER column read like clientId.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$user_id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.user_idIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.user_idIndex);
    }

    /**
     * A null user_id clears the cell; any other value is unboxed.
     */
    @Override
    public void realmSet$user_id(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.user_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.user_idIndex, row.getIndex(), (long) value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.user_idIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.user_idIndex, (long) value);
        }
    }

    /**
     * created_at is a nullable STRING; no date format is checked or converted here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$created_at() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.created_atIndex);
    }

    /**
     * Stores created_at text unchanged, or clears it for null.
     */
    @Override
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
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.created_atIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.created_atIndex, value);
        }
    }

    /**
     * updated_at is a nullable STRING read directly with getString.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$updated_at() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updated_atIndex);
    }

    /**
     * Stores updated_at text unchanged, or clears it for null.
     */
    @Override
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
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updated_atIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.updated_atIndex, value);
        }
    }

    /**
     * server_uuid is a nullable STRING; no format check is made on it, and it plays no part in key
     * lookups, which use localId.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$server_uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.server_uuidIndex);
    }

    /**
     * Stores server_uuid text unchanged, or clears it for null.
     */
    @Override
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
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.server_uuidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.server_uuidIndex, value);
        }
    }

    /**
     * time is a nullable STRING column read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$time() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeIndex);
    }

    /**
     * Stores time text unchanged, or clears it for null.
     */
    @Override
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
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.timeIndex, value);
        }
    }

    /**
     * app_version is a nullable STRING column read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$app_version() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.app_versionIndex);
    }

    /**
     * Stores app_version text unchanged, or clears it for null.
     */
    @Override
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
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.app_versionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.app_versionIndex, value);
        }
    }

    /**
     * created_timestamp is kept as text in a STRING column, not as a numeric or date type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$created_timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.created_timestampIndex);
    }

    /**
     * Stores created_timestamp text unchanged, or clears it for null.
     */
    @Override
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
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.created_timestampIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.created_timestampIndex, value);
        }
    }

    /**
     * adjust is a required BOOLEAN column, read without a null branch.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$adjust() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.adjustIndex);
    }

    /**
     * Same two paths as the other boolean setters.
     */
    @Override
    public void realmSet$adjust(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.adjustIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.adjustIndex, value);
    }

    /**
     * Describes the table layout this class expects. After name and type, the three flags are
     * primary key, indexed and required. localId is the one property that is primary, indexed and
     * required; the four BOOLEAN properties are required; every other scalar is optional;
     * addedProduct is an OBJECT link to the "AddedProduct" class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The name and the count 25 must match the properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SalesReturn", 25, 0);
        builder.addPersistedProperty("localTempid", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isthisBillSaved", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("localId", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("customerId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("invoiceNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("billDate", RealmFieldType.STRING, false, false, false);
        // Link properties take the target class name instead of the three flags.
        builder.addPersistedLinkProperty("addedProduct", RealmFieldType.OBJECT, "AddedProduct");
        builder.addPersistedProperty("returnType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("returnReason", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("returnMode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("returnAmount", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("grossAmount", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("taxableAmount", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("billNetAmount", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("isthisBillUploadedToCloud", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isProductLoadedWithoutTax", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("clientId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("user_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("created_at", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("updated_at", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("server_uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("app_version", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("created_timestamp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("adjust", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class was initialized.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column info from the given schema on each call; the caller keeps the result.
     */
    public static SalesReturnColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SalesReturnColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SalesReturn";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SalesReturn";
    }

    /**
     * Applies a JSONObject to a managed SalesReturn in the caller's Realm. With update true it
     * first looks for a row whose localId equals the JSON key and reuses it; otherwise it creates
     * a row keyed by that value. Only keys present in the JSON are written, so on update omitted
     * fields keep their stored values. Example: update true and {"localId":"R1","invoiceNo":null}
     * for an existing "R1" clears invoiceNo and leaves every other column as it was.
     */
    @SuppressWarnings("cast")
    public static SalesReturn createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 fits the only field that can be excluded. The list goes to
        // createObjectInternal so that, when the JSON supplies addedProduct, the link setter skips
        // it during construction and it is set once from the JSON further down.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("addedProduct")) {
            excludeFields.add("addedProduct");
        }
        SalesReturn obj = null;
        if (update) {
            Table table = realm.getTable(SalesReturn.class);
            SalesReturnColumnInfo columnInfo = (SalesReturnColumnInfo) realm.getSchema().getColumnInfo(SalesReturn.class);
            long pkColumnIndex = columnInfo.localIdIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for an explicit null, so
            // without a usable key the lookup is skipped and rowIndex stays NO_MATCH.
            if (!json.isNull("localId")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("localId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy for the found row is built with acceptDefaultValue false. clear runs
                // in finally, so the context is reset even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SalesReturn.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_evvenia_retailio_models_sales_SalesReturnRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A missing localId key throws; an
        // explicit null still creates an object, with a null key.
        if (obj == null) {
            if (!json.has("localId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localId'.");
            }
            if (json.isNull("localId")) {
                    // createObjectInternal receives true for accepting default values plus the
                    // excluded fields, so setter calls made during construction are written,
                    // except for addedProduct when the JSON supplies it.
                    obj = (io.realm.com_evvenia_retailio_models_sales_SalesReturnRealmProxy) realm.createObjectInternal(SalesReturn.class, null, true, excludeFields);
            } else {
                    obj = (io.realm.com_evvenia_retailio_models_sales_SalesReturnRealmProxy) realm.createObjectInternal(SalesReturn.class, json.getString("localId"), true, excludeFields);
            }
        }

        // From here obj is fully constructed, so each setter below takes its normal path and
        // writes straight to the row.
        final com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface objProxy = (com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) obj;
        if (json.has("localTempid")) {
            if (json.isNull("localTempid")) {
                objProxy.realmSet$localTempid(null);
            } else {
                // getLong also accepts numeric strings and drops any fraction, so "localTempid":
                // 12.9 is stored as 12.
                objProxy.realmSet$localTempid((long) json.getLong("localTempid"));
            }
        }
        // isthisBillSaved is required, so an explicit null throws IllegalArgumentException; an
        // absent key leaves the column as created or as stored.
        if (json.has("isthisBillSaved")) {
            if (json.isNull("isthisBillSaved")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isthisBillSaved' to null.");
            } else {
                objProxy.realmSet$isthisBillSaved((boolean) json.getBoolean("isthisBillSaved"));
            }
        }
        if (json.has("customerId")) {
            if (json.isNull("customerId")) {
                objProxy.realmSet$customerId(null);
            } else {
                objProxy.realmSet$customerId((long) json.getLong("customerId"));
            }
        }
        if (json.has("invoiceNo")) {
            if (json.isNull("invoiceNo")) {
                objProxy.realmSet$invoiceNo(null);
            } else {
                objProxy.realmSet$invoiceNo((String) json.getString("invoiceNo"));
            }
        }
        if (json.has("billDate")) {
            if (json.isNull("billDate")) {
                objProxy.realmSet$billDate(null);
            } else {
                objProxy.realmSet$billDate((String) json.getString("billDate"));
            }
        }
        // The nested object goes through AddedProduct's own JSON method with the same update flag,
        // and its result is then linked through the normal setter path.
        if (json.has("addedProduct")) {
            if (json.isNull("addedProduct")) {
                // JSON null empties the link; the previously linked AddedProduct row stays in its
                // table.
                objProxy.realmSet$addedProduct(null);
            } else {
                AddedProduct addedProductObj = com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("addedProduct"), update);
                objProxy.realmSet$addedProduct(addedProductObj);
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
        if (json.has("returnMode")) {
            if (json.isNull("returnMode")) {
                objProxy.realmSet$returnMode(null);
            } else {
                objProxy.realmSet$returnMode((String) json.getString("returnMode"));
            }
        }
        if (json.has("returnAmount")) {
            if (json.isNull("returnAmount")) {
                objProxy.realmSet$returnAmount(null);
            } else {
                // getDouble also accepts numeric strings, so "returnAmount":"15.5" is stored as
                // 15.5.
                objProxy.realmSet$returnAmount((double) json.getDouble("returnAmount"));
            }
        }
        if (json.has("grossAmount")) {
            if (json.isNull("grossAmount")) {
                objProxy.realmSet$grossAmount(null);
            } else {
                objProxy.realmSet$grossAmount((double) json.getDouble("grossAmount"));
            }
        }
        if (json.has("taxableAmount")) {
            if (json.isNull("taxableAmount")) {
                objProxy.realmSet$taxableAmount(null);
            } else {
                objProxy.realmSet$taxableAmount((double) json.getDouble("taxableAmount"));
            }
        }
        if (json.has("billNetAmount")) {
            if (json.isNull("billNetAmount")) {
                objProxy.realmSet$billNetAmount(null);
            } else {
                objProxy.realmSet$billNetAmount((double) json.getDouble("billNetAmount"));
            }
        }
        // Same rule as isthisBillSaved: required, so an explicit null throws and an absent key
        // changes nothing.
        if (json.has("isthisBillUploadedToCloud")) {
            if (json.isNull("isthisBillUploadedToCloud")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isthisBillUploadedToCloud' to null.");
            } else {
                objProxy.realmSet$isthisBillUploadedToCloud((boolean) json.getBoolean("isthisBillUploadedToCloud"));
            }
        }
        // Required as well; explicit null throws before any write of this field.
        if (json.has("isProductLoadedWithoutTax")) {
            if (json.isNull("isProductLoadedWithoutTax")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isProductLoadedWithoutTax' to null.");
            } else {
                objProxy.realmSet$isProductLoadedWithoutTax((boolean) json.getBoolean("isProductLoadedWithoutTax"));
            }
        }
        if (json.has("clientId")) {
            if (json.isNull("clientId")) {
                objProxy.realmSet$clientId(null);
            } else {
                objProxy.realmSet$clientId((long) json.getLong("clientId"));
            }
        }
        if (json.has("user_id")) {
            if (json.isNull("user_id")) {
                objProxy.realmSet$user_id(null);
            } else {
                objProxy.realmSet$user_id((long) json.getLong("user_id"));
            }
        }
        if (json.has("created_at")) {
            if (json.isNull("created_at")) {
                objProxy.realmSet$created_at(null);
            } else {
                // getString turns non-string values into text, so "created_at": 5 is stored as
                // "5".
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
        if (json.has("time")) {
            if (json.isNull("time")) {
                objProxy.realmSet$time(null);
            } else {
                objProxy.realmSet$time((String) json.getString("time"));
            }
        }
        if (json.has("app_version")) {
            if (json.isNull("app_version")) {
                objProxy.realmSet$app_version(null);
            } else {
                objProxy.realmSet$app_version((String) json.getString("app_version"));
            }
        }
        if (json.has("created_timestamp")) {
            if (json.isNull("created_timestamp")) {
                objProxy.realmSet$created_timestamp(null);
            } else {
                objProxy.realmSet$created_timestamp((String) json.getString("created_timestamp"));
            }
        }
        // adjust is required; explicit null throws, and since the earlier fields are already
        // written by then, the caller's transaction holds the partial changes.
        if (json.has("adjust")) {
            if (json.isNull("adjust")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'adjust' to null.");
            } else {
                objProxy.realmSet$adjust((boolean) json.getBoolean("adjust"));
            }
        }
        // Returns the managed object, either the proxy for the reused row or the newly created
        // one.
        return obj;
    }

    /**
     * Streaming variant with no update mode. Fields are read into a plain SalesReturn, and it is
     * copied into the Realm only after the whole JSON object is consumed and the key's presence
     * checked. Names not listed are skipped. Example: {"localId":"R2","extra":1} yields a
     * SalesReturn keyed "R2", with "extra" ignored.
     */
    @SuppressWarnings("cast")
    public static SalesReturn createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain SalesReturn, so the setters below are the model's own, including the
        // localId setter, which here is not the throwing override of this class.
        final SalesReturn obj = new SalesReturn();
        final com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface objProxy = (com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("localTempid")) {
                // A JSON null token has to be consumed with skipValue before moving on; otherwise
                // the reader would still sit on the value when nextName is called.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$localTempid(null);
                } else {
                    // nextLong throws NumberFormatException for a value with a fraction, such as
                    // 12.9, unlike the JSONObject path, which truncates.
                    objProxy.realmSet$localTempid((long) reader.nextLong());
                }
            } else if (name.equals("isthisBillSaved")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before throwing; the exception ends the parse, so this
                    // SalesReturn is never copied into the Realm.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isthisBillSaved' to null.");
                } else {
                    objProxy.realmSet$isthisBillSaved((boolean) reader.nextBoolean());
                }
            } else if (name.equals("localId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$localId(null);
                } else {
                    objProxy.realmSet$localId((java.lang.String) reader.nextString());
                }
                // Set for an explicit null too, so {"localId": null} passes the key check below
                // and reaches copyToRealm with a null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("customerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customerId(null);
                } else {
                    objProxy.realmSet$customerId((long) reader.nextLong());
                }
            } else if (name.equals("invoiceNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$invoiceNo(null);
                } else {
                    objProxy.realmSet$invoiceNo((java.lang.String) reader.nextString());
                }
            } else if (name.equals("billDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$billDate(null);
                } else {
                    objProxy.realmSet$billDate((java.lang.String) reader.nextString());
                }
            } else if (name.equals("addedProduct")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$addedProduct(null);
                } else {
                    // The nested object is read from the same reader; the loop can continue only
                    // because that call consumes the whole nested object.
                    AddedProduct addedProductObj = com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$addedProduct(addedProductObj);
                }
            } else if (name.equals("returnType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$returnType(null);
                } else {
                    objProxy.realmSet$returnType((java.lang.String) reader.nextString());
                }
            } else if (name.equals("returnReason")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$returnReason(null);
                } else {
                    objProxy.realmSet$returnReason((java.lang.String) reader.nextString());
                }
            } else if (name.equals("returnMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$returnMode(null);
                } else {
                    objProxy.realmSet$returnMode((java.lang.String) reader.nextString());
                }
            } else if (name.equals("returnAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$returnAmount(null);
                } else {
                    // nextDouble also parses a quoted number, so "15.5" and 15.5 give the same
                    // stored value.
                    objProxy.realmSet$returnAmount((double) reader.nextDouble());
                }
            } else if (name.equals("grossAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$grossAmount(null);
                } else {
                    objProxy.realmSet$grossAmount((double) reader.nextDouble());
                }
            } else if (name.equals("taxableAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$taxableAmount(null);
                } else {
                    objProxy.realmSet$taxableAmount((double) reader.nextDouble());
                }
            } else if (name.equals("billNetAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$billNetAmount(null);
                } else {
                    objProxy.realmSet$billNetAmount((double) reader.nextDouble());
                }
            } else if (name.equals("isthisBillUploadedToCloud")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isthisBillUploadedToCloud' to null.");
                } else {
                    objProxy.realmSet$isthisBillUploadedToCloud((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isProductLoadedWithoutTax")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isProductLoadedWithoutTax' to null.");
                } else {
                    objProxy.realmSet$isProductLoadedWithoutTax((boolean) reader.nextBoolean());
                }
            } else if (name.equals("clientId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$clientId(null);
                } else {
                    objProxy.realmSet$clientId((long) reader.nextLong());
                }
            } else if (name.equals("user_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$user_id(null);
                } else {
                    objProxy.realmSet$user_id((long) reader.nextLong());
                }
            } else if (name.equals("created_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$created_at(null);
                } else {
                    objProxy.realmSet$created_at((java.lang.String) reader.nextString());
                }
            } else if (name.equals("updated_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$updated_at(null);
                } else {
                    objProxy.realmSet$updated_at((java.lang.String) reader.nextString());
                }
            } else if (name.equals("server_uuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$server_uuid(null);
                } else {
                    objProxy.realmSet$server_uuid((java.lang.String) reader.nextString());
                }
            } else if (name.equals("time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$time(null);
                } else {
                    objProxy.realmSet$time((java.lang.String) reader.nextString());
                }
            } else if (name.equals("app_version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$app_version(null);
                } else {
                    objProxy.realmSet$app_version((java.lang.String) reader.nextString());
                }
            } else if (name.equals("created_timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$created_timestamp(null);
                } else {
                    objProxy.realmSet$created_timestamp((java.lang.String) reader.nextString());
                }
            } else if (name.equals("adjust")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'adjust' to null.");
                } else {
                    objProxy.realmSet$adjust((boolean) reader.nextBoolean());
                }
            } else {
                // Names not matched above are skipped together with their whole value, including
                // nested objects, so extra keys do not fail the parse.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, leaving the reader after this object for a caller
        // reading an array.
        reader.endObject();
        // The key check comes after the loop, since localId may appear anywhere among the names.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localId'.");
        }
        // copyToRealm writes the whole object in one step; this method does no key lookup of its
        // own.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. Passing false for acceptDefaultValue makes any setter
     * call during construction a no-op, so the row's stored values and link survive; the context
     * is cleared right after construction.
     */
    private static com_evvenia_retailio_models_sales_SalesReturnRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SalesReturn.class), false, Collections.<String>emptyList());
        io.realm.com_evvenia_retailio_models_sales_SalesReturnRealmProxy obj = new io.realm.com_evvenia_retailio_models_sales_SalesReturnRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed SalesReturn for the given object. A proxy already in this Realm's file is
     * returned unchanged, and one from another thread is rejected. With update true, a row whose
     * localId matches is reused and overwritten through update(); otherwise copy() creates a new
     * row. The cache maps source objects to their managed results for the whole operation, so each
     * source object yields one row.
     */
    public static SalesReturn copyOrUpdate(Realm realm, SalesReturnColumnInfo columnInfo, SalesReturn object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from another thread is
            // rejected even when it belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file and same thread means the object is already managed here, and nothing is
            // copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this operation, for example through a link cycle, returns
        // its earlier result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SalesReturn) cachedRealmObject;
        }

        com_evvenia_retailio_models_sales_SalesReturnRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SalesReturn.class);
            long pkColumnIndex = columnInfo.localIdIndex;
            // Looks up the source's localId in the key column; NO_MATCH turns the call into a
            // plain copy, still passing update on to nested objects.
            long rowIndex = table.findFirstString(pkColumnIndex, ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$localId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_evvenia_retailio_models_sales_SalesReturnRealmProxy();
                    // Cached before update() runs, so a nested reference back to this source
                    // resolves to the same managed row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true and localId "R1" found gives update() on that row; no match, or
        // update false, gives copy() and a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. All scalar fields, localId included, go into one
     * OsObjectBuilder; the proxy for the new row is cached before the link is resolved, and the
     * link is set last through the proxy's setter.
     */
    public static SalesReturn copy(Realm realm, SalesReturnColumnInfo columnInfo, SalesReturn newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SalesReturn) cachedRealmObject;
        }

        com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface realmObjectSource = (com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) newObject;

        Table table = realm.getTable(SalesReturn.class);
        // flags come from the caller and are passed unchanged to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.localTempidIndex, realmObjectSource.realmGet$localTempid());
        builder.addBoolean(columnInfo.isthisBillSavedIndex, realmObjectSource.realmGet$isthisBillSaved());
        builder.addString(columnInfo.localIdIndex, realmObjectSource.realmGet$localId());
        builder.addInteger(columnInfo.customerIdIndex, realmObjectSource.realmGet$customerId());
        builder.addString(columnInfo.invoiceNoIndex, realmObjectSource.realmGet$invoiceNo());
        builder.addString(columnInfo.billDateIndex, realmObjectSource.realmGet$billDate());
        builder.addString(columnInfo.returnTypeIndex, realmObjectSource.realmGet$returnType());
        builder.addString(columnInfo.returnReasonIndex, realmObjectSource.realmGet$returnReason());
        builder.addString(columnInfo.returnModeIndex, realmObjectSource.realmGet$returnMode());
        builder.addDouble(columnInfo.returnAmountIndex, realmObjectSource.realmGet$returnAmount());
        builder.addDouble(columnInfo.grossAmountIndex, realmObjectSource.realmGet$grossAmount());
        builder.addDouble(columnInfo.taxableAmountIndex, realmObjectSource.realmGet$taxableAmount());
        builder.addDouble(columnInfo.billNetAmountIndex, realmObjectSource.realmGet$billNetAmount());
        builder.addBoolean(columnInfo.isthisBillUploadedToCloudIndex, realmObjectSource.realmGet$isthisBillUploadedToCloud());
        builder.addBoolean(columnInfo.isProductLoadedWithoutTaxIndex, realmObjectSource.realmGet$isProductLoadedWithoutTax());
        builder.addInteger(columnInfo.clientIdIndex, realmObjectSource.realmGet$clientId());
        builder.addInteger(columnInfo.user_idIndex, realmObjectSource.realmGet$user_id());
        builder.addString(columnInfo.created_atIndex, realmObjectSource.realmGet$created_at());
        builder.addString(columnInfo.updated_atIndex, realmObjectSource.realmGet$updated_at());
        builder.addString(columnInfo.server_uuidIndex, realmObjectSource.realmGet$server_uuid());
        builder.addString(columnInfo.timeIndex, realmObjectSource.realmGet$time());
        builder.addString(columnInfo.app_versionIndex, realmObjectSource.realmGet$app_version());
        builder.addString(columnInfo.created_timestampIndex, realmObjectSource.realmGet$created_timestamp());
        builder.addBoolean(columnInfo.adjustIndex, realmObjectSource.realmGet$adjust());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance wraps the new row with default values ignored, so the link set below is
        // the only change made after creation.
        com_evvenia_retailio_models_sales_SalesReturnRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source object so nested copies that refer back reach this row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        AddedProduct addedProductObj = realmObjectSource.realmGet$addedProduct();
        // An empty link is written as null explicitly on the new row.
        if (addedProductObj == null) {
            realmObjectCopy.realmSet$addedProduct(null);
        } else {
            // A linked AddedProduct already copied in this operation is reused; otherwise
            // copyOrUpdate copies or updates it with the same update flag, cache and flags.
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
     * Writes one object straight into the native table and returns its row index. A proxy already
     * in this Realm's file returns its own index without writing. Otherwise a row is created with
     * the key, and an existing key throws. Null fields are skipped, so the new row keeps whatever
     * its cells hold on creation; an object whose invoiceNo is null leaves that cell untouched.
     */
    public static long insert(Realm realm, SalesReturn object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SalesReturn.class);
        long tableNativePtr = table.getNativePtr();
        SalesReturnColumnInfo columnInfo = (SalesReturnColumnInfo) realm.getSchema().getColumnInfo(SalesReturn.class);
        long pkColumnIndex = columnInfo.localIdIndex;
        String primaryKeyValue = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$localId();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup, so rowIndex stays NO_MATCH and a row is created with a null
        // key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // The key is already present: this throws, so the rest of the method runs only for
            // newly created rows.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the link is followed, so a nested object referring back
        // finds this row instead of being inserted again.
        cache.put(object, rowIndex);
        // The getters here run on the source object, which is either unmanaged or a proxy from
        // another file.
        Number realmGet$localTempid = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$localTempid();
        if (realmGet$localTempid != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.localTempidIndex, rowIndex, realmGet$localTempid.longValue(), false);
        }
        // Required booleans are written without a null check.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isthisBillSavedIndex, rowIndex, ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$isthisBillSaved(), false);
        Number realmGet$customerId = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$customerId();
        if (realmGet$customerId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId.longValue(), false);
        }
        String realmGet$invoiceNo = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$invoiceNo();
        if (realmGet$invoiceNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoiceNoIndex, rowIndex, realmGet$invoiceNo, false);
        }
        String realmGet$billDate = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$billDate();
        if (realmGet$billDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billDateIndex, rowIndex, realmGet$billDate, false);
        }

        // The linked AddedProduct is inserted first if this operation has not seen it, then linked
        // by row index; a null link is left unset.
        AddedProduct addedProductObj = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$addedProduct();
        if (addedProductObj != null) {
            Long cacheaddedProduct = cache.get(addedProductObj);
            if (cacheaddedProduct == null) {
                cacheaddedProduct = com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.insert(realm, addedProductObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.addedProductIndex, rowIndex, cacheaddedProduct, false);
        }
        String realmGet$returnType = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$returnType();
        if (realmGet$returnType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.returnTypeIndex, rowIndex, realmGet$returnType, false);
        }
        String realmGet$returnReason = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$returnReason();
        if (realmGet$returnReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.returnReasonIndex, rowIndex, realmGet$returnReason, false);
        }
        String realmGet$returnMode = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$returnMode();
        if (realmGet$returnMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.returnModeIndex, rowIndex, realmGet$returnMode, false);
        }
        Double realmGet$returnAmount = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$returnAmount();
        if (realmGet$returnAmount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.returnAmountIndex, rowIndex, realmGet$returnAmount, false);
        }
        Double realmGet$grossAmount = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$grossAmount();
        if (realmGet$grossAmount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.grossAmountIndex, rowIndex, realmGet$grossAmount, false);
        }
        Double realmGet$taxableAmount = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$taxableAmount();
        if (realmGet$taxableAmount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.taxableAmountIndex, rowIndex, realmGet$taxableAmount, false);
        }
        Double realmGet$billNetAmount = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$billNetAmount();
        if (realmGet$billNetAmount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.billNetAmountIndex, rowIndex, realmGet$billNetAmount, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isthisBillUploadedToCloudIndex, rowIndex, ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$isthisBillUploadedToCloud(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isProductLoadedWithoutTaxIndex, rowIndex, ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$isProductLoadedWithoutTax(), false);
        Number realmGet$clientId = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$clientId();
        if (realmGet$clientId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.clientIdIndex, rowIndex, realmGet$clientId.longValue(), false);
        }
        Number realmGet$user_id = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$user_id();
        if (realmGet$user_id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.user_idIndex, rowIndex, realmGet$user_id.longValue(), false);
        }
        String realmGet$created_at = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$created_at();
        if (realmGet$created_at != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.created_atIndex, rowIndex, realmGet$created_at, false);
        }
        String realmGet$updated_at = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updated_atIndex, rowIndex, realmGet$updated_at, false);
        }
        String realmGet$server_uuid = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$server_uuid();
        if (realmGet$server_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.server_uuidIndex, rowIndex, realmGet$server_uuid, false);
        }
        String realmGet$time = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$time, false);
        }
        String realmGet$app_version = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$app_version();
        if (realmGet$app_version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.app_versionIndex, rowIndex, realmGet$app_version, false);
        }
        String realmGet$created_timestamp = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$created_timestamp();
        if (realmGet$created_timestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.created_timestampIndex, rowIndex, realmGet$created_timestamp, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.adjustIndex, rowIndex, ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$adjust(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert, with the same rules applied per object; the table, its pointer and the
     * column info are looked up once. Objects already in cache, including ones inserted earlier in
     * the same batch, are skipped. A proxy already in this file is cached with its own row index
     * and not written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SalesReturn.class);
        long tableNativePtr = table.getNativePtr();
        SalesReturnColumnInfo columnInfo = (SalesReturnColumnInfo) realm.getSchema().getColumnInfo(SalesReturn.class);
        long pkColumnIndex = columnInfo.localIdIndex;
        SalesReturn object = null;
        while (objects.hasNext()) {
            object = (SalesReturn) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                        ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    // Moves to the next object without writing any column.
                    continue;
                }
                String primaryKeyValue = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$localId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate key throws and stops the remaining objects from being written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Number realmGet$localTempid = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$localTempid();
                if (realmGet$localTempid != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.localTempidIndex, rowIndex, realmGet$localTempid.longValue(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isthisBillSavedIndex, rowIndex, ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$isthisBillSaved(), false);
                Number realmGet$customerId = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$customerId();
                if (realmGet$customerId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId.longValue(), false);
                }
                String realmGet$invoiceNo = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$invoiceNo();
                if (realmGet$invoiceNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.invoiceNoIndex, rowIndex, realmGet$invoiceNo, false);
                }
                String realmGet$billDate = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$billDate();
                if (realmGet$billDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.billDateIndex, rowIndex, realmGet$billDate, false);
                }

                AddedProduct addedProductObj = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$addedProduct();
                if (addedProductObj != null) {
                    Long cacheaddedProduct = cache.get(addedProductObj);
                    if (cacheaddedProduct == null) {
                        cacheaddedProduct = com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.insert(realm, addedProductObj, cache);
                    }
                    // The link is written by row index after the target is found in cache or
                    // inserted.
                    table.setLink(columnInfo.addedProductIndex, rowIndex, cacheaddedProduct, false);
                }
                String realmGet$returnType = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$returnType();
                if (realmGet$returnType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.returnTypeIndex, rowIndex, realmGet$returnType, false);
                }
                String realmGet$returnReason = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$returnReason();
                if (realmGet$returnReason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.returnReasonIndex, rowIndex, realmGet$returnReason, false);
                }
                String realmGet$returnMode = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$returnMode();
                if (realmGet$returnMode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.returnModeIndex, rowIndex, realmGet$returnMode, false);
                }
                Double realmGet$returnAmount = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$returnAmount();
                if (realmGet$returnAmount != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.returnAmountIndex, rowIndex, realmGet$returnAmount, false);
                }
                Double realmGet$grossAmount = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$grossAmount();
                if (realmGet$grossAmount != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.grossAmountIndex, rowIndex, realmGet$grossAmount, false);
                }
                Double realmGet$taxableAmount = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$taxableAmount();
                if (realmGet$taxableAmount != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.taxableAmountIndex, rowIndex, realmGet$taxableAmount, false);
                }
                Double realmGet$billNetAmount = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$billNetAmount();
                if (realmGet$billNetAmount != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.billNetAmountIndex, rowIndex, realmGet$billNetAmount, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isthisBillUploadedToCloudIndex, rowIndex, ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$isthisBillUploadedToCloud(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isProductLoadedWithoutTaxIndex, rowIndex, ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$isProductLoadedWithoutTax(), false);
                Number realmGet$clientId = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$clientId();
                if (realmGet$clientId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.clientIdIndex, rowIndex, realmGet$clientId.longValue(), false);
                }
                Number realmGet$user_id = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$user_id();
                if (realmGet$user_id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.user_idIndex, rowIndex, realmGet$user_id.longValue(), false);
                }
                String realmGet$created_at = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$created_at();
                if (realmGet$created_at != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.created_atIndex, rowIndex, realmGet$created_at, false);
                }
                String realmGet$updated_at = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$updated_at();
                if (realmGet$updated_at != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updated_atIndex, rowIndex, realmGet$updated_at, false);
                }
                String realmGet$server_uuid = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$server_uuid();
                if (realmGet$server_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.server_uuidIndex, rowIndex, realmGet$server_uuid, false);
                }
                String realmGet$time = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$time();
                if (realmGet$time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$time, false);
                }
                String realmGet$app_version = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$app_version();
                if (realmGet$app_version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.app_versionIndex, rowIndex, realmGet$app_version, false);
                }
                String realmGet$created_timestamp = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$created_timestamp();
                if (realmGet$created_timestamp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.created_timestampIndex, rowIndex, realmGet$created_timestamp, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.adjustIndex, rowIndex, ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$adjust(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same localId is reused instead of rejected, and
     * null values are written as nulls, so the row ends up mirroring the object. Example: a stored
     * invoiceNo "INV-1" and an object whose invoiceNo is null leave the cell null.
     */
    public static long insertOrUpdate(Realm realm, SalesReturn object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SalesReturn.class);
        long tableNativePtr = table.getNativePtr();
        SalesReturnColumnInfo columnInfo = (SalesReturnColumnInfo) realm.getSchema().getColumnInfo(SalesReturn.class);
        long pkColumnIndex = columnInfo.localIdIndex;
        String primaryKeyValue = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$localId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a found key falls through, and every column of that
        // row is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Number realmGet$localTempid = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$localTempid();
        if (realmGet$localTempid != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.localTempidIndex, rowIndex, realmGet$localTempid.longValue(), false);
        } else {
            // Null is written explicitly so an earlier value on a reused row does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.localTempidIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isthisBillSavedIndex, rowIndex, ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$isthisBillSaved(), false);
        Number realmGet$customerId = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$customerId();
        if (realmGet$customerId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerIdIndex, rowIndex, false);
        }
        String realmGet$invoiceNo = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$invoiceNo();
        if (realmGet$invoiceNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoiceNoIndex, rowIndex, realmGet$invoiceNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invoiceNoIndex, rowIndex, false);
        }
        String realmGet$billDate = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$billDate();
        if (realmGet$billDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billDateIndex, rowIndex, realmGet$billDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.billDateIndex, rowIndex, false);
        }

        AddedProduct addedProductObj = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$addedProduct();
        if (addedProductObj != null) {
            Long cacheaddedProduct = cache.get(addedProductObj);
            if (cacheaddedProduct == null) {
                // Nested objects go through AddedProduct's insertOrUpdate rather than its insert.
                cacheaddedProduct = com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.insertOrUpdate(realm, addedProductObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.addedProductIndex, rowIndex, cacheaddedProduct, false);
        } else {
            // A null link is cleared on the row, removing any link a reused row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.addedProductIndex, rowIndex);
        }
        String realmGet$returnType = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$returnType();
        if (realmGet$returnType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.returnTypeIndex, rowIndex, realmGet$returnType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.returnTypeIndex, rowIndex, false);
        }
        String realmGet$returnReason = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$returnReason();
        if (realmGet$returnReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.returnReasonIndex, rowIndex, realmGet$returnReason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.returnReasonIndex, rowIndex, false);
        }
        String realmGet$returnMode = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$returnMode();
        if (realmGet$returnMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.returnModeIndex, rowIndex, realmGet$returnMode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.returnModeIndex, rowIndex, false);
        }
        Double realmGet$returnAmount = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$returnAmount();
        if (realmGet$returnAmount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.returnAmountIndex, rowIndex, realmGet$returnAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.returnAmountIndex, rowIndex, false);
        }
        Double realmGet$grossAmount = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$grossAmount();
        if (realmGet$grossAmount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.grossAmountIndex, rowIndex, realmGet$grossAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.grossAmountIndex, rowIndex, false);
        }
        Double realmGet$taxableAmount = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$taxableAmount();
        if (realmGet$taxableAmount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.taxableAmountIndex, rowIndex, realmGet$taxableAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxableAmountIndex, rowIndex, false);
        }
        Double realmGet$billNetAmount = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$billNetAmount();
        if (realmGet$billNetAmount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.billNetAmountIndex, rowIndex, realmGet$billNetAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.billNetAmountIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isthisBillUploadedToCloudIndex, rowIndex, ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$isthisBillUploadedToCloud(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isProductLoadedWithoutTaxIndex, rowIndex, ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$isProductLoadedWithoutTax(), false);
        Number realmGet$clientId = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$clientId();
        if (realmGet$clientId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.clientIdIndex, rowIndex, realmGet$clientId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientIdIndex, rowIndex, false);
        }
        Number realmGet$user_id = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$user_id();
        if (realmGet$user_id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.user_idIndex, rowIndex, realmGet$user_id.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.user_idIndex, rowIndex, false);
        }
        String realmGet$created_at = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$created_at();
        if (realmGet$created_at != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.created_atIndex, rowIndex, realmGet$created_at, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.created_atIndex, rowIndex, false);
        }
        String realmGet$updated_at = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updated_atIndex, rowIndex, realmGet$updated_at, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updated_atIndex, rowIndex, false);
        }
        String realmGet$server_uuid = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$server_uuid();
        if (realmGet$server_uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.server_uuidIndex, rowIndex, realmGet$server_uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.server_uuidIndex, rowIndex, false);
        }
        String realmGet$time = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeIndex, rowIndex, false);
        }
        String realmGet$app_version = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$app_version();
        if (realmGet$app_version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.app_versionIndex, rowIndex, realmGet$app_version, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.app_versionIndex, rowIndex, false);
        }
        String realmGet$created_timestamp = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$created_timestamp();
        if (realmGet$created_timestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.created_timestampIndex, rowIndex, realmGet$created_timestamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.created_timestampIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.adjustIndex, rowIndex, ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$adjust(), false);
        return rowIndex;
    }

    /**
     * Batch insertOrUpdate with the same per-object rules. Objects already in cache are skipped,
     * and a proxy already in this file is only cached.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SalesReturn.class);
        long tableNativePtr = table.getNativePtr();
        SalesReturnColumnInfo columnInfo = (SalesReturnColumnInfo) realm.getSchema().getColumnInfo(SalesReturn.class);
        long pkColumnIndex = columnInfo.localIdIndex;
        SalesReturn object = null;
        while (objects.hasNext()) {
            object = (SalesReturn) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                        ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$localId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A missing key creates a row; a found key reuses it with no exception, unlike
                    // the batch insert.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Number realmGet$localTempid = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$localTempid();
                if (realmGet$localTempid != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.localTempidIndex, rowIndex, realmGet$localTempid.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localTempidIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isthisBillSavedIndex, rowIndex, ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$isthisBillSaved(), false);
                Number realmGet$customerId = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$customerId();
                if (realmGet$customerId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customerIdIndex, rowIndex, false);
                }
                String realmGet$invoiceNo = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$invoiceNo();
                if (realmGet$invoiceNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.invoiceNoIndex, rowIndex, realmGet$invoiceNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.invoiceNoIndex, rowIndex, false);
                }
                String realmGet$billDate = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$billDate();
                if (realmGet$billDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.billDateIndex, rowIndex, realmGet$billDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.billDateIndex, rowIndex, false);
                }

                AddedProduct addedProductObj = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$addedProduct();
                if (addedProductObj != null) {
                    Long cacheaddedProduct = cache.get(addedProductObj);
                    if (cacheaddedProduct == null) {
                        cacheaddedProduct = com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.insertOrUpdate(realm, addedProductObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.addedProductIndex, rowIndex, cacheaddedProduct, false);
                } else {
                    // Clears any existing link on a reused row when the object has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.addedProductIndex, rowIndex);
                }
                String realmGet$returnType = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$returnType();
                if (realmGet$returnType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.returnTypeIndex, rowIndex, realmGet$returnType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.returnTypeIndex, rowIndex, false);
                }
                String realmGet$returnReason = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$returnReason();
                if (realmGet$returnReason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.returnReasonIndex, rowIndex, realmGet$returnReason, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.returnReasonIndex, rowIndex, false);
                }
                String realmGet$returnMode = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$returnMode();
                if (realmGet$returnMode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.returnModeIndex, rowIndex, realmGet$returnMode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.returnModeIndex, rowIndex, false);
                }
                Double realmGet$returnAmount = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$returnAmount();
                if (realmGet$returnAmount != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.returnAmountIndex, rowIndex, realmGet$returnAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.returnAmountIndex, rowIndex, false);
                }
                Double realmGet$grossAmount = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$grossAmount();
                if (realmGet$grossAmount != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.grossAmountIndex, rowIndex, realmGet$grossAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.grossAmountIndex, rowIndex, false);
                }
                Double realmGet$taxableAmount = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$taxableAmount();
                if (realmGet$taxableAmount != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.taxableAmountIndex, rowIndex, realmGet$taxableAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.taxableAmountIndex, rowIndex, false);
                }
                Double realmGet$billNetAmount = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$billNetAmount();
                if (realmGet$billNetAmount != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.billNetAmountIndex, rowIndex, realmGet$billNetAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.billNetAmountIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isthisBillUploadedToCloudIndex, rowIndex, ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$isthisBillUploadedToCloud(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isProductLoadedWithoutTaxIndex, rowIndex, ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$isProductLoadedWithoutTax(), false);
                Number realmGet$clientId = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$clientId();
                if (realmGet$clientId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.clientIdIndex, rowIndex, realmGet$clientId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.clientIdIndex, rowIndex, false);
                }
                Number realmGet$user_id = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$user_id();
                if (realmGet$user_id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.user_idIndex, rowIndex, realmGet$user_id.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.user_idIndex, rowIndex, false);
                }
                String realmGet$created_at = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$created_at();
                if (realmGet$created_at != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.created_atIndex, rowIndex, realmGet$created_at, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.created_atIndex, rowIndex, false);
                }
                String realmGet$updated_at = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$updated_at();
                if (realmGet$updated_at != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updated_atIndex, rowIndex, realmGet$updated_at, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updated_atIndex, rowIndex, false);
                }
                String realmGet$server_uuid = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$server_uuid();
                if (realmGet$server_uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.server_uuidIndex, rowIndex, realmGet$server_uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.server_uuidIndex, rowIndex, false);
                }
                String realmGet$time = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$time();
                if (realmGet$time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, rowIndex, realmGet$time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeIndex, rowIndex, false);
                }
                String realmGet$app_version = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$app_version();
                if (realmGet$app_version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.app_versionIndex, rowIndex, realmGet$app_version, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.app_versionIndex, rowIndex, false);
                }
                String realmGet$created_timestamp = ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$created_timestamp();
                if (realmGet$created_timestamp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.created_timestampIndex, rowIndex, realmGet$created_timestamp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.created_timestampIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.adjustIndex, rowIndex, ((com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) object).realmGet$adjust(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed SalesReturn, following the link down to maxDepth. For
     * each source the cache keeps the copy and the smallest depth at which it was reached.
     * Example: maxDepth 0 copies every scalar field and leaves addedProduct null, because the
     * nested call runs at depth 1 and returns null.
     */
    public static SalesReturn createDetachedCopy(SalesReturn realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Also covers a null link passed down by a caller: null comes back.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SalesReturn unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SalesReturn();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already seen at the same or a smaller depth, so the earlier copy is at least as
                // complete and is returned as it is.
                return (SalesReturn)cachedObject.object;
            }
            // Seen before only at a greater depth, where links may have been cut off; the same
            // object is refilled from this shallower depth and its recorded depth lowered.
            unmanagedObject = (SalesReturn)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface unmanagedCopy = (com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) unmanagedObject;
        com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface realmSource = (com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) realmObject;
        // The setters run on an unmanaged SalesReturn, so the localId setter here is the model's
        // own, not the throwing override.
        unmanagedCopy.realmSet$localTempid(realmSource.realmGet$localTempid());
        unmanagedCopy.realmSet$isthisBillSaved(realmSource.realmGet$isthisBillSaved());
        unmanagedCopy.realmSet$localId(realmSource.realmGet$localId());
        unmanagedCopy.realmSet$customerId(realmSource.realmGet$customerId());
        unmanagedCopy.realmSet$invoiceNo(realmSource.realmGet$invoiceNo());
        unmanagedCopy.realmSet$billDate(realmSource.realmGet$billDate());

        // Deep copy of addedProduct
        unmanagedCopy.realmSet$addedProduct(com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.createDetachedCopy(realmSource.realmGet$addedProduct(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$returnType(realmSource.realmGet$returnType());
        unmanagedCopy.realmSet$returnReason(realmSource.realmGet$returnReason());
        unmanagedCopy.realmSet$returnMode(realmSource.realmGet$returnMode());
        unmanagedCopy.realmSet$returnAmount(realmSource.realmGet$returnAmount());
        unmanagedCopy.realmSet$grossAmount(realmSource.realmGet$grossAmount());
        unmanagedCopy.realmSet$taxableAmount(realmSource.realmGet$taxableAmount());
        unmanagedCopy.realmSet$billNetAmount(realmSource.realmGet$billNetAmount());
        unmanagedCopy.realmSet$isthisBillUploadedToCloud(realmSource.realmGet$isthisBillUploadedToCloud());
        unmanagedCopy.realmSet$isProductLoadedWithoutTax(realmSource.realmGet$isProductLoadedWithoutTax());
        unmanagedCopy.realmSet$clientId(realmSource.realmGet$clientId());
        unmanagedCopy.realmSet$user_id(realmSource.realmGet$user_id());
        unmanagedCopy.realmSet$created_at(realmSource.realmGet$created_at());
        unmanagedCopy.realmSet$updated_at(realmSource.realmGet$updated_at());
        unmanagedCopy.realmSet$server_uuid(realmSource.realmGet$server_uuid());
        unmanagedCopy.realmSet$time(realmSource.realmGet$time());
        unmanagedCopy.realmSet$app_version(realmSource.realmGet$app_version());
        unmanagedCopy.realmSet$created_timestamp(realmSource.realmGet$created_timestamp());
        unmanagedCopy.realmSet$adjust(realmSource.realmGet$adjust());

        // Returns the instance kept in the cache, so repeated references to one source share one
        // copy.
        return unmanagedObject;
    }

    /**
     * Overwrites the managed row realmObject with every field of newObject. All values, localId
     * and the link included, go into one OsObjectBuilder, and updateExistingObject writes them in
     * one step. The link is resolved through the cache or by copyOrUpdate with update set to true.
     */
    static SalesReturn update(Realm realm, SalesReturnColumnInfo columnInfo, SalesReturn realmObject, SalesReturn newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface realmObjectTarget = (com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) realmObject;
        com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface realmObjectSource = (com_evvenia_retailio_models_sales_SalesReturnRealmProxyInterface) newObject;
        Table table = realm.getTable(SalesReturn.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.localTempidIndex, realmObjectSource.realmGet$localTempid());
        builder.addBoolean(columnInfo.isthisBillSavedIndex, realmObjectSource.realmGet$isthisBillSaved());
        // The key is added with the other values; it equals the key copyOrUpdate used to find
        // realmObject.
        builder.addString(columnInfo.localIdIndex, realmObjectSource.realmGet$localId());
        builder.addInteger(columnInfo.customerIdIndex, realmObjectSource.realmGet$customerId());
        builder.addString(columnInfo.invoiceNoIndex, realmObjectSource.realmGet$invoiceNo());
        builder.addString(columnInfo.billDateIndex, realmObjectSource.realmGet$billDate());

        AddedProduct addedProductObj = realmObjectSource.realmGet$addedProduct();
        if (addedProductObj == null) {
            // A null link in the source clears the stored link.
            builder.addNull(columnInfo.addedProductIndex);
        } else {
            AddedProduct cacheaddedProduct = (AddedProduct) cache.get(addedProductObj);
            if (cacheaddedProduct != null) {
                builder.addObject(columnInfo.addedProductIndex, cacheaddedProduct);
            } else {
                // The nested AddedProduct is copied with update true, matching the update this
                // method performs.
                builder.addObject(columnInfo.addedProductIndex, com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.copyOrUpdate(realm, (com_evvenia_retailio_models_products_cart_AddedProductRealmProxy.AddedProductColumnInfo) realm.getSchema().getColumnInfo(AddedProduct.class), addedProductObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.returnTypeIndex, realmObjectSource.realmGet$returnType());
        builder.addString(columnInfo.returnReasonIndex, realmObjectSource.realmGet$returnReason());
        builder.addString(columnInfo.returnModeIndex, realmObjectSource.realmGet$returnMode());
        builder.addDouble(columnInfo.returnAmountIndex, realmObjectSource.realmGet$returnAmount());
        builder.addDouble(columnInfo.grossAmountIndex, realmObjectSource.realmGet$grossAmount());
        builder.addDouble(columnInfo.taxableAmountIndex, realmObjectSource.realmGet$taxableAmount());
        builder.addDouble(columnInfo.billNetAmountIndex, realmObjectSource.realmGet$billNetAmount());
        builder.addBoolean(columnInfo.isthisBillUploadedToCloudIndex, realmObjectSource.realmGet$isthisBillUploadedToCloud());
        builder.addBoolean(columnInfo.isProductLoadedWithoutTaxIndex, realmObjectSource.realmGet$isProductLoadedWithoutTax());
        builder.addInteger(columnInfo.clientIdIndex, realmObjectSource.realmGet$clientId());
        builder.addInteger(columnInfo.user_idIndex, realmObjectSource.realmGet$user_id());
        builder.addString(columnInfo.created_atIndex, realmObjectSource.realmGet$created_at());
        builder.addString(columnInfo.updated_atIndex, realmObjectSource.realmGet$updated_at());
        builder.addString(columnInfo.server_uuidIndex, realmObjectSource.realmGet$server_uuid());
        builder.addString(columnInfo.timeIndex, realmObjectSource.realmGet$time());
        builder.addString(columnInfo.app_versionIndex, realmObjectSource.realmGet$app_version());
        builder.addString(columnInfo.created_timestampIndex, realmObjectSource.realmGet$created_timestamp());
        builder.addBoolean(columnInfo.adjustIndex, realmObjectSource.realmGet$adjust());

        // The row is written only here; until this call the builder only collects values.
        builder.updateExistingObject();
        // Returns the managed target; newObject is only read.
        return realmObject;
    }

    /**
     * Debug text listing every field. An object that is no longer valid, such as a deleted one,
     * gives "Invalid object" without its row being read. The link prints only as "AddedProduct" or
     * "null", so the linked object's fields are not read.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SalesReturn = proxy[");
        stringBuilder.append("{localTempid:");
        // Nullable fields are read twice, once for the check and once for the text.
        stringBuilder.append(realmGet$localTempid() != null ? realmGet$localTempid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isthisBillSaved:");
        stringBuilder.append(realmGet$isthisBillSaved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localId:");
        stringBuilder.append(realmGet$localId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerId:");
        stringBuilder.append(realmGet$customerId() != null ? realmGet$customerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoiceNo:");
        stringBuilder.append(realmGet$invoiceNo() != null ? realmGet$invoiceNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billDate:");
        stringBuilder.append(realmGet$billDate() != null ? realmGet$billDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addedProduct:");
        stringBuilder.append(realmGet$addedProduct() != null ? "AddedProduct" : "null");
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
        stringBuilder.append("{returnMode:");
        stringBuilder.append(realmGet$returnMode() != null ? realmGet$returnMode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{returnAmount:");
        stringBuilder.append(realmGet$returnAmount() != null ? realmGet$returnAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{grossAmount:");
        stringBuilder.append(realmGet$grossAmount() != null ? realmGet$grossAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxableAmount:");
        stringBuilder.append(realmGet$taxableAmount() != null ? realmGet$taxableAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billNetAmount:");
        stringBuilder.append(realmGet$billNetAmount() != null ? realmGet$billNetAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isthisBillUploadedToCloud:");
        stringBuilder.append(realmGet$isthisBillUploadedToCloud());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isProductLoadedWithoutTax:");
        stringBuilder.append(realmGet$isProductLoadedWithoutTax());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clientId:");
        stringBuilder.append(realmGet$clientId() != null ? realmGet$clientId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        stringBuilder.append(realmGet$user_id() != null ? realmGet$user_id() : "null");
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
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time() != null ? realmGet$time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{app_version:");
        stringBuilder.append(realmGet$app_version() != null ? realmGet$app_version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_timestamp:");
        stringBuilder.append(realmGet$created_timestamp() != null ? realmGet$created_timestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adjust:");
        stringBuilder.append(realmGet$adjust());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state that copyOrUpdate, insert and the link setter read to reach another
     * object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hash from Realm file path, table name and row index, so two proxies for the same row
        // give the same hash, as equals requires. Worked: the result starts at 17, becomes 31*17
        // plus the path hash, then 31 times that plus the table-name hash, then 31 times that plus
        // the folded index.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper half folds the 64-bit index into an int; for rowIndex 5 the upper 32
        // bits are 0, so the fold gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * file, even as distinct instances. An unmanaged SalesReturn never equals a proxy, because the
     * classes must match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_evvenia_retailio_models_sales_SalesReturnRealmProxy aSalesReturn = (com_evvenia_retailio_models_sales_SalesReturnRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSalesReturn.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal; a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSalesReturn.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, after path and table name match.
        if (proxyState.getRow$realm().getIndex() != aSalesReturn.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
