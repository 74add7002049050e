/*
 * Turns a plugin template from configuration into a PluginDef. Parameters become a name-to-value
 * map, the disabled flag is inverted, and the template kind selects a Java, Gosu or OSGi
 * definition. Java plugins also need a class loader, so containers are cached by folder name,
 * created on first use and configured once from the PluginConfigMap with a warn flag and delegate
 * prefixes. Templates without a folder use the shared plugin container.
 */
package com.elnovio.pl.system.integration.plugins;

import com.elnovio.pl.plugin.schema.DelegateLoadNode;
import com.elnovio.pl.plugin.schema.ParamNode;
import com.elnovio.pl.plugin.schema.PluginContainerNode;
import com.elnovio.pl.plugin.schema.PluginOsgiNode;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.external.ExternalClassConverter;
import com.elnovio.pl.system.server.config.manager.PluginTemplate;

import gw.lang.reflect.java.IJavaClassInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class PluginDefFactoryImpl implements PluginDefFactory {
  private ExternalClassConverter _beanConverter;
  /**
   * Keyed by container name; read and written only inside the synchronized getPluginContainer.
   */
  private Map<String, PluginContainer> _cointainerByName = new HashMap<String, PluginContainer>();
  private PluginConfigMap _pluginConfigMap;

  public PluginDefFactoryImpl(PluginConfigMap pluginConfigMap) {
    this(PLDependencies.getExternalClassConverter(), pluginConfigMap);
  }

  PluginDefFactoryImpl(ExternalClassConverter beanConverter, PluginConfigMap pluginConfigMap) {
    _beanConverter = beanConverter;
    _pluginConfigMap = pluginConfigMap;
  }

  public PluginDef newPluginDef(String name, IJavaClassInfo pluginInterface, PluginTemplate pluginTemplate) {
    Map<String, String> paramMap = new HashMap<String, String>();
    for (ParamNode param : pluginTemplate.getParams()) {
      // A repeated parameter name keeps the last value given.
      paramMap.put(param.getName(), param.getValue());
    }
    boolean isEnabled = !pluginTemplate.getDisabled();

    PluginDef pluginDef;
    // Kinds are tested in the order Java, Gosu, OSGi and the first match wins; a template of none
    // of them throws IllegalArgumentException.
    if (pluginTemplate.isPluginJava()) {
        PluginContainer container = getPluginContainer(pluginTemplate.getPluginJava().getPluginDir());
        pluginDef = new PluginDefJava(name, pluginInterface, paramMap, isEnabled, pluginTemplate.getPluginJava().getJavaClass(),
            container, _beanConverter);
    } else if (pluginTemplate.isPluginGosu()) {
        // Gosu and OSGi definitions get no PluginContainer; the Gosu class is later resolved
        // through the type system.
        pluginDef = new PluginDefGosu(name, pluginInterface, paramMap, isEnabled, pluginTemplate.getPluginGosu().getGosuClass(), _beanConverter);
    } else if (pluginTemplate.isPluginOsgi()) {
        PluginOsgiNode pluginOsgiNode = pluginTemplate.getPluginOsgi();
        pluginDef = new PluginDefOsgi(name, pluginInterface, pluginOsgiNode.getServicePid(), paramMap, isEnabled);
    } else {
        throw new IllegalArgumentException("Unknown plugin type?");
    }

    return pluginDef;
  }

  /** Plugins with no directory defined are mapped to the shared
   *  plugin container.  Otherwise one container is created per
   *  directory name on first use and reused afterwards.
   * @param containerName plugin container name
   * @return PluginContainer
   */
    private synchronized PluginContainer getPluginContainer(String containerName) {
        PluginContainer container;
        // A null folder maps to the shared container, looked up under the key shared.
        if (containerName == null) {
            container = _cointainerByName.get("shared");
            if (container == null) {
                container = SharedPluginContainer.instance();
                registerContainer(container);
            }
        } else {
            container = _cointainerByName.get(containerName);
            if (container == null) {
                // The new container's constructor also builds its basic child loader.
                container = new PluginContainer(containerName);
                registerContainer(container);
            }
        }
        return container;
    }

    private void registerContainer(PluginContainer container) {
        PluginContainerNode containerConfig = _pluginConfigMap.getPluginContainer(container.getName());
        // With no config entry for this name, warnings stay on and no delegate prefixes are added.
        boolean warn = true;
        ArrayList<String> delegates = new ArrayList<String>();
        if (containerConfig != null) {
            warn = containerConfig.isWarn();
            for(DelegateLoadNode delegateLoad : containerConfig.getDelegateLoads()) {
                // An entry may give a package, a class name or both; null or empty values are
                // skipped, and each non-empty one becomes a delegate prefix.
                if (delegateLoad.getPackage() != null && delegateLoad.getPackage().length() > 0) {
                    delegates.add(delegateLoad.getPackage());
                }
                if (delegateLoad.getClassname() != null && delegateLoad.getClassname().length() > 0) {
                    delegates.add(delegateLoad.getClassname());
                }
            }
        }
        container.setWarn(warn);
        for (String delegate : delegates) {
            container.addDelegatePrefix(delegate);
        }
        // Stored under the container's own name, which for a folder container is the same folder
        // name used for the lookup.
        _cointainerByName.put(container.getName(), container);
    }
}
