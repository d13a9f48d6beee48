/*
 * Stand-in for Google's User Messaging Platform consent SDK (com.google.android.ump), which is not
 * served: only the members the app calls. There is no consent server: an info update finds that
 * no consent is required, which is kept in the app's preferences like the SDK keeps its state,
 * and no form is ever shown.
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    /** True once consent was obtained or found not to be required (kept across launches). */
    boolean canRequestAds();

    int getConsentStatus();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int OBTAINED = 3;
    }
}
