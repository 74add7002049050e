/*
 * Presents one TreeNode as a list-view row entry. The constructor and setValue keep the node and
 * pass its data to the base entry, so getValue and the inherited value handling both see the
 * node's data. Expansion state lives on the TreeNode: toggleExpansion goes through the enclosing
 * RowTreeWidget, and setExpanded flips the node directly. A nested entry is visible only while its
 * direct parent entry is expanded. When generateChildElements builds a row whose data is not of
 * the iterator's content type, it swaps the explicit cells for the config's container label cell.
 */
package com.elnovio.pl.web.listview;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.controller.RequestAttributeUtil;
import com.elnovio.pl.web.iterator.IteratorEntryWidget;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.panel.listdetail.ListDetailPanelWidget;
import com.elnovio.pl.web.render.RenderContext;

import gw.api.tree.TreeNode;
import gw.lang.reflect.TypeSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class RowTreeEntryWidget extends IteratorEntryWidget implements RowTreeEntryContainer
{
  public RowTreeEntryWidget( RowTreeEntryWidgetConfig compiledElement, Object value, boolean bHeader, ListDetailPanelWidget panel, int depth )
  {
    // The base entry gets the node's data, not the node itself; a null value gives null data here.
    super( compiledElement, value == null ? null : ((TreeNode)value).getData(), bHeader, panel );
    _treeNode = (TreeNode) value;
    _depth = depth;
  }

  public int getDepth()
  {
    return _depth;
  }

  public void setDepth( int depth )
  {
    _depth = depth;
  }

  public Object getValue()
  {
    return _treeNode == null ? null : _treeNode.getData();
  }

  public void setValue( Object entryValue )
  {
    _treeNode = (TreeNode) entryValue;
    // Unlike the constructor, a null entryValue throws here, because getData is called on it.
    super.setValue( _treeNode.getData() );
  }

  public void toggleExpansion()
  {
    // The enclosing RowTreeWidget does the toggle, and the client is then asked to keep its scroll
    // position.
    PCFElementFindUtil.findAncestor( this, RowTreeWidget.class ).toggleRowExpansion( this );
    RequestAttributeUtil.setRestoreClientScrollPosition();
  }

  public void setExpanded( boolean expanded )
  {
    // Toggling only on a mismatch makes repeated calls with the same value harmless.
    if( _treeNode.isExpanded() != expanded )
    {
      _treeNode.toggle();
    }
  }

  @Override
  public Object getPropertyValue( String strProperty )
  {
    // "depth" reports the tree depth, and CONTAINER reports the base value, which is the node's
    // data; the container label expressions and actions in the config read CONTAINER.
    if( DEPTH.equals( strProperty ) )
    {
      return _depth;
    }
    if( CONTAINER.equals( strProperty ) )
    {
      return super.getValue();
    }
    return super.getPropertyValue( strProperty );
  }

  public Boolean isCheckboxVisible()
  {
    // Container rows, whose data is not of the iterator's content type, never get a checkbox, even
    // when the base would show one.
    return super.isCheckboxVisible() && getConfig().getIteratorConfig().getContentType().isAssignableFrom( TypeSystem.getFromObject( getValue() ) );
  }

  public boolean isWidgetVisible( boolean forMode, RenderContext renderContext, Boolean parentEditable )
  {
    if( !super.isWidgetVisible( forMode, renderContext, parentEditable ) )
    {
      return false;
    }

    // Top-level entries follow only the base rule. Nested entries also need their direct parent
    // entry to be expanded.
    return !(this.getParent() instanceof RowTreeEntryWidget) || ((RowTreeEntryWidget) this.getParent()).isExpanded();
  }

  List<PCFElement> clearIteratorEntryChildren()
  {
    // Matching children are collected first and removed in a second loop, so the child iterator is
    // not changed while it is walked; the caller gets the removed entries.
    List<PCFElement> toRemove = new ArrayList<PCFElement>( getNumChildren() );
    for( ListIterator it = iterateChildren(); it.hasNext(); )
    {
      PCFElement child = (PCFElement)it.next();
      if( child instanceof RowTreeEntryWidget )
      {
        toRemove.add( child );
      }
    }
    for( ListIterator it = toRemove.listIterator(); it.hasNext(); )
    {
      PCFElement child = (PCFElement)it.next();
      remove( child );
    }
    return toRemove;
  }

  protected void generateChildElements()
  {
    // Shell entries generate no children at all.
    if( !isShell() )
    {
      super.generateChildElements();

      if( getValue() != null && !getConfig().getIteratorConfig().getContentType().isAssignableFrom( TypeSystem.getFromObject( getValue() ) ) )
      {
        // This is a containing node such as a folder, so render a label in the row
        RowWidget row = getChild( RowWidget.class );
        // Starting at -1 lets the label cell take the place of one removed cell. For example,
        // three explicit cells removed gives 2, so two blank cells are added when no colspan is
        // set.
        int numExtraCells = -1;
        for( CellWidget cell : row.getChildren( CellWidget.class ) )
        {
          if( !cell.isImplicit() )
          {
            // Only keep implicitly generated cells. This allows us to collapse explicit cell children in now unused
            // columns on the row.
            row.remove( cell );
            numExtraCells++;
          }
        }
        row.add( getConfig().createParentLabelCell() );
        if( !getConfig().getIteratorConfig().hasContainerLabelColspan() )
        {
          // Add blank cells if the label cell isn't specifying a colspan
          for( ; numExtraCells > 0; numExtraCells-- )
          {
            // Blank cells are numbered counting down, for example 2 and then 1; createBlankCell
            // adds the number to the id so the ids stay distinct.
            row.add( getConfig().createBlankCell( numExtraCells ) );
          }
        }
      }
    }
  }

  /**
   * Backing tree node; it is null only when the entry was built with a null value.
   */
  private TreeNode _treeNode;
  int _depth;
  private boolean _shell;
  /**
   * Added to the entry's position among its child entries in getEntryIndex.
   */
  private int _childIndexOffset;

  private static final String DEPTH = "depth";
  static final String CONTAINER = "__container";

  public RowTreeEntryWidgetConfig getConfig()
  {
    return (RowTreeEntryWidgetConfig)super.getConfig();
  }

  public boolean isLeaf()
  {
    return _treeNode.isLeaf();
  }

  public boolean isExpanded()
  {
    return _treeNode.isExpanded();
  }

  private boolean isShell()
  {
    return _shell;
  }

  public void setShell( boolean shell )
  {
    _shell = shell;
  }

  public void setChildIndexOffset( int offset )
  {
    _childIndexOffset = offset;
  }

  /*** RowTreeEntryContainer impl */

  public int getEntryIndex( RowTreeEntryWidget entryWidget )
  {
    // For example, with offset 10 the third child entry gives 12. An entry that is not a child
    // gives indexOf -1, so the result is 9.
    return _childIndexOffset + getChildren( RowTreeEntryWidget.class ).indexOf( entryWidget );
  }

  TreeNode getTreeNode()
  {
    return _treeNode;
  }
}
