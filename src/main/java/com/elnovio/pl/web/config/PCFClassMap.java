/*
 * Maps element names to element classes and element classes to config classes. Creates configs,
 * elements and action listeners, parses type names, and registers templates from files for lookup
 * by type or tag name.
 */
package com.elnovio.pl.web.config;

import com.elnovio.pl.web.action.ActionListener;
import com.elnovio.pl.web.config.pcftemplate.PCFTemplate;

import gw.lang.reflect.IType;
import gw.lang.reflect.java.IJavaClassInfo;

import java.util.Collection;
import java.util.Set;

public interface PCFClassMap {

  IJavaClassInfo getPCFElementClassForName(String name);

  ActionListener buildActionListener(PCFElementConfig parentConfig, String tagName, String listenerText);

  /**
   * Implementations may signal a type string they cannot parse with IllegalArgumentException.
   */
  IType parseType(String type) throws IllegalArgumentException;

  PCFElementConfig createPCFElementConfig(IJavaClassInfo cls);

  Class getConfigClassFromElementClass(IJavaClassInfo cls);

  /**
   * The args array is passed through to whatever builds the element for the given class and
   * config.
   */
  PCFElement createPCFElement(IJavaClassInfo cls, PCFElementConfig config, Object[] args);

  IJavaClassInfo getValueWidgetClassByElementName(String element);

  void registerTemplates(Collection files);

  /**
   * Template lookup by type; hasTemplateForType lets a caller check before asking.
   */
  PCFTemplate getTemplateForType(final IType type);

  PCFTemplate getTemplateForTagName(final String tagName);

  boolean hasTemplateForType(final IType type);

  String[] getNodePackages();

  Collection<Class> getAllConfigClasses();

  Set<String> getNamesForPCFElementConfigClass(Class pcfClass);
}
