/*
 * Supplies the ErrorMessageJS template tag, whose handler writes the escaped message of the
 * provider passed in at render time, but only when the server runs in development mode. The shared
 * instance from getInstance registers the tag; the message-carrying constructor stores text
 * without registering anything.
 */
package com.elnovio.pl.web.controller;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.template.AbstractTemplateValueProvider;
import com.elnovio.pl.web.render.template.RenderTemplateValueProvider;
import com.elnovio.pl.web.render.template.TemplateValueHandler;

import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;

public class ErrorJSValueProvider extends AbstractTemplateValueProvider {
  private static ErrorJSValueProvider _instance;

  private String _message;

  private ErrorJSValueProvider() {
    registerTag("ErrorMessageJS", new TemplateValueHandler() {
      @Override
      public Object handleValue(RenderContext context, RenderTemplateValueProvider valueProvider) {
        // Returns an empty string because output goes straight to the context; in other server
        // modes nothing is written.
        if (PLDependencies.getServerMode().isDev()) {
          context.write(HTMLRenderUtil.escape(((ErrorJSValueProvider) valueProvider)._message));
        }
        return "";
      }

      public IType getReturnType() {
        return JavaTypes.OBJECT();
      }
    });
  }

  public ErrorJSValueProvider(String message) {
    this._message = message;
  }

  public static ErrorJSValueProvider getInstance() {
    // Created lazily on the first call and reused afterwards.
    if (_instance == null) {
      _instance = new ErrorJSValueProvider();
    }
    return _instance;
  }
}
