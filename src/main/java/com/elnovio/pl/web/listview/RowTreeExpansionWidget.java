/*
 * A link in a tree row that shows the expand or collapse image. It is visible only when the base
 * allows it and the nearest ancestor entry has a non-leaf tree node. getIcon reads _entry, so
 * setEntry must be called before rendering. The click itself is handled by the action that
 * RowTreeExpansionWidgetConfig installs.
 */
package com.elnovio.pl.web.listview;

import com.elnovio.pl.web.action.LinkWidget;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.html.ImageConstants;
import com.elnovio.pl.web.render.html.WebImage;

import gw.api.tree.TreeNode;

/**
 * This is the link that renders the +/- image to expand/collapse nodes in the table
 */
public class RowTreeExpansionWidget extends LinkWidget
{
  RowTreeEntryWidget _entry;

  public RowTreeExpansionWidget( RowTreeExpansionWidgetConfig compiledElement )
  {
    super( compiledElement );
  }

  public boolean isWidgetVisible( boolean forMode, RenderContext renderContext, Boolean parentEditable )
  {
    RowTreeEntryWidget entryWidget = PCFElementFindUtil.findAncestor( this, RowTreeEntryWidget.class );
    // A missing ancestor entry or a null node hides the link.
    TreeNode treeNode = entryWidget == null ? null : entryWidget.getTreeNode();
    return super.isWidgetVisible( forMode, renderContext, parentEditable ) &&
           treeNode != null &&
           !treeNode.isLeaf();
  }

  public void setEntry( RowTreeEntryWidget entry )
  {
    _entry = entry;
  }

  @Override
  public WebImage getIcon()
  {
    if( _entry.isExpanded() )
    {
      return ImageConstants.TREE_TABLE_COLLAPSE;
    }
    return ImageConstants.TREE_TABLE_EXPAND;
  }
}
