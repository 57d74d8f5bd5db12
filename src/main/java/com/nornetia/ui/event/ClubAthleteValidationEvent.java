package com.nornetia.ui.event;

/**
 * Posted when the server asks for a club-athlete validation.
 */
public class ClubAthleteValidationEvent {
}
