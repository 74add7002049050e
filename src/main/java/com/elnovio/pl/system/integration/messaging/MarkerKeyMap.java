package com.elnovio.pl.system.integration.messaging;

import com.elnovio.pl.system.bundle.Rekey;
import com.elnovio.pl.system.entity.KeyUtil;

import gw.pl.persistence.core.Key;
import gw.pl.util.StringUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * A map from marker names to keys.  The put, get, getKeys and rekey
 * operations are synchronized on this map.
 */
public class MarkerKeyMap extends HashMap<String, Key> {

    static final char BTW_ENTRY_CHAR = ',';
    static final char BTW_KEYVALUE_CHAR = ';';
    static final char BTW_SLASH_CHAR = '\\';

    /**
     * Starts at 1, so the first putUnique call with prefix "msg" stores "msg1", the next "msg2".
     */
    private int _countUnique = 1;  // represents next value for key map entry that needs to be guaranteed unique

    /**
     * The escaped forms put a backslash before the slash, entry and key-value separators so names
     * and encoded keys can hold them.
     */
    private static final String BTW_SLASH_UNESCAPED = "\\";
    private static final String BTW_SLASH_ESCAPED = "\\\\";
    private static final String BTW_ENTRY_UNESCAPED = ",";
    private static final String BTW_ENTRY_ESCAPED = "\\,";
    private static final String BTW_KEYVALUE_UNESCAPED = ";";
    private static final String BTW_KEYVALUE_ESCAPED = "\\;";

    @Override
    public synchronized Key put(String key, Key value) {
        return super.put(key, value);
    }

    public synchronized Key get(String key) {
        return super.get(key);
    }

    public synchronized String[] getKeys() {
        return keySet().toArray(new String[keySet().size()]);
    }

    /**
     * Matching entries are removed through the iterator and re-added only after the loop, since
     * putting into the map while iterating its entry set would fail.
     */
    public synchronized void rekey(Rekey[] rekeys) {
        /*
         * We are looking to rekey the data in this map.  We iterate over the
         * map.  If the old ID is found, we store the new key-to-value mapping in a
         * "rekey list".  Here we assume we have the lock on this for the duration of the
         * method.  Once we are done iterating on this list, we may then add all of the
         * mappings in the "rekey list" into this structure.
         */
        Map<String, Key> rekeyList = new HashMap<String, Key>();
        Iterator<Map.Entry<String, Key>> i = super.entrySet().iterator();

        while (i.hasNext()) {
            Map.Entry<String, Key> entry = i.next();
            for (Rekey rekey : rekeys) {
                // Only values are compared with old IDs; marker names never change.
                if (entry.getValue().equals(rekey.getOldID())) {
                    i.remove();
                    rekeyList.put(entry.getKey(), rekey.getNewID());
                }
            }
        }

        for (Map.Entry<String, Key> entry : rekeyList.entrySet()) {
            this.put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public String toString() {
        StringBuilder retval = new StringBuilder();
        boolean first = true;
        for (Iterator<Map.Entry<String, Key>> i = entrySet().iterator(); i.hasNext(); ) {
            Map.Entry<String, Key> entry = i.next();
            if (first) {
                first = false;
            } else {
                retval.append(BTW_ENTRY_CHAR);
            }

            // Both the name and the encoded key are escaped, so "a,b" with key K is written as
            // "a\,b;K".
            retval.append(escape(entry.getKey()));
            retval.append(BTW_KEYVALUE_CHAR);
            retval.append(escape(KeyUtil.encodeToString(entry.getValue())));
        }
        return retval.toString();
    }

    public static MarkerKeyMap fromString(String stringMap) {
        MarkerKeyMap map = new MarkerKeyMap();

        if (stringMap != null) {
            // Splitting skips separators preceded by a backslash, so escaped commas stay inside
            // one entry.
            String[] entries = StringUtil.tokenizeUnescaped(stringMap, BTW_ENTRY_CHAR, BTW_SLASH_CHAR);
            if (entries != null) {
                for (String entry1 : entries) {
                    String[] entry = StringUtil.tokenizeUnescaped(entry1, BTW_KEYVALUE_CHAR, BTW_SLASH_CHAR);
                    // Each entry must split into exactly a name and a key, or the whole string is
                    // rejected.
                    if (entry != null && entry.length == 2) {
                        map.put(unescape(entry[0]), KeyUtil.decodeFromString(unescape(entry[1])));
                    } else {
                        throw new IllegalArgumentException("badly formed key map string: '" + entry1 + "'");
                    }
                }
            }
        }

        return map;
    }

    /**
     * Backslashes are doubled first; doing it after the other steps would double the backslashes
     * those steps add.
     */
    private static String escape(String key) {
        key = StringUtils.replace(key, BTW_SLASH_UNESCAPED, BTW_SLASH_ESCAPED);
        key = StringUtils.replace(key, BTW_ENTRY_UNESCAPED, BTW_ENTRY_ESCAPED);
        key = StringUtils.replace(key, BTW_KEYVALUE_UNESCAPED, BTW_KEYVALUE_ESCAPED);
        return key;
    }

    /**
     * The separators are restored before backslashes are halved, the reverse of the order in
     * escape.
     */
    private static String unescape(String escaped) {
        escaped = StringUtils.replace(escaped, BTW_KEYVALUE_ESCAPED, BTW_KEYVALUE_UNESCAPED);
        escaped = StringUtils.replace(escaped, BTW_ENTRY_ESCAPED, BTW_ENTRY_UNESCAPED);
        escaped = StringUtils.replace(escaped, BTW_SLASH_ESCAPED, BTW_SLASH_UNESCAPED);
        return escaped;
    }

    /**
     * Add a entry with a unique key to the map.
     *
     * @param namePrefix the prefix definition by the rule developers to be used to make a unique
     *                   key
     * @param key        the associated key value
     */
    public void putUnique(String namePrefix, Key key) {
        // Not synchronized as a whole: reading and incrementing the counter can race between
        // threads even though put itself is locked.
        // Names already held, e.g. in a map restored by fromString, are skipped.
        while (containsKey(namePrefix + _countUnique)) {
            _countUnique++;
        }
        put(namePrefix + _countUnique, key);
        _countUnique++;
    }
}
