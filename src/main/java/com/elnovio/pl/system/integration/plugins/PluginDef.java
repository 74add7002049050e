package com.elnovio.pl.system.integration.plugins;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.reflect.IType;
import gw.lang.reflect.java.IJavaClassInfo;

import java.util.Map;

/**
 * One configured plugin, reachable both as an internal plugin and as an external plugin.
 */
public interface PluginDef {
  /**
   * @return Internal Plugins deal with internal bean types.
   */
  public InternalPlugin getInternalPlugin();

  /**
   * @return External plugins deal with API beans.
   */
  public Object getExternalPlugin();

  /**
   * @return Name of the plugin consumer that PluginDef represents
   */
  public String getName();

  /**
   * @return Params associated with that plugin consumer
   */
  public Map<String, String> getParams();

  /**
   * @return Internal Java interface of the plugin consumer
   */
  public IJavaClassInfo getInternalInterface();

  public boolean isEnabled();

  public IType getType();
}
