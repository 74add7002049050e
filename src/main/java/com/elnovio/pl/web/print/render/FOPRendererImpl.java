/*
 * Produces XSL-FO markup, for most operations by rendering a Velocity template into the writer
 * held by the base class. Each templated method fills a fresh VelocityContext with what its
 * template needs, such as print settings, XML-escaped text and flags, or uses
 * VelocityUtil.EMPTY_CONTEXT when there is nothing to pass. It then hands that context to
 * VelocityUtil.printTemplate with the matching PrintTemplateKeys entry. printListViewStart and the
 * tree node methods that receive a context add to the caller's object instead. Images and the
 * section spacer skip templates and write literal fo markup, with image paths built from the web
 * controller's base URL and resources directory.
 */
package com.elnovio.pl.web.print.render;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.types.WidgetAlignment;
import com.elnovio.pl.web.listview.print.ListViewPrintUtils;
import com.elnovio.pl.web.print.HTMLProcessor;
import com.elnovio.pl.web.print.PrintPageInfo;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.print.util.PrintTemplateKeys;
import com.elnovio.pl.web.print.util.VelocityUtil;
import com.elnovio.pl.web.render.html.WebImage;

import gw.pl.util.StringUtil;

import java.io.IOException;
import java.io.Writer;

import org.apache.commons.lang.StringUtils;
import org.apache.velocity.VelocityContext;

public final class FOPRendererImpl extends FOPRenderer {
  // Velocity and PrintTemplateKeys
  private static final String VELOCITY_SYMBOL_SETTINGS = "settings";
  /**
   * These are the names under which values are put into contexts, and each must match the name its
   * template reads. title holds a Boolean in printListViewRowStart but an escaped String in
   * printTitle and printCardTitle. Every call builds its own context, so the two uses never meet.
   */
  private static final String VELOCITY_SYMBOL_TITLE = "title";
  private static final String VELOCITY_SYMBOL_SPACEAFTER = "spaceAfter";
  private static final String VELOCITY_SYMBOL_BOLD = "bold";
  private static final String VELOCITY_SYMBOL_LABEL = "label";
  private static final String VELOCITY_SYMBOL_HEADER_CELL_ALIGN = "headerCellAlign";
  private static final String VELOCITY_SYMBOL_PAGEINFO = "pageInfo";
  private static final String VELOCITY_SYMBOL_MESSAGE = "message";
  private static final String VELOCITY_SYMBOL_ALIGNMENT = "alignment";
  private static final String VELOCITY_SYMBOL_HEADER = "header";
  private static final String VELOCITY_SYMBOL_SUBHEADER = "subheader";
  private static final String VELOCITY_SYMBOL_EVEN = "even";
  private static final String VELOCITY_SYMBOL_COLOR = "color";
  private static final String VELOCITY_SYMBOL_EMBEDDED = "embedded";
  private static final String VELOCITY_SYMBOL_COLSPAN = "colspan";
  private static final String VELOCITY_SYMBOL_OPTIONICON = "optionIcon";
  private static final String VELOCITY_SYMBOL_OPTIONLABEL = "optionLabel";
  private static final String VELOCITY_SYMBOL_ORGLABEL = "orgLabel";

  public FOPRendererImpl( PrintContext context, Writer writerIn ) {
    super( context, writerIn );
  }

  @Override
  public void printRootStart()
      throws IOException {
    // A new context per call keeps one fragment's values out of the next. The root template gets
    // the print settings plus whatever HTMLProcessor.addToContext supplies.
    VelocityContext velocityContext = new VelocityContext();
    velocityContext.put( VELOCITY_SYMBOL_SETTINGS, getPrintContext().getPrintSettings() );
    HTMLProcessor.addToContext( velocityContext );
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_ROOT_START, velocityContext );
  }

  @Override
  public void printRootEnd()
      throws IOException {
    // Fragments that need no values share VelocityUtil.EMPTY_CONTEXT rather than allocating a
    // context each time.
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_ROOT_END, VelocityUtil.EMPTY_CONTEXT );
  }

  @Override
  public void printPageSequenceStart()
      throws IOException {
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_PAGE_SEQUENCE_START, VelocityUtil.EMPTY_CONTEXT );
  }

  @Override
  public void printPageSequenceEnd()
      throws IOException {
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_PAGE_SEQUENCE_END, VelocityUtil.EMPTY_CONTEXT );
  }

  @Override
  public void printLabel( String label )
      throws IOException {
    VelocityContext velocityContext = new VelocityContext();
    // The label is XML-escaped before templating so it can be inserted into FO markup verbatim. It
    // renders through the name-value label template.
    velocityContext.put( VELOCITY_SYMBOL_LABEL, StringUtil.escapeForXML( label ) );
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_NVV_LABEL, velocityContext );
  }

  @Override
  public void printPageHeaderStart()
      throws IOException {
    VelocityContext velocityContext = new VelocityContext();
    velocityContext.put( VELOCITY_SYMBOL_SETTINGS, getPrintContext().getPrintSettings() );
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_PAGE_HEADER_START, velocityContext );
  }

  @Override
  public void printPageHeaderCellStart( String align )
      throws IOException {
    VelocityContext velocityContext = new VelocityContext();
    // align is passed through as the raw string the caller gave, alongside the settings, with no
    // validation or escaping.
    velocityContext.put( VELOCITY_SYMBOL_HEADER_CELL_ALIGN, align );
    velocityContext.put( VELOCITY_SYMBOL_SETTINGS, getPrintContext().getPrintSettings() );
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_PAGE_HEADER_CELL_START, velocityContext );
  }

  @Override
  public void printPageHeaderCellEnd()
      throws IOException {
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_PAGE_HEADER_CELL_END, VelocityUtil.EMPTY_CONTEXT );
  }

  @Override
  public void printPageHeaderEnd()
      throws IOException {
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_PAGE_HEADER_END, VelocityUtil.EMPTY_CONTEXT );
  }

  @Override
  public void printPageFooter()
      throws IOException {
    VelocityContext velocityContext = new VelocityContext();
    HTMLProcessor.addToContext( velocityContext );
    // A new PrintPageInfo is created for every footer, and the footer template also receives the
    // HTMLProcessor entries and the print settings.
    velocityContext.put( VELOCITY_SYMBOL_PAGEINFO, new PrintPageInfo() );
    velocityContext.put( VELOCITY_SYMBOL_SETTINGS, getPrintContext().getPrintSettings() );
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_PAGE_FOOTER, velocityContext );
  }

  @Override
  public void printPageSequenceBodyStart()
      throws IOException {
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_PAGE_SEQUENCE_BODY_START, VelocityUtil.EMPTY_CONTEXT );
  }

  @Override
  public void printPageSequenceBodyEnd()
      throws IOException {
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_PAGE_SEQUENCE_BODY_END, VelocityUtil.EMPTY_CONTEXT );
  }

  @Override
  public void printListViewRowEnd()
      throws IOException {
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_LV_ROW_END, VelocityUtil.EMPTY_CONTEXT );
  }

  @Override
  public void printListViewRowStart( boolean even, ListViewPrintUtils.RowStyle rowStyle )
      throws IOException {
    VelocityContext velocityContext = new VelocityContext();
    // At most one of header, subheader and title is true, and all three are false for any other
    // style or null. For example, RowStyle.SUBHEADER gives header=false, subheader=true and
    // title=false, with even passed alongside unchanged.
    velocityContext.put( VELOCITY_SYMBOL_HEADER, rowStyle == ListViewPrintUtils.RowStyle.HEADER );
    velocityContext.put( VELOCITY_SYMBOL_SUBHEADER, rowStyle == ListViewPrintUtils.RowStyle.SUBHEADER );
    velocityContext.put( VELOCITY_SYMBOL_TITLE, rowStyle == ListViewPrintUtils.RowStyle.TITLE );
    velocityContext.put( VELOCITY_SYMBOL_EVEN, even );
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_LV_ROW_START, velocityContext );
  }

  /**
   * This writes into the caller's context, so after the call it holds the settings entry and any
   * value previously stored under that key is replaced.
   */
  @Override
  public void printListViewStart( VelocityContext velocityContext )
      throws IOException {
    // put the settings into the context:
    velocityContext.put( VELOCITY_SYMBOL_SETTINGS, getPrintContext().getPrintSettings() );

    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_LV_START, velocityContext );
  }

  @Override
  public void printListViewEnd()
      throws IOException {
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_LV_END, VelocityUtil.EMPTY_CONTEXT );
  }

  @Override
  public void printMessage( String message )
      throws IOException {
    VelocityContext velocityContext = new VelocityContext();
    // The message is XML-escaped before it reaches the template, as every label and title passed
    // to a new context in this class is.
    velocityContext.put( VELOCITY_SYMBOL_MESSAGE, StringUtil.escapeForXML( message ) );
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_MESSAGE, velocityContext );
  }

  @Override
  public void printDetailViewItemStart( boolean bold, String label )
      throws IOException {
    VelocityContext velocityContext = new VelocityContext();
    velocityContext.put( VELOCITY_SYMBOL_BOLD, bold );
    velocityContext.put( VELOCITY_SYMBOL_LABEL, StringUtil.escapeForXML( label ) );
    velocityContext.put( VELOCITY_SYMBOL_SETTINGS, getPrintContext().getPrintSettings() );
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_DV_ITEM_START, velocityContext );
  }

  @Override
  public void printDetailViewListViewItemStart( boolean bold, String label )
      throws IOException {
    // This builds the same bold flag, escaped label and settings as printDetailViewItemStart and
    // differs only in rendering the detail-view list-view item template.
    VelocityContext velocityContext = new VelocityContext();
    velocityContext.put( VELOCITY_SYMBOL_BOLD, bold );
    velocityContext.put( VELOCITY_SYMBOL_LABEL, StringUtil.escapeForXML( label ) );
    velocityContext.put( VELOCITY_SYMBOL_SETTINGS, getPrintContext().getPrintSettings() );
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_DV_LV_ITEM_START, velocityContext );
  }

  @Override
  public void printDetailViewDivider()
      throws IOException {
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_DV_DIVIDER, VelocityUtil.EMPTY_CONTEXT );
  }

  @Override
  public void printDetailViewItemEnd()
      throws IOException {
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_DV_ITEM_END, VelocityUtil.EMPTY_CONTEXT );
  }

  @Override
  public void printListViewCellStart( String color, boolean bold, WidgetAlignment alignment )
      throws IOException {
    VelocityContext velocityContext = new VelocityContext();
    velocityContext.put( VELOCITY_SYMBOL_BOLD, bold );
    // color is put only when non-empty, so for null or "" the template finds no color entry at all
    // rather than an empty string.
    if( !StringUtils.isEmpty( color ) ) {
      velocityContext.put( VELOCITY_SYMBOL_COLOR, color );
    }
    // alignment goes in as the WidgetAlignment object itself, including null, leaving its
    // interpretation to the template.
    velocityContext.put( VELOCITY_SYMBOL_ALIGNMENT, alignment );
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_LV_CELL_START, velocityContext );
  }

  @Override
  public void printListViewCellEnd()
      throws IOException {
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_LV_CELL_END, VelocityUtil.EMPTY_CONTEXT );
  }

  @Override
  public void printNameValueViewItemStart( boolean embedded )
      throws IOException {
    VelocityContext velocityContext = new VelocityContext();
    velocityContext.put( VELOCITY_SYMBOL_EMBEDDED, embedded );
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_NVV_START, velocityContext );
  }

  @Override
  public void printNameValueViewItemEnd()
      throws IOException {
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_NVV_END, VelocityUtil.EMPTY_CONTEXT );
  }

  @Override
  public void printTitle( String title, boolean spaceAfter )
      throws IOException {
    VelocityContext velocityContext = new VelocityContext();
    // The title is stored escaped, and spaceAfter is stored as the flag given in the method's
    // second argument.
    velocityContext.put( VELOCITY_SYMBOL_TITLE, StringUtil.escapeForXML( title ) );
    velocityContext.put( VELOCITY_SYMBOL_SPACEAFTER, spaceAfter );
    velocityContext.put( VELOCITY_SYMBOL_SETTINGS, getPrintContext().getPrintSettings() );
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_TITLE, velocityContext );
  }

  @Override
  public void printToolbarStart()
      throws IOException {
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_TOOLBAR_START, VelocityUtil.EMPTY_CONTEXT );
  }

  @Override
  public void printToolbarEnd()
      throws IOException {
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_TOOLBAR_END, VelocityUtil.EMPTY_CONTEXT );
  }

  @Override
  public void printCardTitle( String title )
      throws IOException {
    VelocityContext velocityContext = new VelocityContext();
    velocityContext.put( VELOCITY_SYMBOL_TITLE, StringUtil.escapeForXML( title ) );
    velocityContext.put( VELOCITY_SYMBOL_SETTINGS, getPrintContext().getPrintSettings() );
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_CARD_TITLE, velocityContext );
  }

  @Override
  public void printCheckBoxGroupStart()
      throws IOException {
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_CHECKBOX_GROUP_START, VelocityUtil.EMPTY_CONTEXT );
  }

  @Override
  public void printCheckBoxGroupItem( String value, WebImage icon )
      throws IOException {
    VelocityContext velocityContext = new VelocityContext();
    // An icon becomes a full resource path and a value becomes an escaped label; either may be
    // null. Only when both are missing is nothing written. For example, value "" with icon null
    // returns early, while value "Yes" with no icon prints a label-only item whose optionIcon is
    // null.
    String image = icon != null ? getImagePath( icon ) : null;
    String title = !StringUtils.isEmpty( value ) ? StringUtil.escapeForXML( value ) : null;
    if( image == null && title == null ) { // nothing to print
      return;
    }
    velocityContext.put( VELOCITY_SYMBOL_OPTIONICON, image );
    velocityContext.put( VELOCITY_SYMBOL_OPTIONLABEL, title );
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_CHECKBOX_GROUP_ITEM, velocityContext );
  }

  @Override
  public void printCheckBoxGroupEnd()
      throws IOException {
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_CHECKBOX_GROUP_END, VelocityUtil.EMPTY_CONTEXT );
  }

  @Override
  public void printTreeNodeGroupStart( VelocityContext velocityContext )
      throws IOException {
    // The HTMLProcessor and Escape entries are added to the caller's context, so they remain there
    // after this call returns.
    HTMLProcessor.addToContext( velocityContext );
    VelocityUtil.Escape.addToContext( velocityContext );
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_TREE_NODE_GROUP_START, velocityContext );
  }

  @Override
  public void printTreeNodeUser( VelocityContext velocityContext )
      throws IOException {
    HTMLProcessor.addToContext( velocityContext );
    VelocityUtil.Escape.addToContext( velocityContext );
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_TREE_NODE_USER, velocityContext );
  }

  @Override
  public void printTreeNodeGroupEnd()
      throws IOException {
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_TREE_NODE_GROUP_END, VelocityUtil.EMPTY_CONTEXT );
  }

  @Override
  public void printTreeNodeOrganizationStart( String organizationLabel )
      throws IOException {
    VelocityContext velocityContext = new VelocityContext();
    // organizationLabel is stored as passed, without the XML escaping used for labels elsewhere in
    // this class. The Escape entry is added to the context next to it.
    velocityContext.put( VELOCITY_SYMBOL_ORGLABEL, organizationLabel );
    HTMLProcessor.addToContext( velocityContext );
    VelocityUtil.Escape.addToContext( velocityContext );
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_TREE_NODE_ORG_START, velocityContext );
  }

  @Override
  public void printTreeNodeOrganizationEnd()
      throws IOException {
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_TREE_NODE_ORG_END, VelocityUtil.EMPTY_CONTEXT );
  }

  @Override
  public void printTreeNodeUnassignedGroupStart()
      throws IOException {
    // The unassigned-group fragment takes no data, so its fresh context holds only the
    // HTMLProcessor and Escape entries.
    VelocityContext velocityContext = new VelocityContext();
    HTMLProcessor.addToContext( velocityContext );
    VelocityUtil.Escape.addToContext( velocityContext );
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_TREE_NODE_UNASSIGNED_GROUP, velocityContext );
  }

  @Override
  public void printImage( WebImage image ) throws IOException {
    // This goes through write, not print, so the generated fo:external-graphic element is emitted
    // as markup instead of being escaped into text.
    write( getImageString( image ) );
  }

  @Override
  public void printExtraSpacingBetweenSections() throws IOException {
    // A literal FO block with half an inch of space after it is written straight to the writer,
    // bypassing templates and escaping.
    getWriter().write( "<fo:block space-after.optimum=\"0.5in\">&nbsp;</fo:block>" );
  }

  @Override
  public void printListViewTruncationMessage( int numCells, int printableListSize, int fullListSize ) throws IOException {
    VelocityContext velocityContext = new VelocityContext();
    // The localized message receives the printable and full sizes as arguments. numCells is turned
    // into a string for the column span, so 5 cells become "5".
    String message = PLDisplayKeys.Java_Print_ListViewTruncated.localize( printableListSize, fullListSize );
    velocityContext.put( VELOCITY_SYMBOL_COLSPAN, String.valueOf( numCells ) );
    velocityContext.put( VELOCITY_SYMBOL_MESSAGE, message );
    VelocityUtil.printTemplate( getWriter(), PrintTemplateKeys.PRINT_LV_TRUNCATED, velocityContext );
  }

  public static String getWebResourcePath() {
    // A static method that queries the web controller on every call. It joins the base URL and
    // resources directory with '/' and then makes sure the result ends in '/'. For example, base
    // "B" with dir "res" gives "B/res/", and dir "res/" gives the same "B/res/" because the
    // trailing-slash check adds nothing.
    String webResourcePath = PLDependencies.getWebController().getBaseURL( ) + '/' + PLDependencies.getWebController().getResourcesDir( );
    if( !webResourcePath.endsWith( "/" ) ) {
      webResourcePath += "/";
    }
    return webResourcePath;
  }

  private String getImageString( WebImage image ) {
    String path = getImagePath( image );
    // The path is placed in the src attribute exactly as built, with no escaping.
    return "<fo:external-graphic src=\"" + path + "\"/>";
  }

  protected String getImagePath( WebImage image ) {
    // The image source is appended directly to the resource path, so source "icons/x.gif" with
    // base "B" and dir "res" gives "B/res/icons/x.gif". Both printImage and printCheckBoxGroupItem
    // build image paths this way.
    return getWebResourcePath() + image.getSource();
  }

}
