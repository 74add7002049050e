package com.elnovio.pl.plugin.document.internal;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.external.ExternalClassConverter;
import com.elnovio.pl.system.integration.plugins.PluginContainer;

import gw.document.DocumentContentsInfo;
import gw.lang.reflect.GosuReflectUtil;
import gw.plugin.InitializablePlugin;
import gw.plugin.document.IDocumentProductionBase;
import gw.plugin.document.IDocumentTemplateDescriptor;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * A base class document production dispatcher that forwards requests to other
 * plugin implementations to do the actual work. The implementation for a template
 * is chosen by its production type (or mime type) and may be written in Java or
 * Gosu. Implementations that do not implement the internal document production
 * interface are wrapped in a proxy through the external class converter.
 * 
 * @see #getDispatchClassName(gw.plugin.document.IDocumentTemplateDescriptor)
 */
public abstract class BaseDocumentProductionDispatcher implements IDocumentProductionBase, InitializablePlugin {
  /**
   * Maps production type or mime type to an implementation class name, filled only by
   * setParameters.
   */
  private Map _productionTypeToImplementationMap = new HashMap();

  protected final PluginContainer _pluginContainer = new PluginContainer("document");

  /**
   * Replaces the whole mapping, so a key left out of a later call is no longer dispatchable.
   */
  public void setParameters(Map params) {
    _productionTypeToImplementationMap.clear();
    _productionTypeToImplementationMap.putAll(params);
  }

  /**
   * Low-level helper to dispatch a document production to an appropriate implementation. This
   * implementation will automatically handle being invoked from either external code or plugin code
   * and will do the appropriate wrapping/casting to make things work.
   */
  protected IDocumentProductionBase getDispatchImplementation(IDocumentTemplateDescriptor templateDescriptor) {
    if (templateDescriptor == null) {
      throw new IllegalArgumentException("Cannot pass null templateDescriptor to getDispatchImplementation()");
    }

    String className = getDispatchClassName(templateDescriptor);

    try {
      Object productionPlugin;

      // Java lookup through the plugin container is tried first; the Gosu type system is used only
      // when no Java class of that name is found.
      try {
        productionPlugin = _pluginContainer.loadClass(className).newInstance();
      } catch (ClassNotFoundException cnfe) {
        try {
          productionPlugin = GosuReflectUtil.newInstance(className);
        } catch (Exception e) {
          // The Gosu failure's cause is dropped here, and the outer catch wraps this again with
          // the class name.
          throw new RuntimeException(
              "Could not find either a Java or Gosu class for name: " + className);
        }
      }

      // This is a cheap test to see if we need to go cross classloader; if the
      // plugin does not implement the internal interface, the external class
      // converter wraps it in a proxy
      Class internalDocumentProductionInterface = getInternalDocumentProductionInterface();

      // Objects that already implement the internal interface are returned as is; anything else is
      // reached through a proxy built for that interface.
      if (internalDocumentProductionInterface.isAssignableFrom(productionPlugin.getClass())) {
        return (IDocumentProductionBase) productionPlugin;
      } else {
        ExternalClassConverter externalClassConverter = PLDependencies.getExternalClassConverter();
        return (IDocumentProductionBase) externalClassConverter.getPluginInterfaceConverter().getInternalProxyWithSharedBundle(internalDocumentProductionInterface, productionPlugin, externalClassConverter);
     }
    } catch (Exception e) {
      throw new RuntimeException("Could not load the configured plugin. Configured implementation: " + className, e);
    }
  }

  /**
   * Subclasses name the interface that decides whether a loaded plugin can be used directly or
   * must be proxied.
   */
  protected abstract Class getInternalDocumentProductionInterface();


  /**
   * Returns null for a null descriptor, but throws when no mapping exists for the resolved type.
   */
  public String getDispatchClassName(IDocumentTemplateDescriptor templateDescriptor) {
    if (templateDescriptor == null) {
      return null;
    }

    String productionType = templateDescriptor.getDocumentProductionType();
    // An empty or null production type falls back to the mime type, so a template with neither
    // looks up a null key.
    if (StringUtils.isEmpty(productionType)) {
      productionType = templateDescriptor.getMimeType();
    }

    String className = (String) _productionTypeToImplementationMap.get(productionType);

    if (className == null) {
      throw new IllegalArgumentException("No configured IDocumentProduction implementation found for production type: " + productionType + ". Please check the DocumentProductionDispatcher configuration.");
    }

    return className;
  }

  public boolean asynchronousCreationSupported(IDocumentTemplateDescriptor templateDescriptor) {
    return getDispatchImplementation(templateDescriptor).asynchronousCreationSupported(templateDescriptor);
  }

  public boolean synchronousCreationSupported(IDocumentTemplateDescriptor templateDescriptor) {
    return getDispatchImplementation(templateDescriptor).synchronousCreationSupported(templateDescriptor);
  }

  public String createDocumentAsynchronously(IDocumentTemplateDescriptor templateDescriptor, Map parameters) {
    return getDispatchImplementation(templateDescriptor).createDocumentAsynchronously(templateDescriptor, parameters);
  }

  public DocumentContentsInfo createDocumentSynchronously(IDocumentTemplateDescriptor templateDescriptor, Map parameters) {
    return getDispatchImplementation(templateDescriptor).createDocumentSynchronously(templateDescriptor, parameters);
  }

  public String createDocumentAsynchronously(IDocumentTemplateDescriptor templateDescriptor, Map parameters, Map fieldValues) {
    return getDispatchImplementation(templateDescriptor).createDocumentAsynchronously(templateDescriptor, parameters, fieldValues);
  }
}
