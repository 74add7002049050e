/*
 * Turns the configured plugin templates into the service descriptors that must be registered. Only
 * templates that are not disabled and are marked OSGi qualify. Each becomes a descriptor holding
 * its OSGi service pid and its parameters as a name-to-value map. No service interfaces are
 * required.
 */
package com.elnovio.pl.system.integration.plugins;

import com.elnovio.pl.plugin.schema.ParamNode;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.server.config.manager.PluginTemplate;
import com.elnovio.pl.system.service.ServiceDescriptor;
import com.elnovio.pl.system.service.ServiceRegistrationProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PluginConfigServiceRegistrationProvider implements ServiceRegistrationProvider {
  @Override
  public Collection<ServiceDescriptor> getRequiredServiceDescriptors() {
    ArrayList<ServiceDescriptor> result = new ArrayList<ServiceDescriptor>();
    for (PluginTemplate pluginTemplate : PLDependencies.getPluginConfig().getPluginTemplates()) {
      if (!pluginTemplate.getDisabled() && pluginTemplate.isPluginOsgi()) {
        // Parameters are the template's params after any environment filtering done when the
        // template map was built.
        result.add(new ServiceDescriptor(pluginTemplate.getPluginOsgi().getServicePid(), toMap(pluginTemplate.getParams())));
      }
    }
    return result;
  }

  private Map<String, String> toMap(Collection<ParamNode> params) {
    HashMap<String, String> result = new HashMap<String, String>();
    for (ParamNode param : params) {
      // With duplicate parameter names, the later value replaces the earlier one.
      result.put(param.getName(), param.getValue());
    }
    return result;
  }

  @Override
  public Collection<Class<?>> getRequiredServiceInterfaces() {
    return Collections.emptyList();
  }
}
