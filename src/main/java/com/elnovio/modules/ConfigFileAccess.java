/*
 * Holds one process-wide IConfigFileAccess in an atomic reference, and acts as the default
 * implementation, which maps module names to modules in list order. init stores an instance once
 * and throws AlreadyInitializedException on every later call, while reinit overwrites the stored
 * value with no check. Callers read the current instance through INSTANCE.get(), which returns
 * null until init or reinit has run. File lookups scan the modules in insertion order and return
 * the first whose directory contains the file.
 */
package com.elnovio.modules;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elnovio.commons.config.IConfigFileAccess;
import com.elnovio.modules.path.ResourceLocatorFinder;

import gw.pl.util.FileUtil;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ConfigFileAccess implements IConfigFileAccess {

    public static final InstanceHolder INSTANCE = new InstanceHolder();
    private static final AtomicReference<IConfigFileAccess> HOLDER = new AtomicReference<IConfigFileAccess>();

    public static void init() {
        init(ResourceLocatorFinder.get().getModulePath());
    }

    public static void init(List<Module> modules) {
        init(new ConfigFileAccess(modules));
    }

    /**
     * The plain get() lets later calls fail without attempting the swap; if two calls race past
     * it, compareAndSet lets only one store its argument and the other throws.
     */
    public static void init(IConfigFileAccess cfa) {
        // This will only succeed once.  Subsequent attempts to initialize will be rebuffed.
        if (HOLDER.get() != null || !HOLDER.compareAndSet(null, cfa)) {
            throw new AlreadyInitializedException();
        }
    }

    public static void reinit(List<Module> modules) {
        reinit(new ConfigFileAccess(modules));
    }

    public static void reinit(IConfigFileAccess cfa) {
        // Replaces whatever is stored, even after init, with no once-only check.
        HOLDER.set(cfa);
    }

    public static class AlreadyInitializedException extends IllegalStateException {
        public AlreadyInitializedException() {
            super("ConfigFileAccess.init() method can only be called once");
        }
    }

    private LinkedHashMap<String, Module> _moduleRoots = Maps.newLinkedHashMap();

    protected ConfigFileAccess(List<Module> modules) {
        for (Module m : modules) {
            // A duplicate name replaces the earlier module but keeps the earlier position, since
            // LinkedHashMap.put on an existing key does not change the order.
            _moduleRoots.put(m.getName(), m);
        }
    }

    @Override
    public List<String> getAllModuleNames() {
        // Returns a fresh copy of the names in insertion order, so callers can change it without
        // touching the map.
        return Lists.newArrayList(_moduleRoots.keySet());
    }

    @Override
    public String getModuleForFile(File file) {
        for (Module m : _moduleRoots.values()) {
            // A non-null result is taken as containment; when module directories nest, the module
            // inserted first wins.
            if (FileUtil.fileUnderParent(m.getDir(), file) != null) {
                return m.getName();
            }
        }
        return null;
    }

    @Override
    public File getModuleRoot(String moduleName) {
        Module m = _moduleRoots.get(moduleName);
        if (m != null) {
            return m.getDir();
        } else {
            // An unknown name throws instead of returning null.
            throw new ModuleNotFoundException(moduleName);
        }
    }

    public static class ModuleNotFoundException extends IllegalArgumentException {
        private ModuleNotFoundException(String moduleName) {
            super("No module named \"" + moduleName + "\" exists");
        }
    }

    public static class InstanceHolder {
        public IConfigFileAccess get() {
            return HOLDER.get();
        } 
    }
}
