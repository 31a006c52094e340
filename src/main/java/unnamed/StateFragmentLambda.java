/*
 * Each view is a nullable field of the fragment, so every write is guarded, and a missing view is
 * skipped rather than causing a failure. In the LoadedDealState path the offers list drives most
 * of the screen. Its last item decides the section flags, the pay button text and the promo link.
 * A priority search picks one offer for priceText. The last item of each of the three offer kinds
 * fills that kind's row, label and value. Every path returns unit except an unknown OfferItem
 * subtype, which makes invoke return null partway through.
 */
package unnamed;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Runs one of two bodies chosen by kind. Kind 0 reads the message as a CheckoutEvent and announces
 * a string on legalText. Any other kind reads it as a DealState and rebinds the fragment's views.
 */
public final class StateFragmentLambda extends LambdaBase implements Callback {
    public final int kind;
    public final CheckoutFragment fragment;

    /**
     * kind is fixed at construction, so each instance always runs the same branch of invoke.
     */
    public StateFragmentLambda(CheckoutFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object message) {
        switch (this.kind) {
            case 0: {
                CheckoutEvent event = (CheckoutEvent) message;
                // getClass acts as a null check: a null event throws NullPointerException before
                // any announcement.
                event.getClass();
                boolean isLoading = event instanceof LoadingEvent;
                // Only the first matching event type announces. An event of none of these types
                // changes nothing but still returns unit. Each branch skips the announcement when
                // legalText is null.
                if (isLoading) {
                    if (fragment.legalText != null) {
                        String label = fragment.getString(2131820717);
                        label.getClass();
                        ViewUtils.announce(fragment.legalText, label);
                    }
                } else if (event instanceof NetworkErrorEvent) {
                    if (fragment.legalText != null) {
                        String label = fragment.getString(2131820721);
                        label.getClass();
                        ViewUtils.announce(fragment.legalText, label);
                    }
                } else if (event instanceof EmptyEvent) {
                    if (fragment.legalText != null) {
                        String label = fragment.getString(2131820714);
                        label.getClass();
                        ViewUtils.announce(fragment.legalText, label);
                    }
                } else if (event instanceof RetryEvent) {
                    if (fragment.legalText != null) {
                        String label = fragment.getString(2131820722);
                        label.getClass();
                        ViewUtils.announce(fragment.legalText, label);
                    }
                } else if (event instanceof OfflineEvent) {
                    if (fragment.legalText != null) {
                        String label = fragment.getString(2131820699);
                        label.getClass();
                        ViewUtils.announce(fragment.legalText, label);
                    }
                } else if (event instanceof DefaultPolicy) {
                    if (fragment.legalText != null) {
                        String label = fragment.getString(2131820703);
                        label.getClass();
                        ViewUtils.announce(fragment.legalText, label);
                    }
                } else if (event instanceof TimeoutEvent) {
                    if (fragment.legalText != null) {
                        String label = fragment.getString(2131820698);
                        label.getClass();
                        ViewUtils.announce(fragment.legalText, label);
                    }
                } else if (event instanceof CancelEvent) {
                    if (fragment.legalText != null) {
                        String label = fragment.getString(2131820704);
                        label.getClass();
                        ViewUtils.announce(fragment.legalText, label);
                    }
                }
                return UnitValue.INSTANCE;
            }
            // The four DealState subtypes are tested in the order Active, Ready, Loaded, Empty. A
            // state of any other type leaves the screen as it was and still returns unit.
            default: {
                DealState state = (DealState) message;
                state.getClass();
                boolean isActive = state instanceof ActiveDealState;
                if (isActive) {
                    ActiveDealState active = (ActiveDealState) state;
                    // The first section flag comes from active.visible, the second is forced true
                    // and the last three are false. bindLink receives null here, before bindState,
                    // whereas the Ready branch binds a real link after the header.
                    boolean showHeader = active.visible;
                    fragment.setSectionsVisible(showHeader, true, false, false, false);
                    fragment.bindLink(null);
                    fragment.bindState(active.header, active.status, active.payment, active.items, active.promo, active.loading);
                    DealDetails details = active.record.details;
                    // The header gets the icon and title values from details plus a string
                    // resource specific to this state. Ready and Loaded pass other resources to
                    // the same bindHeader.
                    String iconUrl = details.icon.getValue();
                    String headerText = details.title.getValue();
                    String emptyText = fragment.getString(2131820690);
                    emptyText.getClass();
                    fragment.bindHeader(iconUrl, headerText, emptyText);
                } else if (state instanceof ReadyDealState) {
                    ReadyDealState ready = (ReadyDealState) state;
                    boolean showHeader = ready.showPrimary;
                    boolean showPayment = ready.showSecondary;
                    // showSecondary makes the second and third flags mutually exclusive. false
                    // yields (showPrimary, true, false, false, false), and true yields
                    // (showPrimary, false, true, false, false).
                    fragment.setSectionsVisible(showHeader, !showPayment, showPayment, false, false);
                    fragment.bindState(ready.header, ready.status, ready.payment, ready.items, ready.promo, ready.loading);
                    OfferInfo offer = ready.record.info;
                    String iconUrl = offer.getIcon().getValue();
                    String headerText = offer.getTitle().getValue();
                    String emptyText = fragment.getString(2131820753);
                    emptyText.getClass();
                    fragment.bindHeader(iconUrl, headerText, emptyText);
                    fragment.bindLink(ready.link);
                } else {
                    // The Loaded state rebuilds the whole offer area, and each view write below is
                    // skipped when its field is null.
                    if (state instanceof LoadedDealState) {
                        LoadedDealState loaded = (LoadedDealState) state;
                        DealStatus status = loaded.status;
                        ArrayList offers = loaded.offers;
                        // offerItem is the last offer in the list. It decides isFirst, and through
                        // it the section flags, the pay button text and whether promoText gets a
                        // link.
                        OfferItem offerItem = (OfferItem) CollectionUtils.last(offers);
                        boolean isFirst = offerItem instanceof FirstOfferItem;
                        boolean showHeader = loaded.showFirst;
                        boolean summary = loaded.showSecond;
                        // The second flag is set only when neither summary nor isFirst holds. The
                        // fourth needs both a status and showHeader, and the fifth mirrors
                        // isFirst. For example, showFirst true, showSecond false, a non-null
                        // status and a FirstOfferItem last give (true, false, false, true, true).
                        fragment.setSectionsVisible(showHeader, !summary && !isFirst, summary, status != null && showHeader, isFirst);
                        // This state hides the footer, card badge, coupons list and both bonus
                        // views whenever those views exist.
                        if (fragment.footerView != null) {
                            fragment.footerView.setVisibility(8);
                        }
                        if (fragment.cardBadge != null) {
                            fragment.cardBadge.setVisibility(8);
                        }
                        if (fragment.couponsRecyclerView != null) {
                            fragment.couponsRecyclerView.setVisibility(8);
                        }
                        View bonusLevelsRow = fragment.bonusesBlock;
                        if (bonusLevelsRow != null) {
                            bonusLevelsRow.setVisibility(8);
                        }
                        View bonusBadgeRow = fragment.bonusBadge;
                        if (bonusBadgeRow != null) {
                            bonusBadgeRow.setVisibility(8);
                        }
                        // The summary title and subtitle come straight from the state, and the
                        // bonus divider just below is hidden as well.
                        String summaryTitle = loaded.title;
                        String summarySubtitle = loaded.subtitle;
                        fragment.bindSummary(summaryTitle, summarySubtitle);
                        boolean showNote = loaded.showNote;
                        if (fragment.bonusDivider != null) {
                            fragment.bonusDivider.setVisibility(8);
                        }
                        if (fragment.noteBlock != null) {
                            // 0 is View.VISIBLE, so noteBlock is shown only when showNote is set.
                            fragment.noteBlock.setVisibility(showNote ? 0 : 8);
                        }
                        // Prefer the first item of the first kind, then of the second, then of the third
                        Iterator iterator4 = offers.iterator();
                        Object marked = null;
                        // Each search stops at its first match, so the earliest item of a kind
                        // wins. A later kind is searched only when every earlier search found
                        // nothing, and if all three fail, active stays null.
                        while (true) {
                            if (iterator4.hasNext()) {
                                Object variant = iterator4.next();
                                if (!(((OfferItem) variant) instanceof FirstOfferItem)) {
                                    continue;
                                }
                                marked = variant;
                            }
                            break;
                        }
                        OfferItem active = (OfferItem) marked;
                        if (active == null) {
                            Iterator iterator5 = offers.iterator();
                            Object candidate = null;
                            while (true) {
                                if (iterator5.hasNext()) {
                                    Object v = iterator5.next();
                                    if (!(((OfferItem) v) instanceof SecondOfferItem)) {
                                        continue;
                                    }
                                    candidate = v;
                                }
                                break;
                            }
                            active = (OfferItem) candidate;
                            if (active == null) {
                                Iterator iterator6 = offers.iterator();
                                while (true) {
                                    if (!iterator6.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    Object v = iterator6.next();
                                    if ((((OfferItem) v) instanceof ThirdOfferItem)) {
                                        candidate = v;
                                        break;
                                    }
                                }
                                active = (OfferItem) candidate;
                            }
                        }
                        // Starts empty and serves twice: it is totalText's value when no
                        // ThirdOfferItem exists, and noteText keeps it when none of the three
                        // kinds is present.
                        String descriptionText = "";
                        if (fragment.priceText != null) {
                            String statusText;
                            // The text depends on the offer chosen above. The first kind formats
                            // only its count, the second formats count then value, and the third
                            // formats value then count; the last two are capitalized. For example,
                            // a SecondOfferItem is chosen only when the list has no
                            // FirstOfferItem.
                            if (active instanceof FirstOfferItem) {
                                statusText = fragment.getString(2131820760, fragment.formatCountText(((FirstOfferItem) active).count));
                            } else if (active instanceof SecondOfferItem) {
                                Object[] args = new Object[2];
                                SecondOfferItem second = (SecondOfferItem) active;
                                args[0] = fragment.formatCountText(second.count);
                                args[1] = second.value;
                                String formatted = fragment.getString(2131820769, args);
                                formatted.getClass();
                                statusText = CheckoutFragment.capitalize(formatted);
                            } else if (active instanceof ThirdOfferItem) {
                                Object[] args = new Object[2];
                                ThirdOfferItem third = (ThirdOfferItem) active;
                                String formatted = fragment.formatCountText(third.count);
                                args[0] = third.value;
                                args[1] = formatted;
                                String formatted2 = fragment.getString(2131820765, args);
                                formatted2.getClass();
                                statusText = CheckoutFragment.capitalize(formatted2);
                            } else if (active == null) {
                                statusText = "";
                            } else {
                                IllegalStateReporter.report();
                                return null;
                            }
                            fragment.priceText.setText(statusText);
                        }
                        // These three scans keep the last item of each kind, while the search
                        // above keeps the first. With offers [FirstA, FirstB], priceText describes
                        // FirstA while the first row shows FirstB.
                        ArrayList variant = new ArrayList();
                        Iterator iterator1 = offers.iterator();
                        while (iterator1.hasNext()) {
                            Object next = iterator1.next();
                            if (next instanceof FirstOfferItem) {
                                variant.add(next);
                            }
                        }
                        FirstOfferItem currentVariant = (FirstOfferItem) CollectionUtils.lastOrNull(variant);
                        ArrayList second = new ArrayList();
                        Iterator iterator2 = offers.iterator();
                        while (iterator2.hasNext()) {
                            Object next = iterator2.next();
                            if (next instanceof SecondOfferItem) {
                                second.add(next);
                            }
                        }
                        SecondOfferItem currentSecond = (SecondOfferItem) CollectionUtils.lastOrNull(second);
                        ArrayList third = new ArrayList();
                        Iterator iterator3 = offers.iterator();
                        while (iterator3.hasNext()) {
                            Object next = iterator3.next();
                            if (next instanceof ThirdOfferItem) {
                                third.add(next);
                            }
                        }
                        ThirdOfferItem currentThird = (ThirdOfferItem) CollectionUtils.lastOrNull(third);
                        TextView labelText = fragment.totalText;
                        if (labelText != null) {
                            String labelTextValue;
                            // With all three kinds present, the second's value is formatted first
                            // and then combined with the third's value in another format. The
                            // third with exactly one other kind gets one format over the third's
                            // value. The third alone gets a fixed string, and no third item leaves
                            // the text empty.
                            if (currentVariant != null && currentSecond != null && currentThird != null) {
                                Object[] args = new Object[2];
                                String secondText = fragment.getString(2131820768, currentSecond.value);
                                secondText.getClass();
                                args[0] = secondText;
                                args[1] = currentThird.value;
                                labelTextValue = fragment.getString(2131820758, args);
                            } else if ((currentVariant != null || currentSecond != null) && currentThird != null) {
                                labelTextValue = fragment.getString(2131820770, currentThird.value);
                            } else if (currentThird != null) {
                                labelTextValue = fragment.getString(2131820767);
                            } else {
                                labelTextValue = descriptionText;
                            }
                            labelText.setText(labelTextValue);
                        }
                        if (fragment.firstOfferRow != null) {
                            // firstOfferRow is shown only when a FirstOfferItem exists.
                            fragment.firstOfferRow.setVisibility(currentVariant != null ? 0 : 8);
                        }
                        String variantLabel = null;
                        // Every row follows one pattern: it is visible only when its kind exists,
                        // its label comes from formatCountText on the count, its value text comes
                        // straight from the item, and both texts are null when the kind is
                        // missing.
                        if (currentVariant != null) {
                            variantLabel = fragment.formatCountText(currentVariant.count);
                        }
                        TextView primaryText = fragment.firstOfferLabel;
                        if (primaryText != null) {
                            CharSequence text;
                            if (variantLabel != null) {
                                // The label is capitalized only for a count of exactly 1: count 1
                                // gives capitalize(label), and count 4 leaves the label as
                                // formatted.
                                text = currentVariant.count.getCount() == 1 ? CheckoutFragment.capitalize(variantLabel) : variantLabel;
                            } else {
                                text = null;
                            }
                            primaryText.setText(text);
                        }
                        TextView amountText = fragment.firstOfferValue;
                        if (amountText != null) {
                            amountText.setText(currentVariant != null ? currentVariant.value : null);
                        }
                        if (fragment.secondOfferRow != null) {
                            fragment.secondOfferRow.setVisibility(currentSecond != null ? 0 : 8);
                        }
                        String secondLabel = null;
                        if (currentSecond != null) {
                            secondLabel = fragment.formatCountText(currentSecond.count);
                        }
                        TextView secondaryText = fragment.secondOfferLabel;
                        if (secondaryText != null) {
                            // When a first-kind item exists, the second label goes through the
                            // same format resource that totalText uses for the second value.
                            // Otherwise it is just capitalized, and it is null when there is no
                            // second item.
                            secondaryText.setText(secondLabel != null ? currentVariant != null ? fragment.getString(2131820768, secondLabel) : CheckoutFragment.capitalize(secondLabel) : null);
                        }
                        TextView balanceValueText = fragment.secondOfferValue;
                        if (balanceValueText != null) {
                            balanceValueText.setText(currentSecond != null ? currentSecond.value : null);
                        }
                        View thirdRow = fragment.thirdOfferRow;
                        if (thirdRow != null) {
                            thirdRow.setVisibility(currentThird != null ? 0 : 8);
                        }
                        String thirdLabel = null;
                        if (currentThird != null) {
                            thirdLabel = fragment.formatCountText(currentThird.count);
                        }
                        TextView thirdText = fragment.thirdOfferLabel;
                        if (thirdText != null) {
                            CharSequence textValue;
                            if (thirdLabel != null) {
                                // One format is used when the third kind is the only one present,
                                // and another when a first or second item is also present.
                                textValue = currentVariant == null && currentSecond == null ? fragment.getString(2131820763, thirdLabel) : fragment.getString(2131820764, thirdLabel);
                            } else {
                                textValue = null;
                            }
                            thirdText.setText(textValue);
                        }
                        TextView creditText = fragment.finalValueText;
                        if (creditText != null) {
                            creditText.setText(currentThird != null ? currentThird.value : null);
                        }
                        if (fragment.noteText != null) {
                            // noteText shows the value of the first present kind, checked in the
                            // order first, second, third.
                            if (currentVariant != null) {
                                descriptionText = currentVariant.value;
                            } else if (currentSecond != null) {
                                descriptionText = currentSecond.value;
                            } else if (currentThird != null) {
                                descriptionText = currentThird.value;
                            }
                            fragment.noteText.setText(descriptionText);
                        }
                        if (fragment.payButton != null) {
                            Resources resources = fragment.getResources();
                            resources.getClass();
                            // The pay button describes the last offer, not the offer chosen for
                            // priceText, using the fragment's Resources.
                            fragment.payButton.setText(ViewUtils.describeOffer(offerItem, resources));
                        }
                        // Only the main pay container is made visible, and both alternative pay
                        // frames are hidden.
                        if (fragment.payButtonContainer != null) {
                            fragment.payButtonContainer.setVisibility(0);
                        }
                        if (fragment.alternativePayFrame != null) {
                            fragment.alternativePayFrame.setVisibility(8);
                        }
                        if (fragment.extraPayFrame != null) {
                            fragment.extraPayFrame.setVisibility(8);
                        }
                        // A clickable span is added to promoText only when the last offer is
                        // a FirstOfferItem.
                        if (isFirst) {
                            TextView promoText = fragment.promoText;
                            // The link's action refers to openOffer on the view model obtained
                            // from viewModelLazy.
                            ActionReference reference = new ActionReference(0, (CheckoutViewModel) this.fragment.viewModelLazy.getValue(), CheckoutViewModel.class, "openOffer", "openOffer()V", 0, 0, 3);
                            CheckoutFragment owner = this.fragment;
                            // requireContext throws IllegalStateException when the fragment is not
                            // attached, so this branch needs an attached fragment.
                            String description = owner.requireContext().getString(2131820762);
                            description.getClass();
                            SpannableString spannable = new SpannableString(description);
                            String term = owner.requireContext().getString(2131820743);
                            term.getClass();
                            // The link covers the first occurrence of term inside description,
                            // found by StringUtils.indexOf, and spans term.length() characters.
                            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
                            // either edge is not linked. For example, a term at index 10 with
                            // length 5 links characters 10 to 14.
                            int index = StringUtils.indexOf(6, description, term, false);
                            spannable.setSpan(new LinkSpan(reference, owner), index, term.length() + index, 33);
                            // The span is built even when promoText is null, and only setting the
                            // text and movement method is skipped. LinkMovementMethod is what lets
                            // the clickable span receive taps.
                            if (promoText != null) {
                                promoText.setText(spannable);
                            }
                            if (promoText != null) {
                                promoText.setMovementMethod(LinkMovementMethod.getInstance());
                            }
                        }
                        // The header and link are bound last, from loaded.record.info and the
                        // status read at the top. The branch then returns without reaching the
                        // Empty check.
                        OfferInfo promoInfo = loaded.record.info;
                        String promoIcon = promoInfo.getIcon().getValue();
                        String promoTitle = promoInfo.getTitle().getValue();
                        String promoLabel = fragment.getString(2131820771);
                        promoLabel.getClass();
                        fragment.bindHeader(promoIcon, promoTitle, promoLabel);
                        fragment.bindLink(status);
                        return UnitValue.INSTANCE;
                    }
                    // An empty state shows the placeholder and hides the content layout, and no
                    // other view is touched.
                    if (state instanceof EmptyDealState) {
                        if (fragment.placeholderView != null) {
                            fragment.placeholderView.setVisibility(0);
                        }
                        if (fragment.contentLayout != null) {
                            fragment.contentLayout.setVisibility(8);
                        }
                    }
                }
                // Reached by the Active, Ready and Empty states and by any unmatched DealState.
                // All of them return unit.
                return UnitValue.INSTANCE;
            }
        }
    }
}
