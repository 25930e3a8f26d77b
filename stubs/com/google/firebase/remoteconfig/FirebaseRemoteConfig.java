package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.io.FileReader;
import java.io.Reader;
import java.util.Properties;

/**
 * Stand-in for Firebase Remote Config. Its server is the properties file that the system property
 * firebase.remoteconfig.file names: a fetch loads its key=value pairs, and fails with the exception
 * it met when the property is unset or the file can't be read.
 */
public class FirebaseRemoteConfig {
    public static final String FILE_PROPERTY = "firebase.remoteconfig.file";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private Properties fetched = new Properties();
    private Properties active = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    public Task<Void> fetch(long cacheExpirationSeconds) {
        try (Reader in = new FileReader(System.getProperty(FILE_PROPERTY))) {
            Properties values = new Properties();
            values.load(in);
            fetched = values;
            return new Task<>(null);
        } catch (Exception e) {
            return new Task<>(e);
        }
    }

    public boolean activateFetched() {
        active = fetched;
        return true;
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    public String getString(String key) {
        return active.getProperty(key, "");
    }
}
