/*
 * Defines a plugin whose implementation is a class loaded by name through its own PluginContainer.
 * createInternalPlugin creates the instance and initializes it in one of two ways: through
 * setParameters when it is an InitializablePlugin, or by reflectively calling a public
 * init(String, String) with the container's root and temp directories. An IPlugin implementation
 * is wrapped as the internal plugin and also kept as the external plugin, under the interface the
 * bean converter pairs with the internal interface. An InternalPlugin implementation is used
 * directly. getType resolves the implementation class through the same container.
 */
package com.elnovio.pl.system.integration.plugins;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.external.ExternalClassConverter;
import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.IJavaClassInfo;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.util.ExceptionUtil;
import gw.plugin.IPlugin;
import gw.plugin.InitializablePlugin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * A plugin def for plugins that are a loaded class.
 */
public class PluginDefJava extends PluginDefBase {
  private String _javaClass;
  private PluginContainer _container;

  public PluginDefJava(String name,
                       IJavaClassInfo pluginInterface,
                       Map<String, String> params,
                       boolean enabled,
                       String javaClass,
                       PluginContainer container,
                       ExternalClassConverter beanConverter) {
    super(name, pluginInterface, params, enabled, beanConverter);
    _javaClass = javaClass;
    _container = container;
  }

  public static PluginDefJava newJavaPluginDef(String name,
                                               Class<? extends InternalPlugin> pluginInterface,
                                               String implClass,
                                               Map<String, String> params,
                                               String pluginDir) {
    return newJavaPluginDef(name, JavaTypes.getSystemType(pluginInterface).getBackingClassInfo(), implClass, params, pluginDir);
  }

  public static PluginDefJava newJavaPluginDef(String name,
                                               IJavaClassInfo pluginInterface,
                                               String implClass,
                                               Map<String, String> params,
                                               String pluginDir) {
    ExternalClassConverter beanConverter = PLDependencies.getExternalClassConverter();
    // Definitions built here are always enabled. A null params argument becomes an empty mutable
    // HashMap, so the later put calls in newPluginInstance have a map to write into. Each
    // definition gets its own PluginContainer rooted at pluginDir.
    return new PluginDefJava(
        name,
        pluginInterface,
        params == null ? new HashMap<String, String>() : params,
        true,
        implClass,
        new PluginContainer(pluginDir), beanConverter);
  }

  @Override
  void createInternalPlugin() {
    Object plugin = newPluginInstance();
    if (plugin == null) {
      throw new IllegalArgumentException( "Plugin implementation " + _javaClass + " for " + getName() + " is null" );
    } else if (JavaTypes.getSystemType(InternalPlugin.class).getBackingClassInfo().isAssignableFrom(getInternalInterface())) {
      // Only reached when the internal interface extends InternalPlugin. The IPlugin test comes
      // first, so an object implementing both IPlugin and InternalPlugin is treated as an external
      // plugin and wrapped.
      if (plugin instanceof IPlugin) {
        setInternalPlugin(wrapExternalAsInternal(plugin));
        setExternalPlugin(plugin, getBeanConverter().getPluginInterfaceConverter().getExternalInterface(getInternalInterface().getBackingClass()));
      } else if (plugin instanceof InternalPlugin) {
        setInternalPlugin((InternalPlugin) plugin);
      } else {
        throw new IllegalArgumentException("Plugin implementation " + _javaClass + " for " + getName() + " must be an external plugin (IPlugin) or internal plugin (InternalPlugin)");
      }
    } else {
      throw new IllegalArgumentException("Plugin interface " + getInternalInterface().toString() + " for " + getName() + " must be an external plugin (IPlugin) or internal plugin (InternalPlugin)");
    }
  }

  private Object newPluginInstance() {
    Object plugin = _container.newInstance(_javaClass);
    // The two initialization paths are exclusive: an InitializablePlugin never has init(String,
    // String) called on it, even if it declares one.
    if (plugin instanceof InitializablePlugin) {
      InitializablePlugin initializable = (InitializablePlugin) plugin;
      final Map<String,String> params = getParams();
      // The put calls overwrite any configured root.dir or temp.dir param, so the container's
      // directories always win.
      params.put("root.dir", _container.getRootDir());
      params.put("temp.dir", _container.getTempDir());
      initializable.setParameters(params);
    }
    else {
      initPlugin(plugin);
    }
    return plugin;
  }

  /**
   * Initialize this plugin with init(String rootDir, String tempDir) if it exists.
   */
  private void initPlugin(Object plugin) {
    // During init, the context class loader is the container, so plugin code that loads classes
    // through the context loader sees the plugin's classes. The finally block restores the
    // caller's loader on every path, including the exception paths.
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    try {
      Thread.currentThread().setContextClassLoader(_container);
      Method initMethod = getInitMethod(plugin);
      InvocationHandler invocationHander = getInvocationHander(plugin);
      Object[] args = new Object[]{_container.getRootDir(), _container.getTempDir()};
      try {
        invocationHander.invoke(plugin, initMethod, args);
      } catch (Throwable t) {
        // A RuntimeException cause is rethrown unchanged. Any other cause is wrapped in
        // PluginException.
        Throwable t1 = ExceptionUtil.findExceptionCause(t);
        if (t1 instanceof RuntimeException) {
          throw (RuntimeException) t1;
        }
        throw new PluginException("Error calling init", t1);
      }
    } catch (NoSuchMethodException e) {
        // Okay to fall through
    } finally {
      Thread.currentThread().setContextClassLoader(cl);
    }
  }

  private static Method getInitMethod(Object plugin) throws NoSuchMethodException {
    Class pluginClass = plugin.getClass();
    // getMethod finds only public methods, inherited ones included, with exactly two String
    // parameters. When there is none, NoSuchMethodException makes initPlugin skip initialization.
    return pluginClass.getMethod("init", String.class, String.class);
  }

  private static InvocationHandler getInvocationHander(Object plugin) {
    if (Proxy.isProxyClass(plugin.getClass())) {
      return Proxy.getInvocationHandler(plugin);
    } else {
      return new InvocationHandler() {
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
          // Here proxy is the plugin object itself, as initPlugin passes it, so this is a plain
          // reflective call. Failures reach initPlugin's catch.
          return method.invoke(proxy, args);
        }
      };
    }
  }

  @Override
  public IType getType() {
    try {
      return TypeSystem.get(_container.getClass(_javaClass));
    } catch (ClassNotFoundException e) {
      throw new RuntimeException(e);
    }
  }
}
