package com.nornetia;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The connected user's session, kept in the app's default SharedPreferences; the sign-in that
 * stores the token and the id is not part of this code.
 */
public class DataHolder {

    private static final String KEY_USER_ACCESS_TOKEN = "user_access_token";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_CLUB_ATHLETE_VALIDATION = "club_athlete_validation";

    private final SharedPreferences mPreferences;

    public DataHolder(final Context context) {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getUserAccessToken() {
        return mPreferences.getString(KEY_USER_ACCESS_TOKEN, null);
    }

    /**
     * -1 when no user is connected.
     */
    public long getUserId() {
        return mPreferences.getLong(KEY_USER_ID, -1);
    }

    public void setClubAthleteValidation(final boolean clubAthleteValidation) {
        mPreferences.edit().putBoolean(KEY_CLUB_ATHLETE_VALIDATION, clubAthleteValidation).apply();
    }

    /**
     * A pending club-athlete validation takes the app out of nominal mode.
     */
    public boolean isAppOnNominalMode() {
        return !mPreferences.getBoolean(KEY_CLUB_ATHLETE_VALIDATION, false);
    }
}
