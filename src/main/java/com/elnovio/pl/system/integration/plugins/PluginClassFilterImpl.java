/*
 * Decides, for a class name being loaded by a plugin, whether to delegate the load (true) or not
 * (false), using prefix tests on the name. Delegate prefixes are checked first: the built-in
 * package list plus any added through addDelegatePrefix. Commons-logging Log classes come next.
 * Names under com.elnovio are then sorted: SOAP-like names are refused, plugin and utility names
 * are delegated, and every other such name is passed to the BlockedClassHandler before returning
 * false. The app code used in the plugin package tests is looked up lazily when not given to the
 * constructor.
 */
package com.elnovio.pl.system.integration.plugins;

import com.elnovio.pl.system.server.Version;

import gw.pl.exception.GWCheckedException;
import gw.pl.exception.GWLifecycleException;

import java.util.ArrayList;
import java.util.List;

class PluginClassFilterImpl implements PluginClassFilter {
    /**
     * These are raw string prefixes tested with startsWith, with no package boundary, so "javax"
     * also matches a name such as "javaxfoo.Bar".
     */
    private static final String[] DEFAULT_DELEGATE_PACKAGES = new String[] {
          "javax",
          "org.xml.sax",
          "org.w3c.dom",
          "org.apache.xerces",
          "org.apache.xalan",
    };

    /**
     * The app code used in isPluginClass; when null it is fetched on first use by getAppName.
     */
    private String _app;
    /**
     * Holds the delegate prefixes in insertion order; duplicates are kept, and the check stops at
     * the first match.
     */
    private List _delegatePrefix; // of type String
    private BlockedClassHandler _handler;

    public PluginClassFilterImpl() {
        // The default handler ignores blocked names, so delegateLoad simply returns false for
        // them.
        this(new BlockedClassHandler() {
            @Override
            public void handleBlockedClass(String clazz) {
                //do nothing
            }
        });
    }

    public PluginClassFilterImpl(BlockedClassHandler handler) {
        this(null, handler);
    }

    // lazily look up the app code
    private String getAppName() {
        // If Version.getAppCode() returns null, the lookup is repeated on each later call.
        if (_app == null) {
            _app = Version.getAppCode();
        }
        return _app;
    }

    public PluginClassFilterImpl(String app, BlockedClassHandler handler) {
        _app = app;
        _handler = handler;
        _delegatePrefix = new ArrayList();

        // delegate the default packages
        for (int i = 0; i < DEFAULT_DELEGATE_PACKAGES.length; i++) {
            String pkg = DEFAULT_DELEGATE_PACKAGES[i];
            // The defaults are added through the same method as caller prefixes, so callers can
            // only extend this list, never shrink it.
            addDelegatePrefix(pkg);
        }
    }

    @Override
    public void addDelegatePrefix(String clazz) {
        _delegatePrefix.add(clazz);
    }

    @Override
    public boolean delegateLoad(String clazz) {
        // A caller prefix under com.elnovio is tested here before the SOAP check, so it bypasses
        // that refusal.
        if (isDelegateClass(clazz)) {
            return true;
        }
        // The prefix match also covers names that start with "Log", such as LogFactory.
        if (clazz.startsWith("org.apache.commons.logging.Log")) {
            return true;
        }

        if (clazz.startsWith("com.elnovio")) {
            // The SOAP test runs before the plugin and utility tests, so a SOAP-like name inside a
            // plugin package is still refused.
            if (isSOAPClass(clazz)) {
                // disallow all SOAP access
                return false;
            }
            if (isPluginClass(clazz) || isUtilClass(clazz)) {
                return true;
            } else {
                // let the blocked class handler decide what to do
                _handler.handleBlockedClass(clazz);
                return false;
            }
        }

        // Anything outside com.elnovio and outside the delegate prefixes is loaded by the plugin
        // loader itself.
        return false;
    }

    private boolean isDelegateClass(String clazz) {
        for (int i = 0; i < _delegatePrefix.size(); i++) {
            String exemptPkg = (String) _delegatePrefix.get(i);
            if (clazz.startsWith(exemptPkg)) {
                return true;
            }
        }
        return false;
    }

    private boolean isPluginClass(String clazz) {
        return (clazz.startsWith("com.elnovio." + getAppName() + ".external") ||
                clazz.startsWith("com.elnovio." + getAppName() + ".plugin") ||
                clazz.startsWith("com.elnovio.pl.plugin") ||
                clazz.startsWith("com.elnovio.pl.axisutil"));
    }

    private static boolean isUtilClass(String clazz) {
        // The two exception classes are matched by exact name, not by prefix.
        return (clazz.startsWith("com.elnovio.util") ||
                clazz.startsWith("com.elnovio.logging") ||
                clazz.equals(GWCheckedException.class.getName()) ||
                clazz.equals(GWLifecycleException.class.getName()));
    }

    /**
     * "com.elnovio.pl".length() is 16. ".webservices" matches at index 16 or later anywhere in
     * the name, while ".config" must sit exactly at index 16, e.g. "com.elnovio.cc.config..."
     * where the app code has two letters.
     */
    private static boolean isSOAPClass(String clazz) {
        // For example, "com.elnovio.cc.config.X" has ".config" at index 14, the length of
        // "com.elnovio.pl", so it counts as SOAP. "com.elnovio.pl.webservices.Y" has
        // ".webservices" at index 14 and counts too. A name without ".webservices" gets -1 from
        // indexOf and fails the first test.
        return (clazz.startsWith("com.elnovio.") && (
                   (clazz.indexOf(".webservices") >= "com.elnovio.pl".length() ||
                    clazz.indexOf(".config") ==  "com.elnovio.pl".length())
        ));
    }
}
