/*
 * Bundles many unrelated one-argument callbacks into one function object: invoke picks a branch by
 * caseId and casts capturedA, capturedB and the argument to the types that branch expects. Some
 * branches drive UI: they configure the WebViews and placeholders of several payment fragments, or
 * navigate the pay sheet router. Others start or end work: binding and unbinding remote services,
 * failing queued update messages after cancellation, saving an install identifier, tracking
 * analytics and launching a bank app. Several branches build reactive chains that call back into
 * this class with another caseId: case 12 links cases 6 and 8, and case 15 ends in case 14. The
 * captured objects must match the caseId chosen at construction, or the casts in invoke throw
 * ClassCastException.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import org.json.JSONException;
import org.json.JSONObject;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PackageName;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.pay.model.SdkTheme;
import ru.rustore.sdk.pay.model.Url;

/**
 * Instances never change after construction: the three final fields are set once in a constructor
 * and only read by invoke.
 */
public final class PaymentFlowFunction extends LambdaBase implements Callback {
	/**
	 * The caller picks the branch; capturedA and capturedB must have the types that branch casts
	 * them to, and their roles differ from branch to branch.
	 */
	public PaymentFlowFunction(int caseId, Object capturedA, Object capturedB) {
		super(1);
		this.caseId = caseId;
		this.capturedA = capturedA;
		this.capturedB = capturedB;
	}
	/**
	 * This constructor fixes caseId to 1. Note the swap: the context goes into capturedA and the
	 * service into capturedB.
	 */
	public PaymentFlowFunction(PackageServiceClient service, Context context) {
		super(1);
		caseId = 1;
		capturedB = service;
		capturedA = context;
	}
	/**
	 * Values 0 to 16 select an explicit branch of invoke; any other value runs the default branch,
	 * which navigates the pay sheet router.
	 */
	public final int caseId;
	public final Object capturedA;
	public final Object capturedB;
	@Override
	public final Object invoke(Object p1) {
		switch (caseId) {
			case 0: {
				Object connectionRef = this.capturedB;
				TerminationEvent event = (TerminationEvent) p1;
				// getClass() here and in later branches serves only as a null check: a null
				// argument throws NullPointerException before any work is done.
				event.getClass();
				// The connection is read out of the ValueHolder when the termination event
				// arrives, so whatever connection the holder holds at that moment is the one
				// unbound; the event itself is only null-checked.
				SdkUtils.unbindServiceSafely((Context) this.capturedA, (ServiceConnection) ((ValueHolder) connectionRef).value);
				return UnitValue.INSTANCE;
			}
			case 1: {
				ResultEmitter emitter = (ResultEmitter) p1;
				emitter.getClass();
				// Anything thrown while starting the fetch, including a failed cast, goes to the
				// emitter as an error instead of escaping invoke.
				try {
					PackageServiceClient service = (PackageServiceClient) capturedB;
					Context context = (Context) this.capturedA;
					String packageName = context.getPackageName();
					packageName.getClass();
					// Both callbacks wrap the same emitter, with selectors 0 and 1, so whichever
					// one the fetch calls reports its outcome to this emitter.
					PackageServiceClient.fetch(service, context, packageName, new EmitterCallback(emitter, 0), new EmitterCallback(emitter, 1));
				} catch (Throwable error) {
					emitter.onError(error);
				}
				return UnitValue.INSTANCE;
			}
			case 2: {
				// cause may be null; that case is turned into a CancellationException further
				// down.
				Throwable cause = (Throwable) p1;
				((FlowStepFunction) capturedA).invoke(cause);
				MessageChannel channel = ((MessageActor) capturedB).messageQueue;
				// The captured step runs first and the channel is closed only after it, so the
				// drain below sees a closed channel and ends once no sent elements are left.
				channel.closeOrCancel(cause, false);
				UnitValue delivered;
				// Drain all pending messages and fail each of them
				do {
					channel.getClass();
					// Each pass makes one non-suspending receive attempt: result starts as the
					// failure marker, becomes a ClosedResult when the channel is closed for
					// receiving, or becomes the received element when a sent cell is found.
					Object result = SdkUtils.CHANNEL_FAILED;
					AtomicLongFieldUpdater receivers = MessageChannel.RECEIVERS;
					long receiverCount = receivers.get(channel);
					AtomicLongFieldUpdater sendersAndCloseStatus = MessageChannel.SENDERS_AND_CLOSE_STATUS;
					long senderState = sendersAndCloseStatus.get(channel);
					if (channel.isClosedForReceive(senderState, true)) {
						result = new ClosedResult(channel.getReceiveException());
					} else if (receiverCount < (senderState & MessageChannel.SENDERS_MASK)) {
						// The waiter is a fixed marker rather than a real continuation, so
						// updating a cell never parks this thread.
						ChannelMarker waiter = ChannelConstants.INTERRUPTED_RECEIVE;
						SegmentNode segment = MessageChannel.RECEIVE_SEGMENT.get(channel);
						while (true) {
							if (channel.isClosedForReceive(sendersAndCloseStatus.get(channel), true)) {
								result = new ClosedResult(channel.getReceiveException());
								break;
							}
							// getAndIncrement claims a unique cell index for this attempt, so
							// concurrent receivers never take the same cell.
							long cellIndex = receivers.getAndIncrement(channel);
							long segmentSize = ChannelConstants.SEGMENT_SIZE;
							long segmentId = cellIndex / segmentSize;
							// The global index is split into segment and slot; for example, with a
							// segment size of 32, cell 70 lies in segment 2 at slot 6.
							int index = (int) (cellIndex % segmentSize);
							if (segment.id != segmentId) {
								SegmentNode found = channel.findSegmentReceive(segmentId, segment);
								// A null result means the wanted segment is no longer reachable,
								// so the loop claims a fresh index and tries again.
								if (found == null) {
									continue;
								}
								segment = found;
							}
							Object cell = channel.updateCellReceive(segment, index, cellIndex, waiter);
							// SUSPEND means the cell was still empty: the slot is cleaned up after
							// buffer expansion finishes, and the failure marker stays in result so
							// the drain ends.
							if (cell == ChannelConstants.SUSPEND) {
								SuspendedWaiter suspended;
								if ((Object) waiter instanceof SuspendedWaiter) {
									suspended = (SuspendedWaiter) (Object) waiter;
								} else {
									suspended = null;
								}
								if (suspended != null) {
									suspended.invokeOnCancellation(segment, index);
								}
								channel.waitExpandBufferCompletion(cellIndex);
								segment.onSlotCleaned();
								break;
							}
							// FAILED means the cell was lost to a concurrent sender; the previous
							// segment is only cleaned when the index is below the senders counter,
							// then another index is tried.
							if (cell == ChannelConstants.FAILED) {
								if (cellIndex < channel.getSendersCounter()) {
									segment.cleanPrev();
								}
								continue;
							}
							// Any other value is the stored element itself; SUSPEND_NO_WAITER
							// cannot arise with the marker waiter and fails the check below.
							if (cell != ChannelConstants.SUSPEND_NO_WAITER) {
								segment.cleanPrev();
								result = cell;
								break;
							}
							Checks.fail("unexpected");
							result = null;
							break;
						}
					}
					// A failure result means nothing was received, and null ends the outer loop.
					if (result instanceof FailedResult) {
						result = null;
					}
					if (result != null) {
						// Each received element is taken to be an UpdateMessage; its ack is
						// completed exceptionally so the caller waiting on that update gets the
						// failure instead of waiting forever.
						DeferredJob ack = ((UpdateMessage) result).ack;
						Throwable failure = cause == null
								? new CancellationException("DataStore scope was cancelled before updateData could complete")
								: cause;
						ack.makeCompleting(new ExceptionalCompletion(failure, false));
						delivered = UnitValue.INSTANCE;
					} else {
						delivered = null;
					}
				} while (delivered != null);
				return UnitValue.INSTANCE;
			}
			case 3: {
				InstallIdentifier identifier = (InstallIdentifier) p1;
				long currentVersion = ((VersionCode) this.capturedB).value;
				InstallIdentifierUpdater updater = (InstallIdentifierUpdater) this.capturedA;
				SavedInstallIdentifier saved = updater.storage.load();
				// A first install needs no saved identifier and an incoming identifier whose
				// version equals the running version.
				boolean isFirstInstall = saved == null && identifier != null && currentVersion == identifier.versionCode.value;
				boolean isUpdate = false;
				if (saved != null && identifier != null) {
					long savedVersion = saved.versionCode.value;
					long newVersion = identifier.versionCode.value;
					// An update needs the saved version strictly older than the incoming one and
					// the incoming one equal to the running version: saved 5, incoming 6, running
					// 6 is written; saved 6, incoming 6 is skipped; incoming 6, running 7 is
					// skipped.
					if (savedVersion < newVersion && currentVersion == newVersion) {
						isUpdate = true;
					}
				}
				if ((isFirstInstall || isUpdate) && identifier != null) {
					String installationId = identifier.installationId;
					VersionCode versionCode = identifier.versionCode;
					long installationDate = identifier.installationDate;
					InstallIdentifierStorage storage = updater.storage;
					storage.getClass();
					// The identifier is stored as one JSON string with three keys, so it is read
					// back from a single preference entry.
					JSONObject jsonObject = new JSONObject();
					try {
						jsonObject.put("installationId", installationId);
						jsonObject.put("versionCode", versionCode.value);
						jsonObject.put("installationDate", installationDate);
					} catch (JSONException e) {
						// JSONException is checked; sneakyThrow rethrows it unchanged without a
						// throws clause on invoke.
						throw sneakyThrow(e);
					}
					String json = jsonObject.toString();
					json.getClass();
					PreferencesProvider provider = storage.preferencesProvider;
					provider.getClass();
					SharedPreferences.Editor editor = provider.preferences.edit();
					editor.putString("INSTALL_IDENTIFIER_VALUE_KEY", json);
					// apply() commits in memory at once and writes to disk in the background, so
					// this branch does not block on storage.
					editor.apply();
				}
				return UnitValue.INSTANCE;
			}
			case 4: {
				ResultEmitter emitter = (ResultEmitter) p1;
				emitter.getClass();
				UserProfileClient client = (UserProfileClient) capturedA;
				Context context = client.context;
				// Either of the two store packages being installed is enough; with neither, the
				// emitter fails at once and no service is queried.
				if (!SdkUtils.isPackageInstalled(context, "ru.vk.store.qa") && !SdkUtils.isPackageInstalled(context, "ru.vk.store")) {
					emitter.onError(new StoreNotInstalledException());
				} else {
					Intent intent = new Intent("ru.vk.store.provider.user.RemoteUserProfileProvider");
					List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
					services.getClass();
					// Of the services that answer the profile action, findComponent chooses the
					// one to bind; a null result means none fits and the emitter fails.
					ComponentName component = ServiceResolver.findComponent(services);
					if (component == null) {
						emitter.onError(new StoreServiceUnavailableException());
					} else {
						intent.setComponent(component);
						// The connection sits in a ValueHolder so the dispose action built next
						// can reach the same instance.
						ValueHolder connectionRef = new ValueHolder();
						connectionRef.value = new UserProfileServiceConnection((String) this.capturedB, new EmitterCallback(emitter, 2), new EmitterCallback(emitter, 3));
						CapturingAction unbindAction = new CapturingAction(6, client, connectionRef);
						// The dispose action is registered before binding; if the emitter is
						// already disposed it runs right away instead.
						if (!emitter.isDisposed.get()) {
							emitter.disposeAction.set(unbindAction);
						} else {
							unbindAction.execute();
						}
						// Flag 1 is BIND_AUTO_CREATE; a false return from bindService reports the
						// service as unavailable, while the registered dispose action stays in
						// place.
						if (!context.bindService(intent, (ServiceConnection) connectionRef.value, 1)) {
							emitter.onError(new StoreServiceUnavailableException());
						}
					}
				}
				return UnitValue.INSTANCE;
			}
			case 5: {
				SessionViewState viewState = (SessionViewState) p1;
				viewState.getClass();
				SessionWebFragment fragment = (SessionWebFragment) this.capturedA;
				Url url = viewState.url;
				Bundle bundle = (Bundle) this.capturedB;
				// The view model is resolved lazily through the holder and obtained each time it
				// is needed.
				LazyHolder viewModel = fragment.viewModel;
				WebView webView = fragment.webView;
				if (webView != null) {
					webView.setBackgroundColor(fragment.requireContext().getColor(ThemeUtils.resolveColorRes(fragment.requireContext(), 2130903884, 2131034759)));
					// Page scripts see an object named "Android" whose two methods forward to
					// setSession and handleWebError on the view model.
					webView.addJavascriptInterface(new SessionJsInterface(new MethodReference(1, (SessionViewModel) viewModel.getValue(), SessionViewModel.class, "setSession", "setSession(Ljava/lang/String;)V", 0, 0, 5), new MethodReference(1, (SessionViewModel) viewModel.getValue(), SessionViewModel.class, "handleWebError", "handleWebError(Ljava/lang/String;)V", 0, 0, 6)), "Android");
					webView.setWebViewClient(new PaymentWebViewClient(0, fragment, url));
					webView.getSettings().setJavaScriptEnabled(true);
					webView.setOnTouchListener(new WebViewTouchListener(0));
					// The page starts loading before saved state is restored below; with no
					// WebView the setup is skipped but restoring is still attempted.
					webView.loadUrl(url.getValue());
				}
				if (bundle != null) {
					// Saved WebView state is kept under the "webViewState" key of the fragment's
					// state bundle; with no bundle or no entry the page simply loads fresh.
					Bundle webViewState = bundle.getBundle("webViewState");
					if (webViewState != null) {
						WebView restoredWebView = fragment.webView;
						if (restoredWebView != null) {
							restoredWebView.restoreState(webViewState);
						}
					}
				}
				return UnitValue.INSTANCE;
			}
			case 6: {
				CachedEntry entry = (CachedEntry) p1;
				ReactiveSingle single;
				// With no cached entry the session is loaded from the cache's source, then passed
				// through the store step and a mapping step with the session id; a cached entry is
				// wrapped into a single directly.
				if (entry == null) {
					SessionCache cache = ((PaymentsRepository) capturedA).cache;
					ChainedSingle loaded;
					// The load is started and its chain built while holding the cache's monitor,
					// so two callers cannot build chains on the same cache at once.
					synchronized (cache) {
						ChainedSingle pending = cache.source.load();
						FlowStepFunction storeStep = new FlowStepFunction(18, cache);
						loaded = new ChainedSingle(pending, storeStep);
					}
					FlowStepFunction mapStep = new FlowStepFunction(6, (String) this.capturedB);
					single = new ChainedSingle(loaded, mapStep);
				} else {
					CapturedSupplier supplier = new CapturedSupplier(17, entry);
					single = new SourceSingle(supplier, 1);
				}
				return single;
			}
			case 7: {
				Object fragment = this.capturedA;
				PaymentPageState pageState = (PaymentPageState) p1;
				pageState.getClass();
				// CONTENT hides the placeholder (GONE) and shows the WebView before configuring
				// it; UNAVAILABLE reverses this, and any other state changes nothing.
				if (pageState.equals(PaymentPageState.CONTENT)) {
					View placeholder = ((PaymentWebFragment) fragment).placeholderView;
					if (placeholder != null) {
						placeholder.setVisibility(8);
					}
					View content = ((PaymentWebFragment) fragment).webView;
					if (content != null) {
						content.setVisibility(0);
					}
					Bundle bundle = (Bundle) this.capturedB;
					WebView webView = ((PaymentWebFragment) fragment).webView;
					if (webView != null) {
						webView.setBackgroundColor(((PaymentWebFragment) fragment).requireContext().getColor(ThemeUtils.resolveColorRes(((PaymentWebFragment) fragment).requireContext(), 2130903884, 2131034759)));
						webView.addJavascriptInterface(new PostMessageJsInterface(new MethodReference(1, (PaymentPageViewModel) ((PaymentWebFragment) fragment).viewModel.getValue(), PaymentPageViewModel.class, "proceedPostMessage", "proceedPostMessage(Ljava/lang/String;)V", 0, 0, 8)), "Android");
						webView.setWebViewClient(new PaymentWebViewClient(1, webView, (PaymentWebFragment) fragment));
						webView.getSettings().setJavaScriptEnabled(true);
						webView.setOnTouchListener(new WebViewTouchListener(1));
						String paymentUrl = ((PaymentWebFragment) fragment).requireArguments().getString("paymentUrl");
						// A missing "paymentUrl" argument fails the required check; the null
						// return after it is never reached normally.
						if (paymentUrl == null) {
							Checks.failRequired("Required value was null.");
							return null;
						}
						webView.loadUrl(paymentUrl);
					}
					if (bundle != null) {
						Bundle savedState = bundle.getBundle("webViewState");
						if (savedState != null) {
							WebView restoredWebView = ((PaymentWebFragment) fragment).webView;
							if (restoredWebView != null) {
								restoredWebView.restoreState(savedState);
							}
						}
					}
				} else if (pageState.equals(PaymentPageState.UNAVAILABLE)) {
					View content = ((PaymentWebFragment) fragment).webView;
					if (content != null) {
						content.setVisibility(8);
					}
					View placeholder = ((PaymentWebFragment) fragment).placeholderView;
					if (placeholder != null) {
						placeholder.setVisibility(0);
					}
				}
				return UnitValue.INSTANCE;
			}
			case 8: {
				CachedEntry entry = (CachedEntry) p1;
				entry.getClass();
				PaymentSessionInteractor interactor = (PaymentSessionInteractor) this.capturedA;
				String sessionToken = (String) this.capturedB;
				interactor.getClass();
				// The interactor, entry and token are captured in a request source with selector
				// 2, which runs only when the returned single is subscribed.
				SessionRequestSource requestSource = new SessionRequestSource(interactor, entry, sessionToken, 2);
				return new SourceSingle(requestSource, 0);
			}
			case 9: {
				SbpPaymentState viewState = (SbpPaymentState) p1;
				viewState.getClass();
				Url paymentUrl = viewState.paymentUrl;
				SbpPaymentViewModel viewModel = (SbpPaymentViewModel) this.capturedA;
				SbpAnalytics analytics = viewModel.analytics;
				SelectedBank selectedBank = (SelectedBank) this.capturedB;
				PackageName bankPackage = selectedBank.packageName;
				int paymentType = SbpPaymentViewModel.paymentTypeOf(viewModel);
				InvoiceId invoiceId = viewState.invoiceId;
				PurchaseId purchaseId = viewState.purchaseId;
				analytics.getClass();
				ParamsBuilder params = new ParamsBuilder();
				params.putAll(analytics.baseParams.get());
				params.put("selectedBankName", bankPackage.getValue());
				// A payment type of 0 leaves out the "rustore_payment" parameter; the base
				// parameters are added before the specific ones.
				if (paymentType != 0) {
					params.put("rustore_payment", PaymentTypeNames.nameOf(paymentType));
				}
				params.put("invoiceId", invoiceId.getValue());
				params.put("purchaseId", purchaseId.getValue());
				ParamsBuilder builtParams = params.build();
				analytics.tracker.track("PaySheetPaymentSBP.selected", builtParams);
				ActivePurchase activePurchase = viewModel.purchaseHolder.store.state.activePurchase;
				// Whether or not there is an active purchase, the started event is still emitted
				// and the bank app launch is still attempted below.
				if (activePurchase != null) {
					viewModel.paymentDataHandler.handle(viewState.paymentData);
				} else if (activePurchase == null) {
					viewModel.finishWithError(new RuStorePaymentException.RuStorePayInvalidActivePurchase(null, null, 3, null));
				}
				viewModel.events.emit(new PaymentStartedEvent(purchaseId));
				BankAppLauncher launcher = viewModel.bankAppLauncher;
				DeeplinkScheme scheme = selectedBank.scheme;
				String bankName = selectedBank.bank.name;
				String launchScheme = scheme.value;
				launcher.getClass();
				DeeplinkOpener opener = launcher.opener;
				String value = paymentUrl.getValue();
				String checkScheme = scheme.value;
				opener.getClass();
				value.getClass();
				Uri uri = Uri.parse(value).buildUpon().scheme(checkScheme).build();
				Intent intent = new Intent("android.intent.action.VIEW");
				// 268435456 is FLAG_ACTIVITY_NEW_TASK, which startActivity needs when called from
				// a context that is not an Activity.
				intent.setFlags(268435456);
				intent.setData(uri);
				// 65536 is MATCH_DEFAULT_ONLY; with no matching activity the launch is skipped and
				// the view model finishes with BankAppNotFoundException.
				List<ResolveInfo> queryIntentActivities = opener.context.getPackageManager().queryIntentActivities(intent, 65536);
				queryIntentActivities.getClass();
				if (!queryIntentActivities.isEmpty()) {
					try {
						launcher.getClass();
						DeeplinkOpener launchOpener = launcher.opener;
						// The purchase is remembered before the bank app is started, so it is on
						// record by the time control leaves this app.
						launchOpener.rememberPurchase(purchaseId);
						String launchValue = paymentUrl.getValue();
						launchOpener.getClass();
						launchValue.getClass();
						// The launch URI is built the same way as the checked one, and
						// launchScheme and checkScheme come from the same scheme, so both URIs are
						// equal.
						Uri launchUri = Uri.parse(launchValue).buildUpon().scheme(launchScheme).build();
						Intent launchIntent = new Intent("android.intent.action.VIEW");
						launchIntent.setFlags(268435456);
						launchIntent.setData(launchUri);
						launchOpener.context.startActivity(launchIntent);
					} catch (ActivityNotFoundException notFound) {
						viewModel.finishWithError(new BankAppNotFoundException(bankName, launchScheme));
					}
				} else {
					viewModel.finishWithError(new BankAppNotFoundException(bankName, launchScheme));
				}
				return UnitValue.INSTANCE;
			}
			case 10: {
				Integer placeholderIcon = 2131165388;
				Bundle bundle = (Bundle) this.capturedB;
				OrderDisplayFragment fragment = (OrderDisplayFragment) this.capturedA;
				OrderDisplayState orderDisplayViewState = (OrderDisplayState) p1;
				orderDisplayViewState.getClass();
				if (!(orderDisplayViewState instanceof OrderDisplayLoading)) {
					if (orderDisplayViewState instanceof OrderDisplayContent) {
						OrderDisplayContent content = (OrderDisplayContent) orderDisplayViewState;
						ProductInfo product = content.order.product;
						ExtraInfo extra = content.extra;
						ImageView productIcon = fragment.productIcon;
						if (productIcon != null) {
							ImageLoader.loadIcon(productIcon, product.getIcon().getValue(), placeholderIcon, fragment.getResources().getDimension(2131100233));
						}
						TextView productTitle = fragment.productTitle;
						if (productTitle != null) {
							productTitle.setText(product.getTitle().getValue());
						}
						TextView productSubtitle = fragment.productSubtitle;
						if (productSubtitle != null) {
							String subtitle;
							// Single products and recurring products get different subtitles; any
							// other product kind fails through noBranchMatched.
							if (product instanceof SingleProduct) {
								subtitle = fragment.getString(2131820753);
							} else {
								if (!(product instanceof RecurringProduct)) {
									WhenErrors.noBranchMatched();
									return null;
								}
								subtitle = fragment.getString(2131820771);
							}
							productSubtitle.setText(subtitle);
						}
						// A null extra hides the extra container; otherwise the text is set, the
						// icon is loaded only when it has a URL, and the container is shown.
						if (extra != null) {
							TextView extraText = fragment.extraText;
							if (extraText != null) {
								extraText.setText(extra.text);
							}
							Url iconUrl = extra.iconUrl;
							if (iconUrl != null) {
								ImageView extraIcon = fragment.extraIcon;
								if (extraIcon != null) {
									ImageLoader.loadImage(extraIcon, iconUrl.getValue(), 2131165402, 4);
								}
							}
							View extraContainer = fragment.extraContainer;
							if (extraContainer != null) {
								extraContainer.setVisibility(0);
							}
						} else {
							View extraContainer = fragment.extraContainer;
							if (extraContainer != null) {
								extraContainer.setVisibility(8);
							}
						}
						Url webUrl = content.webUrl;
						// A web URL is recorded in loadedUrl and shown in the WebView; without one
						// the fallback view is shown and the WebView hidden.
						if (webUrl != null) {
							fragment.loadedUrl = webUrl.getValue();
							View fallbackView = fragment.fallbackView;
							if (fallbackView != null) {
								fallbackView.setVisibility(8);
							}
							WebView webView = fragment.webView;
							if (webView != null) {
								webView.addJavascriptInterface(new PostMessageJsInterface(new MethodReference(1, (OrderDisplayViewModel) fragment.viewModel.getValue(), OrderDisplayViewModel.class, "proceedPostMessage", "proceedPostMessage(Ljava/lang/String;)V", 0, 0, 14)), "Android");
								webView.setWebViewClient(new PaymentWebViewClient(2, webView, fragment));
								webView.getSettings().setJavaScriptEnabled(true);
								webView.setOnTouchListener(new WebViewTouchListener(2));
							}
							// Here saved state is restored before loadUrl runs.
							if (bundle != null) {
								Bundle webViewState = bundle.getBundle("webViewState");
								if (webViewState != null) {
									WebView restoredWebView = fragment.webView;
									if (restoredWebView != null) {
										restoredWebView.restoreState(webViewState);
									}
								}
							}
							WebView shownWebView = fragment.webView;
							if (shownWebView != null) {
								shownWebView.setVisibility(0);
							}
							WebView loadingWebView = fragment.webView;
							if (loadingWebView != null) {
								loadingWebView.loadUrl(webUrl.getValue());
							}
						} else {
							View fallbackView = fragment.fallbackView;
							if (fallbackView != null) {
								fallbackView.setVisibility(0);
							}
							WebView hiddenWebView = fragment.webView;
							if (hiddenWebView != null) {
								hiddenWebView.setVisibility(8);
							}
						}
					}
				} else {
					// Loading changes no views: the order is not known yet.
				}
				return UnitValue.INSTANCE;
			}
			case 11: {
				PaymentResponse response = (PaymentResponse) p1;
				response.getClass();
				// The captured string and the response are handed to the mapper; its result is
				// returned as is.
				return ((ResponseMapping) this.capturedA).mapper.map((String) this.capturedB, response);
			}
			case 12: {
				PaymentSessionInfo sessionInfo = (PaymentSessionInfo) p1;
				sessionInfo.getClass();
				PaymentSessionStarter starter = (PaymentSessionStarter) this.capturedA;
				LaunchParams launchParams = (LaunchParams) this.capturedB;
				PaymentSessionInteractor interactor = starter.interactor;
				String sessionId = sessionInfo.sessionId;
				String sessionToken = sessionInfo.sessionToken;
				interactor.getClass();
				PaymentsRepository storePaymentsRepository = interactor.repository;
				// A blank session id fails the check, and the null return after it is never
				// reached normally.
				if (!StringUtils.isBlank(sessionId)) {
					storePaymentsRepository.getClass();
					ChainedSingle sessionSingle;
					// The chain loads the session (action 8), resolves it through case 6, requests
					// with the token through case 8, and maps the result with the launch
					// parameters.
					synchronized (storePaymentsRepository) {
						CapturingAction loader = new CapturingAction(8, storePaymentsRepository, sessionId);
						SourceSingle source = new SourceSingle(loader, 1);
						PaymentFlowFunction box = new PaymentFlowFunction(6, storePaymentsRepository, sessionId);
						sessionSingle = new ChainedSingle(source, box, 0);
					}
					PaymentFlowFunction box2 = new PaymentFlowFunction(8, interactor, sessionToken);
					ChainedSingle requestSingle = new ChainedSingle(sessionSingle, box2, 0);
					return new ChainedSingle(requestSingle, new SessionResultMapper(sessionInfo, launchParams, starter));
				}
				Checks.fail("Check failed.");
				return null;
			}
			case 13: {
				((UnitValue) p1).getClass();
				PurchaseRepository repository = ((PurchaseConfirmationStep) this.capturedA).repository;
				ConfirmPurchaseParams params = (ConfirmPurchaseParams) this.capturedB;
				repository.getClass();
				ConfirmPurchaseDataSource dataSource = repository.dataSource;
				PurchaseId purchaseId = params.purchaseId;
				List items = params.items;
				int mode = params.mode;
				dataSource.getClass();
				PayApiClient apiClient = dataSource.apiClient;
				apiClient.getClass();
				// Nothing is sent here: the request runs only when the returned single is
				// subscribed.
				ConfirmPurchaseRequest request = new ConfirmPurchaseRequest(purchaseId, apiClient, items, mode);
				SourceSingle requestSingle = new SourceSingle(request, 1);
				DefaultScheduler defaultScheduler = TaskSchedulers.DEFAULT;
				TaskScheduler scheduler = TaskSchedulers.io();
				// The same io scheduler is passed for both scheduler arguments of scheduled.
				ScheduledSingle scheduled = SingleOps.scheduled(scheduler, requestSingle, scheduler);
				MethodReference createRequest = new MethodReference(1, apiClient.connection, ConnectionRequester.class, "createRequest", "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;", 0, 0, 7);
				ChainedSingle requested = new ChainedSingle(scheduled, createRequest, 0);
				FlowStepFunction responseStep = new FlowStepFunction(16, dataSource);
				// The raw request goes through createRequest on the client's connection, then
				// response step 16 on the data source.
				ChainedSingle mapped = new ChainedSingle(requested, responseStep);
				PurchaseResultHandler successHandler = new PurchaseResultHandler(repository, 1);
				ChainedSingle handled = new ChainedSingle(mapped, successHandler);
				PurchaseResultHandler errorHandler = new PurchaseResultHandler(repository, 0);
				// Success goes through handler 1 of the repository; RecoveringSingle sends errors
				// to handler 0, so both outcomes pass through the repository.
				return new RecoveringSingle(handled, errorHandler, 1);
			}
			case 14: {
				UserConsent userConsent = (UserConsent) p1;
				userConsent.getClass();
				PaySheetComponent component = ((PaySheetViewModel) this.capturedA).component;
				// The status is read twice; a payment counts as in progress when it is either
				// PaymentInProgress or PaymentAwaiting.
				boolean inProgress = ((PaymentStateStore) component.paymentStateStore.getValue()).state.status.current.get() instanceof PaymentInProgress
						|| ((PaymentStateStore) component.paymentStateStore.getValue()).state.status.current.get() instanceof PaymentAwaiting;
				return new PurchaseStartResult(userConsent, (PaymentParams) this.capturedB, inProgress);
			}
			case 15: {
				PaymentParams paymentParams = (PaymentParams) p1;
				paymentParams.getClass();
				PaySheetViewModel viewModel = (PaySheetViewModel) this.capturedA;
				PurchaseKind kind = ((ActivePurchase) this.capturedB).purchaseKind;
				int paymentMethodType = PaymentMethodTypes.typeOf(paymentParams.paymentMethod);
				InvoiceId invoiceId = paymentParams.invoiceId;
				PurchaseId purchaseId = paymentParams.purchaseId;
				PaySheetComponent component = viewModel.component;
				PaySheetAnalytics analytics = (PaySheetAnalytics) component.paySheetAnalytics.getValue();
				analytics.getClass();
				ParamsBuilder params = new ParamsBuilder();
				params.putAll(analytics.baseParams.get());
				// Subscription becomes "3", consumable keeps "4" and single becomes "2"; any other
				// kind fails through noBranchMatched and the branch returns null.
				String purchaseType = "4";
				if (kind instanceof SubscriptionPurchase) {
					purchaseType = "3";
				} else if (!(kind instanceof ConsumablePurchase)) {
					if (kind instanceof SinglePurchase) {
						purchaseType = "2";
					} else {
						WhenErrors.noBranchMatched();
						purchaseType = null;
					}
				}
				if (purchaseType == null) {
					return null;
				}
				params.put("purchase_type", purchaseType);
				AnalyticsParams.putInvoice(params, PaymentTypeNames.nameOf(paymentMethodType), invoiceId);
				params.put("purchaseId", purchaseId.getValue());
				ParamsBuilder builtParams = params.build();
				analytics.tracker.track("paySheet.purchaseProduct", builtParams);
				// The purchase started event is emitted before the extras request is even built.
				PurchaseStartedEvent startedEvent = new PurchaseStartedEvent(purchaseId, invoiceId);
				PurchaseEventsInteractor eventsInteractor = (PurchaseEventsInteractor) component.purchaseEvents.getValue();
				eventsInteractor.getClass();
				PurchaseEventsRepository eventsRepository = eventsInteractor.repository;
				eventsRepository.getClass();
				eventsRepository.events.emit(startedEvent);
				PaymentExtrasInteractor extrasInteractor = (PaymentExtrasInteractor) component.paymentExtras.getValue();
				Object currentTheme = extrasInteractor.themeHolder.config.currentTheme.get();
				// The current theme must be set; a null theme fails here before the request is
				// built.
				currentTheme.getClass();
				SdkTheme sdkTheme = (SdkTheme) currentTheme;
				PaymentExtrasRepository extrasRepository = extrasInteractor.repository;
				extrasRepository.getClass();
				PaymentExtrasDataSource extrasDataSource = extrasRepository.dataSource;
				extrasDataSource.getClass();
				PaymentExtrasApi extrasApi = extrasDataSource.api;
				extrasApi.getClass();
				// The extras request runs on the io scheduler, then createRequest, response step
				// 28 and mapToModel, and ExtrasResultMapper handles the result.
				CapturingAction extrasRequest = new CapturingAction(15, sdkTheme, purchaseId);
				SourceSingle requestSingle = new SourceSingle(extrasRequest, 1);
				TaskScheduler scheduler = TaskSchedulers.io();
				ScheduledSingle scheduled = SingleOps.scheduled(scheduler, requestSingle, scheduler);
				BoundMethodReference createRequest = new BoundMethodReference(1, extrasApi.connection, ConnectionRequester.class, "createRequest", "createRequest(Lru/rustore/sdk/pay/internal/network/connection/RequestType;)Lru/rustore/sdk/reactive/single/Single;", 0, 0, 21);
				ChainedSingle requested = new ChainedSingle(scheduled, createRequest, 0);
				FlowStepFunction responseStep = new FlowStepFunction(28, extrasDataSource);
				ChainedSingle responded = new ChainedSingle(requested, responseStep);
				MethodReference mapToModel3 = new MethodReference(1, extrasRepository.mapper, PaymentExtrasMapper.class, "mapToModel", "mapToModel(Lru/rustore/sdk/pay/internal/payment/extras/data/PaymentExtrasResponseDto;)Lru/rustore/sdk/pay/internal/payment/extras/domain/PaymentExtras;", 0, 0, 1);
				ChainedSingle mapped = new ChainedSingle(responded, mapToModel3);
				ExtrasResultMapper resultMapper = new ExtrasResultMapper(2, extrasInteractor);
				ChainedSingle withExtras = new ChainedSingle(mapped, resultMapper);
				// The chain ends in case 14, which turns the result into a PurchaseStartResult for
				// these payment parameters.
				PaymentFlowFunction box2 = new PaymentFlowFunction(14, viewModel, paymentParams);
				return new ChainedSingle(withExtras, box2);
			}
			case 16: {
				MobilePaymentFragment fragment = (MobilePaymentFragment) this.capturedA;
				MobilePaymentState mobilePhoneViewState = (MobilePaymentState) p1;
				mobilePhoneViewState.getClass();
				if (mobilePhoneViewState instanceof MobilePaymentContent) {
					View placeholder = fragment.placeholderView;
					if (placeholder != null) {
						placeholder.setVisibility(8);
					}
					View content = fragment.webView;
					if (content != null) {
						content.setVisibility(0);
					}
					Bundle bundle = (Bundle) this.capturedB;
					LazyHolder viewModel = fragment.viewModel;
					WebView webView = fragment.webView;
					if (webView != null) {
						webView.setBackgroundColor(fragment.requireContext().getColor(ThemeUtils.resolveColorRes(fragment.requireContext(), 2130903884, 2131034759)));
						webView.addJavascriptInterface(new PostMessageJsInterface(new BoundMethodReference(1, (MobilePaymentViewModel) viewModel.getValue(), MobilePaymentViewModel.class, "handlePostMessage", "handlePostMessage(Ljava/lang/String;)V", 0, 0, 19)), "Android");
						webView.setWebViewClient(new PaymentWebViewClient(3, webView, fragment));
						webView.getSettings().setJavaScriptEnabled(true);
						webView.setOnTouchListener(new WebViewTouchListener(3));
						String paymentUrl = fragment.requireArguments().getString("paymentUrl");
						// A null URL is reported through the view model's onError instead of
						// failing, so the screen stays up without a page loaded.
						if (paymentUrl != null) {
							webView.loadUrl(paymentUrl);
						} else {
							((MobilePaymentViewModel) viewModel.getValue()).onError("Url for payment with mobile phone is null");
						}
					}
					if (bundle != null) {
						Bundle webViewState = bundle.getBundle("webViewState");
						if (webViewState != null) {
							WebView restoredWebView = fragment.webView;
							if (restoredWebView != null) {
								restoredWebView.restoreState(webViewState);
							}
						}
					}
				} else if (mobilePhoneViewState.equals(MobilePaymentUnavailable.INSTANCE)) {
					View content = fragment.webView;
					if (content != null) {
						content.setVisibility(8);
					}
					View placeholder = fragment.placeholderView;
					if (placeholder != null) {
						placeholder.setVisibility(0);
					}
				}
				return UnitValue.INSTANCE;
			}
			default: {
				((Boolean) p1).getClass();
				((PaySheetController) this.capturedA).router.navigate((PaySheetScreen) this.capturedB);
				return UnitValue.INSTANCE;
			}
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original exception is thrown unchanged; the method never
		// returns, and its RuntimeException return type only lets callers write throw
		// sneakyThrow(e).
		throw (T) thrown;
	}
}
