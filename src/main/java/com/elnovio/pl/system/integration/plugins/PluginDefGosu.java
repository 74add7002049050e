/*
 * Defines a plugin implemented by a Gosu class named in configuration. The internal plugin is a
 * GosuPluginProxy over the internal interface. It is built from the resolved Gosu type, the
 * parameters plus root.dir and temp.dir from the Gosu plugin container, and the type's call
 * boundary. The static factories create always-enabled definitions with the converter from
 * PLDependencies, and name the plugin after the interface's relative name when no name is passed.
 */
package com.elnovio.pl.system.integration.plugins;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.external.ExternalClassConverter;
import com.elnovio.pl.system.gosu.GosuPluginContainer;
import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.IJavaClassInfo;
import gw.lang.reflect.java.JavaTypes;

import java.util.Map;

public class PluginDefGosu extends PluginDefBase {
  private String _gosuClass;

  public PluginDefGosu(String name, IJavaClassInfo pluginInterface, Map<String, String> params, boolean enabled,
                       String gosuClass, ExternalClassConverter beanConverter) {
    super(name, pluginInterface, params, enabled, beanConverter);
    _gosuClass = gosuClass;
  }

    public static PluginDefGosu newGosuPluginDef(Class<? extends InternalPlugin> pluginInterface,
                                                 String gosuClassName, String pluginName, Map<String, String> params) {
        // Looks up the class's type-system class info and forwards to the matching IJavaClassInfo
        // factory.
        return newGosuPluginDef(JavaTypes.getSystemType(pluginInterface).getBackingClassInfo(),
                gosuClassName, pluginName, params);
    }

    public static PluginDefGosu newGosuPluginDef(Class<? extends InternalPlugin> pluginInterface,
                                                 String gosuClassName, Map<String, String> params) {
        return newGosuPluginDef(JavaTypes.getSystemType(pluginInterface).getBackingClassInfo(),
                gosuClassName, params);
    }

    public static PluginDefGosu newGosuPluginDef(IJavaClassInfo pluginInterface, String gosuClassName, Map<String,String> params) {
        final String name = pluginInterface.getRelativeName();
        return newGosuPluginDef(pluginInterface, gosuClassName, name, params);
    }

  public static PluginDefGosu newGosuPluginDef(IJavaClassInfo pluginInterface, String gosuClassName, String pluginName, Map<String,String> params) {
    ExternalClassConverter beanConverter = PLDependencies.getExternalClassConverter();
    return new PluginDefGosu(pluginName, pluginInterface, params, true, gosuClassName, beanConverter);
  }

  void createInternalPlugin() {
    // Writes into the same map the definition holds, so that map has to accept put, and root.dir
    // and temp.dir replace any configured values under those keys.
    Map<String, String> map = getParams();
    GosuPluginContainer container = GosuPluginContainer.instance();
    map.put("root.dir", container.getRootDir());
    map.put("temp.dir", container.getTempDir());

    // Resolved again on each creation; an unknown class name throws IllegalStateException here.
    IType pluginType = getType();

    InternalPlugin internalPlugin = GosuPluginProxy.newProxy(
        getInternalInterface().getBackingClass(),
        pluginType, map, PluginToolsImpl.getCallBoundary(pluginType));
    setInternalPlugin(internalPlugin);
  }

    /**
     * Tries the name as given, then with a Plugins. prefix, so MyPlugin falls back to
     * Plugins.MyPlugin; if neither resolves it throws IllegalStateException.
     */
    public IType getType() {
        IType type = TypeSystem.getByFullNameIfValid(_gosuClass);

        if(type == null) {
            type = TypeSystem.getByFullNameIfValid("Plugins." + _gosuClass);
            if(type == null) {
                throw new IllegalStateException("Could not find plugin implementation type " + _gosuClass);
            }
        }
        return type;
    }
}
