/*
 * A Switch that forwards each toggle's new state to one optional Callback; the listener sees the
 * state after super.toggle has flipped it.
 */
package ru.rustore.sdk.pay.internal.presentation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

import unnamed.Callback;

/**
 * The pay sheet's switch: a tap toggles it and hands the new checked state to the listener;
 * setChecked from code does not.
 */
public final class SdkPaySwitchView extends Switch {
    /**
     * Null until setListener is called; until then a toggle flips the switch without notifying
     * anyone.
     */
    private Callback listener;

    public SdkPaySwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    @Override
    public void toggle() {
        super.toggle();
        if (listener != null) {
            listener.invoke(isChecked());
        }
    }
}
