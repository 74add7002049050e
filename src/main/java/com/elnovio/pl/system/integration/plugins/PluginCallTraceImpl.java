/*
 * Wraps plugins in proxies whose handler reports the original plugin as the underlying instance,
 * using the call boundary chosen for the innermost object's type. Also builds the description and
 * profiler tag for a plugin method.
 */
package com.elnovio.pl.system.integration.plugins;

import gw.lang.reflect.ClassUtil;
import gw.lang.reflect.TypeSystem;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

class PluginCallTraceImpl implements PluginCallTrace {
  public <T> T wrapWithCallTrace(final Object plugin, Class<? extends T> pluginInterface) {
    // The boundary is chosen from the type of the fully unwrapped plugin, so wrapping an already
    // wrapped plugin picks the same boundary.
    CallBoundary callBoundary = PluginToolsImpl.getCallBoundary(TypeSystem.getFromObject(GenericPluginInvocationHandler.UTIL.getUnderlyingInstance(plugin)));
    return pluginInterface.cast(
        Proxy.newProxyInstance(
            pluginInterface.getClassLoader(),
            new Class[]{pluginInterface},
            new PluginInvocationHandler(true, callBoundary) {

              public Object getUnderlyingInstance() {
                return plugin;
              }
            }
        )
    );
  }

  public Object unwrapCallTrace(Object plugin) {
    return GenericPluginInvocationHandler.UTIL.getUnderlyingInstance(plugin);
  }

  static String getPluginCallProfilerTagName( Method method ) {
    return "PluginCall:" + getPluginCallDescription( method );
  }

  /**
   * E.g. a method run declared on com.x.IFoo gives IFoo.run, and the tag becomes
   * PluginCall:IFoo.run.
   */
  static String getPluginCallDescription( Method method ) {

    return ClassUtil.getNameNoPackage(method.getDeclaringClass()) + "." + method.getName();
  }
}
