/*
 * Describes a named configuration resource by a normalized relative path and resolves it to files
 * under each module root supplied by the config file access service. Each constructed key
 * registers itself in two shared static maps, one by name and one by normalized path, and the
 * constructor throws on duplicates, so lookups by name or by path find a single instance.
 * buildRoots produces the ordered candidate locations: an optional system property override first,
 * then one per module. getFile and getFiles narrow these to a single file or to the ones that
 * exist, and subclasses wrap them in directory or localized types.
 */
package com.elnovio.modules.key;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elnovio.commons.config.IConfigFileAccess;
import com.elnovio.modules.ConfigFileAccess;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ConfigResourceKey implements Serializable {

    private String _name;
    private boolean _required;

    private String _path;
    private String _overridingSysProp;
    private String _basePath;
    private boolean _locked;
    private String _description;

    /**
     * Registry of every constructed key by name, read by get and readResolve.
     */
    private static Map<String, ConfigResourceKey> _keys = new HashMap<String, ConfigResourceKey>();
    /**
     * Registry keyed by normalized path, read by getByPath.
     */
    private static Map<String, ConfigResourceKey> _keysByPath = new HashMap<String, ConfigResourceKey>();

    protected ConfigResourceKey(String name, String path, String overridingSysProp, boolean required, boolean locked, String description) {
        _name = name;
        _path = normalizePath(path);
        _overridingSysProp = overridingSysProp;
        // _path must already be set here, because calculateBasePath falls back to the normalized
        // _path while testing the raw path.
        _basePath = calculateBasePath(path);
        _required = required;

        _locked = locked;
        _description = description;

        // A duplicate name or normalized path throws, so "a/./b" and "a//b" count as the same
        // path.
        if (_keys.containsKey(name)) {
            throw new IllegalArgumentException("A ConfigResourceKey already exists with the name " + name);
        }
        _keys.put(name, this);

        if (_keysByPath.containsKey(_path)) {
            throw new IllegalArgumentException("A ConfigResourceKey already exists with the path " + path);
        }
        _keysByPath.put(_path, this);
    }

    public String getName() {
        return _name;
    }

    public static ConfigResourceKey get(String name) {
        return _keys.get(name);
    }

    public static ConfigResourceKey getByPath(String path) {
        ConfigResourceKey key = null;
        path = normalizePath(path);
        // Walks up one segment at a time until a registered key matches, so a file inside a
        // registered directory resolves to that directory's key. For "a/b/c.xml" it tries
        // "a/b/c.xml", then "a/b", then "a". Math.max turns a missing slash (-1) into 0, which
        // empties the path, ends the loop and yields null.
        while (key == null && path.length() > 0) {
            key = _keysByPath.get(path);
            path = path.substring(0, Math.max(path.lastIndexOf('/'), 0));
        }
        return key;
    }

    public String toString() {
        return _name;
    }

    public String getOverridingSysPropName() {
        return _overridingSysProp;
    }

    public String getOverridingSysPropValue() {
        String sysProp = null;
        if (_overridingSysProp != null) {
            sysProp = System.getProperty(_overridingSysProp);
        }
        return sysProp;
    }

    public boolean isRequired() {
        return _required;
    }

    /**
     * Serializes the instance by name, not values. ie, if you are relying on serialization
     * of a key and expecting state to be preserved, this isn't the class for you.
     *
     * @return the resolved config key
     */
    protected Object readResolve() {
        // Returns null when no key of this name has been constructed in the receiving JVM.
        return get(_name);
    }

    public String getPath() {
        return _path;
    }

    public String getBasePath() {
        return _basePath;
    }

    public boolean isLocked() {
        return _locked;
    }

    public String getDescription() {
        return _description;
    }

    static public String normalizePath(String path) {
        StringBuilder sb = new StringBuilder();
        // Drops empty and "." segments but keeps "..", so "./conf//app.xml/" becomes
        // "conf/app.xml" and a leading slash is lost, making "/etc/x" into "etc/x".
        for (String token : path.split("/")) {
            if (token.length() > 0 && !token.equals(".")) {
                if (sb.length() > 0) {
                    sb.append("/");
                }
                sb.append(token);
            }
        }
        return sb.toString();
    }

    private String calculateBasePath(String path) {
        String basePathStr = path;
        File basePath = new File(path);
        // The directory test resolves the raw path against the working directory. For
        // "conf/app.xml", when it is not a directory there, the base path is "conf"; a parentless
        // "app.xml" uses _path itself.
        if (!basePath.isDirectory() && basePath.getParent() != null) {
            basePathStr = normalizePath(basePath.getParent());
        } else {
            basePathStr = _path;
        }
        return basePathStr;
    }

    protected LinkedHashMap<String, File> buildRoots() {
        IConfigFileAccess access = ConfigFileAccess.INSTANCE.get();
        LinkedHashMap<String, File> roots = Maps.newLinkedHashMap();
        // The override is stored under the null key and inserted first, so it precedes every
        // module in iteration order; getFile returns it whether or not it exists.
        if (getOverridingSysPropValue() != null) {
            File sysPropFile = new File(getOverridingSysPropValue());
            roots.put(null, sysPropFile);
        }
        // One entry per module that has a root, whether or not the file exists
        for (String moduleName : access.getAllModuleNames()) {
            File root = access.getModuleRoot(moduleName);
            // Modules without a root are skipped, and module order follows getAllModuleNames.
            if (root != null) {
                File file = new File(root, getPath());
                roots.put(moduleName, file);
            }
        }

        return roots;
    }

    /**
     * Every implementation of the method buildRoots() returns a LinkedHashMap
     * The same iterator of this instance will always return the same results no matter how many times it is called.
     * Therefore, the order of the roots will always be the same, and the whole operation is safe.
     */
    protected File getFile() {
        Iterable<File> files = buildRoots().values();
        // Returns the override entry unconditionally, otherwise the first module file that exists.
        // When none exist it returns the first candidate, or null if there are no roots at all.
        for (Map.Entry<String, File> entry : buildRoots().entrySet()) {
            if (entry.getKey() == null || entry.getValue().exists()) {
                return entry.getValue();
            }
        }
        return Iterables.getFirst(files, null);
    }

    protected File[] getFiles() {
        List<File> files = Lists.newArrayList();
        // Keeps only existing files, in override-then-module order; the result may be empty.
        for (File file : buildRoots().values()) {
            if (file.exists()) {
                files.add(file);
            }
        }
        return files.toArray(new File[files.size()]);
    }


}
