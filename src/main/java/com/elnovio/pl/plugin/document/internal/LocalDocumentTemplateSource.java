/*
 * Thin Java wrapper that builds one instance of the Gosu local template source when constructed.
 * It forwards every template lookup, template search and parameter call to that instance
 * unchanged. The overloads without a locale pass a null locale, which leaves locale handling to
 * the Gosu class.
 */
package com.elnovio.pl.plugin.document.internal;

import gw.i18n.ILocale;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.plugin.InitializablePlugin;
import gw.plugin.document.IDocumentTemplateDescriptor;
import gw.plugin.document.IDocumentTemplateSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Map;

/**
 * A document template source that delegates all calls to the Gosu implementation
 * gw.plugin.document.impl.LocalDocumentTemplateSource.
 */
public class LocalDocumentTemplateSource implements IDocumentTemplateSource, InitializablePlugin {
  private static final String GOSU_CLASS = "gw.plugin.document.impl.LocalDocumentTemplateSource";

  private final IDocumentTemplateSource gosuObj;

  public LocalDocumentTemplateSource() {
    IType gosuClass = TypeSystem.getByFullName(GOSU_CLASS);
    // An empty type array asks for the no-arg constructor. If the Gosu class lacks one, plugin
    // construction fails at once.
    IConstructorInfo callableConstructor = gosuClass.getTypeInfo().getCallableConstructor(new IType[0]);
    if (callableConstructor != null) {
      gosuObj = (IDocumentTemplateSource) callableConstructor.getConstructor().newInstance(new Object[0]);
    } else {
      throw new IllegalArgumentException("Could not find no-arg constructor for LocalDocumentTemplateSource");
    }
  }

  public InputStream getTemplateAsStream(String strTemplateId) throws IOException {
    return gosuObj.getTemplateAsStream(strTemplateId, null);
  }

  public InputStream getTemplateAsStream(String strTemplateId, ILocale locale) throws IOException {
    return gosuObj.getTemplateAsStream(strTemplateId, locale);
  }

  public IDocumentTemplateDescriptor getDocumentTemplate(String strTemplateId) {
    return gosuObj.getDocumentTemplate(strTemplateId, null);
  }

  public IDocumentTemplateDescriptor getDocumentTemplate(String strTemplateId, ILocale locale) {
    return gosuObj.getDocumentTemplate(strTemplateId, locale);
  }

  public IDocumentTemplateDescriptor[] getDocumentTemplates(Date date, Map valuesToMatch, int maxResults) {
    return gosuObj.getDocumentTemplates(date, valuesToMatch, maxResults);
  }

  /**
   * Parameters reach the Gosu object only through this cast, which throws ClassCastException if
   * that class does not implement InitializablePlugin.
   */
  public void setParameters(Map params) {
    ((InitializablePlugin) gosuObj).setParameters(params);
  }
}
