/*
 * Carries one flag, fixed at construction: whether the app upgrade it announces is mandatory.
 */
package com.nornetia.ui.event;

public class UpgradeAppEvent {

    private final boolean mMandatory;

    public UpgradeAppEvent(final boolean mandatory) {
        mMandatory = mandatory;
    }

    public boolean isMandatory() {
        return mMandatory;
    }
}
