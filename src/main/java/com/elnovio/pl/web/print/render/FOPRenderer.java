/*
 * Declares the operations that emit an XSL-FO print document, from the root and page sequences
 * down to list view rows and cells, detail and name-value items, check box groups and tree nodes.
 * Most operations come as Start/End pairs, and each one emits its fragment separately, so the
 * nesting of the output depends wholly on callers invoking them in balanced order. Text goes
 * through print, which XML-escapes it, while write emits markup as given. Both end up in the
 * writer held by the base class.
 */
package com.elnovio.pl.web.print.render;

import com.elnovio.pl.web.config.types.WidgetAlignment;
import com.elnovio.pl.web.listview.print.ListViewPrintUtils;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.render.html.WebImage;

import gw.pl.util.StringUtil;

import java.io.IOException;
import java.io.Writer;

import org.apache.commons.lang.StringUtils;
import org.apache.velocity.VelocityContext;

/**
 * Only print and write are implemented here; every other operation is left to subclasses, which
 * decide the markup for each element.
 */
public abstract class FOPRenderer extends AbstractPrintRenderer {
  public static final String PDF_MIME_TYPE = "application/pdf";

  public abstract void printRootStart()
      throws IOException;

  public abstract void printRootEnd()
      throws IOException;

  public abstract void printPageSequenceStart()
      throws IOException;

  public abstract void printPageSequenceEnd()
      throws IOException;

  public abstract void printLabel( String label )
      throws IOException;

  public abstract void printPageHeaderStart()
      throws IOException;

  public abstract void printPageHeaderCellStart( String align )
      throws IOException;

  public abstract void printPageHeaderCellEnd()
      throws IOException;

  public abstract void printPageHeaderEnd()
      throws IOException;

  public abstract void printPageFooter()
      throws IOException;

  public abstract void printPageSequenceBodyStart()
      throws IOException;

  public abstract void printPageSequenceBodyEnd()
      throws IOException;

  public abstract void printListViewRowEnd()
      throws IOException;

  public abstract void printListViewRowStart( boolean even, ListViewPrintUtils.RowStyle rowStyle )
      throws IOException;

  /**
   * Takes a context the caller has already built, so list view values prepared elsewhere reach the
   * template; the implementation adds its own entries to that same object.
   */
  public abstract void printListViewStart( VelocityContext ctx )
      throws IOException;

  public abstract void printListViewEnd()
      throws IOException;

  public abstract void printMessage( String message )
      throws IOException;

  public abstract void printDetailViewItemStart( boolean bold, String label )
      throws IOException;

  public abstract void printDetailViewListViewItemStart( boolean bold, String label )
      throws IOException;

  public abstract void printDetailViewDivider()
      throws IOException;

  public abstract void printDetailViewItemEnd()
      throws IOException;

  public abstract void printListViewCellStart( String color, boolean bold, WidgetAlignment alignment )
      throws IOException;

  public abstract void printListViewCellEnd()
      throws IOException;

  public abstract void printNameValueViewItemStart( boolean embedded )
      throws IOException;

  public abstract void printNameValueViewItemEnd()
      throws IOException;

  public abstract void printTitle( String label, boolean isTop )
      throws IOException;

  public abstract void printToolbarStart()
      throws IOException;

  public abstract void printToolbarEnd()
      throws IOException;

  public abstract void printCardTitle( String label )
      throws IOException;

  public abstract void printCheckBoxGroupStart()
      throws IOException;

  public abstract void printCheckBoxGroupItem( String value, WebImage icon )
      throws IOException;

  public abstract void printCheckBoxGroupEnd()
      throws IOException;

  public abstract void printTreeNodeGroupStart( VelocityContext ctx )
      throws IOException;

  public abstract void printTreeNodeUser( VelocityContext ctx )
      throws IOException;

  public abstract void printTreeNodeGroupEnd()
      throws IOException;

  public abstract void printTreeNodeOrganizationStart( String organizationLabel )
      throws IOException;

  public abstract void printTreeNodeOrganizationEnd()
      throws IOException;

  public abstract void printTreeNodeUnassignedGroupStart()
      throws IOException;

  public FOPRenderer( PrintContext context, Writer writerIn ) {
    super( context, writerIn );
  }

  /**
   * Null and empty lines are dropped; anything else is XML-escaped, so characters such as < and &
   * in data cannot break the surrounding FO markup.
   */
  @Override
  public void print( String line )
      throws IOException {
    if( !StringUtils.isEmpty( line ) ) {
      write( StringUtil.escapeForXML( line ) );
    }
  }

  /**
   * Writes text with no escaping; printImage relies on this to emit ready-made markup, which must
   * therefore already be well-formed.
   */
  @Override
  public void write( String text )
      throws IOException {
    getWriter().write( text );
  }

  public abstract void printImage( WebImage image )
      throws IOException;

  public abstract void printExtraSpacingBetweenSections()
      throws IOException;

  /**
   * The implementation uses numCells as the column span of the message row and passes the two
   * sizes as arguments to a localized message, for example 100 and 250.
   */
  public abstract void printListViewTruncationMessage( int numCells, int printableListSize, int fullListSize )
      throws IOException;
}
