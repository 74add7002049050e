/*
 * Test double for FOPRenderer that writes a short, fixed markup tag to the renderer's writer for
 * each print call, so the sequence of calls made during printing can be read back as one compact
 * string. Paired start and end methods open and close matching tags, so callers must invoke them
 * in nested order for the result to be well formed. A page sequence with a header, for example,
 * comes out as <ps><ph>...</ph><pf/><psb>...</psb></ps>. String arguments are placed into
 * single-quoted attributes exactly as passed, and booleans appear as true or false.
 */
package com.elnovio.pl.web.print.render;

import com.elnovio.pl.web.config.types.WidgetAlignment;
import com.elnovio.pl.web.listview.print.ListViewPrintUtils;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.render.html.WebImage;

import gw.api.print.PrintUserTreeNode;
import gw.pl.community.entity.Group;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

import org.apache.velocity.VelocityContext;

public class FOPRendererMock extends FOPRenderer
{
  public FOPRendererMock( PrintContext printContext, Writer writer )
  {
    super( printContext, writer );
  }

  /**
   * Collects output in a fresh in-memory StringWriter, for callers that have no writer of their
   * own.
   */
  public FOPRendererMock( PrintContext printContext )
  {
    super( printContext, new StringWriter() );
  }

  public void printRootStart() throws IOException
  {
    getWriter().write( "<r>" );
  }

  public void printRootEnd() throws IOException
  {
    getWriter().write( "</r>" );
  }

  public void printPageSequenceStart() throws IOException
  {
    getWriter().write( "<ps>" );
  }

  public void printPageSequenceEnd() throws IOException
  {
    getWriter().write( "</ps>" );
  }

  public void printLabel( final String label ) throws IOException
  {
    getWriter().write( "<l label='" + label + "'/>" );
  }

  public void printPageHeaderStart() throws IOException
  {
    getWriter().write( "<ph>" );
  }

  public void printPageHeaderCellStart( final String align ) throws IOException
  {
    getWriter().write( "<phc align='" + align + "'>" );
  }

  public void printPageHeaderCellEnd() throws IOException
  {
    getWriter().write( "</phc>" );
  }

  public void printPageHeaderEnd() throws IOException
  {
    getWriter().write( "</ph>" );
  }

  public void printPageFooter() throws IOException
  {
    getWriter().write( "<pf/>" );
  }

  public void printPageSequenceBodyStart() throws IOException
  {
    getWriter().write( "<psb>" );
  }

  public void printPageSequenceBodyEnd() throws IOException
  {
    getWriter().write( "</psb>" );
  }

  public void printListViewRowEnd() throws IOException
  {
    getWriter().write( "</lvr>" );
  }

  public void printListViewRowStart( final boolean isEven, final ListViewPrintUtils.RowStyle rowStyle ) throws IOException
  {
    getWriter().write( "<lvr isEven='" + isEven + "'>" );
  }

  public void printListViewStart(final VelocityContext velocityContext) throws IOException
  {
    getWriter().write( "<lv>" );
  }

  public void printListViewEnd() throws IOException
  {
    getWriter().write( "</lv>" );
  }

  @Override
   public void printMessage( final String message ) throws IOException
  {
    getWriter().write( "<m message='" + message + "'/>" );
  }


  public void printDetailViewItemStart( final boolean isBold, final String label ) throws IOException
  {
    getWriter().write( "<dvi isBold='" + isBold + "' label='" + label + "'>" );
  }

  public void printDetailViewListViewItemStart( final boolean isBold, final String label ) throws IOException
  {
    // Shares the dvi element with printDetailViewItemStart and differs from it only by lvi='true',
    // so both kinds are closed by printDetailViewItemEnd.
    getWriter().write( "<dvi lvi='true' isBold='" + isBold + "' label='" + label + "'>" );
  }

  public void printDetailViewDivider() throws IOException
  {
    getWriter().write( "<dvd/>" );
  }

  public void printDetailViewItemEnd() throws IOException
  {
    getWriter().write( "</dvi>" );
  }

  public void printListViewCellStart( final String color, final boolean isBold, final WidgetAlignment alignment ) throws IOException
  {
    // The color attribute is written only when color is non-null; with color null, isBold true and
    // an alignment whose string form is X, the result is <lvc isBold='true' align='X'>.
    getWriter().write( "<lvc " + ( color != null ? "color='" + color + "' " : "" ) + "isBold='" + isBold + "' align='" + alignment + "'>" );
  }

  public void printListViewCellEnd() throws IOException
  {
    getWriter().write( "</lvc>" );
  }

  public void printNameValueViewItemStart( final boolean isEmbedded ) throws IOException
  {
    getWriter().write( "<nvvi>" );
  }

  public void printNameValueViewItemEnd() throws IOException
  {
    getWriter().write( "</nvvi>" );
  }

  public void printTitle( final String title, final boolean spaceAfter ) throws IOException
  {
    getWriter().write( "<t title='" + title + "' spaceAfter='" + spaceAfter + "' />" );
  }

  @Override
  public void printToolbarStart() throws IOException
  {
    getWriter().write( "<ts>" );
  }

  @Override
  public void printToolbarEnd() throws IOException
  {
    getWriter().write( "</ts>" );
  }

  @Override
  public void printCardTitle( final String title ) throws IOException
  {
    getWriter().write( "<ct title='" + title + "'/>" );
  }

  @Override
  public void printCheckBoxGroupStart() throws IOException
  {
    getWriter().write( "<cbgs>" );
  }

  @Override
  public void printCheckBoxGroupItem( final String label, final WebImage optionIcon ) throws IOException
  {
    // The icon attribute, taken from the image's source, is added only when optionIcon is
    // non-null; otherwise only the label is recorded.
    getWriter().write( "<cbgi label='" + label + "'" + ( optionIcon != null ? "icon='" + optionIcon.getSource() + "'" : "" ) + "/>" );
  }

  @Override
  public void printCheckBoxGroupEnd() throws IOException
  {
    getWriter().write( "</cbgs>" );
  }

  @Override
  public void printTreeNodeGroupStart(final VelocityContext velocityContext) throws IOException
  {
    // Expects a Group under the "group" key; if the key is absent, get returns null and the next
    // line throws NullPointerException, and a value of any other type fails this cast.
    Group group = (Group) velocityContext.get("group");
    // The tng element stays open until printTreeNodeGroupEnd, so any user nodes printed in between
    // nest inside the group, which is identified by its display name.
    getWriter().write( "<tng><id>" + group.getDisplayName() + "</id>" );
  }

  @Override
  public void printTreeNodeUser(final VelocityContext velocityContext) throws IOException
  {
    // Expects a PrintUserTreeNode under the "node" key and records the user's credential user name
    // as the node id.
    PrintUserTreeNode node = (PrintUserTreeNode) velocityContext.get("node");
    getWriter().write( "<tnu><id>" + node.getUser().getCredential().getUserName() + "</id></tnu>" );
  }

  @Override
  public void printTreeNodeGroupEnd() throws IOException
  {
    getWriter().write( "</tng>" );
  }

  @Override
  public void printTreeNodeUnassignedGroupStart() throws IOException
  {
    getWriter().write( "<tnuag>" );
  }

  @Override
  public void printImage( final WebImage image ) throws IOException
  {
    getWriter().write( "<img src='" + image.getSource() + "'/>" );
  }

  @Override
  public void printExtraSpacingBetweenSections() throws IOException
  {
    getWriter().write( "<gap/>" );
  }

  @Override
  public void printTreeNodeOrganizationStart( final String label ) throws IOException
  {
    // Writes through write() rather than getWriter(), and places the label as text after the
    // opening tag instead of in an attribute; printTreeNodeOrganizationEnd closes the element.
    write( "<tno>" + label );
  }


  @Override
  public void printTreeNodeOrganizationEnd() throws IOException
  {
    write( "</tno>" );
  }

  @Override
  public void printListViewTruncationMessage( final int cellsPerRow, final int printableListSize, final int fullListSize ) throws IOException
  {
    getWriter().write( "<dvitrunc/>" );
  }
}
