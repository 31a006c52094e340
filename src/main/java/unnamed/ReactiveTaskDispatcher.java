/*
 * Runs one of a fixed set of one-argument payment-flow operations, chosen by the caseIndex stored
 * at construction. Each call to dispatch casts its argument and the stored receiver to the types
 * that case expects. It then forwards to a presenter, mapper or request creator, or builds a
 * reactive chain of FlatMapTask steps observed on the main scheduler. Several cases read a
 * presenter's state holder, pick a branch by the concrete state class, and write back a copied or
 * rebuilt state before starting work. The SBP payment case builds new dispatchers with case
 * indexes 1 and 2, so its chain calls back into this same dispatch method. Unexpected state
 * classes go to IllegalStateReporter and end the call with null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import ru.rustore.sdk.pay.model.AmountLabel;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.ProductPurchaseStatus;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.Url;
import ru.rustore.sdk.pay.model.UserAuthorizationStatus;

/**
 * Each instance is a one-argument function object whose receiver comes from FunctionReferenceBase,
 * and its behaviour comes only from caseIndex. Two instances with different indexes share this one
 * dispatch method, and the receiver must match the type the chosen case casts it to, or a
 * ClassCastException is thrown.
 */
public final class ReactiveTaskDispatcher extends FunctionReferenceBase implements Callback {
    // Selects which referenced function this instance invokes.
    public final int caseIndex;

    /**
     * Always records createRequest on PaymentRequestCreator as the referenced function with arity
     * 1, whatever caseIndex is given. The receiver must still suit the chosen case.
     */
    public ReactiveTaskDispatcher(int caseIndex, Object receiver) {
        super(1, receiver, PaymentRequestCreator.class, "createRequest",
                "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                0, 0);
        this.caseIndex = caseIndex;
    }

    /**
     * Returns UnitValue.INSTANCE for cases run only for their effects, a mapped value for mapping
     * cases, and null after IllegalStateReporter.report() on an unexpected state class. A
     * caseIndex with no matching case falls into the default method-selection branch.
     */
    @Override
    public final Object dispatch(Object argument) {
        // Any exception from a case, checked ones included, leaves through the catch below and is
        // rethrown unchanged.
        try {
            switch (this.caseIndex) {
                case 0: {
                    // Forwards an error to the receiver, which must be an ErrorSink.
                    Throwable throwable = (Throwable) argument;
                    ((ErrorSink) this.receiver).onError(throwable);
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    // Same as case 4: turns a network result into a payment DTO through the
                    // receiver mapper. The SBP chain in case 18 reaches this through a dispatcher
                    // built with index 1.
                    NetworkResult networkResult = (NetworkResult) argument;
                    return PaymentResultMapper.getPaymentDto((PaymentResultMapper) this.receiver, networkResult);
                }
                case 2: {
                    PaymentDataDto dto = (PaymentDataDto) argument;
                    PaymentMapper mapper = (PaymentMapper) this.receiver;
                    // Builds the SBP payment domain object from a DTO. The SBP chain in case 18
                    // reaches this through a dispatcher built with index 2.
                    PurchaseId purchaseId = new PurchaseId(dto.purchaseId);
                    InvoiceId invoiceId = new InvoiceId(dto.invoiceId);
                    String urlString = dto.paymentUrl;
                    // A null or blank URL is refused. The error is reported through the mapper's
                    // error logger first, so it is logged even though the throw ends the reactive
                    // chain.
                    if (urlString == null || StringHelpers.isBlank(urlString)) {
                        RuStorePaymentException.RuStorePaymentCommonException error = new RuStorePaymentException.RuStorePaymentCommonException("The payment URL for sbp is invalid", null, 2, null);
                        ErrorLogger errorLogger = mapper.errorLogger;
                        ErrorReporting.report(errorLogger.sink, error);
                        throw error;
                    }
                    Url url = new Url(urlString);
                    // The DTO type string goes through the mapper's own purchase type mapper, so
                    // unknown values follow whatever that mapper does.
                    PurchaseType purchaseType = mapper.purchaseTypeMapper.map(dto.type);
                    return new SbpPayment(url, purchaseId, invoiceId, purchaseType);
                }
                case 3: {
                    // Cases 3, 7, 9, 10, 11, 13, 15, 20 and 21 all forward a RequestType to
                    // createRequest on the receiver, which must be a PaymentRequestCreator.
                    RequestType requestType = (RequestType) argument;
                    return ((PaymentRequestCreator) this.receiver).createRequest(requestType);
                }
                case 4: {
                    NetworkResult networkResult = (NetworkResult) argument;
                    return PaymentResultMapper.getPaymentDto((PaymentResultMapper) this.receiver, networkResult);
                }
                case 5: {
                    // Like case 2 but with no payment URL, so no blank-URL check is needed and a
                    // PurchasePayment is returned.
                    PaymentDataDto dto2 = (PaymentDataDto) argument;
                    PaymentMapper mapper = (PaymentMapper) this.receiver;
                    PurchaseId purchaseId2 = new PurchaseId(dto2.purchaseId);
                    InvoiceId invoiceId3 = new InvoiceId(dto2.invoiceId);
                    PurchaseType purchaseType2 = mapper.purchaseTypeMapper.map(dto2.type);
                    return new PurchasePayment(purchaseId2, invoiceId3, purchaseType2);
                }
                case 6: {
                    // Case 6 loads purchase status for a LoadRequest. EmptyValue.INSTANCE is the
                    // value sent to onError when the request is turned down.
                    EmptyValue alreadyHandled = EmptyValue.INSTANCE;
                    LoadRequest loadRequest = (LoadRequest) argument;
                    PaySheetPresenter presenter = (PaySheetPresenter) this.receiver;
                    // The payment actions and the current state are read once, so the whole case
                    // works on one snapshot of presenter.state.
                    PaymentActions paymentActions = (PaymentActions) presenter.dependencies.paymentActions.getValue();
                    DealState currentState = (DealState) presenter.state.value;
                    // The three PresenterCallback objects differ only by index. As used below,
                    // callback gets each new state copy, onError gets EmptyValue when nothing is
                    // started, and onError2 gets the observer of a started load.
                    PresenterCallback callback = new PresenterCallback(presenter, 7);
                    PresenterCallback onError = new PresenterCallback(presenter, 8);
                    PresenterCallback onError2 = new PresenterCallback(presenter, 9);
                    // An initial request is handed whole to paymentActions.loadInitial. Later
                    // requests are handled here for the two deal-state classes, and any other
                    // state class leaves this case with no effect.
                    if (!loadRequest.isInitial) {
                        if (currentState instanceof ActiveDealState) {
                            ActiveDealState activeDealState = (ActiveDealState) currentState;
                            PurchaseLoadState paymentLoadingState = activeDealState.loadingState;
                            // While a purchase load is already in progress, the request is dropped
                            // silently: neither callback is called.
                            boolean isLoading = paymentLoadingState instanceof PurchaseLoadInProgress;
                            if (!isLoading) {
                                // A payment in progress blocks a reload, and onError gets
                                // EmptyValue instead.
                                if (!activeDealState.isPaymentInProgress) {
                                    boolean isDone;
                                    // isDone comes from the isFinal flag of a Success or Failure
                                    // state. For example, a failure with isFinal false still
                                    // allows a new load.
                                    if (paymentLoadingState instanceof PurchaseLoadSuccess) {
                                        isDone = ((PurchaseLoadSuccess) paymentLoadingState).isFinal;
                                    } else if (paymentLoadingState instanceof PurchaseLoadFailure) {
                                        isDone = ((PurchaseLoadFailure) paymentLoadingState).isFinal;
                                    } else {
                                        // isLoading is false on this path, so any load state other
                                        // than Idle, Success, Failure or InProgress is reported as
                                        // illegal and the call returns null. Idle counts as not
                                        // done.
                                        if (paymentLoadingState instanceof PurchaseLoadIdle ? false : !isLoading) {
                                            IllegalStateReporter.report();
                                            return null;
                                        }
                                        isDone = false;
                                    }
                                    if (!isDone) {
                                        boolean havePurchaseTypeStatus = paymentLoadingState.hasPurchaseType();
                                        // The state is marked as loading before the request
                                        // starts, keeping hasPurchaseType from the old load state.
                                        // A second request arriving during the load then stops at
                                        // the in-progress check above.
                                        callback.dispatch(ActiveDealState.copy(activeDealState, null, new PurchaseLoadInProgress(havePurchaseTypeStatus), null, null, null, 253));
                                        DealInfo invoiceData = activeDealState.dealInfo;
                                        InvoiceId invoiceId = invoiceData.invoiceId;
                                        String loaderKey = loadRequest.key;
                                        PurchaseId purchaseId = invoiceData.purchaseId;
                                        PurchaseInfoState productType = activeDealState.productState;
                                        // The active-deal callback keeps the pre-load state
                                        // snapshot and the invoice id, so a result can be applied
                                        // against the deal it was asked for.
                                        ActivePurchaseCallback purchaseCallback = new ActivePurchaseCallback(callback, activeDealState, onError, paymentActions, invoiceId);
                                        // Only the key from this LoadRequest is checked, passed as
                                        // a one-element list.
                                        List keys = Lists.listOf(loaderKey);
                                        CheckPurchaseRequest request = RequestFactory.create(purchaseId, keys, productType);
                                        PurchaseRepository repository = paymentActions.repository;
                                        // The repository call is wrapped in a DeferredSingle and
                                        // flat-mapped through FlowLambda 13 with the same
                                        // repository and request. The two steps are built here but
                                        // run only once the chain is subscribed.
                                        RepositoryCall call = new RepositoryCall(10, repository, request);
                                        DeferredSingle deferred = new DeferredSingle(call, 1);
                                        FlowLambda mapping = new FlowLambda(13, repository, request);
                                        FlatMapTask flatMap = new FlatMapTask(deferred, mapping, 0);
                                        IoScheduler ioScheduler = Schedulers.io;
                                        MainScheduler mainScheduler = Schedulers.main();
                                        // Results are delivered on the main scheduler, so the
                                        // success and failure adapters may touch presenter state.
                                        ScheduledSingle observed = new ScheduledSingle(flatMap, mainScheduler, 0);
                                        SuccessAdapter onSuccess = new SuccessAdapter(purchaseCallback, 0);
                                        // The active-deal path passes the fixed code 3 where the
                                        // ready-deal path passes the invoice type code taken from
                                        // its offer.
                                        LoadErrorAdapter onFailure = new LoadErrorAdapter(paymentActions, loaderKey, 3, invoiceId, 0);
                                        CallbackObserver observer = new CallbackObserver(onSuccess, onFailure);
                                        // Subscribing starts the load. The observer is then handed
                                        // to onError2, so the presenter holds the running
                                        // subscription.
                                        observed.subscribe(observer);
                                        onError2.dispatch(observer);
                                    } else {
                                        // A final load result is not reloaded, and onError gets
                                        // EmptyValue.
                                        onError.dispatch(alreadyHandled);
                                    }
                                } else {
                                    onError.dispatch(alreadyHandled);
                                }
                            }
                        } else if (currentState instanceof ReadyDealState) {
                            ReadyDealState readyDealState = (ReadyDealState) currentState;
                            // A ready deal that is already loading is skipped without any
                            // callback, matching the active-deal path.
                            if (!(readyDealState.loadingState instanceof PurchaseLoadInProgress)) {
                                // The invoice type code is worked out once from the offer. Both
                                // the purchase callback and the error adapter get it.
                                int invoiceTypeApi = PaymentCodes.invoiceTypeCode(readyDealState.offer.invoiceType);
                                if (!readyDealState.isPaymentInProgress) {
                                    PurchaseLoadState paymentLoadingState = readyDealState.loadingState;
                                    boolean isDone;
                                    if (paymentLoadingState instanceof PurchaseLoadSuccess) {
                                        isDone = ((PurchaseLoadSuccess) paymentLoadingState).isFinal;
                                    } else if (paymentLoadingState instanceof PurchaseLoadFailure) {
                                        isDone = ((PurchaseLoadFailure) paymentLoadingState).isFinal;
                                    } else {
                                        // Same rule as the active-deal path: only Idle, Success,
                                        // Failure and InProgress are accepted, and any other load
                                        // state is reported and ends the call with null.
                                        if (paymentLoadingState instanceof PurchaseLoadIdle ? false : !(paymentLoadingState instanceof PurchaseLoadInProgress)) {
                                            IllegalStateReporter.report();
                                            return null;
                                        }
                                        isDone = false;
                                    }
                                    if (!isDone) {
                                        boolean havePurchaseTypeStatus = paymentLoadingState.hasPurchaseType();
                                        // Marks the ready state as loading before the request, as
                                        // the active-deal path does, with its own trailing
                                        // argument to ReadyDealState.copy.
                                        callback.dispatch(ReadyDealState.copy(readyDealState, null, new PurchaseLoadInProgress(havePurchaseTypeStatus), null, null, null, 1021));
                                        OfferInfo offer = readyDealState.offer;
                                        InvoiceId invoiceId = offer.invoiceId;
                                        String loaderKey = loadRequest.key;
                                        PurchaseId purchaseId = offer.purchaseId;
                                        PurchaseInfoState productType = readyDealState.productState;
                                        // The ready-deal callback also gets invoiceTypeApi, which
                                        // the active-deal callback does not take.
                                        ReadyPurchaseCallback purchaseCallback = new ReadyPurchaseCallback(callback, readyDealState, onError, paymentActions, invoiceTypeApi, invoiceId);
                                        List keys = Lists.listOf(loaderKey);
                                        CheckPurchaseRequest request = RequestFactory.create(purchaseId, keys, productType);
                                        PurchaseRepository repository = paymentActions.repository;
                                        RepositoryCall call = new RepositoryCall(10, repository, request);
                                        DeferredSingle deferred = new DeferredSingle(call, 1);
                                        FlowLambda mapping = new FlowLambda(13, repository, request);
                                        FlatMapTask flatMap = new FlatMapTask(deferred, mapping, 0);
                                        IoScheduler ioScheduler = Schedulers.io;
                                        MainScheduler mainScheduler = Schedulers.main();
                                        ScheduledSingle observed = new ScheduledSingle(flatMap, mainScheduler, 0);
                                        SuccessAdapter onSuccess = new SuccessAdapter(purchaseCallback, 0);
                                        // Failures are reported with the loader key, the offer's
                                        // invoice type code and the invoice id.
                                        LoadErrorAdapter onFailure = new LoadErrorAdapter(paymentActions, loaderKey, invoiceTypeApi, invoiceId, 0);
                                        CallbackObserver observer = new CallbackObserver(onSuccess, onFailure);
                                        observed.subscribe(observer);
                                        onError2.dispatch(observer);
                                    } else {
                                        onError.dispatch(alreadyHandled);
                                    }
                                } else {
                                    // A payment in progress blocks the reload, and onError gets
                                    // EmptyValue.
                                    onError.dispatch(alreadyHandled);
                                }
                            }
                        }
                    } else {
                        // loadInitial gets the same state snapshot and all three callbacks, so the
                        // initial load reports its results the same way.
                        paymentActions.loadInitial(currentState, callback, onError, onError2);
                    }
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    RequestType requestType2 = (RequestType) argument;
                    return ((PaymentRequestCreator) this.receiver).createRequest(requestType2);
                }
                case 8: {
                    UiItem uiItem = (UiItem) argument;
                    ((PaySheetPresenter) this.receiver).selectMethod(uiItem);
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    RequestType requestType3 = (RequestType) argument;
                    return ((PaymentRequestCreator) this.receiver).createRequest(requestType3);
                }
                case 10: {
                    RequestType requestType4 = (RequestType) argument;
                    return ((PaymentRequestCreator) this.receiver).createRequest(requestType4);
                }
                case 11: {
                    RequestType requestType5 = (RequestType) argument;
                    return ((PaymentRequestCreator) this.receiver).createRequest(requestType5);
                }
                case 12: {
                    // Case 12 handles a refresh or a pay-button press, with the Boolean argument
                    // true for the pay button. The two ignored markers tell the presenter which of
                    // the two was dropped.
                    Object refreshIgnored = RefreshIgnored.INSTANCE;
                    PayIgnored payIgnored = PayIgnored.INSTANCE;
                    PurchaseInfoLoading infoLoading = PurchaseInfoLoading.INSTANCE;
                    boolean isPayButton = (Boolean) argument;
                    PaySheetPresenter presenter = (PaySheetPresenter) this.receiver;
                    // Stays 2 unless the pay button requests the load or no load is needed.
                    int requestMode = 2;
                    // When the presenter is disabled, nothing happens and Unit is returned.
                    if ((Boolean) presenter.isEnabled.getValue()) {
                        PurchaseInfoActions purchaseInfoActions = (PurchaseInfoActions) presenter.dependencies.purchaseInfoActions.getValue();
                        DealState currentState2 = (DealState) presenter.state.value;
                        // Callback 4 gets new state copies, callback 5 gets the ignored marker,
                        // and callback 6 is passed to confirm and loadPurchaseInfo as the observer
                        // callback.
                        PresenterCallback callback = new PresenterCallback(presenter, 4);
                        PresenterCallback onIgnored = new PresenterCallback(presenter, 5);
                        PresenterCallback onObserver = new PresenterCallback(presenter, 6);
                        if (currentState2 instanceof ActiveDealState) {
                            ActiveDealState activeDealState2 = (ActiveDealState) currentState2;
                            // Only a pay-button press on a product state that is Loaded, Restored
                            // or Confirmed goes straight to confirmation. A refresh never
                            // confirms.
                            boolean isPurchaseReadyToConfirm = isPayButton && ((activeDealState2.productState instanceof PurchaseInfoLoaded) || (activeDealState2.productState instanceof PurchaseInfoRestored) || (activeDealState2.productState instanceof PurchaseInfoConfirmed));
                            // A payment in progress drops the press, reported through onIgnored
                            // with the marker for the button that was used.
                            if (!activeDealState2.isPaymentInProgress) {
                                PurchaseInfoState purchaseInfoLoadingState = activeDealState2.productState;
                                boolean isLoading = purchaseInfoLoadingState instanceof PurchaseInfoLoading;
                                if (!isLoading) {
                                    // Confirmation skips loading: the current product state is
                                    // turned into a confirmation and passed with the state
                                    // snapshot.
                                    if (isPurchaseReadyToConfirm) {
                                        // confirm is given a confirmation built from the current
                                        // product state.
                                        PurchaseInfoActions.confirm(activeDealState2, PurchaseInfoActions.toConfirmation(purchaseInfoLoadingState), callback, onObserver);
                                    } else {
                                        // A disabled product state ends the case silently, with no
                                        // load and no ignored callback.
                                        boolean isDisabled = purchaseInfoLoadingState instanceof PurchaseInfoDisabled;
                                        if (!isDisabled) {
                                            // isLoading is false here, so this test passes.
                                            // requestMode then ends as 1 for a pay-button press
                                            // and stays 2 for a refresh.
                                            if ((purchaseInfoLoadingState instanceof PurchaseInfoFailed ? true : purchaseInfoLoadingState instanceof PurchaseInfoNotLoaded) || (isDisabled ? false : !isLoading)) {
                                                if (isPayButton) {
                                                    requestMode = 1;
                                                }
                                            } else {
                                                requestMode = 0;
                                            }
                                            // A zero requestMode means no load is needed, so
                                            // neither the state copy nor the load is done.
                                            if (requestMode != 0) {
                                                // The product state is set to PurchaseInfoLoading
                                                // before the load starts, so a repeated press hits
                                                // the loading check above and is ignored.
                                                callback.dispatch(ActiveDealState.copy(activeDealState2, null, null, infoLoading, null, null, 251));
                                                DealInfo dealInfo = activeDealState2.dealInfo;
                                                // The active deal passes the fixed invoice type code
                                                // 3 and its current purchase load state, plus
                                                // whether the pay button started the load.
                                                purchaseInfoActions.loadPurchaseInfo(dealInfo.purchaseId, dealInfo.invoiceId, 3, requestMode, activeDealState2.loadingState, activeDealState2, isPayButton, callback, onIgnored, onObserver);
                                            }
                                        }
                                    }
                                } else {
                                    // A press during product info loading is dropped, and the
                                    // marker tells the presenter whether pay or refresh was
                                    // ignored.
                                    onIgnored.dispatch(isPayButton ? payIgnored : refreshIgnored);
                                }
                            } else {
                                onIgnored.dispatch(isPayButton ? payIgnored : refreshIgnored);
                            }
                        } else if (currentState2 instanceof ReadyDealState) {
                            ReadyDealState readyDealState2 = (ReadyDealState) currentState2;
                            // Same confirmation rule as for the active deal: pay button plus a
                            // Loaded, Restored or Confirmed product state.
                            boolean isPurchaseReadyToConfirm2 = isPayButton && ((readyDealState2.productState instanceof PurchaseInfoLoaded) || (readyDealState2.productState instanceof PurchaseInfoRestored) || (readyDealState2.productState instanceof PurchaseInfoConfirmed));
                            if (!readyDealState2.isPaymentInProgress) {
                                PurchaseInfoState purchaseInfoLoadingState2 = readyDealState2.productState;
                                boolean isLoading = purchaseInfoLoadingState2 instanceof PurchaseInfoLoading;
                                if (!isLoading) {
                                    if (isPurchaseReadyToConfirm2) {
                                        PurchaseInfoActions.confirm(readyDealState2, PurchaseInfoActions.toConfirmation(purchaseInfoLoadingState2), callback, onObserver);
                                    } else {
                                        boolean isDisabled = purchaseInfoLoadingState2 instanceof PurchaseInfoDisabled;
                                        if (!isDisabled) {
                                            if ((purchaseInfoLoadingState2 instanceof PurchaseInfoFailed ? true : purchaseInfoLoadingState2 instanceof PurchaseInfoNotLoaded) || (isDisabled ? false : !isLoading)) {
                                                if (isPayButton) {
                                                    requestMode = 1;
                                                }
                                            } else {
                                                requestMode = 0;
                                            }
                                            if (requestMode != 0) {
                                                // Marks product info as loading on the ready state
                                                // before starting the request.
                                                callback.dispatch(ReadyDealState.copy(readyDealState2, null, null, infoLoading, null, null, 1019));
                                                OfferInfo offerInfo = readyDealState2.offer;
                                                // Unlike the active-deal path, the invoice type code
                                                // comes from the offer's invoice type.
                                                purchaseInfoActions.loadPurchaseInfo(offerInfo.purchaseId, offerInfo.invoiceId, PaymentCodes.invoiceTypeCode(offerInfo.invoiceType), requestMode, readyDealState2.loadingState, readyDealState2, isPayButton, callback, onIgnored, onObserver);
                                            }
                                        }
                                    }
                                } else {
                                    onIgnored.dispatch(isPayButton ? payIgnored : refreshIgnored);
                                }
                            } else {
                                // A payment already in progress drops the press through onIgnored.
                                onIgnored.dispatch(isPayButton ? payIgnored : refreshIgnored);
                            }
                        }
                    }
                    // Every path that does not return null ends here, including those that only
                    // called callbacks.
                    return UnitValue.INSTANCE;
                }
                case 13: {
                    RequestType requestType6 = (RequestType) argument;
                    return ((PaymentRequestCreator) this.receiver).createRequest(requestType6);
                }
                case 14: {
                    // Case 14 maps an auth state to the public authorization status and ignores
                    // the receiver. Guest users count as authorized.
                    AuthState authState = (AuthState) argument;
                    UserAuthorizationStatus status;
                    if (authState instanceof AuthorizedState || authState instanceof GuestState) {
                        status = UserAuthorizationStatus.AUTHORIZED;
                    } else if (authState instanceof UnauthorizedState) {
                        status = UserAuthorizationStatus.UNAUTHORIZED;
                    } else {
                        // An unknown auth state class is reported and the case returns null, not a
                        // status.
                        IllegalStateReporter.report();
                        status = null;
                    }
                    return status;
                }
                case 15: {
                    RequestType requestType7 = (RequestType) argument;
                    return ((PaymentRequestCreator) this.receiver).createRequest(requestType7);
                }
                case 16: {
                    // Case 16 builds the pay sheet state from loaded pay sheet data, stores it,
                    // records the load event and then calls the presenter's afterLoad.
                    PaySheetData paySheetData = (PaySheetData) argument;
                    PaySheetPresenter presenter = (PaySheetPresenter) this.receiver;
                    DependencyContainer dependencyContainer = presenter.dependencies;
                    PaymentMethods paymentMethods = paySheetData.methods;
                    OfferInfo offerInfo2 = paySheetData.offer;
                    boolean waitDisabled = paySheetData.waitDisabled;
                    UiItem uiItem2 = paymentMethods.selected;
                    PurchaseDetails purchaseDetails = paymentMethods.details;
                    List methodItems = paymentMethods.items;
                    // With no selected method, the first listed item is used. For example, items
                    // [card, sbp] with no selection pick card.
                    UiItem selectedUiItem = uiItem2 == null ? (UiItem) ListElements.first(methodItems) : uiItem2;
                    OfferStatus offerStatus = offerInfo2.offerStatus;
                    Object newState;
                    // Paid offers become a ReadyDealState with prices and load state. Offers of
                    // the other status become an InfoDealState with description items. Any other
                    // status is reported and returns null before the state is touched.
                    if (offerStatus instanceof OfferStatusPaid) {
                        ((RequestMethodsMapper) dependencyContainer.requestMethodsMapper.getValue()).getClass();
                        RequestMethods requestMethods = RequestMethodsMapper.map(methodItems, selectedUiItem);
                        // The purchase load state is resolved from the purchase details, with Idle
                        // as the fallback passed in.
                        PurchaseLoadState loadState = ((LoadStateResolver) dependencyContainer.loadStateResolver.getValue()).resolve(purchaseDetails, PurchaseLoadIdle.INSTANCE);
                        PurchaseInfoState purchaseProductTypeState = presenter.productTypeOf(purchaseDetails);
                        AmountTitleFormatter amountFormatter = (AmountTitleFormatter) dependencyContainer.amountTitleFormatter.getValue();
                        AmountLabel amountLabel = offerStatus.getAmountLabel();
                        PriceFormatter formatter = amountFormatter.priceFormatter;
                        PurchaseDetails details = paymentMethods.details;
                        // Tariff prices come from the pay sheet details. With no details or no
                        // tariff, the amount label is used instead.
                        TariffInfo tariffInfo = details != null ? details.tariff : null;
                        PriceTexts priceTexts;
                        if (tariffInfo != null) {
                            String fullPrice = PriceFormatter.format(tariffInfo.fullPrice);
                            long discount = tariffInfo.discount;
                            // Discount and bonus texts exist only when the value is positive and
                            // are shown with a leading minus. For example, a discount of 0 gives
                            // null, while a bonus of 50 gives "-" followed by the formatted 50.
                            String discountText = discount > 0L ? "-".concat(PriceFormatter.format(discount)) : null;
                            long bonus = tariffInfo.bonus;
                            String bonusText = bonus > 0L ? "-".concat(PriceFormatter.format(bonus)) : null;
                            String finalPrice = PriceFormatter.format(tariffInfo.finalPrice);
                            priceTexts = new PriceTexts(fullPrice, discountText, bonusText, finalPrice, false);
                        } else {
                            // Without a tariff, full and final price both use the amount label
                            // with every ",00" removed. For example, "150,00" becomes "150".
                            String price = StringHelpers.replace(amountLabel.getValue(), ",00", "");
                            priceTexts = new PriceTexts(price, null, null, price, false);
                        }
                        // The payment counts as in progress only when the paid offer's purchase
                        // status is PROCESSING.
                        boolean isPaymentInProgress = ((OfferStatusPaid) offerStatus).purchaseStatus == ProductPurchaseStatus.PROCESSING;
                        boolean featureEnabled = ((FeatureFlagsProvider) dependencyContainer.featureFlags.getValue()).current().isEnabled;
                        DealStatus dealStatus = ((DealStatusProvider) dependencyContainer.dealStatusProvider.getValue()).get();
                        // The waitDisabled flag from the pay sheet data is negated before it is
                        // stored in the state.
                        newState = new ReadyDealState(requestMethods, loadState, purchaseProductTypeState, priceTexts, isPaymentInProgress, offerInfo2, selectedUiItem, featureEnabled, !waitDisabled, dealStatus);
                    } else {
                        // An offer status that is neither Paid nor Other is reported, and the case
                        // ends with null.
                        if (!(offerStatus instanceof OfferStatusOther)) {
                            IllegalStateReporter.report();
                            return null;
                        }
                        ((RequestMethodsMapper) dependencyContainer.requestMethodsMapper.getValue()).getClass();
                        RequestMethods requestMethods2 = RequestMethodsMapper.map(methodItems, selectedUiItem);
                        boolean featureEnabled2 = ((FeatureFlagsProvider) dependencyContainer.featureFlags.getValue()).current().isEnabled;
                        // The Other status carries a description that the description mapper turns
                        // into a list of display items.
                        ArrayList descriptionItems = ((DescriptionMapper) dependencyContainer.descriptionMapper.getValue()).map(((OfferStatusOther) offerStatus).description);
                        DealStatus dealStatus2 = ((DealStatusProvider) dependencyContainer.dealStatusProvider.getValue()).get();
                        newState = new InfoDealState(requestMethods2, offerInfo2, selectedUiItem, featureEnabled2, !waitDisabled, descriptionItems, false, dealStatus2);
                    }
                    // The new state is stored before analytics and afterLoad, so afterLoad sees
                    // the loaded state.
                    presenter.state.setValue(newState);
                    PaySheetLoadAnalytics analytics = (PaySheetLoadAnalytics) dependencyContainer.paySheetLoadAnalytics.getValue();
                    int invoiceType2 = PaymentCodes.invoiceTypeCode(offerInfo2.invoiceType);
                    InvoiceId invoiceId9 = offerInfo2.invoiceId;
                    PurchaseId purchaseId5 = offerInfo2.purchaseId;
                    // The event parameters start from the analytics base parameters, then add the
                    // invoice type name with the invoice id, and the purchase id.
                    ParamsMap params = new ParamsMap();
                    params.putAll(analytics.baseParams.get());
                    AnalyticsParams.putInvoice(params, InvoiceTypeNames.nameOf(invoiceType2), invoiceId9);
                    params.put("purchaseId", purchaseId5.getValue());
                    ParamsMap builtParams = params.build();
                    analytics.tracker.track("PaySheetLoaded", builtParams);
                    // afterLoad runs last, after the PaySheetLoaded event has been tracked.
                    presenter.afterLoad();
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    Throwable throwable = (Throwable) argument;
                    ((PaySheetPresenter) this.receiver).handleError(throwable);
                    return UnitValue.INSTANCE;
                }
                case 18: {
                    // Case 18 starts an SBP payment. The screen shows loading first, and the chain
                    // below runs only after subscribe.
                    SbpPayRequest payRequest = (SbpPayRequest) argument;
                    SbpPaymentPresenter presenter = (SbpPaymentPresenter) this.receiver;
                    presenter.screenState.setValue(SbpScreenState.LOADING);
                    InvoiceId invoiceId10 = presenter.invoiceId();
                    SbpPaymentInteractor interactor = presenter.interactor;
                    PurchaseId purchaseId6 = presenter.purchaseId;
                    StageHolder stageHolder = interactor.stage;
                    PaymentStage sbpStage = PaymentStage.SBP_STARTED;
                    // The interactor's stage is set to SBP_STARTED before any request is sent.
                    stageHolder.current = sbpStage;
                    // The purchase and invoice pair is saved only when the presenter has an
                    // invoice id, so a missing id skips the save but still sends the request.
                    if (invoiceId10 != null) {
                        PurchaseInvoice invoice = new PurchaseInvoice(purchaseId6, invoiceId10);
                        PurchaseModifier purchaseModifier = interactor.purchaseModifier;
                        InvoiceModifier invoiceModifier = purchaseModifier.invoiceModifier;
                        invoiceModifier.store.save(invoice);
                    }
                    SbpPayments payments = interactor.payments;
                    Url returnUrl = interactor.returnUrlProvider.get();
                    PaymentResultMapper resultMapper = payments.resultMapper;
                    PaymentRequestBuilder requestBuilder = resultMapper.requestBuilder;
                    // The request is built for the "SBP" method with the return URL from the
                    // interactor's provider and the presenter's purchase id.
                    ScheduledSingle requestSingle = PaymentRequestBuilder.buildRequest(requestBuilder, returnUrl, null, null, null, null, "SBP", purchaseId6, 30);
                    PaymentRequestCreator paymentRequestCreator = requestBuilder.requestCreator;
                    // Each built request is turned into a network call by the request creator's
                    // createRequest.
                    ReferenceFunction createRequest = new ReferenceFunction(1, paymentRequestCreator, PaymentRequestCreator.class, "createRequest",
                            "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;",
                            0, 0, 18);
                    FlatMapTask requestTask = new FlatMapTask(requestSingle, createRequest, 0);
                    // Index 1 routes the network result back into case 1 of this class, which
                    // returns a payment DTO.
                    ReactiveTaskDispatcher toPaymentDto = new ReactiveTaskDispatcher(1, resultMapper, PaymentResultMapper.class, "getPaymentDto",
                            "getPaymentDto(Lru/rustore/sdk/pay/internal/network/NetworkRequestResult;)Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;",
                            0, 0, 1);
                    FlatMapTask dtoTask = new FlatMapTask(requestTask, toPaymentDto);
                    PaymentMapper mapper = payments.mapper;
                    // Index 2 routes the DTO into case 2, so a blank payment URL fails the chain
                    // there.
                    ReactiveTaskDispatcher toSbpPayment = new ReactiveTaskDispatcher(1, mapper, PaymentMapper.class, "mapToPaymentWithSbp",
                            "mapToPaymentWithSbp(Lru/rustore/sdk/pay/internal/payment/data/PaymentDto;)Lru/rustore/sdk/pay/internal/payment/domain/Payment$Sbp;",
                            0, 0, 2);
                    FlatMapTask paymentTask = new FlatMapTask(dtoTask, toSbpPayment);
                    // The mapped SBP payment is then handed to the saver with the purchase id and
                    // interactor.
                    SbpPaymentSaver paymentSaver = new SbpPaymentSaver(purchaseId6, interactor);
                    FlatMapTask savedTask = new FlatMapTask(paymentTask, paymentSaver);
                    IoScheduler ioScheduler = Schedulers.io;
                    MainScheduler mainScheduler = Schedulers.main();
                    // Results are observed on the main scheduler. Success goes to the SBP success
                    // handler and failure to FlowLambda 9, which keeps the original pay request.
                    ScheduledSingle observed = new ScheduledSingle(savedTask, mainScheduler, 0);
                    SbpSuccessHandler onSuccess = new SbpSuccessHandler(presenter, 2);
                    FlowLambda onFailure = new FlowLambda(9, presenter, payRequest);
                    CallbackObserver observer = new CallbackObserver(onSuccess, onFailure);
                    observed.subscribe(observer);
                    // The observer is added to the presenter's subscriptions after subscribing, so
                    // the presenter keeps every started payment chain.
                    presenter.subscriptions.add(observer);
                    return UnitValue.INSTANCE;
                }
                case 19: {
                    SimpleBridgeEvent resendCode = SimpleBridgeEvent.RESEND_CODE;
                    SimpleBridgeEvent codeError = SimpleBridgeEvent.CODE_ERROR;
                    SimpleBridgeEvent phoneError = SimpleBridgeEvent.PHONE_ERROR;
                    SimpleBridgeEvent formShown = SimpleBridgeEvent.FORM_SHOWN;
                    SimpleBridgeEvent unknownEvent = SimpleBridgeEvent.UNKNOWN;
                    // Case 19 turns a JavaScript event string from the payment web page into
                    // phone-form analytics. Events are ignored while the session store holds no
                    // session.
                    String javascriptEvent = (String) argument;
                    PaymentWebBridge bridge = (PaymentWebBridge) this.receiver;
                    PhoneAnalytics phoneAnalytics = bridge.phoneAnalytics;
                    if (bridge.sessionStore.holder.session.value != null) {
                        // Text that is not valid JSON makes the JSONObject constructor throw here,
                        // outside the inner try, so the exception leaves dispatch through the
                        // outer catch.
                        JSONObject event = new JSONObject(javascriptEvent);
                        Object parsed;
                        // org.json's get throws when a key is missing. The catch turns that into a
                        // ResultFailure, which is later treated as an unknown event.
                        try {
                            // Only events whose type is "billing" are recognised, and the action
                            // string then picks the event. Any other type or action gives the
                            // unknown event.
                            if (Equality.areEqual(event.get("type"), "billing")) {
                                if (Equality.areEqual(event.get("action"), "mkPhoneFormShown")) {
                                    parsed = formShown;
                                } else if (Equality.areEqual(event.get("action"), "mkPhoneValidationError")) {
                                    parsed = phoneError;
                                } else if (Equality.areEqual(event.get("action"), "mkPhoneFormSubmit")) {
                                    // A form submit must carry an action_params object. A missing
                                    // operatorName becomes "Unknown operator".
                                    String operatorName = event.getJSONObject("action_params")
                                            .optString("operatorName", "Unknown operator");
                                    parsed = new FormSubmitEvent(Objects.requireNonNull(operatorName));
                                } else if (Equality.areEqual(event.get("action"), "mkOtpValidationError")) {
                                    parsed = codeError;
                                } else if (Equality.areEqual(event.get("action"), "mkResendOtpSms")) {
                                    parsed = resendCode;
                                } else {
                                    parsed = unknownEvent;
                                }
                            } else {
                                parsed = unknownEvent;
                            }
                        } catch (Throwable error) {
                            parsed = new ResultFailure(error);
                        }
                        // A failed parse becomes the unknown event, so the analytics below never
                        // see a failure.
                        JavaScriptBridgeEvent bridgeEvent = (JavaScriptBridgeEvent) (Results.exceptionOrNull(parsed) != null ? unknownEvent : parsed);
                        OfferInfo value = bridge.offerStore.holder.current.offer;
                        // Nothing is tracked when the offer store holds no offer, since the events
                        // need its invoice and purchase ids.
                        if (value != null) {
                            InvoiceId invoiceId12 = value.invoiceId;
                            PurchaseId purchaseId7 = value.purchaseId;
                            // The invoice type name is worked out once and added to every tracked
                            // event.
                            String invoiceTypeName = InvoiceTypeNames.nameOf(PaymentCodes.invoiceTypeCode(value.invoiceType));
                            // Each recognised event adds the base parameters, the invoice type and
                            // id, the purchase id and method_type "mobile", then tracks its own
                            // event name.
                            if (bridgeEvent.equals(formShown)) {
                                ParamsMap params = new ParamsMap();
                                params.putAll(phoneAnalytics.baseParams.get());
                                AnalyticsParams.putInvoice(params, invoiceTypeName, invoiceId12);
                                params.put("purchaseId", purchaseId7.getValue());
                                params.put("method_type", "mobile");
                                ParamsMap builtParams = params.build();
                                phoneAnalytics.tracker.track("PaySheetPhoneNumberOpened", builtParams);
                            } else if (bridgeEvent instanceof FormSubmitEvent) {
                                String operatorName = ((FormSubmitEvent) bridgeEvent).operatorName;
                                ParamsMap params = new ParamsMap();
                                params.putAll(phoneAnalytics.baseParams.get());
                                params.put("operator", operatorName);
                                AnalyticsParams.putInvoice(params, invoiceTypeName, invoiceId12);
                                params.put("purchaseId", purchaseId7.getValue());
                                params.put("method_type", "mobile");
                                ParamsMap builtParams = params.build();
                                phoneAnalytics.tracker.track("PaySheetPhoneNumberConfirmed", builtParams);
                            } else if (bridgeEvent.equals(resendCode)) {
                                ParamsMap params = new ParamsMap();
                                params.putAll(phoneAnalytics.baseParams.get());
                                AnalyticsParams.putInvoice(params, invoiceTypeName, invoiceId12);
                                params.put("purchaseId", purchaseId7.getValue());
                                params.put("method_type", "mobile");
                                ParamsMap builtParams = params.build();
                                phoneAnalytics.tracker.track("PaySheetPhoneNumberCodeAgain", builtParams);
                            } else if (bridgeEvent.equals(phoneError)) {
                                ParamsMap params = new ParamsMap();
                                params.putAll(phoneAnalytics.baseParams.get());
                                AnalyticsParams.putInvoice(params, invoiceTypeName, invoiceId12);
                                params.put("purchaseId", purchaseId7.getValue());
                                params.put("method_type", "mobile");
                                params.put("error_message", "Invalid phone number");
                                ParamsMap builtParams = params.build();
                                phoneAnalytics.tracker.track("PaySheetPhoneNumberError", builtParams);
                            } else if (bridgeEvent.equals(codeError)) {
                                ParamsMap params = new ParamsMap();
                                params.putAll(phoneAnalytics.baseParams.get());
                                AnalyticsParams.putInvoice(params, invoiceTypeName, invoiceId12);
                                params.put("purchaseId", purchaseId7.getValue());
                                params.put("method_type", "mobile");
                                params.put("error_message", "Invalid confirmation code");
                                ParamsMap builtParams = params.build();
                                phoneAnalytics.tracker.track("PaySheetPhoneNumberError", builtParams);
                            } else {
                                // Unknown events are not tracked.
                                bridgeEvent.equals(unknownEvent);
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 20: {
                    RequestType requestType8 = (RequestType) argument;
                    return ((PaymentRequestCreator) this.receiver).createRequest(requestType8);
                }
                case 21: {
                    RequestType requestType9 = (RequestType) argument;
                    return ((PaymentRequestCreator) this.receiver).createRequest(requestType9);
                }
                // The default case selects a payment method. It runs only when the presenter's
                // state is a MethodsState, and otherwise returns Unit with no effect.
                default: {
                    UiItem selected = (UiItem) argument;
                    PaymentMethodPresenter presenter = (PaymentMethodPresenter) this.receiver;
                    Object currentState = presenter.state.value;
                    MethodsState methodsState;
                    if (currentState instanceof MethodsState) {
                        methodsState = (MethodsState) currentState;
                    } else {
                        methodsState = null;
                    }
                    if (methodsState != null) {
                        Iterable methods = methodsState.items;
                        // The list is sized up front from the item count, falling back to a
                        // default when the size is not known.
                        int capacity = Iterables.sizeOrDefault(methods);
                        ArrayList destination = new ArrayList<>(capacity);
                        // Each item is rebuilt in order. For example, items [A selected, B,
                        // static] with B chosen become [A unselected, B selected, static].
                        for (MethodItem item : (Iterable<MethodItem>) methods) {
                            if (item instanceof SelectableMethodItem) {
                                SelectableMethodItem selectable = (SelectableMethodItem) item;
                                // Selection is by equals on the method, so every item equal to the
                                // chosen method is marked selected.
                                boolean isSelected = selectable.method.equals(selected);
                                UiItem method = selectable.method;
                                item = new SelectableMethodItem(method, isSelected);
                            } else if (!(item instanceof StaticMethodItem)) {
                                IllegalStateReporter.report();
                                return null;
                            }
                            destination.add(item);
                        }
                        // The selection event is tracked only when the presenter holds SBP info,
                        // which supplies the invoice type name, invoice id and purchase id.
                        SbpInfo sbpInfo = presenter.sbpInfo;
                        if (sbpInfo != null) {
                            MethodSelectAnalytics analytics = (MethodSelectAnalytics) presenter.dependencies.methodSelectAnalytics.getValue();
                            ParamsMap params = new ParamsMap();
                            params.putAll(analytics.baseParams.get());
                            params.put("rustore_payment", InvoiceTypeNames.nameOf(sbpInfo.invoiceType));
                            params.put("invoiceId", sbpInfo.invoiceId.getValue());
                            params.put("purchaseId", sbpInfo.purchaseId.getValue());
                            params.put("method_type", PaymentCodes.methodType(selected));
                            // Bank methods also send the chosen bank's name.
                            if (selected instanceof BankMethod) {
                                params.put("selectedBankName", ((BankMethod) selected).bank.name);
                            }
                            ParamsMap builtParams = params.build();
                            analytics.tracker.track("PaySheetPaymentMethodSelect", builtParams);
                        }
                        // An UnsavedMethod is neither stored in the exceptional-cases interactor
                        // nor reported to its listener. Every other method is stored and then
                        // reported.
                        if (!(selected instanceof UnsavedMethod)) {
                            ExceptionalCasesInteractor exceptionalCasesInteractor = (ExceptionalCasesInteractor) presenter.dependencies.exceptionalCasesInteractor.getValue();
                            exceptionalCasesInteractor.selected = selected;
                            exceptionalCasesInteractor.listener.onSelected(selected);
                        }
                        StateHolder state = presenter.state;
                        AmountLabel amount = methodsState.amount;
                        MethodsFooter footer = methodsState.footer;
                        // The new state keeps the old amount and footer and replaces only the
                        // items and the selected method.
                        state.setValue(new MethodsState(destination, selected, amount, footer));
                    }
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws the caught exception itself, so callers see the original type.
            // The throw here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes the full function metadata so a dispatcher can describe any referenced function.
     * caseIndex alone still decides which case runs.
     */
    public ReactiveTaskDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int syntheticFlags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags, syntheticFlags);
        this.caseIndex = caseIndex;
    }

    // Rethrows checked exceptions (such as those from JSONObject) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions pass without a throws clause, because
        // generic casts are erased at run time.
        throw (T) thrown;
    }
}
