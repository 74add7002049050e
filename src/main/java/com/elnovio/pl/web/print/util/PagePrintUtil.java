package com.elnovio.pl.web.print.util;

import com.elnovio.pl.web.navigation.PrintableLocation;
import com.elnovio.pl.web.navigation.page.Page;
import com.elnovio.pl.web.panel.InfoBarWidget;
import com.elnovio.pl.web.print.context.PdfPrintContext;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.print.render.FOPRenderer;

import java.io.IOException;

import org.apache.commons.lang.StringUtils;

/**
 * Static helpers that emit page sequence boundaries and headers through an FOPRenderer.
 */
public final class PagePrintUtil
{
  private PagePrintUtil()
  {
  }

  /**
   * Generate the header for a given page and page context. This includes the page label and info bar.
   *
   * @param printContext   The current printing context
   * @param page           The page that is being printed
   */
  public static void printHeader( PrintContext printContext, Page page ) throws IOException
  {
    // Throws ClassCastException if the context holds a renderer that is not an FOPRenderer.
    FOPRenderer printRenderer = ( FOPRenderer ) printContext.getPrintRenderer();
    // Two header cells in fixed order: the page label aligned to start, then the info bar aligned
    // to end.
    printRenderer.printPageHeaderCellStart( "start" );
    printPageLabel( printContext, printRenderer );
    printRenderer.printPageHeaderCellEnd();

    printRenderer.printPageHeaderCellStart( "end" );
    printInfoBar( printContext, page );
    printRenderer.printPageHeaderCellEnd();
  }

  public static final void generatePageEnd(PdfPrintContext context) throws IOException
  {
    FOPRenderer printRenderer = (FOPRenderer) context.getPrintRenderer();
    // Closes the body before the sequence, the reverse of the order generatePageStart opens them.
    printRenderer.printPageSequenceBodyEnd();
    printRenderer.printPageSequenceEnd();
  }

  /**
   * Start a new page sequence.
   *
   * @param context        The current page's context
   * @param headerLocation The location to print the header for, can be null for no header
   */
  public static final void generatePageStart(PdfPrintContext context, PrintableLocation headerLocation) throws IOException
  {
    FOPRenderer printRenderer = (FOPRenderer) context.getPrintRenderer();
    // Order matters: the optional header and the footer are written before the body is opened, so
    // page content goes only inside the body.
    printRenderer.printPageSequenceStart();
    if (headerLocation != null)
    {
      printRenderer.printPageHeaderStart();
      headerLocation.printHeader(context);
      printRenderer.printPageHeaderEnd();
    }
    printRenderer.printPageFooter();
    printRenderer.printPageSequenceBodyStart();
  }

  /**
   * Start a new page sequence and generate the page header
   *
   * @param context The parent context
   * @param headerLocation The location to print the header for, can be null for no header
   */
  public static final void generatePageBreak(PdfPrintContext context, PrintableLocation headerLocation) throws IOException
  {
    // The current sequence must be closed before a new one opens, otherwise the sequences would
    // nest.
    generatePageEnd(context);
    generatePageStart(context, headerLocation);
  }

  /**
   * Generate the "page label" for a page
   *
   * @param printContext  The current printing context
   * @param printRenderer The print renderer
   */
  private static void printPageLabel( PrintContext printContext, FOPRenderer printRenderer ) throws IOException
  {
    // No print settings means no label, and the cell stays empty.
    if ( printContext.getPrintSettings() == null ) return;

    String pageHeaderLabel = printContext.getPrintSettings().getHeaderLabel();
    // A null or empty label is skipped.
    if ( !StringUtils.isEmpty( pageHeaderLabel ) )
    {
      printRenderer.print( pageHeaderLabel );
    }
  }

  /**
   * Generate the info bar for a page
   *
   * @param printContext The current page's context
   * @param page         The page to generate header infobar for
   */
  private static void printInfoBar( PrintContext printContext, Page page ) throws IOException
  {
    InfoBarWidget infoBar = page.getInfoBar();
    // Pages without an info bar leave the end cell empty.
    if ( infoBar != null )
    {
      infoBar.print( printContext );
    }
  }
}
