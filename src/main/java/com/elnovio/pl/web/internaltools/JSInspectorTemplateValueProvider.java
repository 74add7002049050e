/*
 * Template value provider that registers the JS directory tag and the application version tag in
 * its private constructor. It is a single instance that getInstance creates on the first call and
 * returns on every later call.
 */
package com.elnovio.pl.web.internaltools;

import com.elnovio.pl.web.render.template.AbstractTemplateValueProvider;
import com.elnovio.pl.web.render.template.RenderTemplateValueProvider;

public class JSInspectorTemplateValueProvider extends AbstractTemplateValueProvider {

  private static JSInspectorTemplateValueProvider _instance;

  private JSInspectorTemplateValueProvider() {
    registerJsDirTag();
    registerAppVersionTag();
  }

  public static RenderTemplateValueProvider getInstance() {
    if (_instance == null)
      _instance = new JSInspectorTemplateValueProvider();
    return _instance;
  }

}
