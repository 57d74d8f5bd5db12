/*
 * Carries one flag, fixed at construction: whether the email validation it announces is required.
 */
package com.nornetia.ui.event;

public class EmailValidationEvent {

    private final boolean mRequired;

    public EmailValidationEvent(final boolean required) {
        mRequired = required;
    }

    public boolean isRequired() {
        return mRequired;
    }
}
