/*
 * Carries one flag, fixed at construction: whether the policy validation it announces is required.
 */
package com.nornetia.ui.event;

public class PolicyValidationEvent {

    private final boolean mRequired;

    public PolicyValidationEvent(final boolean required) {
        mRequired = required;
    }

    public boolean isRequired() {
        return mRequired;
    }
}
