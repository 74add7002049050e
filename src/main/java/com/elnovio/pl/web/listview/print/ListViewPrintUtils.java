package com.elnovio.pl.web.listview.print;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.types.WidgetAlignment;
import com.elnovio.pl.web.listview.RowWidget;
import com.elnovio.pl.web.navigation.LocationStack;
import com.elnovio.pl.web.print.context.CsvPrintContext;
import com.elnovio.pl.web.print.context.PdfPrintContext;
import com.elnovio.pl.web.print.render.CSVRenderer;
import com.elnovio.pl.web.print.render.FOPRenderer;

import java.io.IOException;

/**
 * Utility class which holds information regarding a RowWidget, RowIteratorWidget, and a ListViewWidget.
 */
public final class ListViewPrintUtils
{
  public static final String VELOCITY_VARIABLE_COLUMNGROUP = "columnGroups";
  public static final String VELOCITY_VARIABLE_COLUMNS = "columns";
  public static final String VELOCITY_VARIABLE_ALTCOLOR = "altcolor";
  public static final String VELOCITY_VARIABLE_EMBEDDED = "embedded";
  public static final String VELOCITY_VARIABLE_GHOSTHEADER = "ghostheader";

  /**
   * Santioned styles to apply to ListView rows
   */
  public enum RowStyle
  {
    // a row used for the title.
    TITLE,
    // a row used for the header
    HEADER,
    // a row used for the subheader
    SUBHEADER
  }

  public static final PCFElementFindCriteria HEADER_COLUMN_WIDGET_CRITERIA = new PCFElementFindCriteria()
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      // Only rows marked to render as smart headers match this criteria.
      return pcfElement instanceof RowWidget && ( ( RowWidget )pcfElement ).isRenderAsSmartHeader();
    }
  };

  private ListViewPrintUtils()
  {
  }

  /**
   * Prints the beginning tag for a row in the ListView widget
   * when rendered as PDF.
   *
   * @param isAltColor True when the style of the row should be alternated.
   * @param rowStyle The style to apply to the currently rendered row.
   * @param context Context associated with the print request.
   */
  static void printRowBeginForPdf( PdfPrintContext context, boolean isAltColor, RowStyle rowStyle )
          throws IOException
  {
    ( ( FOPRenderer )context.getPrintRenderer() ).
            printListViewRowStart( isAltColor, rowStyle );
  }

  /**
   * Prints the ending tag for a row in the ListView widget
   * when rendered as PDF.
   */
  static void printRowEndForPdf( PdfPrintContext context ) throws IOException
  {
    ( ( FOPRenderer )context.getPrintRenderer() ).printListViewRowEnd();
  }

  /**
   * Tells the renderer to print a blank cell.
   *
   */
  static void printBlankCell( PdfPrintContext context ) throws IOException
  {
    ( ( FOPRenderer )context.getPrintRenderer() ).
            printListViewCellStart( null, false, WidgetAlignment.CENTER );
    ( ( FOPRenderer )context.getPrintRenderer() ).printListViewCellEnd();
  }

  public static boolean isPicker()
  {
    LocationStack currentFrame = PLDependencies.getNavigator().getCurrentFrame();

    // if any of the navigation frames is the picker, return true
    boolean result = false;
    // The search starts from the top frame and stops at the first frame that has a picker
    // listener.
    for ( int i = currentFrame.size() - 1; i >= 0; i-- )
    {
      if ( currentFrame.get( i ).getPickerListener() != null )
      {
        result = true;
        break;
      }
    }
    return result;
  }

  /**
   * Prints comma seperator
   *
   * @exception IOException if the output is interrupted or disturbed
   */
  public static void printCommaSeperator( CsvPrintContext context ) throws IOException
  {
    ( ( CSVRenderer )context.getPrintRenderer() ).printSeperator();
  }

  /**
   * Prints the beginning tag for a row in the ListView widget
   * when rendered as CSV.
   *
   * @param context Context associated with the print request.
   */
  public static void printRowBeginForCsv( CsvPrintContext context )
  {

  }

  /**
   * Prints the ending tag for a row in the ListView widget
   * when rendered as CSV.
   */
  public static void printRowEndForCsv( CsvPrintContext context ) throws IOException
  {
    // Each CSV row ends with a single line feed, not a carriage return and line feed.
    context.getPrintRenderer().write( "\n" );
  }
}
