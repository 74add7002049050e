/*
 * Synchronized registry of plugin interfaces. register records each interface under a plugin name
 * and also records the interface's class name. get looks up by plugin name, while isRegistered
 * checks an interface class name. names returns an immutable copy that later registrations do not
 * change.
 */
package com.elnovio.pl.system.integration.plugins;

import com.google.common.collect.ImmutableSet;

import gw.lang.reflect.java.IJavaClassInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps track of all known plugin interfaces.
 */
public class PluginInterfaceCollection {
  private final Map<String, IJavaClassInfo> _pluginInterfaceByName = new HashMap<String, IJavaClassInfo>();
  private final Set<String> _allInterfaces = new HashSet<String>();

  public synchronized void register(String name, IJavaClassInfo pluginInterface) {
    _pluginInterfaceByName.put(name, pluginInterface);
    _allInterfaces.add(pluginInterface.getName());
  }

  public synchronized Set<String> names() {
    return ImmutableSet.copyOf(_pluginInterfaceByName.keySet());
  }

  public synchronized IJavaClassInfo get(String name) {
    return _pluginInterfaceByName.get(name);
  }

  public synchronized boolean isRegistered(String className) {
    return _allInterfaces.contains(className);
  }
}
