/*
 * Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which is not served: only
 * the members the app calls. There is no config server: fetch completes at once with nothing new,
 * and every value is the default the app set (or the library's own default for a key it did not).
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    FirebaseRemoteConfigSettings(Builder builder) {
    }

    public static class Builder {
        long minimumFetchIntervalInSeconds = 43200L;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            this.minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
