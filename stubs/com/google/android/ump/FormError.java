/*
 * Stand-in for Google's User Messaging Platform consent SDK (com.google.android.ump), which is not
 * served: only the members the app calls. There is no consent server: an info update finds that
 * no consent is required, which is kept in the app's preferences like the SDK keeps its state,
 * and no form is ever shown.
 */
package com.google.android.ump;

public class FormError {
}
