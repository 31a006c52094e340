/*
 * Drives a checkout screen. onViewCreated looks up each view once, links clicks, the bonuses
 * switch, list item taps and links in the legal text to CheckoutViewModel methods, and then starts
 * collecting the view model's state and event flows. The bind methods (bindState, bindHeader,
 * bindSummary, bindLink, setSectionsVisible) only change the visibility, text and colors of the
 * stored view fields. bindState is the main path: it lays out the prices, then the bonus area by
 * BonusState subtype, then the bonuses block by PaymentState subtype, and last the payment method
 * list and which pay control is shown. The view fields and the two list adapters are state shared
 * by these methods; onDestroyView detaches the switch listener, drops the adapters and cancels
 * both collections.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import ru.rustore.sdk.pay.internal.presentation.ui.view.SdkPaySwitchView;
import ru.rustore.sdk.pay.model.Url;

public final class CheckoutFragment extends BaseFragment {
    /**
     * View fields are filled in onViewCreated. The bind methods check each one for null before
     * use, so a layout without a given view simply skips that part of the rendering.
     */
    public View cardBadge;
    public TextView cardBadgeText;
    public View cardBadgeDivider;
    public View bonusDivider;
    public RecyclerView couponsRecyclerView;
    public ItemAdapter couponsAdapter;
    public TextView couponsHint;
    public View firstDiscountRow;
    public View secondDiscountRow;
    public TextView secondDiscountText;
    public View bonusesBlock;
    public View bonusesTopDivider;
    public View bonusesBottomDivider;
    public TextView bonusesBalanceText;
    public TextView bonusesAmountText;
    public TextView bonusesStatusText;
    public SdkPaySwitchView bonusesSwitch;
    public View bonusBadge;
    public TextView bonusBadgeText;
    public LinearLayout paymentMethodsBlock;
    public RecyclerView paymentMethodsRecyclerView;
    public FrameLayout payButtonContainer;
    public Button payButton;
    public FrameLayout alternativePayFrame;
    public TextView alternativePayText;
    public FrameLayout extraPayFrame;
    public TextView extraPayText;
    public ItemAdapter paymentMethodsAdapter;
    public TextView offerText;
    public FlowSubscription stateJob;
    public TextView legalText;
    public FlowSubscription eventsJob;
    public View footerView;
    public TextView titleText;
    public View noteBlock;
    public View titleDivider;
    public TextView noteTitle;
    public View placeholderView;
    public TextView noteText;
    public LinearLayout contentLayout;
    public View firstOfferRow;
    public ImageView productImage;
    public TextView firstOfferLabel;
    public TextView productTitle;
    public TextView firstOfferValue;
    public TextView productSubtitle;
    public View secondOfferRow;
    public View priceBlock;
    public TextView secondOfferLabel;
    public TextView priceText;
    public TextView secondOfferValue;
    public TextView oldPriceText;
    public TextView thirdOfferLabel;
    public TextView finalValueText;
    public TextView detailsTitle;
    public View thirdOfferRow;
    public ImageView detailsIcon;
    public View promoBlock;
    public View priceDivider;
    public TextView promoText;
    public TextView detailsPrice;
    public LinearLayout linkBlock;
    public TextView firstDiscountText;
    public TextView linkText;
    public TextView totalText;
    public ImageView linkIcon;
    public View totalBlock;
    public ImageView linkArrow;
    public View bonusBlock;
    public TextView bonusTitle;
    public View bonusHeader;
    public TextView bonusCount;
    /**
     * Each use of the view model in this class reads it through getValue() on this delegate. The
     * store owner is supplied by OwnerLambda(this, 1), wrapped in a DelegatingLambda.
     */
    public final ViewModelLazy viewModelLazy;
    public final LazyValue safeLazy;

    public CheckoutFragment() {
        super(2131493015);
        OwnerLambda storeOwner = new OwnerLambda(this, 1);
        viewModelLazy = FragmentViewModels.createViewModelLazy(this, KClassFactory.create(CheckoutViewModel.class),
                new DelegatingLambda(7, storeOwner), null);
        OwnerLambda initializer = new OwnerLambda(this, 0);
        safeLazy = new LazyValue(initializer);
    }

    /**
     * Upper-cases only the first character, using Locale.ROOT so the result does not depend on the
     * device locale. For example "bonus" becomes "Bonus". The length check is what keeps an empty
     * string from reaching charAt(0); it is returned unchanged.
     */
    public static String capitalize(String text) {
        if (text.length() > 0) {
            String first = String.valueOf(text.charAt(0));
            String upper = first.toUpperCase(Locale.ROOT);
            text = upper + text.substring(1);
        }
        return text;
    }

    /**
     * The lookups run in the order the fields are declared in the layout id space, and a lookup
     * that finds nothing leaves its field null. Listeners, spans and flow collection are set up
     * only after every field is assigned, because the handlers they install read those fields.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        titleText = (TextView) view.findViewById(2131296795);
        titleDivider = view.findViewById(2131296796);
        placeholderView = view.findViewById(2131296639);
        contentLayout = (LinearLayout) view.findViewById(2131296399);
        productImage = (ImageView) view.findViewById(2131296632);
        productTitle = (TextView) view.findViewById(2131296634);
        productSubtitle = (TextView) view.findViewById(2131296633);
        priceBlock = view.findViewById(2131296629);
        priceText = (TextView) view.findViewById(2131296628);
        oldPriceText = (TextView) view.findViewById(2131296597);
        detailsTitle = (TextView) view.findViewById(2131296644);
        detailsPrice = (TextView) view.findViewById(2131296702);
        detailsIcon = (ImageView) view.findViewById(2131296424);
        priceDivider = view.findViewById(2131296630);
        firstDiscountRow = view.findViewById(2131296705);
        secondDiscountRow = view.findViewById(2131296704);
        firstDiscountText = (TextView) view.findViewById(2131296703);
        secondDiscountText = (TextView) view.findViewById(2131296688);
        totalText = (TextView) view.findViewById(2131296708);
        totalBlock = view.findViewById(2131296706);
        bonusBlock = view.findViewById(2131296408);
        bonusHeader = view.findViewById(2131296406);
        bonusTitle = (TextView) view.findViewById(2131296407);
        bonusCount = (TextView) view.findViewById(2131296409);
        cardBadge = view.findViewById(2131296724);
        cardBadgeText = (TextView) view.findViewById(2131296723);
        cardBadgeDivider = view.findViewById(2131296845);
        bonusDivider = view.findViewById(2131296596);
        // The coupon list is used without a null check, so the layout must contain this
        // RecyclerView. Its adapter forwards a tapped coupon to
        // CheckoutViewModel.changeCouponStatus through the method reference.
        RecyclerView couponsList = (RecyclerView) view.findViewById(2131296700);
        couponsList.setAdapter(couponsAdapter = new ItemAdapter(new ActionReference(1,
                (CheckoutViewModel) viewModelLazy.getValue(), CheckoutViewModel.class, "changeCouponStatus",
                "changeCouponStatus(Lru/rustore/sdk/pay/internal/presentation/model/CouponUiModel;)V", 0, 0, 6),
                (byte) 0));
        // The same three dimension values are used here and for the payment method list, so
        // spacing in the two lists stays identical.
        couponsList.addItemDecoration(new ItemSpacingDecoration(
                couponsList.getResources().getDimensionPixelSize(2131100267),
                couponsList.getResources().getDimensionPixelSize(2131100271),
                couponsList.getResources().getDimensionPixelSize(2131100267)));
        // With no item animator, lists submitted through the adapter's differ are applied without
        // change animations.
        couponsList.setItemAnimator(null);
        couponsRecyclerView = couponsList;
        couponsHint = (TextView) view.findViewById(2131296701);
        bonusesBlock = view.findViewById(2131296687);
        bonusesTopDivider = view.findViewById(2131296692);
        bonusesBottomDivider = view.findViewById(2131296689);
        bonusesBalanceText = (TextView) view.findViewById(2131296693);
        bonusesAmountText = (TextView) view.findViewById(2131296694);
        bonusesStatusText = (TextView) view.findViewById(2131296690);
        bonusesSwitch = (SdkPaySwitchView) view.findViewById(2131296691);
        bonusBadge = view.findViewById(2131296686);
        bonusBadgeText = (TextView) view.findViewById(2131296685);
        payButtonContainer = (FrameLayout) view.findViewById(2131296353);
        payButton = (Button) view.findViewById(2131296643);
        alternativePayFrame = (FrameLayout) view.findViewById(2131296675);
        extraPayFrame = (FrameLayout) view.findViewById(2131296670);
        // The labels of the two pay frames are searched for only inside their own frame, and stay
        // null when the frame itself is absent.
        alternativePayText = alternativePayFrame != null
                ? (TextView) alternativePayFrame.findViewById(2131296676) : null;
        extraPayText = extraPayFrame != null ? (TextView) extraPayFrame.findViewById(2131296671) : null;
        paymentMethodsBlock = (LinearLayout) view.findViewById(2131296611);
        // Like the coupon list, this list must exist in the layout. A tapped method calls
        // CheckoutViewModel.setActivePaymentMethod.
        RecyclerView methodsList = (RecyclerView) view.findViewById(2131296612);
        methodsList.setAdapter(paymentMethodsAdapter = new ItemAdapter(new ActionReference(1,
                (CheckoutViewModel) viewModelLazy.getValue(), CheckoutViewModel.class, "setActivePaymentMethod",
                "setActivePaymentMethod(Lru/rustore/sdk/pay/internal/payment/method/domain/PaymentMethod;)V", 0, 0,
                8)));
        methodsList.addItemDecoration(new ItemSpacingDecoration(
                methodsList.getResources().getDimensionPixelSize(2131100267),
                methodsList.getResources().getDimensionPixelSize(2131100271),
                methodsList.getResources().getDimensionPixelSize(2131100267)));
        methodsList.setItemAnimator(null);
        paymentMethodsRecyclerView = methodsList;
        offerText = (TextView) view.findViewById(2131296594);
        legalText = (TextView) view.findViewById(2131296841);
        footerView = view.findViewById(2131296431);
        noteBlock = view.findViewById(2131296640);
        noteTitle = (TextView) view.findViewById(2131296641);
        noteText = (TextView) view.findViewById(2131296642);
        firstOfferRow = view.findViewById(2131296758);
        firstOfferLabel = (TextView) view.findViewById(2131296759);
        firstOfferValue = (TextView) view.findViewById(2131296760);
        secondOfferRow = view.findViewById(2131296751);
        secondOfferLabel = (TextView) view.findViewById(2131296752);
        secondOfferValue = (TextView) view.findViewById(2131296753);
        thirdOfferRow = view.findViewById(2131296773);
        thirdOfferLabel = (TextView) view.findViewById(2131296774);
        finalValueText = (TextView) view.findViewById(R.id.checkout_third_offer_value);
        View promo = view.findViewById(2131296771);
        promoBlock = promo;
        promoText = promo != null ? (TextView) promo.findViewById(2131296772) : null;
        LinearLayout layout = (LinearLayout) view.findViewById(2131296849);
        linkBlock = layout;
        linkText = layout != null ? (TextView) layout.findViewById(2131296851) : null;
        linkIcon = linkBlock != null ? (ImageView) linkBlock.findViewById(2131296848) : null;
        linkArrow = linkBlock != null ? (ImageView) linkBlock.findViewById(2131296850) : null;
        // The clickable regions share one listener class and differ only by the index passed here,
        // from 0 to 7, one per region.
        if (payButton != null) {
            payButton.setOnClickListener(new ButtonClickListener(this, 0));
        }
        if (alternativePayFrame != null) {
            alternativePayFrame.setOnClickListener(new ButtonClickListener(this, 1));
        }
        if (extraPayFrame != null) {
            extraPayFrame.setOnClickListener(new ButtonClickListener(this, 2));
        }
        if (bonusBlock != null) {
            bonusBlock.setOnClickListener(new ButtonClickListener(this, 3));
        }
        // The switch reports its new boolean straight to changeBonusesStatus. onDestroyView sets
        // this listener back to null.
        if (bonusesSwitch != null) {
            bonusesSwitch.setListener(new ActionReference(1, (CheckoutViewModel) viewModelLazy.getValue(),
                    CheckoutViewModel.class, "changeBonusesStatus", "changeBonusesStatus(Z)V", 0, 0, 12));
        }
        if (cardBadge != null) {
            cardBadge.setOnClickListener(new ButtonClickListener(this, 4));
        }
        if (priceBlock != null) {
            priceBlock.setOnClickListener(new ButtonClickListener(this, 5));
        }
        if (paymentMethodsBlock != null) {
            paymentMethodsBlock.setOnClickListener(new ButtonClickListener(this, 6));
        }
        if (linkBlock != null) {
            linkBlock.setOnClickListener(new ButtonClickListener(this, 7));
        }
        // Offer and terms links inside the legal text
        String fullPolicyText = requireContext().getString(2131820776);
        // Both links are spans on one SpannableString built from the full legal sentence. Each
        // link phrase is a separate string resource that must occur inside that sentence, because
        // its position is found by searching rather than stored.
        SpannableString spannableString = new SpannableString(fullPolicyText);
        ActionReference offerAction = new ActionReference(0, (CheckoutViewModel) viewModelLazy.getValue(),
                CheckoutViewModel.class, "openOffer", "openOffer()V", 0, 0, 1);
        String offerLink = requireContext().getString(2131820743);
        // offerIndex is where the offer phrase starts in the full text. The span covers offerIndex
        // up to offerIndex plus the phrase length, so a 6-character phrase found at 20 spans 20 to
        // 26.
        int offerIndex = StringUtils.indexOf(6, fullPolicyText, offerLink, false);
        int offerEnd = offerLink.length() + offerIndex;
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge would not
        // extend the link.
        spannableString.setSpan(new LinkSpan(offerAction, this), offerIndex, offerEnd, 33);
        ActionReference termsAction = new ActionReference(0, (CheckoutViewModel) viewModelLazy.getValue(),
                CheckoutViewModel.class, "openTermsAndConditions", "openTermsAndConditions()V", 0, 0, 2);
        String termsLink = requireContext().getString(2131820777);
        int termsIndex = StringUtils.indexOf(6, fullPolicyText, termsLink, false);
        int termsEnd = termsLink.length() + termsIndex;
        spannableString.setSpan(new LinkSpan(termsAction, this), termsIndex, termsEnd, 33);
        if (legalText != null) {
            legalText.setText(spannableString);
        }
        if (legalText != null) {
            // LinkMovementMethod is the standard TextView mechanism that routes touches to
            // clickable spans in its text.
            legalText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        TextView offerView = offerText;
        // The second text view reuses the offer phrase resource and the openOffer action from the
        // legal text, linked inside a different sentence.
        ActionReference priceOfferAction = new ActionReference(0, (CheckoutViewModel) viewModelLazy.getValue(),
                CheckoutViewModel.class, "openOffer", "openOffer()V", 0, 0, 0);
        String priceOfferText = requireContext().getString(2131820742);
        SpannableString spannableString2 = new SpannableString(priceOfferText);
        String offerPolicyLink = requireContext().getString(2131820743);
        int offerPolicyIndex = StringUtils.indexOf(6, priceOfferText, offerPolicyLink, false);
        int offerPolicyEnd = offerPolicyLink.length() + offerPolicyIndex;
        spannableString2.setSpan(new LinkSpan(priceOfferAction, this), offerPolicyIndex, offerPolicyEnd, 33);
        if (offerView != null) {
            offerView.setText(spannableString2);
        }
        if (offerView != null) {
            offerView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The state and event flows are produced on the IO dispatcher. The returned
        // handles are kept so onDestroyView can cancel them once the views are gone.
        stateJob = FlowCollectors.collect(ResourceHelper.flowOn(
                UiUtils.asFlow(((CheckoutViewModel) viewModelLazy.getValue()).state), AppDispatchers.io()), null,
                new StateFragmentLambda(this, 1), 3);
        // The events collection is set up like the state collection above; only the index passed
        // to StateFragmentLambda differs, 0 here and 1 for state.
        eventsJob = FlowCollectors.collect(ResourceHelper.flowOn(
                UiUtils.asFlow(((CheckoutViewModel) viewModelLazy.getValue()).events), AppDispatchers.io()),
                null, new StateFragmentLambda(this, 0), 3);
    }

    /**
     * Picks one of three plurals resources by the BonusCount subtype. The count is passed twice:
     * as the quantity that selects the plural form and as the format argument. For a BonusCountFew
     * with count 3, the string comes from the second resource with 3 filled in. Any other subtype,
     * and also null, is reported and yields null.
     */
    public final String formatCountText(BonusCount data) {
        if (data instanceof BonusCountOne) {
            Object[] args = new Object[1];
            int count = ((BonusCountOne) data).count;
            Context context = requireContext();
            args[0] = count;
            return ResourceHelper.getQuantityString(context, 2131689473, count, args);
        }
        if (data instanceof BonusCountFew) {
            Object[] args = new Object[1];
            int count = ((BonusCountFew) data).count;
            Context context = requireContext();
            args[0] = count;
            return ResourceHelper.getQuantityString(context, 2131689474, count, args);
        }
        if (data instanceof BonusCountMany) {
            Object[] args = new Object[1];
            int count = ((BonusCountMany) data).count;
            Context context = requireContext();
            args[0] = count;
            return ResourceHelper.getQuantityString(context, 2131689475, count, args);
        }
        IllegalStateReporter.report();
        return null;
    }

    /**
     * A non-zero value shows the badge with a plus sign, so 40 gives "+40". Zero hides the badge
     * and leaves its old text in place. The payment branches of bindState call this with their
     * bonus value; PaymentHidden hides the badge directly instead.
     */
    public final void showBonusBadge(int value) {
        if (value != 0) {
            if (bonusBadge != null) {
                bonusBadge.setVisibility(0);
            }
            if (bonusBadgeText != null) {
                bonusBadgeText.setText("+" + value);
            }
        } else if (bonusBadge != null) {
            bonusBadge.setVisibility(8);
        }
    }

    /**
     * Each color is a pair of a theme attribute and a fallback color resource. The pair is
     * resolved through ResourceHelper.getThemeColor and then Context.getColor. In the active state
     * the text and the icon share one fallback but use different attributes; the inactive state
     * has its own attribute and fallback for each. The icon color is set as the compound drawable
     * tint, so it applies to every compound drawable of the view.
     */
    public final void applyStatusColors(TextView textView, boolean active) {
        Integer activeColor = 2131034767;
        Pair textColors;
        if (active) {
            textColors = new Pair(Integer.valueOf(2130903888), activeColor);
        } else {
            textColors = new Pair(Integer.valueOf(2130903891), Integer.valueOf(2131034773));
        }
        // The Pair holds boxed values, so they are unboxed through Number before they are
        // resolved.
        int textAttr = ((Number) textColors.first).intValue();
        int textColor = ((Number) textColors.second).intValue();
        textView.setTextColor(requireContext().getColor(ResourceHelper.getThemeColor(requireContext(), textAttr, textColor)));
        Pair iconColors;
        if (active) {
            iconColors = new Pair(Integer.valueOf(2130903858), activeColor);
        } else {
            iconColors = new Pair(Integer.valueOf(2130903856), Integer.valueOf(2131034701));
        }
        int iconAttr = ((Number) iconColors.first).intValue();
        int iconColor = ((Number) iconColors.second).intValue();
        textView.setCompoundDrawableTintList(ColorStateList.valueOf(
                requireContext().getColor(ResourceHelper.getThemeColor(requireContext(), iconAttr, iconColor))));
    }

    /**
     * Loads the icon with a drawable resource and a dimension passed to UiUtils.loadImage, then
     * sets the title and subtitle. Each view is skipped when it is absent.
     */
    public final void bindHeader(String icon, String title, String subtitle) {
        if (productImage != null) {
            UiUtils.loadImage(productImage, icon, 2131165388, getResources().getDimension(2131100233));
        }
        if (productTitle != null) {
            productTitle.setText(title);
        }
        if (productSubtitle != null) {
            productSubtitle.setText(subtitle);
        }
    }

    /**
     * Submits the list to the adapter's differ, then scrolls so the active method comes into view.
     * The scroll target is computed from the list argument, not from the adapter contents.
     */
    public final void bindPaymentMethods(List paymentMethods, MethodState activeMethodState) {
        if (paymentMethodsAdapter != null) {
            ((ListDiffer) paymentMethodsAdapter.differ).submit(paymentMethods);
        }
        // Position of the active method, or -1 when it is not in the list
        Iterator iterator = paymentMethods.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            // An item matches when its method equals the active state by Checks.areEqual. The
            // first match stops the loop, so duplicates scroll to the earliest one.
            if (Checks.areEqual(((PaymentMethodItem) iterator.next()).method, activeMethodState)) {
                break;
            }
            index++;
        }
        // Clamping turns the not-found value -1 into 0, so with no matching method, or an empty
        // list, the list scrolls to the top instead of getting a negative position. For example,
        // methods [A, B, C] with C active give 2; with D active the loop gives -1, which becomes
        // 0.
        int safePosition = Math.max(index, 0);
        RecyclerView recyclerView = paymentMethodsRecyclerView;
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(safePosition);
        }
    }

    /**
     * A null link hides the block and the arrow. Otherwise the name is shown, the icon is loaded
     * only when an image URL is present, and both the block and the arrow are made visible. With
     * no image, the icon keeps what it showed before.
     */
    public final void bindLink(DealStatus link) {
        if (link != null) {
            if (linkText != null) {
                linkText.setText(link.name);
            }
            Url image = link.image;
            if (image != null) {
                if (linkIcon != null) {
                    UiUtils.loadIcon(linkIcon, image.getValue(), 2131165402, 4);
                }
            }
            if (linkBlock != null) {
                linkBlock.setVisibility(0);
            }
            if (linkArrow != null) {
                linkArrow.setVisibility(0);
            }
        } else {
            if (linkBlock != null) {
                linkBlock.setVisibility(8);
            }
            if (linkArrow != null) {
                linkArrow.setVisibility(8);
            }
        }
    }

    /**
     * Renders one state in a fixed order: price rows from headerState, the bonus area from
     * bonusState, the bonuses block from paymentState, then the method list and the pay controls.
     * A BonusCard whose status maps to no known ordinal returns from this method early, so every
     * step after the bonus area is skipped for that state.
     */
    public final void bindState(HeaderState headerState, BonusState bonusState, PaymentState paymentState,
            List paymentMethods, MethodState activeMethodState, boolean isPrimaryInvert) {
        String title = headerState.title;
        // The third offer row is reset to gone on every bind, so it never survives a state update.
        if (thirdOfferRow != null) {
            thirdOfferRow.setVisibility(8);
        }
        if (detailsTitle != null) {
            detailsTitle.setText(getString(2131820744));
        }
        if (priceDivider != null) {
            priceDivider.setVisibility(headerState.showDivider ? 0 : 8);
        }
        if (detailsPrice != null) {
            detailsPrice.setText(title);
        }
        String price = headerState.price;
        String oldPrice = headerState.oldPrice;
        String secondaryPrice = headerState.secondaryPrice;
        // With neither discount price, the single price line shows title and every discount row is
        // hidden. Otherwise priceText shows oldPrice, title moves to the struck-through view, and
        // each discount row appears only for its own non-null value. For example, price set with
        // secondaryPrice null shows the first row and hides the second.
        if (price == null && secondaryPrice == null) {
            if (priceText != null) {
                priceText.setText(title);
            }
            if (oldPriceText != null) {
                oldPriceText.setVisibility(8);
            }
            if (firstDiscountRow != null) {
                firstDiscountRow.setVisibility(8);
            }
            if (secondDiscountRow != null) {
                secondDiscountRow.setVisibility(8);
            }
        } else {
            if (priceText != null) {
                priceText.setText(oldPrice);
            }
            if (oldPriceText != null) {
                oldPriceText.setVisibility(0);
                // Strike through the original price
                oldPriceText.setPaintFlags(oldPriceText.getPaintFlags() | 0x10);
                oldPriceText.setText(title);
            }
            if (firstDiscountRow != null) {
                firstDiscountRow.setVisibility(price != null ? 0 : 8);
            }
            if (firstDiscountText != null) {
                firstDiscountText.setText(price);
            }
            if (secondDiscountRow != null) {
                secondDiscountRow.setVisibility(secondaryPrice != null ? 0 : 8);
            }
            if (secondDiscountText != null) {
                secondDiscountText.setText(secondaryPrice);
            }
        }
        // totalText shows oldPrice in both price layouts. The pay button labels below are
        // formatted with the same value.
        if (totalText != null) {
            totalText.setText(oldPrice);
        }
        // A hidden bonus state hides only bonusBlock. The flag also feeds the divider visibility
        // and the totalBlock rule further down.
        boolean bonusHidden = bonusState instanceof BonusHidden;
        if (bonusHidden) {
            if (bonusBlock != null) {
                bonusBlock.setVisibility(8);
            }
        } else if (bonusState instanceof BonusCoupons) {
            BonusCoupons bonusCoupons = (BonusCoupons) bonusState;
            boolean autoApplyEnabled = bonusCoupons.autoApplyEnabled;
            ArrayList coupons = bonusCoupons.coupons;
            if (bonusBlock != null) {
                bonusBlock.setVisibility(0);
            }
            if (bonusHeader != null) {
                bonusHeader.setVisibility(0);
            }
            if (bonusDivider != null) {
                bonusDivider.setVisibility(0);
            }
            if (cardBadge != null) {
                cardBadge.setVisibility(8);
            }
            if (cardBadgeDivider != null) {
                cardBadgeDivider.setVisibility(8);
            }
            if (bonusCount != null) {
                bonusCount.setVisibility(0);
            }
            if (bonusTitle != null) {
                bonusTitle.setVisibility(0);
                // Two or more coupons select the first title string; one or zero select the
                // second. The count view shows the raw list size.
                bonusTitle.setText(coupons.size() > 1 ? requireContext().getString(2131820713)
                        : requireContext().getString(2131820719));
            }
            if (bonusCount != null) {
                bonusCount.setText(String.valueOf(coupons.size()));
            }
            // The coupon adapter gets the coupons here and the cards in the BonusCard branch, so
            // one list shows either kind depending on bonusState.
            if (couponsAdapter != null) {
                ((ListDiffer) couponsAdapter.differ).submit(coupons);
            }
            // The list and its hint are both tied to autoApplyEnabled, so they always appear or
            // disappear together.
            if (couponsRecyclerView != null) {
                couponsRecyclerView.setVisibility(autoApplyEnabled ? 0 : 8);
            }
            if (couponsHint != null) {
                couponsHint.setVisibility(autoApplyEnabled ? 0 : 8);
            }
        } else if (bonusState instanceof BonusCard) {
            BonusCard bonusCard = (BonusCard) bonusState;
            boolean autoApplyEnabled = bonusCard.autoApplyEnabled;
            BonusCardInfo linkedCardInfo = bonusCard.linkedCardInfo;
            // The linked card status decides both the badge icon color and the badge background
            // color below.
            int linkedCardStatus = linkedCardInfo.status;
            ArrayList cards = bonusCard.cards;
            if (bonusBlock != null) {
                bonusBlock.setVisibility(0);
            }
            if (bonusHeader != null) {
                bonusHeader.setVisibility(0);
            }
            if (bonusDivider != null) {
                bonusDivider.setVisibility(0);
            }
            if (bonusCount != null) {
                bonusCount.setVisibility(8);
            }
            if (cardBadge != null) {
                cardBadge.setVisibility(0);
            }
            if (cardBadgeDivider != null) {
                cardBadgeDivider.setVisibility(0);
            }
            if (bonusTitle != null) {
                bonusTitle.setVisibility(0);
                // With more than one card the count is formatted into the title, so 3 cards pass
                // 3. Otherwise a fixed single-card title is used.
                bonusTitle.setText(cards.size() > 1 ? requireContext().getString(2131820715, Integer.valueOf(cards.size()))
                        : requireContext().getString(2131820720));
            }
            if (cardBadgeText != null) {
                // The badge text is the formatted subscription with an en dash in front.
                cardBadgeText.setText("\u2013".concat(linkedCardInfo.subscriptionFormatted));
                Context context = requireContext();
                if (linkedCardStatus == 0) {
                    throw null;
                }
                int iconColor;
                // Ordinals 0 and 4 to 8 share one color pair, while 1, 2 and 3 each have their
                // own. Any other ordinal is reported and returns from bindState, so the
                // background, the coupon list, the bonuses block and the pay controls are not
                // updated for this state.
                switch (EnumOrdinals.ordinal(linkedCardStatus)) {
                    case 0:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        iconColor = ResourceHelper.getThemeColor(context, 2130903865, 2131034720);
                        break;
                    case 1:
                        iconColor = ResourceHelper.getThemeColor(context, 2130903870, 2131034730);
                        break;
                    case 2:
                        iconColor = ResourceHelper.getThemeColor(context, 2130903867, 2131034724);
                        break;
                    case 3:
                        iconColor = ResourceHelper.getThemeColor(context, 2130903863, 2131034716);
                        break;
                    default:
                        IllegalStateReporter.report();
                        return;
                }
                Drawable[] compoundDrawables = cardBadgeText.getCompoundDrawables();
                for (Drawable drawable : compoundDrawables) {
                    if (drawable != null) {
                        // SRC_IN replaces each drawable's colors with the resolved color and keeps
                        // its shape. Empty slots in the compound drawable array are null and are
                        // skipped.
                        drawable.setColorFilter(
                                new PorterDuffColorFilter(requireContext().getColor(iconColor), PorterDuff.Mode.SRC_IN));
                    }
                }
            }
            if (cardBadge != null) {
                Context context = requireContext();
                Context themeContext = requireContext();
                if (linkedCardStatus == 0) {
                    throw null;
                }
                int backgroundColor;
                // The ordinals are grouped as for the icon color above but mapped to background
                // colors, so the icon and the background stay matched for each status.
                switch (EnumOrdinals.ordinal(linkedCardStatus)) {
                    case 0:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        backgroundColor = ResourceHelper.getThemeColor(themeContext, 2130903866, 2131034722);
                        break;
                    case 1:
                        backgroundColor = ResourceHelper.getThemeColor(themeContext, 2130903871, 2131034732);
                        break;
                    case 2:
                        backgroundColor = ResourceHelper.getThemeColor(themeContext, 2130903868, 2131034726);
                        break;
                    case 3:
                        backgroundColor = ResourceHelper.getThemeColor(themeContext, 2130903864, 2131034718);
                        break;
                    default:
                        IllegalStateReporter.report();
                        return;
                }
                int color = context.getColor(backgroundColor);
                Drawable background = cardBadge.getBackground();
                if (background != null) {
                    // Only an existing background is tinted; a badge without a background is left
                    // as it is.
                    background.setTint(color);
                }
            }
            if (couponsAdapter != null) {
                ((ListDiffer) couponsAdapter.differ).submit(cards);
            }
            if (couponsRecyclerView != null) {
                couponsRecyclerView.setVisibility(autoApplyEnabled ? 0 : 8);
            }
            if (couponsHint != null) {
                couponsHint.setVisibility(autoApplyEnabled ? 0 : 8);
            }
        } else if (bonusState instanceof BonusEmpty) {
            // BonusEmpty only reveals the placeholder; the visibility of bonusBlock is not changed
            // in this branch.
            if (placeholderView != null) {
                placeholderView.setVisibility(0);
            }
        }
        // bonusVisible decides the dividers around the bonuses block, so they appear only when the
        // bonus area above is not hidden.
        boolean bonusVisible = !bonusHidden;
        boolean paymentHidden = paymentState instanceof PaymentHidden;
        // goneVisibility is set to GONE (8) in every branch and is read only for extraPayFrame at
        // the end.
        int goneVisibility;
        if (paymentHidden) {
            if (bonusesBlock != null) {
                bonusesBlock.setVisibility(8);
            }
            if (bonusBadge != null) {
                bonusBadge.setVisibility(8);
            }
            goneVisibility = 8;
        } else if (paymentState instanceof PaymentWithBonus) {
            PaymentWithBonus withBonus = (PaymentWithBonus) paymentState;
            boolean active = withBonus.active;
            setBonusDividersVisible(bonusVisible);
            if (bonusesBlock != null) {
                bonusesBlock.setVisibility(0);
            }
            if (bonusesBalanceText != null) {
                bonusesBalanceText.setVisibility(0);
            }
            if (bonusesBalanceText != null) {
                // PaymentWithBonus formats the balance line with 0, not with a value from the
                // state.
                bonusesBalanceText.setText(requireContext().getString(2131820701, Integer.valueOf(0)));
            }
            if (bonusesBalanceText != null) {
                applyStatusColors(bonusesBalanceText, active);
            }
            if (bonusesAmountText != null) {
                bonusesAmountText.setVisibility(8);
            }
            if (bonusesStatusText != null) {
                bonusesStatusText.setVisibility(0);
            }
            if (bonusesStatusText != null) {
                bonusesStatusText.setText(getString(2131820697));
            }
            if (bonusesStatusText != null) {
                applyStatusColors(bonusesStatusText, active);
            }
            if (bonusesSwitch != null) {
                bonusesSwitch.setVisibility(0);
            }
            if (bonusesSwitch != null) {
                // The switch shows the state's enabled flag. When the user changes it, the new
                // value goes back through changeBonusesStatus, set up in onViewCreated.
                bonusesSwitch.setChecked(withBonus.enabled);
            }
            showBonusBadge(withBonus.bonus);
            goneVisibility = 8;
        } else if (paymentState instanceof PaymentDiscount) {
            PaymentDiscount discount = (PaymentDiscount) paymentState;
            setBonusDividersVisible(bonusVisible);
            if (bonusesBlock != null) {
                bonusesBlock.setVisibility(0);
            }
            if (bonusesBalanceText != null) {
                bonusesBalanceText.setVisibility(8);
            }
            if (bonusesAmountText != null) {
                bonusesAmountText.setVisibility(8);
            }
            if (bonusesStatusText != null) {
                bonusesStatusText.setVisibility(0);
            }
            if (bonusesStatusText != null) {
                bonusesStatusText.setText(getString(2131820694));
            }
            if (bonusesStatusText != null) {
                applyStatusColors(bonusesStatusText, discount.active);
            }
            if (bonusesSwitch != null) {
                bonusesSwitch.setVisibility(0);
            }
            if (bonusesSwitch != null) {
                bonusesSwitch.setChecked(discount.enabled);
            }
            showBonusBadge(discount.bonus);
            goneVisibility = 8;
        } else if (paymentState instanceof PaymentFinal) {
            PaymentFinal finalState = (PaymentFinal) paymentState;
            setBonusDividersVisible(bonusVisible);
            if (bonusesBlock != null) {
                bonusesBlock.setVisibility(0);
            }
            if (bonusesBalanceText != null) {
                bonusesBalanceText.setVisibility(8);
            }
            if (bonusesAmountText != null) {
                bonusesAmountText.setVisibility(8);
            }
            if (bonusesStatusText != null) {
                bonusesStatusText.setVisibility(0);
            }
            if (bonusesStatusText != null) {
                bonusesStatusText.setText(getString(2131820696));
            }
            if (bonusesStatusText != null) {
                applyStatusColors(bonusesStatusText, finalState.active);
            }
            if (bonusesSwitch != null) {
                bonusesSwitch.setVisibility(0);
            }
            if (bonusesSwitch != null) {
                bonusesSwitch.setChecked(finalState.enabled);
            }
            showBonusBadge(finalState.bonus);
            goneVisibility = 8;
        } else if (paymentState instanceof PaymentUnavailable) {
            PaymentUnavailable unavailable = (PaymentUnavailable) paymentState;
            setBonusDividersVisible(bonusVisible);
            if (bonusesBlock != null) {
                bonusesBlock.setVisibility(0);
            }
            if (bonusesBalanceText != null) {
                bonusesBalanceText.setVisibility(8);
            }
            if (bonusesAmountText != null) {
                bonusesAmountText.setVisibility(8);
            }
            if (bonusesStatusText != null) {
                bonusesStatusText.setVisibility(0);
            }
            if (bonusesStatusText != null) {
                bonusesStatusText.setText(getString(2131820702));
            }
            if (bonusesStatusText != null) {
                // The unavailable state always uses the inactive colors and hides the switch, so
                // bonuses cannot be toggled here.
                applyStatusColors(bonusesStatusText, false);
            }
            if (bonusesSwitch != null) {
                bonusesSwitch.setVisibility(8);
            }
            showBonusBadge(unavailable.bonus);
            goneVisibility = 8;
        } else if (paymentState instanceof PaymentFull) {
            PaymentFull fullPaymentState = (PaymentFull) paymentState;
            setBonusDividersVisible(bonusVisible);
            if (bonusesBlock != null) {
                bonusesBlock.setVisibility(0);
            }
            if (bonusesBalanceText != null) {
                bonusesBalanceText.setVisibility(0);
            }
            if (bonusesBalanceText != null) {
                // PaymentFull and PaymentNoOp show the balance and the amount instead of a status
                // text. They differ only in the switch: Full checks it and NoOp unchecks it.
                bonusesBalanceText.setText(
                        requireContext().getString(2131820701, Integer.valueOf(fullPaymentState.balance)));
            }
            if (bonusesAmountText != null) {
                bonusesAmountText.setVisibility(0);
            }
            if (bonusesAmountText != null) {
                bonusesAmountText.setText(
                        requireContext().getString(2131820705, Integer.valueOf(fullPaymentState.amount)));
            }
            if (bonusesStatusText != null) {
                bonusesStatusText.setVisibility(8);
            }
            if (bonusesSwitch != null) {
                bonusesSwitch.setVisibility(0);
            }
            if (bonusesSwitch != null) {
                bonusesSwitch.setChecked(true);
            }
            showBonusBadge(fullPaymentState.bonus);
            goneVisibility = 8;
        } else if (paymentState instanceof PaymentNoOp) {
            PaymentNoOp noOpState = (PaymentNoOp) paymentState;
            setBonusDividersVisible(bonusVisible);
            if (bonusesBlock != null) {
                bonusesBlock.setVisibility(0);
            }
            if (bonusesBalanceText != null) {
                bonusesBalanceText.setVisibility(0);
            }
            if (bonusesBalanceText != null) {
                bonusesBalanceText.setText(requireContext().getString(2131820701, Integer.valueOf(noOpState.balance)));
            }
            if (bonusesAmountText != null) {
                bonusesAmountText.setVisibility(0);
            }
            if (bonusesAmountText != null) {
                bonusesAmountText.setText(requireContext().getString(2131820705, Integer.valueOf(noOpState.amount)));
            }
            goneVisibility = 8;
            if (bonusesStatusText != null) {
                bonusesStatusText.setVisibility(8);
            }
            if (bonusesSwitch != null) {
                bonusesSwitch.setVisibility(0);
            }
            if (bonusesSwitch != null) {
                bonusesSwitch.setChecked(false);
            }
            showBonusBadge(noOpState.bonus);
        } else {
            goneVisibility = 8;
            // PaymentPartial and any unmatched subtype leave the bonuses block as it was.
            // PaymentPartial also reveals the placeholder.
            if (paymentState instanceof PaymentPartial) {
                if (placeholderView != null) {
                    placeholderView.setVisibility(0);
                }
            }
        }
        if (totalBlock != null) {
            // The total block is hidden only when both the bonus area and the bonuses block are
            // hidden; if either is visible, it stays.
            totalBlock.setVisibility(bonusHidden && paymentHidden ? 8 : 0);
        }
        bindPaymentMethods(paymentMethods, activeMethodState);
        if (payButton != null) {
            // isPrimaryInvert chooses between two label resources for the main button, both
            // formatted with oldPrice. The two frame labels always use the second resource.
            payButton.setText(isPrimaryInvert ? getString(2131820752, oldPrice) : getString(2131820754, oldPrice));
        }
        if (alternativePayText != null) {
            alternativePayText.setText(getString(2131820754, oldPrice));
        }
        if (extraPayText != null) {
            extraPayText.setText(getString(2131820754, oldPrice));
        }
        // typeShown is 1 for PayButtonMethod or PayButtonLinkedMethod. The container shows for
        // those and also for PayButtonOtherMethod. For example, a PayButtonLinkedMethod gives
        // typeShown 1 and a visible container; it matches neither frame check, so both frames are
        // hidden.
        int typeShown = !(activeMethodState instanceof PayButtonMethod)
                && !(activeMethodState instanceof PayButtonLinkedMethod) ? 0 : 1;
        if (payButtonContainer != null) {
            payButtonContainer.setVisibility(
                    typeShown == 0 && !(activeMethodState instanceof PayButtonOtherMethod) ? 8 : 0);
        }
        if (alternativePayFrame != null) {
            // The alternative frame shows for the AlternativeFrameMethod singleton or for any
            // AlternativeFrameLinkedMethod.
            alternativePayFrame.setVisibility(!Checks.areEqual(activeMethodState, AlternativeFrameMethod.INSTANCE)
                    && !(activeMethodState instanceof AlternativeFrameLinkedMethod) ? 8 : 0);
        }
        if (extraPayFrame == null) {
            return;
        }
        // Only the ExtraFrameMethod singleton shows this frame; every other method hides it.
        extraPayFrame.setVisibility(Checks.areEqual(activeMethodState, ExtraFrameMethod.INSTANCE) ? 0 : goneVisibility);
    }

    /**
     * The summary row of a loaded offer: its title and subtitle.
     */
    public final void bindSummary(String title, String subtitle) {
        // Overwrites the same two views that bindState fills with its fixed details title and the
        // price title, so whichever runs last decides what they show.
        if (detailsTitle != null) {
            detailsTitle.setText(title);
        }
        if (detailsPrice != null) {
            detailsPrice.setText(subtitle);
        }
    }

    /**
     * The two dividers around the bonuses block move together. A missing divider is skipped
     * without affecting the other.
     */
    public final void setBonusDividersVisible(boolean visible) {
        if (bonusesTopDivider != null) {
            bonusesTopDivider.setVisibility(visible ? 0 : 8);
        }
        if (bonusesBottomDivider == null) {
            return;
        }
        bonusesBottomDivider.setVisibility(visible ? 0 : 8);
    }

    /**
     * Swaps the placeholder for the content layout, then sets five views from the flags. The flags
     * are applied in a different order than the parameters: headerVisible drives titleText,
     * secondaryVisible drives titleDivider, dealVisible drives offerText, paymentSectionVisible
     * drives legalText and bonusCompleteVisible drives promoBlock.
     */
    public final void setSectionsVisible(boolean headerVisible, boolean dealVisible, boolean paymentSectionVisible,
            boolean secondaryVisible, boolean bonusCompleteVisible) {
        // This is the same placeholder that BonusEmpty and PaymentPartial reveal in bindState, so
        // the order of calls decides which one wins.
        if (placeholderView != null) {
            placeholderView.setVisibility(8);
        }
        if (contentLayout != null) {
            contentLayout.setVisibility(0);
        }
        if (titleText != null) {
            titleText.setVisibility(headerVisible ? 0 : 8);
        }
        if (titleDivider != null) {
            titleDivider.setVisibility(secondaryVisible ? 0 : 8);
        }
        if (offerText != null) {
            offerText.setVisibility(dealVisible ? 0 : 8);
        }
        if (legalText != null) {
            legalText.setVisibility(paymentSectionVisible ? 0 : 8);
        }
        if (promoBlock == null) {
            return;
        }
        promoBlock.setVisibility(bonusCompleteVisible ? 0 : 8);
    }

    /**
     * Runs before super. The switch listener is cleared, the adapters are dropped so bind methods
     * that run later skip submitting lists, and both flow collections are cancelled.
     */
    @Override
    public final void onDestroyView() {
        if (bonusesSwitch != null) {
            bonusesSwitch.setListener(null);
        }
        couponsAdapter = null;
        paymentMethodsAdapter = null;
        if (stateJob != null) {
            stateJob.cancel();
        }
        if (eventsJob != null) {
            eventsJob.cancel();
        }
        super.onDestroyView();
    }
}
