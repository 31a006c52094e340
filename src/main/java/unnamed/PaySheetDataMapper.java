/*
 * Maps a network result to PaySheetData in one pass over the JSON: status check, offer, payment
 * methods, optional details, account and discounts. Besides returning the data, it writes the
 * presenter's productType, coupons and bonus fields, its discount cache and the deal status
 * provider. All of these are written before the mapped data is returned. Required keys are read
 * with get and fail the whole mapping when missing; optional ones use opt.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.rustore.sdk.pay.model.AmountLabel;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PackageName;
import ru.rustore.sdk.pay.model.ProductPurchaseStatus;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.Title;
import ru.rustore.sdk.pay.model.Url;

/**
 * Reads the backend's pay sheet answer (a NetworkResult) into PaySheetData. Its account goes to the
 * DealStatusProvider and its product type and discounts (coupons, bonuses) to the presenter. A
 * non-2xx answer fails.
 */
public final class PaySheetDataMapper implements Callback {
    public final PaySheetPresenter presenter;

    public PaySheetDataMapper(PaySheetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object result) {
        try {
            // checkStatus throws the SDK payment exception for a non-2xx status; the catch below
            // does not cover it, so it passes through unwrapped.
            JSONObject json = new JSONObject(((NetworkResult) result).checkStatus());
            AmountLabel amount = new AmountLabel(json.getString("amountLabel"));
            // Only the exact text "PAID" gives a paid status, and its purchaseStatus must match a
            // ProductPurchaseStatus name or valueOf throws. Any other value gives the other
            // status.
            OfferStatus status = "PAID".equals(json.getString("offerStatus"))
                    ? new OfferStatusPaid(amount, ProductPurchaseStatus.valueOf(json.getString("purchaseStatus")))
                    : new OfferStatusOther(amount, json.optString("description"));
            // icon defaults to null, so the Url can wrap null; title is read with optString and
            // never fails.
            OfferInfo offer = new OfferInfo(new PurchaseId(json.getString("purchaseId")), new InvoiceId(json.getString("invoiceId")),
                    json.getString("invoiceType"), status, new Url(json.optString("icon", null)), new Title(json.optString("title")));
            ArrayList items = new ArrayList();
            UiItem selected = null;
            JSONArray methods = json.getJSONArray("methods");
            for (int i = 0; i < methods.length(); i++) {
                JSONObject method = methods.getJSONObject(i);
                String type = method.getString("type");
                String id = method.getString("id");
                String title = method.getString("title");
                // A bank key wins over unsaved. With bank, package and scheme all required, the
                // row becomes a BankMethod; otherwise unsaved true gives an UnsavedMethod, and
                // anything else gives a plain UiItem.
                UiItem item = method.has("bank") ? new BankMethod(id, title, new SelectedBank(new SbpBank(method.getString("bank")),
                        new PackageName(method.getString("package")), new DeeplinkScheme(method.getString("scheme"))))
                        : method.optBoolean("unsaved") ? new UnsavedMethod(type, id, title) : new UiItem(type, id, title);
                items.add(item);
                // The selected row is the one whose id equals the answer's selected value. With
                // duplicate ids the last match wins, and with no match selected stays null.
                if (id.equals(json.optString("selected"))) {
                    selected = item;
                }
            }
            PurchaseDetails details = null;
            JSONObject detailsJson = json.optJSONObject("details");
            if (detailsJson != null) {
                JSONObject tariffJson = detailsJson.optJSONObject("tariff");
                // A details object without a tariff gives a null tariff; status and productType
                // are null when absent.
                TariffInfo tariff = tariffJson == null ? null : new TariffInfo(tariffJson.getLong("fullPrice"),
                        tariffJson.getLong("discount"), tariffJson.getLong("bonus"), tariffJson.getLong("finalPrice"));
                details = new PurchaseDetails(tariff, detailsJson.optString("status", null), detailsJson.optString("productType", null));
            }
            // Written here so pay can pick the purchase kind; no details means null, which pay
            // treats as a single purchase.
            presenter.productType = details != null ? details.productType : null;
            // No user object clears the provider's current status to null; a user needs a name,
            // while its image is optional.
            JSONObject user = json.optJSONObject("user");
            ((DealStatusProvider) presenter.dependencies.dealStatusProvider.getValue()).current = user == null ? null
                    : new DealStatus(user.getString("name"), user.has("image") ? new Url(user.getString("image")) : null);
            ArrayList coupons = new ArrayList();
            JSONObject discounts = json.optJSONObject("discounts");
            JSONArray couponsJson = discounts != null ? discounts.optJSONArray("coupons") : null;
            // The null check sits in the loop condition, so a missing discounts object or coupons
            // array adds nothing; every coupon starts unselected.
            for (int i = 0; couponsJson != null && i < couponsJson.length(); i++) {
                coupons.add(new CouponItem(couponsJson.getJSONObject(i).getString("id"), couponsJson.getJSONObject(i).getString("title"), false));
            }
            JSONObject bonuses = discounts != null ? discounts.optJSONObject("bonuses") : null;
            presenter.coupons = coupons;
            // A bonuses object must carry both balance and amount; without it both are 0, which
            // hides the bonus payment.
            presenter.bonusBalance = bonuses != null ? bonuses.getInt("balance") : 0;
            presenter.bonusAmount = bonuses != null ? bonuses.getInt("amount") : 0;
            // No discounts object gives a DiscountState with null info; otherwise coupons and
            // bonuses are each marked available only when present. Example: no coupons with amount
            // 100 give a null coupon state and a BonusesAvailableState.
            presenter.discountCache.state = new DiscountState(discounts == null ? null : new DiscountInfo(
                    coupons.isEmpty() ? null : new CouponsAvailableState(), presenter.bonusAmount > 0 ? new BonusesAvailableState() : null));
            return new PaySheetData(offer, new PaymentMethods(items, selected, details), json.optBoolean("waitDisabled"));
        } catch (org.json.JSONException error) {
            // JSON errors are rethrown unchecked, with the original kept as the cause.
            throw new IllegalStateException("Bad pay sheet data", error);
        }
    }
}
