/*
 * Renders a template widget by executing its template against the compiled-class symbol table.
 * renderTemplate pushes the widget and a new scope, then adds the widget's declared symbols, a
 * String symbol per referenced widget holding its client-side component id, the render context and
 * a value provider. It then runs the template with HTML escaping, and pops both in finally so
 * nothing leaks into later renders. The Ext path renders into a buffer wrapped in a template
 * panel; the HTML path writes directly.
 */
package com.elnovio.pl.web.widget;

import com.elnovio.pl.web.config.find.PCFPostOnChangeUtil;
import com.elnovio.pl.web.config.service.PCFServiceImpl;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.RenderContextImpl;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.template.GosuTemplate;
import com.elnovio.pl.web.render.template.RenderTemplateValueProvider;
import com.elnovio.pl.web.render.template.StaticTemplateValueProvider;
import com.elnovio.pl.web.symbol.ReferencedWidgetElement;

import gw.lang.GosuShop;
import gw.lang.parser.ISymbol;
import gw.lang.parser.ISymbolTable;
import gw.lang.parser.template.ITemplateGenerator;
import gw.lang.parser.template.TemplateParseException;
import gw.lang.reflect.TypeSystem;
import gw.pl.exception.GWConfigurationException;
import gw.pl.util.ExceptionUtil;

import java.io.StringWriter;
import java.util.List;

public class TemplateRenderer extends WidgetRenderer {

  public static final String ERROR_PREFIX = "Exception while rendering template:\n";

  protected void renderExtBegin(RenderContext context, Widget widget) {
    TemplateWidget templateWidget = (TemplateWidget) widget;
    ITemplateGenerator template = templateWidget.getTemplate();
    // A widget without a template renders nothing.
    if (template != null) {
      ISymbolTable symbols = getSymbolsFromWidget(templateWidget);
      StringWriter writer = new StringWriter();
      // A separate context over a StringWriter captures the whole template output, so the panel
      // receives finished text instead of writes into the Ext structure.
      renderTemplate(new RenderContextImpl(writer, null), template, symbols, templateWidget);
      ExtRenderUtil.renderTemplatePanel(context, widget.getRenderId(context), writer);
    }
  }

  protected void renderBegin(RenderContext context, Widget widget) {
    TemplateWidget templateWidget = (TemplateWidget) widget;
    ITemplateGenerator template = templateWidget.getTemplate();
    if (template != null) {
      ISymbolTable symbols = getSymbolsFromWidget(templateWidget);
      renderTemplate(context, template, symbols, templateWidget);
    }
  }

  /**
   * Uses the compile-time symbol table of the config's symbol gatherer method as the set of
   * symbols exposed to the template.
   */
  private ISymbolTable getSymbolsFromWidget(TemplateWidget templateWidget) {
    TemplateWidgetConfig templateWidgetConfig = templateWidget.getTemplateWidgetConfig();
    return templateWidgetConfig.getSymbolGathererMethod().getDeclCompileSymbolTable();
  }

  void renderTemplate(RenderContext context, ITemplateGenerator template, ISymbolTable symbols, TemplateWidget widget)
  {
    ISymbolTable symbolTable = TypeSystem.getCompiledGosuClassSymbolTable();
    // Pushed as widget then scope and popped in reverse in finally, so nested renders unwind in
    // order.
    PCFServiceImpl.pushWidget(widget);
    symbolTable.pushScope();
    try {
      // put the widget's declared symbols into the symbol table
      for (Object o : symbols.getSymbols().values()) {
        symbolTable.putSymbol((ISymbol) o);
      }

      // put any reference widgets into the symbol table as well
      List<ReferencedWidgetElement> referencedWidgets = widget.getReferencedWidgets();
      // Every referenced name must resolve from this widget; an unresolved one throws a
      // configuration exception before the template runs, and the finally still pops.
      for (ReferencedWidgetElement referencedWidgetElement : referencedWidgets) {
        String widgetName = referencedWidgetElement.getName();
        Widget targetWidget = PCFPostOnChangeUtil.findTargetWidget(widget, widgetName);
        if (targetWidget == null) {
          throw new GWConfigurationException("Could not find referencedWidget with name " + widgetName);
        }
        String componentId = getClientSideComponentId(context, targetWidget);
        symbolTable.putSymbol(GosuShop.createSymbol(widgetName, TypeSystem.get(String.class), componentId));
      }

      // Templates reach the render context and the value provider through these double-underscore
      // names.
      symbolTable.putSymbol(GosuShop.createSymbol("__renderContext", TypeSystem.get(RenderContext.class), context));
      symbolTable.putSymbol(GosuShop.createSymbol("__valueProvider", TypeSystem.get(RenderTemplateValueProvider.class),
          StaticTemplateValueProvider.getInstance()));

      // Only TemplateParseException is caught: ERROR_PREFIX and the stack trace are written into
      // the output after any partial text, and other exceptions propagate.
      try {
        template.execute(context.getOut(), GosuTemplate.HTML_ESCAPER, symbolTable);
      }
      catch (TemplateParseException e) {
        context.write(ERROR_PREFIX);
        context.write(ExceptionUtil.getStackTrace(e));
      }
    } finally {
      symbolTable.popScope();
      PCFServiceImpl.popWidget();
    }
  }
}
