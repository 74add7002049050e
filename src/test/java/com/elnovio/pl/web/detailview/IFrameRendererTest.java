/*
 * Renders the start of an iframe widget whose src call returns a URL containing &, and checks that
 * the src attribute is written with &amp;. The config and its src call are anonymous stubs. The
 * render context is a proxy that appends every write to a StringWriter.
 */
package com.elnovio.pl.web.detailview;

import static org.junit.Assert.assertTrue;

import com.elnovio.pl.web.config.codegen.PCFThisSymbolProvider;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgFakeMethodCall;
import com.elnovio.pl.web.render.RenderContext;

import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;

import java.io.StringWriter;
import java.lang.reflect.Proxy;

import org.junit.Test;

public class IFrameRendererTest {

  @Test
  public void writesTheSrcUrlAsAnAttributeValue() {
    IFrameWidgetConfig config = new IFrameWidgetConfig() {
      public BaseMethodCall getSrc() {
        // The stub reports a String return type and returns the same URL whatever arguments it
        // gets.
        return new NoArgFakeMethodCall() {
          public IType getReturnType() {
            return JavaTypes.STRING();
          }
          public String getCodeString() {
            return "src";
          }
          public Object invoke(PCFThisSymbolProvider thisSymbolProvider, Object... args) {
            return "report.do?id=7&view=full";
          }
        };
      }
    };
    final StringWriter out = new StringWriter();
    RenderContext context = (RenderContext) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[]{RenderContext.class}, (proxy, method, args) -> {
          // Each write argument is appended through String.valueOf. getOut hands back the same
          // writer, so direct writes land there too; every other method returns null.
          if (method.getName().equals("write")) {
            out.write(String.valueOf(args[0]));
          }
          return method.getName().equals("getOut") ? out : null;
        });
    new IFrameRenderer().renderBegin(context, new IFrameWidget(config));
    // The surrounding spaces make the assertion match the whole attribute.
    assertTrue(out.toString(), out.toString().contains(" src=\"report.do?id=7&amp;view=full\" "));
  }
}
