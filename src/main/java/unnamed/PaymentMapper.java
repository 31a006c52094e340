/*
 * Converts payment SDK model objects into the app's own DTOs, and the int mode fixed at
 * construction chooses which conversion map applies. Mode 0 keeps only SuccessResult values and
 * mode 1 returns the unit value. Mode 2 turns a product list, subscription periods included, into
 * ProductDto objects, and modes 3 and 4 turn a purchase list or a single purchase into PurchaseDto
 * through PurchaseMapper. Every other mode turns an availability result into AvailabilityResult.
 * The two-argument constructor stores a PurchaseTypeMapper and an ErrorLogger and sets mode to -1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.rustore.sdk.pay.model.Description;
import ru.rustore.sdk.pay.model.GracePeriod;
import ru.rustore.sdk.pay.model.HoldPeriod;
import ru.rustore.sdk.pay.model.MainPeriod;
import ru.rustore.sdk.pay.model.Price;
import ru.rustore.sdk.pay.model.Product;
import ru.rustore.sdk.pay.model.PromoPeriod;
import ru.rustore.sdk.pay.model.Purchase;
import ru.rustore.sdk.pay.model.PurchaseAvailabilityResult;
import ru.rustore.sdk.pay.model.SubscriptionInfo;
import ru.rustore.sdk.pay.model.SubscriptionPeriod;
import ru.rustore.sdk.pay.model.TrialPeriod;

public final class PaymentMapper implements Invokable {
    /**
     * Selects the branch of map; it is final, so one instance always applies the same conversion.
     */
    public final int mode;
    public final PurchaseTypeMapper purchaseTypeMapper;
    public final ErrorLogger errorLogger;

    /**
     * Mode form: both collaborator fields stay null, and only mode matters to map.
     */
    public PaymentMapper(int mode) {
        this.mode = mode;
        this.purchaseTypeMapper = null;
        this.errorLogger = null;
    }

    /**
     * The payment form read by ReactiveTaskDispatcher:2 and :5, which use its purchaseTypeMapper and
     * errorLogger, not map().
     */
    public PaymentMapper(PurchaseTypeMapper purchaseTypeMapper, ErrorLogger errorLogger) {
        // -1 matches no case label in map, so map on this instance falls to the default
        // availability branch.
        this.mode = -1;
        this.purchaseTypeMapper = purchaseTypeMapper;
        this.errorLogger = errorLogger;
    }

    /**
     * Each branch casts result to the type its mode expects, so a mismatched input throws
     * ClassCastException instead of returning null. A null result gives null in mode 0 and the
     * unit value in mode 1.
     */
    @Override
    public final Object map(Object result) {
        AvailabilityResult availability = null;
        switch (mode) {
            case 0:
                OperationResult operationResult = (OperationResult) result;
                // Anything other than a SuccessResult, a null result included, maps to null, so
                // only successes pass through.
                if (operationResult instanceof SuccessResult) {
                    return operationResult;
                }
                return null;
            case 1:
                // The cast only checks the input type; the value itself is dropped and the shared
                // UnitValue.INSTANCE is returned.
                UnitResult unitResult = (UnitResult) result;
                return UnitValue.INSTANCE;
            case 2:
                Iterable products = (List) result;
                // The size is used only as the ArrayList's initial capacity; an empty product list
                // yields an empty result list.
                int productsSize = CollectionSizes.sizeOf(products);
                ArrayList productList = new ArrayList<>(productsSize);
                Iterator iterator = products.iterator();
                while (iterator.hasNext()) {
                    Product product = (Product) iterator.next();
                    // Product id, amount label, currency, image URL and title are read through
                    // getValue with no null check, so each product must carry all five.
                    String productIdValue = product.getProductId().getValue();
                    ProductType productType = PurchaseMapper.toProductType(product.getType());
                    String amountLabel = product.getAmountLabel().getValue();
                    Price price = product.getPrice();
                    // Price and description are optional: a null Price gives a null priceValue and
                    // a null Description a null descriptionValue, while a present price is boxed
                    // into a Long.
                    Long priceValue = price != null ? Long.valueOf(price.getValue()) : null;
                    String currency = product.getCurrency().getValue();
                    String imageUrl = product.getImageUrl().getValue();
                    String title = product.getTitle().getValue();
                    Description description = product.getDescription();
                    String descriptionValue = description != null ? description.getValue() : null;
                    SubscriptionInfo subscriptionInfo = product.getSubscriptionInfo();
                    SubscriptionInfoDto subscriptionDto;
                    // A product without SubscriptionInfo gets a null subscriptionDto; otherwise
                    // each period becomes one SubscriptionPeriodDto in the order getPeriods
                    // returns them, so [trial, main] gives a two-entry list with the trial entry
                    // first.
                    if (subscriptionInfo != null) {
                        Iterable periods = subscriptionInfo.getPeriods();
                        int periodsSize = CollectionSizes.sizeOf(periods);
                        ArrayList periodDtos = new ArrayList<>(periodsSize);
                        Iterator periodIterator = periods.iterator();
                        while (periodIterator.hasNext()) {
                            SubscriptionPeriod period = (SubscriptionPeriod) periodIterator.next();
                            SubscriptionPeriodDto periodDto;
                            // Each period subtype fills exactly one of the five slots of
                            // SubscriptionPeriodDto, in the order trial, promo, main, grace, hold,
                            // and leaves the other four null; the last argument differs per
                            // subtype.
                            if (period instanceof TrialPeriod) {
                                TrialPeriod trialPeriod = (TrialPeriod) period;
                                String duration = trialPeriod.getDuration();
                                String currencyCode = trialPeriod.getCurrency();
                                // Trial and promo prices are stored as int and the main period
                                // price as long, matching what each getter returns.
                                int priceAmount = trialPeriod.getPrice();
                                TrialPeriodDto trialDto = new TrialPeriodDto(duration, currencyCode, priceAmount);
                                periodDto = new SubscriptionPeriodDto(trialDto, null, null, null, null, 30);
                            } else if (period instanceof PromoPeriod) {
                                PromoPeriod promoPeriod = (PromoPeriod) period;
                                String duration = promoPeriod.getDuration();
                                String currencyCode = promoPeriod.getCurrency();
                                int priceAmount = promoPeriod.getPrice();
                                PromoPeriodDto promoDto = new PromoPeriodDto(duration, currencyCode, priceAmount);
                                periodDto = new SubscriptionPeriodDto(null, promoDto, null, null, null, 29);
                            } else if (period instanceof MainPeriod) {
                                MainPeriod mainPeriod = (MainPeriod) period;
                                String duration = mainPeriod.getDuration();
                                String currencyCode = mainPeriod.getCurrency();
                                long priceAmount = mainPeriod.getPrice();
                                MainPeriodDto mainDto = new MainPeriodDto(duration, currencyCode, priceAmount);
                                periodDto = new SubscriptionPeriodDto(null, null, mainDto, null, null, 27);
                            } else if (period instanceof GracePeriod) {
                                // Grace and hold periods carry only a duration; no price or
                                // currency is copied.
                                GracePeriod gracePeriod = (GracePeriod) period;
                                String duration = gracePeriod.getDuration();
                                GracePeriodDto graceDto = new GracePeriodDto(duration);
                                periodDto = new SubscriptionPeriodDto(null, null, null, graceDto, null, 23);
                            } else if (period instanceof HoldPeriod) {
                                HoldPeriod holdPeriod = (HoldPeriod) period;
                                String duration = holdPeriod.getDuration();
                                HoldPeriodDto holdDto = new HoldPeriodDto(duration);
                                periodDto = new SubscriptionPeriodDto(null, null, null, null, holdDto, 15);
                            } else {
                                // An unknown period subtype is reported and map returns null for
                                // the whole call, dropping any products already converted.
                                IllegalStateReporter.report();
                                return null;
                            }
                            periodDtos.add(periodDto);
                        }
                        subscriptionDto = new SubscriptionInfoDto(periodDtos);
                    } else {
                        subscriptionDto = null;
                    }
                    // productType comes from PurchaseMapper.toProductType applied to the SDK type.
                    ProductDto productDto = new ProductDto(productIdValue, productType, amountLabel, priceValue, currency, imageUrl, title, descriptionValue, subscriptionDto);
                    productList.add(productDto);
                }
                return productList;
            case 3:
                // Same pattern as mode 2, but PurchaseMapper.toPurchaseDto converts each element
                // whole; input order is kept, and an empty list gives an empty list.
                Iterable purchases = (List) result;
                int purchasesSize = CollectionSizes.sizeOf(purchases);
                ArrayList purchaseDtos = new ArrayList<>(purchasesSize);
                Iterator iterator2 = purchases.iterator();
                while (iterator2.hasNext()) {
                    Purchase purchase2 = (Purchase) iterator2.next();
                    PurchaseDto dto = PurchaseMapper.toPurchaseDto(purchase2);
                    purchaseDtos.add(dto);
                }
                return purchaseDtos;
            case 4:
                // Single-purchase form of mode 3, using the same PurchaseMapper conversion.
                Purchase purchase = (Purchase) result;
                PurchaseDto purchaseDto = PurchaseMapper.toPurchaseDto(purchase);
                return purchaseDto;
            // Reached for any mode other than 0 to 4, including the -1 set by the two-argument
            // constructor.
            default:
                PurchaseAvailabilityResult availabilityResult = (PurchaseAvailabilityResult) result;
                // Available is matched with equals against its singleton and becomes a null
                // message with true.
                boolean equal = availabilityResult.equals(PurchaseAvailabilityResult.Available.INSTANCE);
                if (equal) {
                    availability = new AvailabilityResult(null, true);
                } else if (availabilityResult instanceof PurchaseAvailabilityResult.Unavailable) {
                    // Unavailable becomes its cause's localized message with false;
                    // getLocalizedMessage is called on the cause directly, so the cause must be
                    // non-null.
                    PurchaseAvailabilityResult.Unavailable unavailable = (PurchaseAvailabilityResult.Unavailable) availabilityResult;
                    String message = unavailable.getCause().getLocalizedMessage();
                    availability = new AvailabilityResult(message, false);
                } else {
                    // Any other result is reported and availability stays null, so map returns
                    // null.
                    IllegalStateReporter.report();
                }
                return availability;
        }
    }
}
