package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config's settings: developer mode is never on.
 */
public class FirebaseRemoteConfigSettings {
    public boolean isDeveloperModeEnabled() {
        return false;
    }

    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
