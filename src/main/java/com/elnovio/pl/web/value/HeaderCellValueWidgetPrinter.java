/*
 * Prints a header cell. A non-empty label is printed as text; otherwise an icon is printed as an
 * image in PDF output, or as its tooltip in other output. With neither label nor icon, nothing is
 * printed.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.print.context.PdfPrintContext;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.print.render.FOPRenderer;

import java.io.IOException;

import org.apache.commons.lang.StringUtils;

public class HeaderCellValueWidgetPrinter extends ValueWidgetPrinter
{
  protected void printValueWidget(PrintContext context, ValueWidget value) throws IOException
  {
    String label = value.getLabel();
    if( !StringUtils.isEmpty( label ) )
    {
      context.getPrintRenderer().print( label );
    }
    else if( value.getIcon() != null )
    {
      // The cast relies on a PDF context carrying a FOPRenderer.
      if( context instanceof PdfPrintContext )
      {
        ((FOPRenderer)context.getPrintRenderer()).printImage( value.getIcon() );
      }
      else
      {
        // non-PDF output prints the icon's tooltip instead of the image
        context.getPrintRenderer().write( value.getTooltip() );
      }
    }
  }
}
