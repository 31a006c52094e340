/*
 * Runs one deferred action chosen by type, taking first and second as its inputs and returning the
 * action's result; actions with no value return UnitValue.INSTANCE. The actions forward a payload
 * or event, subscribe or dispatch tasks, unbind a service, and finish a metrics job. Others read a
 * stored preference, check a discount selection, build purchase API GET and POST requests, or
 * parse a signed response. One stores a metrics event and, on a recorder's first use, schedules
 * the periodic metrics job. Anything thrown, checked or not, leaves invoke unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.ServiceConnection;
import android.database.sqlite.SQLiteDatabase;
import android.os.PersistableBundle;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import ru.rustore.sdk.metrics.internal.presentation.SendMetricsEventJobService;
import ru.rustore.sdk.pay.model.DeveloperPayload;
import ru.rustore.sdk.pay.model.ProductPurchaseStatus;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseStatus;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.SdkTheme;
import ru.rustore.sdk.pay.model.SubscriptionPurchaseStatus;

public final class PurchaseActionTask extends LambdaBase implements Invokable {
    /**
     * Inputs whose class depends on type; each case casts them, so a mismatched pair fails with
     * ClassCastException.
     */
    public final Object first;
    public final int type;
    public final Object second;

    public PurchaseActionTask(int type, Object first, Object second) {
        super(0);
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the confirmation-request action; first holds the payload and second the purchase id,
     * the reverse of the parameter order.
     */
    public PurchaseActionTask(PurchaseId purchaseId, DeveloperPayload developerPayload) {
        super(0);
        this.type = 14;
        this.first = developerPayload;
        this.second = purchaseId;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.type) {
                case 0:
                    ((CallbackHost) this.first).callback.deliver((CallbackPayload) this.second);
                    return UnitValue.INSTANCE;
                case 1: {
                    Context context = (Context) this.first;
                    // Only builds the path datastore/FlutterSharedPreferences.preferences_pb under
                    // the app's files directory; new File neither creates nor reads it.
                    String fileName = "FlutterSharedPreferences".concat(".preferences_pb");
                    return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
                }
                case 2: {
                    SendMetricsEventJobService sendMetricsEventJobService = (SendMetricsEventJobService) this.first;
                    JobParameters jobParameters = (JobParameters) this.second;
                    // jobFinished with false tells JobScheduler not to reschedule. It is called
                    // here only while its stopped flag is false.
                    if (!sendMetricsEventJobService.stopped) {
                        sendMetricsEventJobService.jobFinished(jobParameters, false);
                    }
                    return UnitValue.INSTANCE;
                }
                case 3:
                    ((ResultEmitter) this.first).emit(this.second);
                    return UnitValue.INSTANCE;
                case 4: {
                    TaskObserver observer = (TaskObserver) this.first;
                    // An observer that is already disposed is not subscribed, so nothing is
                    // started for it.
                    if (!observer.disposed.get()) {
                        ((TaskSource) this.second).subscribe(observer);
                    }
                    return UnitValue.INSTANCE;
                }
                case 5:
                    ((Task) this.first).dispatcher.dispatch((TaskSource) this.second);
                    return UnitValue.INSTANCE;
                case 6:
                    ServiceUtils.unbindSafely(((ServiceBinder) this.first).context,
                            (ServiceConnection) ((ServiceConnectionHolder) this.second).connection);
                    return UnitValue.INSTANCE;
                case 7:
                    ((EventDispatcher) this.first).sink.send((Event) this.second);
                    return UnitValue.INSTANCE;
                case 8: {
                    KeyValueStorage storage = ((StorageHolder) this.first).storage;
                    String key = (String) this.second;
                    PreferencesStore preferencesStore = storage.preferencesStore;
                    // Returns a StoredEntry pairing the key with its string, or null when no
                    // string is stored under the key.
                    String value = preferencesStore.preferences.getString(key, null);
                    if (value != null) {
                        return new StoredEntry(key, value);
                    }
                    return null;
                }
                case 9: {
                    String body = ((NetworkResult) this.second).body;
                    // getString and get throw JSONException when signatureKeyId, signature or body
                    // is missing, and sneakyThrow passes it on. The body is kept as text with each
                    // \/ turned back into /.
                    JSONObject json = new JSONObject(body);
                    return new SignedResponse(json.getString("signatureKeyId"), json.getString("signature"),
                            StringUtils.replace(json.get("body").toString(), "\\/", "/"));
                }
                case 10: {
                    DiscountValidator validator = (DiscountValidator) this.first;
                    DiscountSelection selection = (DiscountSelection) this.second;
                    // Checks a requested discount against the cached state. With no discount info,
                    // any request fails. A coupon id needs the coupons state to be available or
                    // applied, and a nonzero bonus amount needs the same of the bonuses state.
                    // Example: couponId null and bonusAmount 0 pass whenever discount info exists.
                    DiscountInfo discountInfo = validator.source.cache.state.discount;
                    if (discountInfo == null) {
                        throw new RuStorePaymentException.RuStorePaymentCommonException("Discount not available", null, 2, null);
                    }
                    if (selection.couponId != null) {
                        CouponsState couponsState = discountInfo.couponsState;
                        if (!(couponsState instanceof CouponsAvailableState) && !(couponsState instanceof CouponsAppliedState)) {
                            throw new RuStorePaymentException.RuStorePaymentCommonException("Coupons selection is unavailable", null, 2, null);
                        }
                    }
                    if (selection.bonusAmount != 0) {
                        BonusesState bonusesState = discountInfo.bonusesState;
                        if (!(bonusesState instanceof BonusesAvailableState) && !(bonusesState instanceof BonusesAppliedState)) {
                            throw new RuStorePaymentException.RuStorePaymentCommonException("Bonuses selection is unavailable", null, 2, null);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 11: {
                    TimeUnitKind millisecondsKind = TimeUnitKind.MILLISECONDS;
                    MetricsEventRecorder recorder = (MetricsEventRecorder) this.first;
                    // The scheduling block runs only while jobScheduled is false; the flag is set
                    // afterwards even when a job was already pending, so later calls on the same
                    // recorder skip it.
                    if (!recorder.jobScheduled) {
                        ActionLambda scheduleAction = new ActionLambda(23, recorder);
                        TaskAction taskAction = new TaskAction(scheduleAction, 1);
                        LazyValue lazyScheduler = TaskSchedulers.lazyDefault;
                        Scheduler scheduler = TaskSchedulers.current();
                        // A task for the recorder's action is created on the current scheduler and
                        // subscribed right away, before the pending jobs are checked.
                        Task task = TaskFactory.create(scheduler, taskAction, scheduler);
                        MetricsUnhandledErrorHandler completionHandler = new MetricsUnhandledErrorHandler(recorder, 2);
                        MetricsUnhandledErrorHandler metricsUnhandledErrorHandler = new MetricsUnhandledErrorHandler(recorder, 3);
                        task.subscribe(new TaskObserver(completionHandler, metricsUnhandledErrorHandler));
                        Context context = recorder.contextHolder.context;
                        JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
                        List<JobInfo> allPendingJobs = jobScheduler.getAllPendingJobs();
                        // A pending job with the fixed job id means the periodic job is already in
                        // place, so nothing new is scheduled.
                        boolean alreadyScheduled = false;
                        if (!allPendingJobs.isEmpty()) {
                            Iterator<JobInfo> iterator = allPendingJobs.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().getId() == 88123556) {
                                    alreadyScheduled = true;
                                    break;
                                }
                            }
                        }
                        if (!alreadyScheduled) {
                            ComponentName componentName = new ComponentName(context, SendMetricsEventJobService.class);
                            List<JobInfo> allPendingJobs2 = jobScheduler.getAllPendingJobs();
                            // Counts the pending jobs that target SendMetricsEventJobService; the
                            // fixed-id job is not among them, since that case was ruled out above.
                            // The count goes to the job in its extras, and an int overflow is
                            // reported as ArithmeticException instead of wrapping negative.
                            int pendingJobsCount = 0;
                            if (!allPendingJobs2.isEmpty()) {
                                Iterator<JobInfo> iterator = allPendingJobs2.iterator();
                                while (iterator.hasNext()) {
                                    if (Checks.areEqual(iterator.next().getService(), componentName) && ++pendingJobsCount < 0) {
                                        throw new ArithmeticException("Count overflow has happened.");
                                    }
                                }
                            }
                            JobInfo.Builder builder = new JobInfo.Builder(88123556, componentName);
                            DurationCompanion durationCompanion = DurationValues.COMPANION;
                            // Period of 1440 minutes. For this value both of the first two
                            // branches give the minutes in nanoseconds shifted left by one, with
                            // the low bit clear. The last two branches handle only values outside
                            // the fixed range.
                            int periodMinutes = Integer.parseInt("1440");
                            TimeUnitKind minutesKind = TimeUnitKind.MINUTES;
                            int compareTo = minutesKind.compareTo(TimeUnitKind.SECONDS);
                            TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                            TimeUnit minutes = TimeUnit.MINUTES;
                            TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
                            // Encoded duration: the value is shifted left, the lowest bit marks milliseconds
                            long duration;
                            if (compareTo <= 0) {
                                duration = nanoseconds.convert(periodMinutes, minutes) << 1;
                                int mode = DurationConfig.mode;
                            } else {
                                long value = periodMinutes;
                                if (-76861433L <= value && value <= 76861433L) {
                                    duration = nanoseconds.convert(value, minutes) << 1;
                                    int mode = DurationConfig.mode;
                                } else if (minutesKind.compareTo(millisecondsKind) >= 0) {
                                    // For large values, minutes become milliseconds as abs times
                                    // 60000. The result saturates at a fixed maximum when the
                                    // product needs more than 63 bits, and the sign is then
                                    // restored.
                                    long sign = Long.signum(value);
                                    long abs = Math.abs(value < -9223372036854775807L ? -9223372036854775807L : value);
                                    long millis = 0L;
                                    if (abs != 0L) {
                                        millis = 60000L;
                                        if (abs != 1L) {
                                            int bits = 128 - Long.numberOfLeadingZeros(abs)
                                                    - Long.numberOfLeadingZeros(60000L);
                                            if (bits < 63) {
                                                millis = abs * 60000L;
                                            } else if (bits <= 63) {
                                                millis = abs * 60000L;
                                                if (millis > 4611686018427387903L) {
                                                    millis = 4611686018427387903L;
                                                }
                                            } else {
                                                millis = 4611686018427387903L;
                                            }
                                        }
                                    }
                                    duration = ResultContract.durationFromMillis(sign * millis);
                                } else {
                                    // Milliseconds are converted directly and clamped into the
                                    // same symmetric range before encoding.
                                    long convert = milliseconds.convert(value, minutes);
                                    duration = ResultContract.durationFromMillis(convert < -4611686018427387903L ? -4611686018427387903L
                                            : convert > 4611686018427387903L ? 4611686018427387903L : convert);
                                }
                            }
                            long negativeInfinite = DurationValues.NEG_INFINITE;
                            long infinite = DurationValues.INFINITE;
                            int unitBit = (int) duration & 1;
                            // setPeriodic takes milliseconds. A millisecond-encoded value is just
                            // shifted right, and the infinite markers map to the Long extremes. A
                            // nanosecond-encoded value is converted, so 1440 minutes gives
                            // 86,400,000 ms. setPersisted(true) keeps the job across device
                            // reboots.
                            JobInfo.Builder periodicBuilder = builder.setPeriodic(unitBit == 1 && duration != infinite && duration != negativeInfinite ? duration >> 1
                                    : duration == infinite ? Long.MAX_VALUE
                                    : duration == negativeInfinite ? Long.MIN_VALUE
                                    : milliseconds.convert(duration >> 1, (unitBit == 0 ? TimeUnitKind.NANOSECONDS : millisecondsKind).timeUnit)).setPersisted(true);
                            PersistableBundle extras = new PersistableBundle();
                            extras.putInt("pending_jobs_count", pendingJobsCount);
                            jobScheduler.schedule(periodicBuilder.setExtras(extras).build());
                        }
                        recorder.jobScheduled = true;
                    }
                    MetricsEvent metricsEvent = (MetricsEvent) this.second;
                    MetricsEventDao eventDao = recorder.components.eventDao;
                    // Each event is stored under a fresh random UUID, with its serialized text
                    // stored as bytes in the metrics_event column.
                    String uuid = UUID.randomUUID().toString();
                    byte[] bytes = SharedHelpers.serialize(metricsEvent).getBytes(TextCharsets.DEFAULT);
                    LazyValue lazyDatabase = (LazyValue) eventDao.holder.database;
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("uuid", uuid);
                    contentValues.put("metrics_event", bytes);
                    long insertedRow;
                    // A failure inside the transaction ends the transaction in the finally block
                    // and surfaces as MetricsStorageException. On success, endTransaction runs
                    // after the try and commits the insert, because setTransactionSuccessful was
                    // called.
                    try {
                        ((SQLiteDatabase) lazyDatabase.getValue()).beginTransactionNonExclusive();
                        insertedRow = ((SQLiteDatabase) lazyDatabase.getValue()).insert("metrics_event_table", null, contentValues);
                        ((SQLiteDatabase) lazyDatabase.getValue()).setTransactionSuccessful();
                    } catch (Throwable error) {
                        try {
                            throw new MetricsStorageException("Interaction with database failed", error);
                        } finally {
                            ((SQLiteDatabase) lazyDatabase.getValue()).endTransaction();
                        }
                    }
                    ((SQLiteDatabase) lazyDatabase.getValue()).endTransaction();
                    // SQLiteDatabase.insert reports failure by returning -1 rather than throwing,
                    // so that case is turned into an exception naming the event's UUID.
                    if (insertedRow == -1L) {
                        String message = "Saving error " + ("MetricsEventUuid(value=" + uuid + ")");
                        throw new MetricsStorageException(message, null);
                    }
                    return UnitValue.INSTANCE;
                }
                case 12: {
                    PurchaseStatus purchaseStatus = (PurchaseStatus) this.second;
                    // Builds the purchase list path with optional filters; a null product type, or
                    // a status of another class, adds nothing. Example: SUBSCRIPTION with a
                    // subscription status gives
                    // api/v1/purchases?productType=SUBSCRIPTION&purchaseStatus= followed by the
                    // status's enum name. With neither, the path is just api/v1/purchases.
                    ArrayList queryParams = new ArrayList<>();
                    ProductType productType = (ProductType) this.first;
                    if (productType != null) {
                        switch (productType) {
                            case CONSUMABLE:
                                queryParams.add("productType=CONSUMABLE");
                                break;
                            case NON_CONSUMABLE:
                                queryParams.add("productType=NON_CONSUMABLE");
                                break;
                            case SUBSCRIPTION:
                                queryParams.add("productType=SUBSCRIPTION");
                                break;
                            default:
                                break;
                        }
                    }
                    if (purchaseStatus instanceof ProductPurchaseStatus) {
                        queryParams.add("purchaseStatus=" + ((ProductPurchaseStatus) purchaseStatus).name());
                    } else if (purchaseStatus instanceof SubscriptionPurchaseStatus) {
                        queryParams.add("purchaseStatus=" + ((SubscriptionPurchaseStatus) purchaseStatus).name());
                    }
                    StringBuilder stringBuilder = new StringBuilder("api/v1/purchases");
                    if (!queryParams.isEmpty()) {
                        stringBuilder.append("?");
                        stringBuilder.append(CollectionUtils.joinToString(queryParams, "&", null, null, null, 62));
                    }
                    return new GetRequest(stringBuilder.toString(), EmptyHeaders.INSTANCE);
                }
                case 13: {
                    PurchaseStore purchaseStore = ((PaymentRequestCreator) this.first).store;
                    // Clears the store's event bus, settings and cache references, then passes the
                    // given result through unchanged.
                    purchaseStore.eventBus.reference.set(null);
                    purchaseStore.settings.reference.set(null);
                    purchaseStore.cacheStore.reference.set(null);
                    return (NetworkResult) this.second;
                }
                case 14: {
                    DeveloperPayload developerPayload = (DeveloperPayload) this.first;
                    // The body is a JSON object with a single developerPayload field, and a null
                    // payload maps to a null value. Backslashes are then stripped, and the
                    // purchase id is placed in the confirmation path.
                    String json = new JSONObject(Collections.singletonMap("developerPayload",
                            developerPayload != null ? developerPayload.getValue() : null)).toString();
                    return new PostRequest("api/v1/purchases/" + ((PurchaseId) this.second).getValue() + "/confirmation",
                            StringUtils.replace(json, "\\", ""), EmptyHeaders.INSTANCE);
                }
                default: {
                    // Default covers any type above 14 or below 0. It asks for the purchase's
                    // payment extras with a fixed list of supported methods and sends the theme's
                    // enum name in the Sdk-UI-Theme header.
                    String path = ("api/v2/purchases/" + ((PurchaseId) this.second).getValue() + "/payment/extras")
                            .concat("?supportedPaymentMethods=CARD,SBP,CARD_BINDING,SBER_PAY,MOBILE,SBP_BINDING");
                    Map headers = Collections.singletonMap("Sdk-UI-Theme", ((SdkTheme) this.first).name());
                    return new GetRequest(path, headers);
                }
            }
        } catch (Throwable throwable) {
            // Every throwable is rethrown as is, checked ones included, so JSON and storage errors
            // reach the caller without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
