package com.elnovio.pl.system.server.config.manager;

import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.service.GWEnvironment;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is a helper class for filtering out env specific plugins or plugin configurations when the current GW
 * environment doesn't match those parameters.
 * <p/>
 * Objects are wrapped in proxies implementing EnvSpecific or PluginTemplate, whose calls are forwarded by name to
 * the wrapped object. If an entry has some combination of environment and server code set and the GW environment
 * doesn't match those values, then the entry will be ignored.
 */
public class ConfigFilter implements InvocationHandler, Serializable {

    /**
     * Static, so a value set by tests applies to every filter until reset to null.
     */
    private static GWEnvironment _env;

    Object _obj;

    /**
     * Get the current GW environment. This is used when matching plugins against the filter. It is provided as a
     * method here for ease of testing.
     */
    static GWEnvironment getEnv() {
        if (_env == null) {
            return InitTab.getInstance().getEnvironment();
        } else {
            return _env;
        }
    }

    /**
     * This method is provided so tests can set the env explicitly. If the env is not set, then getEnv returns
     * the environment of the running server.
     */
    static void setEnv(GWEnvironment env) {
        _env = env;
    }

    /**
     * Gets a proxied version of the plugin template.
     */
    public static PluginTemplate getPluginTemplate(Object obj) {
        return (PluginTemplate) getProxy(PluginTemplate.class, obj);
    }


    /**
     * Gets a proxied version of a config env spec value.
     */
    public static EnvSpecific getEnvSpecific(Object obj) {
        return (EnvSpecific) getProxy(EnvSpecific.class, obj);
    }


    private static Object getProxy(Class clazz, Object obj) {
        return Proxy.newProxyInstance(clazz.getClassLoader(),
                new Class[]{clazz},
                new ConfigFilter(obj));
    }

    /**
     * Entries are keyed by envKey; duplicates with equal env and server are kept as first seen,
     * since overwriteDuplicate is false.
     */
    public static <T> List<T> filterEnvSpecific(List<T> entries, EnvKey<T> envKey) {
        if (entries.isEmpty()) {
            return entries;
        }

        Map<String, EnvSpecific> filtered = new HashMap<String, EnvSpecific>();

        for (T entry : entries) {
            EnvSpecific envSpecific = ConfigFilter.getEnvSpecific(entry);

            Result result = addEntry(envKey.getKey(entry), envSpecific, filtered, false);

            if (result.isDuplicate()) {
            }
        }

        // The result is in hash order, not input order, and holds one entry per key.
        entries = new ArrayList<T>(filtered.size());
        for (EnvSpecific envSpecific : filtered.values()) {
            // unwrap expects the stored value to be a ConfigFilter proxy, which holds here since
            // only proxies are put in.
            entries.add((T) unwrap(envSpecific));
        }
        return entries;
    }

    static Object unwrap(Object o) {
        ConfigFilter filter = (ConfigFilter) Proxy.getInvocationHandler(o);
        return filter._obj;
    }

    ConfigFilter(Object o) {
        _obj = o;
    }


    /**
     * Forwards by name and parameter types, so the wrapped object needs public methods of the same
     * signature but need not implement the interface.
     */
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Method pluginMethod = _obj.getClass().getMethod(method.getName(), method.getParameterTypes());

        return pluginMethod.invoke(_obj, args);
    }

    public static boolean include(EnvSpecific envSpecific) {
        // An entry with neither server nor env applies everywhere.
        if (envSpecific.getServer() == null &&
                envSpecific.getEnv() == null) {
            return true;
        }

        return getEnv().matches(envSpecific.getServer(), envSpecific.getEnv());
    }

    public static Result addEntry(String key,
                                  Object entry,
                                  Map entries,
                                  boolean overwriteDuplicate) {

        Result result;

        // Entries in the map may be raw objects or proxies; both are turned into EnvSpecific
        // before comparing.
        EnvSpecific envEntry = convertToEnvSpecific(entry);
        boolean includeFlag = include(envEntry);
        if (includeFlag) {
            Object existingEntry = entries.get(key);
            EnvSpecific existingEnvEntry = convertToEnvSpecific(existingEntry);
            result = overwriteEntry(envEntry, existingEnvEntry);
            if (result.isAdd() ||
                    (result.isDuplicate() && overwriteDuplicate)) {
                entries.put(key, entry);
                result = ConfigFilter.Result.ADD;
            }
        } else {
            result = Result.IGNORE;
        }

        return result;
    }

    /**
     * Env is compared first; server only decides when env is equal. For example env "dev" against
     * an unset existing env gives ADD, the more specific one replacing it.
     */
    public static Result overwriteEntry(EnvSpecific entry, EnvSpecific existingEntry) {
        if (entry == null) {
            throw new IllegalArgumentException("Null entry");
        }

        if (existingEntry == null) {
            return Result.ADD;
        }

        Result result;
        result = overwrite(entry.getEnv(), existingEntry.getEnv());
        if (result.isDuplicate()) {
            result = overwrite(entry.getServer(), existingEntry.getServer());
        }

        return result;
    }

    /**
     * A less specific new value is ignored, a more specific one added; two different non-null
     * values throw.
     */
    static Result overwrite(String entry, String existingEntry) {
        if ((entry == null && existingEntry == null) ||
                (entry != null && existingEntry != null && entriesEqual(entry, existingEntry))) {
            return Result.DUPLICATE;
        } else if (entry == null) {
            return Result.IGNORE;
        } else if (existingEntry == null) {
            return Result.ADD;
        } else {
            throw new IllegalArgumentException("Entry mismatch");
        }
    }

    private static boolean entriesEqual(String s1, String s2) {
        return s1.equalsIgnoreCase(s2);
    }

    static EnvSpecific convertToEnvSpecific(Object entry) {
        if (entry != null &&
                !(entry instanceof EnvSpecific)) {

            return ConfigFilter.getEnvSpecific(entry);
        } else {
            return (EnvSpecific) entry;
        }
    }

    /**
     * Compare results by identity; only the three constants exist.
     */
    public static class Result {
        public static final Result ADD = new Result();
        public static final Result IGNORE = new Result();
        public static final Result DUPLICATE = new Result();
        private Result() {
        }

        public boolean isAdd() {
            return this == ADD;
        }

        public boolean isIgnore() {
            return this == IGNORE;
        }

        public boolean isDuplicate() {
            return this == DUPLICATE;
        }
    }

    public static interface EnvKey<T> {
        String getKey(T entry);
    }
}
