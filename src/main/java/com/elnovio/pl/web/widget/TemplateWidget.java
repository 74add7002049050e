/*
 * Widget backed by a template config. As children are added it records, in insertion order, the
 * referenced-widget elements among them, which the renderer exposes to the template by name.
 */
package com.elnovio.pl.web.widget;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.symbol.ReferencedWidgetElement;

import gw.lang.parser.template.ITemplateGenerator;

import java.util.ArrayList;
import java.util.List;

public class TemplateWidget extends Widget {

  private List<ReferencedWidgetElement> referencedWidgets = new ArrayList<ReferencedWidgetElement>();

  public TemplateWidget(TemplateWidgetConfig config) {
    super(config);
  }

  public ITemplateGenerator getTemplate() {
    return getTemplateWidgetConfig().getTemplate();
  }

  public TemplateWidgetConfig getTemplateWidgetConfig() {
    return (TemplateWidgetConfig) getCompiledElement();
  }

  protected void addToChildren(PCFElement included, int iIndex) {
    // Calls super first, then tracks the element; this is the only path that fills the list, and
    // getReferencedWidgets returns it directly.
    super.addToChildren(included, iIndex);
    if (included instanceof ReferencedWidgetElement) {
      referencedWidgets.add((ReferencedWidgetElement) included);
    }
  }

  public List<ReferencedWidgetElement> getReferencedWidgets() {
    return referencedWidgets;
  }
}
