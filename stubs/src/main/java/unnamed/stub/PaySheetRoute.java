package unnamed.stub;


import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the backend's pay sheet answers, computed from the purchases of the BackendServer:
 * GET api/v1/purchases/{id}/paysheet (the offer, prices, discounts, payment methods and banks),
 * .../check (the purchase status, final once paid or cancelled) and .../info (the payment page of the
 * invoice). Nothing is paid here.
 */
public final class PaySheetRoute implements BackendServer.Handler {
    public final BackendServer server;

    public PaySheetRoute(BackendServer server) {
        this.server = server;
    }

    /** Registers the three pay sheet paths. */
    public static void register(BackendServer server) {
        PaySheetRoute route = new PaySheetRoute(server);
        server.route("api/v1/purchases/{id}/paysheet", route);
        server.route("api/v1/purchases/{id}/check", route);
        server.route("api/v1/purchases/{id}/info", route);
    }

    @Override
    public BackendServer.Answer handle(BackendServer.Call call) throws Exception {
        BackendServer.Purchase purchase = server.purchase(call.params.get("id"));
        if (purchase == null) {
            return BackendServer.Answer.error(404, "Purchase not found");
        }
        String status;
        synchronized (server) {
            status = purchase.purchaseStatus;
        }
        boolean open = "CREATED".equals(status) || "PROCESSING".equals(status);
        JSONObject answer = new JSONObject();
        if (call.path.endsWith("/check")) {
            answer.put("status", status);
            answer.put("final", !open);
            answer.put("productType", purchase.productType);
        } else if (call.path.endsWith("/info")) {
            answer.put("paymentUrl", server.baseUrl() + "pay/" + purchase.invoiceId + "?mode=" + call.query.get("mode"));
        } else {
            long whole = purchase.amount / 100;
            answer.put("purchaseId", purchase.purchaseId);
            answer.put("invoiceId", purchase.invoiceId);
            answer.put("invoiceType", "SUBSCRIPTION".equals(purchase.productType) ? "SUBSCRIPTION" : "PRODUCT");
            answer.put("title", purchase.title);
            answer.put("offerStatus", open ? "PAID" : "OTHER");
            answer.put("purchaseStatus", status);
            answer.put("amountLabel", whole + "," + String.format("%02d", purchase.amount % 100));
            answer.put("description", "The purchase is " + status.toLowerCase() + ".\nNothing is left to pay.");
            answer.put("waitDisabled", false);
            JSONObject tariff = new JSONObject();
            tariff.put("fullPrice", whole);
            // No coupon or bonuses are applied before the buyer chooses them.
            tariff.put("discount", 0);
            tariff.put("bonus", 0);
            tariff.put("finalPrice", whole);
            JSONObject details = new JSONObject();
            details.put("status", status);
            details.put("productType", purchase.productType);
            details.put("tariff", tariff);
            answer.put("details", details);
            JSONArray methods = new JSONArray();
            for (String type : BackendServer.PAYMENT_METHODS) {
                JSONObject method = new JSONObject();
                method.put("type", type);
                method.put("id", type.toLowerCase());
                method.put("title", titleOf(type));
                methods.put(method);
            }
            for (String[] bank : BackendServer.BANKS) {
                methods.put(new JSONObject().put("type", "SBP").put("id", bank[1]).put("title", bank[0]).put("bank", bank[0])
                        .put("package", bank[1]).put("scheme", bank[2]));
            }
            answer.put("methods", methods);
            answer.putOpt("discounts", purchase.discounts);
            answer.put("selected", "card");
            answer.put("user", new JSONObject().put("name", "Guest buyer"));
        }
        return new BackendServer.Answer(200, answer.toString());
    }

    private static String titleOf(String type) {
        int index = BackendServer.PAYMENT_METHODS.indexOf(type);
        return index >= 0 ? new String[] {"Bank card", "Fast payment system", "SberPay", "Mobile phone", "Wallet"}[index] : type;
    }
}
