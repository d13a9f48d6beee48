/*
 * One class serves four callback roles, chosen by kind: a billing purchases-query response, an
 * event-store task, database and cursor functions for the event store, and a continuation for
 * token tasks. The three Object fields hold each role's inputs, and the method for that role casts
 * them back. For events, run() passes a kind-3 instance to the store's runInTransaction to write
 * the event, then asks the dispatcher to schedule its transport context. Kinds 4 and 5 and the
 * default kind are further functions over the same SQLite tables. For billing,
 * onQueryPurchasesResponse chooses between a new purchase and a change to a held subscription, and
 * PurchaseUpgradeListener receives the product-details reply.
 */
package app.billing;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsParams.Product;
import com.google.android.gms.internal.ads.sk0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.fragment.app.FragmentActivity;
import builders.EventBuilder;
import cache.TokenInfo;
import cache.TokenLookup;
import cache.TokenManager;
import callables.TaskCallable;
import kotlin.collections.CollectionsKt;
import config.TokenCoordinator;
import config.TokenResultContinuation;
import consent.LogHelper;
import encoding.Encoding;
import futures.TaskHelper;
import groups.GroupBuilder;
import holders.StatsHolder;
import kotlin.jvm.internal.Intrinsics;
import metrics.DropReason;
import metrics.DroppedEvent;
import metrics.DroppedEventGroup;
import metrics.EventStoreStats;
import metrics.StorageInfo;
import metrics.StorageLimit;
import metrics.WindowState;
import persistence.CursorCallback;
import persistence.DatabaseTask;
import persistence.SQLiteConfig;
import persistence.SQLiteEventStore;
import persistence.StoredEvent;
import persistence.TimeWindowQuery;
import priority.PriorityMapper;
import readers.BlobReader;
import reports.ReportBuilder;
import scheduler.StoreContext;
import scheduling.DropRecord;
import scheduling.EventDispatcher;
import synchronization.EventTask;
import tasks.ResultTask;
import tasks.Task;
import tasks.TaskContinuation;
import kotlin.text.StringsKt;
import time.Clock;
import transport.EncodedPayload;
import metrics.encoding.EventInternal;
import metrics.encoding.TransportContext;

public final class BillingTask implements PurchasesResponseListener, EventTask, DatabaseTask, TaskContinuation {
    // Selects which of the callbacks below this instance serves.
    public final int kind;
    /**
     * For each role: the product id for billing (kind 1), the SQLiteEventStore for apply, the
     * StoreContext for run, or the TokenCoordinator for then.
     */
    public final Object primary;
    /**
     * For each role: the product type for billing. For apply it is the TransportContext (kinds 3
     * and 5), the query string (kind 4) or a StatsHolder (default). It is the EventInternal for
     * run and the active-token task for then.
     */
    public final Object secondary;
    /**
     * For each role: the activity for billing. For apply it is the EventInternal (kind 3), the
     * statement string (kind 4), the result list (kind 5) or the name-to-drops map (default). It
     * is the TransportContext for run and the fetched-token task for then.
     */
    public final Object tertiary;

    public BillingTask(FragmentActivity activity, String productId, String type) {
        this.kind = 1;
        this.primary = productId;
        this.secondary = type;
        this.tertiary = activity;
    }

    /**
     * Arguments come in the order primary, tertiary, secondary, so callers pass the third field
     * before the second; run() depends on this order when it builds its kind-3 task.
     */
    public BillingTask(Object primary, Object tertiary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    @Override
    public final Object apply(Object input) {
        // CACHE_FULL is both the reason recorded when the store is full in kind 3 and the reason
        // that drop code 2 maps to in the default branch.
        DropReason dropReason = DropReason.CACHE_FULL;
        int kind = this.kind;
        Object second = this.secondary;
        Object third = this.tertiary;
        Object first = this.primary;
        switch (kind) {
            case 3: {
                SQLiteEventStore store = (SQLiteEventStore) first;
                EventInternal eventInternal = (EventInternal) third;
                TransportContext transportContext = (TransportContext) second;
                SQLiteDatabase db = (SQLiteDatabase) input;
                // Database size in bytes is page count times page size; for example, 250 pages of
                // 4096 bytes is 1,024,000 bytes.
                long databaseSize = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                SQLiteConfig config = store.config;
                // At or above the configured limit the event is not written. One drop is recorded
                // against its transport name with reason CACHE_FULL, and -1 is returned in place
                // of a row id.
                if (databaseSize >= config.maxStorageBytes) {
                    store.runInTransaction(new DropRecord(1L, eventInternal.transportName, dropReason));
                    return -1L;
                }
                // The row for this transport context is reused if one exists. Otherwise a new row
                // is inserted with the mapped priority, next_request_ms of 0 and, only when extras
                // are present, the extras in Base64, and the new row id is used.
                Long existingContextId = SQLiteEventStore.findContextId(db, transportContext);
                long contextId;
                if (existingContextId != null) {
                    contextId = existingContextId;
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", transportContext.backendName);
                    contentValues.put("priority", Integer.valueOf(PriorityMapper.priorityValue(transportContext.priority)));
                    contentValues.put("next_request_ms", (Integer) 0);
                    byte[] extras = transportContext.extras;
                    if (extras != null) {
                        contentValues.put("extras", Base64.encodeToString(extras, 0));
                    }
                    contextId = db.insert("transport_contexts", null, contentValues);
                }
                byte[] payload = eventInternal.encodedPayload.bytes;
                int maxBlobSize = config.maxBlobBytesPerRow;
                // A payload exactly at the limit still fits inline. A longer payload goes to
                // event_payloads, and its events row keeps an empty byte array in the payload
                // column.
                boolean inline = payload.length <= maxBlobSize;
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("context_id", Long.valueOf(contextId));
                contentValues2.put("transport_name", eventInternal.transportName);
                contentValues2.put("timestamp_ms", Long.valueOf(eventInternal.eventMillis));
                contentValues2.put("uptime_ms", Long.valueOf(eventInternal.uptimeMillis));
                contentValues2.put("payload_encoding", eventInternal.encodedPayload.encoding.name);
                contentValues2.put("code", eventInternal.code);
                contentValues2.put("num_attempts", (Integer) 0);
                contentValues2.put("inline", Boolean.valueOf(inline));
                contentValues2.put("payload", inline ? payload : new byte[0]);
                long eventId = db.insert("events", null, contentValues2);
                if (!inline) {
                    // Payloads too large for one row are stored in numbered chunks.
                    int chunkCount = (int) Math.ceil((double) payload.length / maxBlobSize);
                    for (int chunk = 1; chunk <= chunkCount; chunk++) {
                        byte[] chunkBytes = Arrays.copyOfRange(payload, (chunk - 1) * maxBlobSize, Math.min(chunk * maxBlobSize, payload.length));
                        ContentValues contentValues3 = new ContentValues();
                        contentValues3.put("event_id", Long.valueOf(eventId));
                        contentValues3.put("sequence_num", Integer.valueOf(chunk));
                        contentValues3.put("bytes", chunkBytes);
                        db.insert("event_payloads", null, contentValues3);
                    }
                }
                // Each auto-metadata entry becomes one event_metadata row keyed by the new event
                // id; an empty map adds no rows.
                for (Iterator iterator = Collections.unmodifiableMap(eventInternal.autoMetadata).entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    ContentValues contentValues4 = new ContentValues();
                    contentValues4.put("event_id", Long.valueOf(eventId));
                    contentValues4.put("name", (String) entry.getKey());
                    contentValues4.put("value", (String) entry.getValue());
                    db.insert("event_metadata", null, contentValues4);
                }
                // The new events row id is returned, and run() unboxes it as a Long.
                return eventId;
            }
            case 4: {
                SQLiteEventStore store = (SQLiteEventStore) first;
                String statement = (String) third;
                String query = (String) second;
                SQLiteDatabase db = (SQLiteDatabase) input;
                // The statement runs before the query, so the rows read next already reflect it.
                // The delete runs last, after CursorCallback has handled the rows.
                db.compileStatement(statement).execute();
                SQLiteEventStore.readCursor(db.rawQuery(query, null), new CursorCallback(store, 2));
                // Events with 16 or more attempts are removed from the events table.
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            case 5: {
                SQLiteEventStore store = (SQLiteEventStore) first;
                List list = (List) third;
                TransportContext transportContext = (TransportContext) second;
                Cursor cursor = (Cursor) input;
                // Column order expected: 0 id, 1 transport name, 2 timestamp, 3 uptime, 4 payload
                // encoding, 5 inline payload, 6 code, 7 inline flag. Each row becomes one
                // StoredEvent for the given context.
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    EventBuilder builder = new EventBuilder(4);
                    builder.metadata = new HashMap<>();
                    builder.setTransportName(cursor.getString(1));
                    builder.eventMillis = cursor.getLong(2);
                    builder.uptimeMillis = cursor.getLong(3);
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A NULL encoding column falls back to EMPTY_ENCODING, here and in the
                        // chunked branch.
                        Encoding encoding = encodingName == null ? SQLiteEventStore.EMPTY_ENCODING : new Encoding(encodingName);
                        builder.setEncodedPayload(new EncodedPayload(encoding, cursor.getBlob(5)));
                    } else {
                        String encodingName = cursor.getString(4);
                        Encoding encoding = encodingName == null ? SQLiteEventStore.EMPTY_ENCODING : new Encoding(encodingName);
                        SQLiteDatabase database = store.getDatabase();
                        String[] columns = {"bytes"};
                        // Chunks for this event id are read from event_payloads in sequence_num
                        // order, so they come back in the order kind 3 wrote them. readCursor with
                        // BlobReader yields the byte array.
                        builder.setEncodedPayload(new EncodedPayload(encoding, (byte[]) SQLiteEventStore.readCursor(database.query("event_payloads", columns, "event_id = ?", new String[]{String.valueOf(id)}, null, null, "sequence_num"), new BlobReader(19))));
                    }
                    // code stays unset on the builder when the column is NULL.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    EventInternal eventInternal = builder.build();
                    list.add(new StoredEvent(id, transportContext, eventInternal));
                }
                return null;
            }
            default: {
                SQLiteEventStore store = (SQLiteEventStore) first;
                Map map = (Map) third;
                StatsHolder statsHolder = (StatsHolder) second;
                Cursor cursor = (Cursor) input;
                // Each row is a transport name, a drop reason code and a count. Rows with the same
                // name collect into one list in the map.
                while (cursor.moveToNext()) {
                    String name = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    // Codes 0 to 6 map to reasons, with 0 as REASON_UNKNOWN and 2 as CACHE_FULL.
                    // Any other code is logged and kept as REASON_UNKNOWN.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = dropReason;
                        } else if (reasonCode == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = DropReason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = DropReason.SERVER_ERROR;
                        } else {
                            LogHelper.log(reasonCode, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                        }
                    }
                    long count = cursor.getLong(2);
                    if (!map.containsKey(name)) {
                        map.put(name, new ArrayList<>());
                    }
                    ((List) map.get(name)).add(new DroppedEvent(count, reason));
                }
                // One DroppedEventGroup per name is appended to the holder's groups, wrapping that
                // name's list as unmodifiable.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    GroupBuilder groupBuilder = new GroupBuilder(11);
                    groupBuilder.name = (String) entry.getKey();
                    groupBuilder.items = (List) entry.getValue();
                    DroppedEventGroup droppedEventGroup = new DroppedEventGroup((String) groupBuilder.name, Collections.unmodifiableList((List) groupBuilder.items));
                    ((List) statsHolder.groups).add(droppedEventGroup);
                }
                long now = ((Clock) store.clock).getTime();
                // The time window spans from 0 to the current clock time.
                statsHolder.window = (WindowState) store.runInTransaction(new TimeWindowQuery(0, now));
                ReportBuilder reportBuilder = new ReportBuilder(15, 0);
                long databaseSize = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                // The current size is paired with the limit from SQLiteConfig.DEFAULTS, not with
                // store.config.
                StorageLimit storageLimit = new StorageLimit(databaseSize, SQLiteConfig.DEFAULTS.maxStorageBytes);
                reportBuilder.storageLimit = storageLimit;
                statsHolder.storage = new StorageInfo(storageLimit);
                statsHolder.namespace = (String) store.namespaceProvider.get();
                // The four holder values become one EventStoreStats, with the groups list wrapped
                // as unmodifiable.
                return new EventStoreStats((WindowState) statsHolder.window, Collections.unmodifiableList((List) statsHolder.groups), (StorageInfo) statsHolder.storage, (String) statsHolder.namespace);
            }
        }
    }

    /**
     * Uses the kind-1 fields: product id, product type and activity. With no purchases it asks for
     * the product's details so a normal purchase can start. Otherwise it checks which of two
     * subscription ids is held and asks for details to change that subscription.
     */
    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List purchases) {
        String productId = (String) this.primary;
        String type = (String) this.secondary;
        Activity activity = (Activity) this.tertiary;
        Intrinsics.checkNotNullParameter(productId, "$id");
        Intrinsics.checkNotNullParameter(type, "$type");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        // An empty list means nothing is held. Details are queried for the requested id and type,
        // and PurchaseUpgradeListener kind 2 receives them, with the type in place of a token.
        if (purchases.isEmpty()) {
            new ArrayList<>();
            // BillingState.activity is set before each query, so it refers to the activity of the
            // latest request.
            BillingState.activity = activity;
            QueryProductDetailsParams.Builder queryPurchasesBuilder = QueryProductDetailsParams.newBuilder();
            Product[] products = new Product[1];
            Product.Builder productBuilder = Product.newBuilder();
            productBuilder.productId = productId;
            productBuilder.productType = type;
            products[0] = productBuilder.build();
            queryPurchasesBuilder.setProductList(com.google.android.gms.internal.play_billing.h0_2.B(products));
            QueryProductDetailsParams queryParams = queryPurchasesBuilder.build();
            BillingClient billingClient = BillingState.client;
            // Without a client in BillingState the query is skipped and nothing else happens.
            if (billingClient != null) {
                billingClient.queryProductDetailsAsync(queryParams, new PurchaseUpgradeListener(type, activity, 2));
            }
        } else {
            // The purchase token used below always comes from the first purchase in the list.
            Purchase purchase = (Purchase) CollectionsKt.first(purchases);
            String matchedProduct = "";
            // Product ids come from the productIds array, or from the single productId key when
            // the array is absent. matchedProduct ends as the first of the two tested ids found in
            // the last purchase, or as the text "null" when that purchase holds neither; "null"
            // matches no branch below.
            for (Purchase item : (List<Purchase>) purchases) {
                ArrayList productIds = new ArrayList<>();
                JSONObject json = item.c;
                if (json.has("productIds")) {
                    JSONArray optJSONArray = json.optJSONArray("productIds");
                    if (optJSONArray != null) {
                        for (int index = 0; index < optJSONArray.length(); index++) {
                            productIds.add(optJSONArray.optString(index));
                        }
                    }
                } else if (json.has("productId")) {
                    productIds.add(json.optString("productId"));
                }
                Iterator it = productIds.iterator();
                while (true) {
                    Object match;
                    if (it.hasNext()) {
                        match = it.next();
                        String candidate = (String) match;
                        if (!Intrinsics.areEqual(candidate, "jalmezo_removeads_monthly") && !Intrinsics.areEqual(candidate, "jalmezo_removeads_yearly")) {
                            continue;
                        }
                    } else {
                        match = null;
                    }
                    matchedProduct = String.valueOf(match);
                    break;
                }
            }
            // Holding the monthly id: details are queried for the requested id as a subscription,
            // whatever type was passed, and PurchaseUpgradeListener kind 0 changes the held
            // purchase using its token.
            if (StringsKt.startsWith(matchedProduct, "jalmezo_removeads_monthly", false)) {
                String token = purchase.getPurchaseToken();
                Intrinsics.checkNotNullExpressionValue(token, "purchase.purchaseToken");
                BillingState.activity = activity;
                QueryProductDetailsParams.Builder queryPurchasesBuilder = QueryProductDetailsParams.newBuilder();
                Product[] products = new Product[1];
                Product.Builder productBuilder = Product.newBuilder();
                productBuilder.productId = productId;
                productBuilder.productType = "subs";
                products[0] = productBuilder.build();
                queryPurchasesBuilder.setProductList(com.google.android.gms.internal.play_billing.h0_2.B(products));
                QueryProductDetailsParams queryParams = queryPurchasesBuilder.build();
                BillingClient billingClient = BillingState.client;
                if (billingClient != null) {
                    billingClient.queryProductDetailsAsync(queryParams, new PurchaseUpgradeListener(token, activity, 0));
                }
            } else if (StringsKt.startsWith(matchedProduct, "jalmezo_removeads_yearly", false)) {
                String token = purchase.getPurchaseToken();
                Intrinsics.checkNotNullExpressionValue(token, "purchase.purchaseToken");
                BillingState.activity = activity;
                QueryProductDetailsParams.Builder queryPurchasesBuilder = QueryProductDetailsParams.newBuilder();
                Product[] products = new Product[1];
                Product.Builder productBuilder = Product.newBuilder();
                productBuilder.productId = productId;
                productBuilder.productType = "subs";
                products[0] = productBuilder.build();
                queryPurchasesBuilder.setProductList(com.google.android.gms.internal.play_billing.h0_2.B(products));
                QueryProductDetailsParams queryParams = queryPurchasesBuilder.build();
                Log.e("UPGRADE_DOWNGRADE_AHAH", "queryPurchaseAsync down: ".concat(productId));
                BillingClient billingClient = BillingState.client;
                if (billingClient != null) {
                    billingClient.queryProductDetailsAsync(queryParams, new PurchaseUpgradeListener(token, activity, 1));
                }
            }
        }
    }

    /**
     * Stores one event, then asks the dispatcher to schedule its transport context. The write is a
     * kind-3 BillingTask passed to store.runInTransaction. Its row id, or -1 when the store is
     * full, is unboxed and discarded, and scheduling runs in both cases.
     */
    @Override
    public final Object run() {
        StoreContext storeContext = (StoreContext) this.primary;
        TransportContext transportContext = (TransportContext) this.tertiary;
        EventInternal eventInternal = (EventInternal) this.secondary;
        SQLiteEventStore store = (SQLiteEventStore) storeContext.eventStore;
        Object[] args = {transportContext.priority, eventInternal.transportName, transportContext.backendName};
        String tag = LogHelper.tag("SQLiteEventStore");
        // Level 3 is Log.DEBUG, so the message is only formatted when debug logging is enabled for
        // the tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format("Storing event with priority=%s, name=%s for destination %s", args));
        }
        ((Long) store.runInTransaction(new BillingTask(store, eventInternal, transportContext, 3))).longValue();
        ((EventDispatcher) storeContext.dispatcher).schedule(transportContext, 1, false);
        return null;
    }

    /**
     * Uses the coordinator, the fetched-token task and the active-token task from the fields. It
     * resolves to FALSE when the fetch failed or gave null. Otherwise it runs TaskCallable kind 4
     * on the token manager's executor, follows success with TokenLookup on that executor, and ends
     * with TokenResultContinuation on the coordinator's executor, returning that chained task.
     */
    @Override
    public final Object then(Task task) {
        TokenCoordinator tokenCoordinator = (TokenCoordinator) this.primary;
        Task fetchedTask = (Task) this.tertiary;
        Task activeTask = (Task) this.secondary;
        if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
            TokenInfo tokenInfo = (TokenInfo) fetchedTask.getResult();
            // A failed active task does not stop the work; only a successful active task whose key
            // equals the fetched key returns FALSE early.
            if (activeTask.isSuccessful()) {
                TokenInfo activeInfo = (TokenInfo) activeTask.getResult();
                if (activeInfo != null && tokenInfo.key.equals(activeInfo.key)) {
                    return TaskHelper.forResult(Boolean.FALSE);
                }
            }
            TokenManager tokenManager = tokenCoordinator.tokenManager;
            TaskCallable callable = new TaskCallable(tokenManager, 4, tokenInfo);
            Executor executor = tokenManager.executor;
            ResultTask resultTask = TaskHelper.submit(callable, executor).onSuccessTask(executor, new TokenLookup(tokenManager, tokenInfo));
            TokenResultContinuation continuation = new TokenResultContinuation(tokenCoordinator);
            return resultTask.continueWithTask(tokenCoordinator.executor, continuation);
        }
        return TaskHelper.forResult(Boolean.FALSE);
    }
}
