/*
 * Robolectric tests of the checkout screen. Each test opens PaySheetController and finds the
 * CheckoutFragment in the content slot. It then either pushes states through the presenter and
 * runs the main looper, or calls bindState directly, and checks texts, visibility and badges. One
 * test loads a ready deal from a local BackendServer; others check plural texts, accessibility
 * announcements and legal links.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Spanned;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.Title;
import ru.rustore.sdk.pay.model.Url;
import unnamed.stub.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    /**
     * The Robolectric application, used for intents, system services and checks on started
     * activities.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private PaySheetController activity;
    private CheckoutFragment screen;

    /**
     * Runs before each test, so every test starts from a freshly built activity with no extras.
     */
    @Before
    public void open() {
        open(new Intent(context, PaySheetController.class));
    }

    private void open(Intent intent) {
        // Clears the static DependencyContainer.instance before each build, so state from an
        // earlier activity is not carried into this one.
        DependencyContainer.instance = null;
        // setup drives the activity through create, start and resume, so the fragment is already
        // attached when it is looked up.
        activity = Robolectric.buildActivity(PaySheetController.class, intent).setup().get();
        screen = (CheckoutFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private void render(Object state) {
        // Setting the presenter's state and then idling the main looper runs the queued observers,
        // so the views show the state when render returns.
        activity.presenter.state.setValue(state);
        shadowOf(getMainLooper()).idle();
    }

    private static String text(TextView view) {
        // String.valueOf turns a null text into the string null instead of throwing.
        return String.valueOf(view.getText());
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Returns a mutable raw ArrayList, so tests can pass mixed item types.
     */
    private static ArrayList list(Object... items) {
        return new ArrayList(Arrays.asList(items));
    }

    private OfferInfo offer() {
        return new OfferInfo(new PurchaseId("p1"), new InvoiceId("i1"), "type", null, new Url("http://127.0.0.1:1/icon"),
                new Title("Sword"));
    }

    private RequestMethods methods(MethodState active) {
        return new RequestMethods(new ArrayList(), null, new ArrayList(), active);
    }

    private void bind(BonusState bonus, PaymentState payment, List rows, MethodState active) {
        // Binds through bindState directly, bypassing the presenter. The fixed header has price
        // 100, no discounts, total 100 and the flag false.
        screen.bindState(new HeaderState("100", null, null, "100", false), bonus, payment, rows, active, false);
    }

    // Opens the start on the stand-in's purchase with discounts and waits for the ready deal on the screen.
    private ReadyDealState start(BackendServer server) throws Exception {
        // Passes the server URL and purchase-3 as extras, replacing the activity that the Before
        // method opened.
        open(new Intent(context, PaySheetController.class).putExtra("baseUrl", server.baseUrl())
                .putExtra("purchaseId", "purchase-3"));
        // Polls up to 400 times with a 10 ms sleep, about four seconds in all. Each round idles
        // the main looper so results posted from background threads are handled, and the loop
        // stops as soon as the state is a ReadyDealState.
        for (int i = 0; i < 400 && !(activity.presenter.state.getValue() instanceof ReadyDealState); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        // One more idle, so the screen binds the final state before it is read.
        shadowOf(getMainLooper()).idle();
        // If the wait ran out while the state was of another type, this cast fails the test.
        return (ReadyDealState) activity.presenter.state.getValue();
    }

    /** A coupon row tap and the bonuses switch are validated and the screen shows the choice. */
    @Test
    public void couponRowAndBonusesSwitch() throws Exception {
        BackendServer server = BackendServer.start();
        start(server);
        // Stopped once the deal is ready; the rest of the test works on the screen that is already
        // filled.
        server.stop();
        assertEquals("Coupons", text(screen.bonusTitle));
        assertEquals("100 bonuses go to this payment", text(screen.bonusesAmountText));
        assertTrue(!screen.bonusesSwitch.isChecked());
        // Forces a layout pass so the RecyclerView creates its first row before getChildAt(0) is
        // called.
        screen.couponsRecyclerView.layout(0, 0, 500, 500);
        screen.couponsRecyclerView.getChildAt(0).performClick();
        screen.bonusesSwitch.performClick();
        shadowOf(getMainLooper()).idle();
        // Lays the list out again so the rebound rows show the new checked state.
        screen.couponsRecyclerView.layout(0, 0, 500, 500);
        assertTrue(((CheckedTextView) screen.couponsRecyclerView.getChildAt(0)).isChecked());
        assertTrue(screen.bonusesSwitch.isChecked());
        assertEquals("Balance: 300 bonuses", text(screen.bonusesBalanceText));
    }

    /** The section flags of the active, ready, loaded and empty states, and the link. */
    @Test
    public void sectionFlagsOfEachState() {
        // Active deal: the subtitle says the payment is being processed. The title and offer show,
        // while the legal, divider, promo and link blocks are hidden.
        render(new ActiveDealState(methods(new PayButtonMethod("card")), PurchaseLoadIdle.INSTANCE, null,
                new PriceTexts("100", null, null, "100", false), false, new DealInfo(new PurchaseId("p1"),
                new InvoiceId("i1")), new DealDetails(new Url("http://127.0.0.1:1/icon"), new Title("Shield")), true));
        assertEquals("Your payment is being processed", text(screen.productSubtitle));
        assertTrue(shown(screen.titleText) && shown(screen.offerText) && !shown(screen.legalText));
        assertTrue(!shown(screen.titleDivider) && !shown(screen.promoBlock) && !shown(screen.linkBlock));

        // Ready deal with AlternativeFrameMethod active: the alternative frame replaces the pay
        // button, and the DealStatus name Ann fills the link.
        render(new ReadyDealState(methods(AlternativeFrameMethod.INSTANCE), PurchaseLoadIdle.INSTANCE, null,
                new PriceTexts("100", null, null, "100", false), false, offer(), null, false, true,
                new DealStatus("Ann", null)));
        assertTrue(!shown(screen.titleText) && !shown(screen.offerText) && shown(screen.legalText));
        assertTrue(shown(screen.linkBlock) && shown(screen.linkArrow) && text(screen.linkText).equals("Ann"));
        assertTrue(shown(screen.alternativePayFrame) && !shown(screen.payButtonContainer));

        // Loaded subscription with a free first period: promo and note show, both badges and the
        // bonuses block are hidden, and the pay button container is used.
        render(new LoadedDealState(new DealRecord(offer(), null), list(new FirstOfferItem(new BonusCountOne(7), "0")),
                new DealStatus("Ann", null), "Plan", "Monthly", true, false, true));
        assertTrue(shown(screen.titleText) && !shown(screen.offerText) && !shown(screen.legalText));
        assertTrue(shown(screen.titleDivider) && shown(screen.promoBlock) && shown(screen.noteBlock));
        assertTrue(!shown(screen.bonusBadge) && !shown(screen.cardBadge) && !shown(screen.bonusesBlock));
        assertTrue(text(screen.promoText).contains("public offer"));
        assertTrue(shown(screen.payButtonContainer) && !shown(screen.alternativePayFrame));

        // The same kind of loaded state with a paid regular period and no DealStatus: the offer
        // text shows, and the link, arrow and note are hidden.
        render(new LoadedDealState(new DealRecord(offer(), null), list(new ThirdOfferItem(new BonusCountFew(1), "9")),
                null, "Plan", "Monthly", true, false, false));
        assertTrue(shown(screen.offerText) && !shown(screen.titleDivider) && !shown(screen.promoBlock));
        assertTrue(!shown(screen.linkBlock) && !shown(screen.linkArrow) && !shown(screen.noteBlock));

        // The empty state replaces the whole content layout with the placeholder.
        render(EmptyDealState.INSTANCE);
        assertTrue(shown(screen.placeholderView) && !shown(screen.contentLayout));
    }

    /** Without a discount the title is the price; with one it is struck through beside the final price. */
    @Test
    public void priceBranches() {
        // Header without an old price or discounts: only the price 100 shows, and every discount
        // and total block stays hidden.
        bind(BonusHidden.INSTANCE, PaymentHidden.INSTANCE, new ArrayList(), null);
        assertEquals("100", text(screen.priceText));
        assertTrue(!shown(screen.oldPriceText) && !shown(screen.firstDiscountRow) && !shown(screen.secondDiscountRow));
        assertTrue(!shown(screen.priceDivider) && !shown(screen.totalBlock) && !shown(screen.bonusBlock));

        // Header with a discount of -10 and a total of 90: the title becomes 90, 100 is struck
        // through, one discount row shows, and the button reads Pay 90 now.
        screen.bindState(new HeaderState("100", "-10", null, "90", true), BonusHidden.INSTANCE,
                new PaymentFull(500, 90, 0), new ArrayList(), new PayButtonMethod("card"), true);
        assertEquals("90", text(screen.priceText));
        assertEquals("100", text(screen.oldPriceText));
        // The strike-through is tested as one bit of the paint flags, because other flags may be
        // set too.
        assertTrue(shown(screen.oldPriceText) && (screen.oldPriceText.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertTrue(shown(screen.firstDiscountRow) && !shown(screen.secondDiscountRow) && shown(screen.priceDivider));
        assertEquals("-10 90", text(screen.firstDiscountText) + " " + text(screen.totalText));
        assertEquals("Pay 90 now", text(screen.payButton));
        assertTrue(shown(screen.totalBlock) && !shown(screen.bonusBadge));
    }

    /** Coupons and cards titles by count, the en-dash card badge and the "+N" bonus badge. */
    @Test
    public void bonusSection() {
        CouponItem coupon = new CouponItem("c1", "Minus five", false);
        // Two coupons give a plural title with a count; PaymentWithBonus with 150 gives the +150
        // badge and a checked switch.
        bind(new BonusCoupons(true, list(coupon, coupon)), new PaymentWithBonus(true, true, 150), new ArrayList(), null);
        assertEquals("Coupons 2", text(screen.bonusTitle) + " " + text(screen.bonusCount));
        assertTrue(shown(screen.couponsRecyclerView) && !shown(screen.cardBadge));
        assertEquals("+150", text(screen.bonusBadgeText));
        assertTrue(shown(screen.bonusBadge) && screen.bonusesSwitch.isChecked());
        assertEquals("Bonuses will be added after payment", text(screen.bonusesStatusText));

        // With the first flag false and one coupon, the title is singular and the list, badge and
        // switch are hidden.
        bind(new BonusCoupons(false, list(coupon)), new PaymentUnavailable(0), new ArrayList(), null);
        assertEquals("Coupon", text(screen.bonusTitle));
        assertTrue(!shown(screen.couponsRecyclerView) && !shown(screen.bonusBadge) && !shown(screen.bonusesSwitch));

        // A BonusCard with three items titles itself by item count, shows its badge text behind an
        // en dash, and hides the count view.
        bind(new BonusCard(true, new BonusCardInfo(2, "10%"), list(coupon, coupon, coupon)), PaymentHidden.INSTANCE,
                new ArrayList(), null);
        assertEquals("3 cards", text(screen.bonusTitle));
        assertEquals("\u201310%", text(screen.cardBadgeText));
        assertTrue(shown(screen.cardBadge) && !shown(screen.bonusCount));

        // With one item, the card title becomes Loyalty card.
        bind(new BonusCard(true, new BonusCardInfo(1, "5%"), list(coupon)), PaymentHidden.INSTANCE, new ArrayList(), null);
        assertEquals("Loyalty card", text(screen.bonusTitle));
    }

    /** The list scrolls to the active method (absent: 0); the active method picks the pay frame. */
    @Test
    public void activeMethodScrollAndPayFrames() {
        // A one-cell array lets the anonymous layout manager record the last scroll target; -1
        // means no scroll has happened yet.
        int[] scrolled = {-1};
        // Overrides smoothScrollToPosition to capture the position instead of animating.
        screen.paymentMethodsRecyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public void smoothScrollToPosition(RecyclerView view, RecyclerView.State state, int position) {
                scrolled[0] = position;
            }
        });
        List rows = list(new PaymentMethodItem(new PayButtonMethod("a"), null, "A", false),
                new PaymentMethodItem(ExtraFrameMethod.INSTANCE, null, "B", false),
                new PaymentMethodItem(new PayButtonLinkedMethod("c"), null, "C", true));
        // The active method equals row 2 by value, so the list scrolls to 2 and the plain pay
        // button shows.
        bind(BonusHidden.INSTANCE, PaymentHidden.INSTANCE, rows, new PayButtonLinkedMethod("c"));
        assertEquals(2, scrolled[0]);
        assertTrue(shown(screen.payButtonContainer) && !shown(screen.extraPayFrame));
        assertEquals("Pay 100", text(screen.payButton));
        bind(BonusHidden.INSTANCE, PaymentHidden.INSTANCE, rows, ExtraFrameMethod.INSTANCE);
        // ExtraFrameMethod is at row 1, which shows the extra frame and hides the pay button.
        assertEquals(1, scrolled[0]);
        assertTrue(!shown(screen.payButtonContainer) && shown(screen.extraPayFrame));
        // A method that matches no row scrolls to 0.
        bind(BonusHidden.INSTANCE, PaymentHidden.INSTANCE, rows, new PayButtonMethod("z"));
        assertEquals(0, scrolled[0]);
    }

    /** Each count kind has its plural text; an unknown kind gives null. */
    @Test
    public void pluralCountTexts() {
        assertEquals("1 day", screen.formatCountText(new BonusCountOne(1)));
        assertEquals("3 months", screen.formatCountText(new BonusCountFew(3)));
        assertEquals("2 years", screen.formatCountText(new BonusCountMany(2)));
        // An anonymous BonusCount subclass matches none of the known kinds, so formatCountText
        // returns null.
        assertNull(screen.formatCountText(new BonusCount(4) {
        }));
    }

    /** The status text takes the earliest item of the first kind present, the rows the last of each kind. */
    @Test
    public void offerItemsEarliestAndLast() {
        // Two FirstOfferItems and one SecondOfferItem. The status text uses the earliest First (7
        // days), the first row the last First (14 days, 0 C), and the second row the only Second.
        render(new LoadedDealState(new DealRecord(offer(), null), list(new FirstOfferItem(new BonusCountOne(7), "0 A"),
                new SecondOfferItem(new BonusCountFew(3), "99"), new FirstOfferItem(new BonusCountOne(14), "0 C")),
                null, "Plan", "Monthly", false, false, false));
        assertEquals("7 days for free", text(screen.priceText));
        assertEquals("14 days: 0 C", text(screen.firstOfferLabel) + ": " + text(screen.firstOfferValue));
        assertEquals("then 3 months", text(screen.secondOfferLabel));
        assertTrue(shown(screen.firstOfferRow) && shown(screen.secondOfferRow) && !shown(screen.thirdOfferRow));
        // There is no third period, so the total text stays empty.
        assertEquals("", text(screen.totalText));
        assertEquals("0 C", text(screen.noteText));
        assertEquals("Start the free period", text(screen.payButton));

        // A Third, then two Seconds. The price uses the earliest Second (3 months for 99), the
        // second row and note use the last Second (6 months, 149), and the third row and total use
        // the Third (199).
        render(new LoadedDealState(new DealRecord(offer(), null), list(new ThirdOfferItem(new BonusCountFew(1), "199"),
                new SecondOfferItem(new BonusCountFew(3), "99"), new SecondOfferItem(new BonusCountFew(6), "149")),
                null, "Plan", "Monthly", false, false, false));
        assertEquals("3 months for 99", text(screen.priceText));
        assertEquals("6 months", text(screen.secondOfferLabel));
        assertEquals("after that, every 1 month: 199", text(screen.thirdOfferLabel) + ": " + text(screen.finalValueText));
        assertEquals("then 199", text(screen.totalText));
        assertEquals("149", text(screen.noteText));
        assertEquals("Subscribe for 149", text(screen.payButton));
        assertTrue(!shown(screen.firstOfferRow) && shown(screen.thirdOfferRow));
    }

    /** A checkout event is announced on the screen. */
    @Test
    public void eventsAreAnnounced() {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // The AccessibilityManager must be enabled so that announceForAccessibility sends events
        // for the shadow to record.
        shadowOf(manager).setEnabled(true);
        // Posts the event through the presenter's events holder, and the screen announces it.
        activity.presenter.events.setValue(DefaultPolicy.INSTANCE);
        shadowOf(getMainLooper()).idle();
        List<AccessibilityEvent> sent = shadowOf(manager).getSentAccessibilityEvents();
        // Only the last sent event is checked, because opening the screen may send earlier ones.
        assertEquals("[The usual payment terms apply]", sent.get(sent.size() - 1).getText().toString());
    }

    /** The legal text's offer and terms links open their documents. */
    @Test
    public void legalLinksOpenDocuments() {
        // The legal text must be Spanned with LinkSpan spans, the offer first and the terms
        // second.
        Spanned legal = (Spanned) screen.legalText.getText();
        LinkSpan[] links = legal.getSpans(0, legal.length(), LinkSpan.class);
        assertEquals("public offer", legal.subSequence(legal.getSpanStart(links[0]), legal.getSpanEnd(links[0])).toString());
        // Clicking the second span starts a VIEW intent for the terms document.
        links[1].onClick(screen.legalText);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString().endsWith("documents/terms"));
        // getNextStartedActivity returns started intents in order, so the offer link's intent is
        // read after the terms one.
        links[0].onClick(screen.legalText);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString()
                .endsWith("documents/offer"));
    }
}
