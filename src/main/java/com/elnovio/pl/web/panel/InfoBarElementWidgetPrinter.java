/*
 * Prints an info bar element. In PDF contexts an icon comes first, then the inherited begin
 * output, then the label and, when present, the value.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.print.DefaultWidgetPrinter;
import com.elnovio.pl.web.print.context.PdfPrintContext;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.print.render.FOPRenderer;
import com.elnovio.pl.web.print.render.PrintRenderer;
import com.elnovio.pl.web.render.html.WebImage;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;

import org.apache.commons.lang.StringUtils;

public class InfoBarElementWidgetPrinter extends DefaultWidgetPrinter
{
  protected void printBegin( PrintContext pc, Widget widget ) throws IOException
  {
    InfoBarElementWidget infoBarElementWidget = (InfoBarElementWidget) widget;
    WebImage icon = infoBarElementWidget.getIcon();
    // Icons print only in PDF contexts, whose renderer is cast to FOPRenderer. A space follows the
    // icon only when label or value text comes after it.
    if ( icon != null && pc instanceof PdfPrintContext ) {
      FOPRenderer renderer = (FOPRenderer) pc.getPrintRenderer();
      renderer.printImage(icon);
      if ( !StringUtils.isEmpty(infoBarElementWidget.getLabel())
          || !StringUtils.isEmpty(infoBarElementWidget.getValue())) {
        renderer.write("&#32;");
      }
    }

    super.printBegin( pc, widget );
    InfoBarElementWidget infoBarElement = (InfoBarElementWidget) widget;
    String elementLabel = infoBarElement.getLabel();
    String elementValue = infoBarElement.getValue();
    PrintRenderer printRenderer = pc.getPrintRenderer();
    printRenderer.print( elementLabel );
    // A space goes between label and value only when both are non-empty; the label itself is
    // printed even when empty.
    if ( !StringUtils.isEmpty(elementLabel) && !StringUtils.isEmpty(elementValue)) {
      printRenderer.write("&#32;");
    }
    if ( StringUtils.isEmpty(elementValue) == false ) {
      printRenderer.print( elementValue );
    }
  }

}
