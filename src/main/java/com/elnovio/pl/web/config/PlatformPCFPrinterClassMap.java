/*
 * Printer class map for platform widgets. It registers a printer class for each of five widget
 * classes while it is being constructed. init installs a new instance as the PCFPrinterClassMap in
 * PLDependencies.
 */
package com.elnovio.pl.web.config;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.action.LinkWidget;
import com.elnovio.pl.web.config.pcftemplate.TemplateValueWidget;
import com.elnovio.pl.web.panel.card.CardWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarFilterWidget;
import com.elnovio.pl.web.print.BlankPrinter;
import com.elnovio.pl.web.print.DefaultWidgetPrinter;
import com.elnovio.pl.web.value.DateCriterionChoiceValueWidget;

public class PlatformPCFPrinterClassMap extends PCFPrinterClassMapImpl {
  /**
   * registerClasses is overridable and called from the constructor, so a subclass override runs
   * before that subclass's fields are initialized.
   */
  protected PlatformPCFPrinterClassMap() {
    registerClasses();
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public static void init()
  {
    PLDependencies.setPCFPrinterClassMap(new PlatformPCFPrinterClassMap());
  }

  protected void registerClasses() {
    registerPrinterClassForWidgetClass(CardWidget.CardWidgetPrinter.class, CardWidget.class);
    registerPrinterClassForWidgetClass(LinkWidget.LinkPrinter.class, LinkWidget.class);
    // BlankPrinter serves two widget classes; template value widgets use DefaultWidgetPrinter.
    registerPrinterClassForWidgetClass(BlankPrinter.class, DateCriterionChoiceValueWidget.class);
    registerPrinterClassForWidgetClass(DefaultWidgetPrinter.class, TemplateValueWidget.class);
    registerPrinterClassForWidgetClass(BlankPrinter.class, ToolbarFilterWidget.class);
  }
}
