/*
 * Keeps typed settings as string key/value rows through a PreferenceDao taken from DaoManager,
 * with one lazily created shared instance. Each put method turns its value into text by string
 * concatenation and inserts a Preference row. Each getter loads the row by key and parses it back,
 * returning the caller's default when no row exists or when integer and long parsing fails. The
 * updateValue overloads call the DAO's update instead of its insert.
 */
package com.evvotro.tellotalksdk_rider.entities.repository;

import com.evvotro.tellotalksdk_rider.entities.Preference;
import com.evvotro.tellotalksdk_rider.entities.dao.PreferenceDao;

public class PreferenceManager {

    public static final String SYNC_CONTACT= "syncContact" ;
    public static final String REGISTER_SUCCESS = "registered";
    public static final String IS_CONTACT_SYNCED = "contact_synced";
    public static final String IS_TOKEN_UPDATED = "tokenUpdated";
    public static final String MSG_AVAILABLE = "msgAvailable";
    public static final String STORE_DATA = "storeData" ;
    public static final String CHAT_LIST = "chatList";
    public static final String GOOGLE_API_KEY = "google_api_key";
    public static final String CORPORATE_USER = "corporateUser";
    public static final String FCM_TOKEN = "fcmToken";
    public static final String CHAT_ID= "chat_id";
    public static final String DEPARTMENT_ID = "department_id";
    public static final String DEPARTMENT_NAME = "department_name";

    private static PreferenceManager instance;
    public PreferenceDao preferenceDao;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static PreferenceManager getInstance() {
        if (instance == null)
            instance = new PreferenceManager();
        return instance;
    }

    public PreferenceManager() {
        preferenceDao = DaoManager.getInstance().getPreferenceDao();
    }

    private void insertPreference(Preference preference) {
        preferenceDao.insertValue(preference);
    }

    public void deleteValue(String key){
        // Only the key identifies the row to delete, so the value is left null.
        preferenceDao.deleteValue(new Preference(key,null));
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Preference value = preferenceDao.getValue(key);
        if (value != null)
            return Boolean.parseBoolean(value.getValue());
        return defaultValue;
    }



    public int getInt(String key, int defaultValue) {
        Preference value = preferenceDao.getValue(key);
        if (value != null) {
            try {
                // A stored "12.5" throws NumberFormatException here and the method returns
                // defaultValue instead.
                return Integer.parseInt(value.getValue());
            } catch (NumberFormatException e) {
            }
        }
        return defaultValue;
    }

    public double getDouble(String key, double defaultValue) {
        Preference value = preferenceDao.getValue(key);
        if (value != null) {
            try {
                return Double.parseDouble(value.getValue());
            } catch (NumberFormatException e) {
            }
        }
        return defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        Preference value = preferenceDao.getValue(key);
        if (value != null) {
            try {
                return Long.parseLong(value.getValue());
            } catch (NumberFormatException e) {
            }
        }
        return defaultValue;
    }

    public String getString(String key, String defaultValue) {
        Preference value = preferenceDao.getValue(key);
        if (value != null)
            return value.getValue();
        return defaultValue;
    }

    public void putBoolean(String key, boolean value) {
        // The concatenation stores "true" or "false", which getBoolean reads back unchanged.
        insertPreference(new Preference(key, value + ""));
    }

    public void putInt(String key, int value) {
        Preference preference = new Preference(key, value + "");
        // Fetches the DAO from DaoManager on each call rather than using the preferenceDao field.
        DaoManager.getInstance().getPreferenceDao().insertValue(preference);
    }

    public void putDouble(String key, double value) {
        // A value of 1.0 is stored as "1.0", so reading this key with getInt falls back to its
        // default.
        Preference preference =new Preference(key, value + "");
        preferenceDao.insertValue(preference);
    }

    public void putLong(String key, long value) {
        Preference preference =new Preference(key, value + "");
        preferenceDao.insertValue(preference);
    }

    public void putString(String key, String value) {
        insertPreference(new Preference(key, value));
    }

    public void updateValue(String key, String value) {
        // Goes through the DAO's update path instead of insertValue, which the put methods use.
        preferenceDao.updateValue(new Preference(key, value));
    }

    public void updateValue(String key, int value) {
        preferenceDao.updateValue(new Preference(key, value + ""));
    }

    public void updateValue(String key, boolean value) {
        preferenceDao.updateValue(new Preference(key, value + ""));
    }

    public String getGoogleApiKey() {
        // Returns an empty string when no key has been stored yet.
        return getString(GOOGLE_API_KEY,"");
    }

    public void setGoogleApiKey(String key) {
        putString(GOOGLE_API_KEY, key);
    }


}
