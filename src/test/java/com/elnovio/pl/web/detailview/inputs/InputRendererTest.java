/*
 * Renders an inline input whose label sits above it, and checks that the HTML opens as many table
 * rows as it closes. The widget's overrides fix the label, inline mode, a read-only value, no
 * value cache and no alignment. The context proxy collects the first argument of every write
 * method in one writer.
 */
package com.elnovio.pl.web.detailview.inputs;

import static org.junit.Assert.assertEquals;

import com.elnovio.pl.web.config.types.WidgetAlignment;
import com.elnovio.pl.web.controller.RequestValueCache;
import com.elnovio.pl.web.render.RenderContext;

import java.io.StringWriter;
import java.lang.reflect.Proxy;

import org.junit.Test;

public class InputRendererTest {

  @Test
  public void inlineLabelAboveOpensARowForTheValue() {
    InputWidgetConfig config = new InputWidgetConfig();
    // Label above together with inline mode is the combination under test.
    config.setLabelAbove(true);
    InputWidget widget = new InputWidget(config) {
      public String getLabel() {
        return "Name";
      }
      public boolean isDVInline() {
        return true;
      }
      protected boolean getEditableValue(Boolean parentEditable) {
        return false;
      }
      protected RequestValueCache getValueCache() {
        return null;
      }
      public WidgetAlignment getAlign() {
        return null;
      }
    };
    final StringWriter out = new StringWriter();
    RenderContext context = (RenderContext) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[]{RenderContext.class}, (proxy, method, args) -> {
          // Matching on the write prefix catches every write variant, not only write itself.
          if (method.getName().startsWith("write")) {
            out.write(String.valueOf(args[0]));
          }
          return method.getName().equals("getOut") ? out : null;
        });
    InputRenderer renderer = new InputRenderer();
    renderer.renderBegin(context, widget);
    renderer.renderEnd(context, widget);
    // Lower-casing lets <TR and <tr count alike.
    String html = out.toString().toLowerCase();
    // Compares how many pieces the HTML splits into on the opening-row prefix and on the closing
    // tag.
    assertEquals(html, html.split("<tr").length - 1, html.split("</tr>").length - 1);
  }
}
