/*
 * Shows a tree of TreeNode values as nested rows: each displayed node of the hierarchical iterator
 * data becomes a RowTreeEntryWidget, with top-level ones at depth 0 under this widget and each
 * child under its parent entry at the parent's depth plus one. createEntries walks the top level,
 * and createChildEntries recurses into expanded nodes. Both reuse an earlier entry widget with an
 * equal value where one exists; otherwise they create, post-create and enter a new one. Unclaimed
 * old widgets get leave called on them. Expansion state lives on the TreeNode objects, which
 * toggleRowExpansion, collapseAll and expandAll flip.
 */
package com.elnovio.pl.web.listview;

import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.iterator.IteratorEntryWidget;
import com.elnovio.pl.web.iterator.data.HierarchicalIteratorDataListImpl;

import gw.api.tree.TreeNode;
import gw.lang.reflect.IType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RowTreeWidget extends RowIteratorWidget implements RowTreeEntryContainer
{
  /**
   * Childless leaf with no data whose toggle and setData do nothing, shared by every instance.
   */
  private static final TreeNode EMPTY_ROOT = new TreeNode()
  {
    public Object getData() {
      return null;
    }
    public int getNumChildren() {
      return 0;
    }
    public boolean isLeaf() {
      return true;
    }
    public List<? extends TreeNode> getChildren() {
      return Collections.emptyList();
    }
    public TreeNode getChild(int idx) {
      return null;
    }
    public void toggle() {
    }
    public boolean isExpanded() {
      return false;
    }
    public void setData(Object data) {
    }
  };

  public RowTreeWidget( RowTreeWidgetConfig config )
  {
    super( config );
  }

  /**
   * A null value from the superclass is replaced with the empty root, so callers get a leaf with
   * no children instead of null.
   */
  @Override
  protected Object getValueWithErrorChecking()
  {
    Object value = super.getValueWithErrorChecking();
    if ( value == null )
    {
      return EMPTY_ROOT;
    }
    return value;
  }

  /**
   * Rebuilds top-level entries in display order; oldEntries holds the previous widgets offered for
   * reuse, and whatever is left in it after the loop has leave called.
   */
  protected void createEntries( List oldEntries )
  {
    HierarchicalIteratorDataListImpl data = (HierarchicalIteratorDataListImpl) getIteratorData();
    int numDisplayEntries = data.getNumDisplayEntries();
    for ( int i = 0; i < numDisplayEntries; i++ )
    {
      TreeNode entryValue = data.getDisplayEntryValue(i);
      RowTreeEntryWidget entryWidget;
      // Top-level reuse matches the node's data against the widget value, and only when that data
      // is non-null; a reused widget is re-added and given the new node, while a new one is added
      // inside createNewEntry before postCreate and enter run.
      if ( entryValue.getData() != null && (entryWidget = removeReusableEntry( oldEntries, entryValue.getData() )) != null )
      {
        add( entryWidget );
        entryWidget.setValue( entryValue );
      }
      else
      {
        entryWidget = createNewEntry( false, entryValue );
        entryWidget.postCreate();
        entryWidget.enter();
      }

      // Expansion is copied to the widget and passed down, so a collapsed node's child rows are
      // cleared rather than built.
      boolean expanded = entryValue.isExpanded();
      entryWidget.setExpanded( expanded );
      createChildEntries( entryWidget, expanded, data.getChildData(i) );
    }
    callLeaveOnRemovedChildren( oldEntries );
  }

  public IType getContentType()
  {
    return getConfig().getContentType();
  }

  /**
   * Returns the first RowTreeEntryWidget whose value equals entryValue and removes it from the
   * list, so a widget is reused at most once; null when none match. The loop breaks right after
   * the removal, before the for-each iterator could step over the changed list.
   */
  private RowTreeEntryWidget removeReusableEntry( List entryList, Object entryValue )
  {
    RowTreeEntryWidget result = null;
    for ( Object entry: entryList )
    {
      if ( entry instanceof RowTreeEntryWidget && entryValue.equals( ((RowTreeEntryWidget)entry).getValue() ) )
      {
        entryList.remove( entry );
        result = (RowTreeEntryWidget)entry;
        break;
      }
    }
    return result;
  }


  /**
   * Top-level entries are added directly to this widget at depth 0.
   */
  @Override
  protected RowTreeEntryWidget createNewEntry( boolean blank, Object entryValue )
  {
    RowTreeEntryWidget newEntry = new RowTreeEntryWidget( getConfig().getEntryConfig(), entryValue, blank, getListDetailPanel(), 0 );
    add( newEntry );
    return newEntry;
  }

  /**
   * The parent's current entry children are detached first and kept as reuse candidates; with null
   * data none are rebuilt and all of them get leave. A child widget is matched against the
   * TreeNode itself, and a reused one gets its depth reset, e.g. 2 under a parent at depth 1.
   */
  void createChildEntries( RowTreeEntryWidget parent, boolean expanded, HierarchicalIteratorDataListImpl data )
  {
    List oldEntries = parent.clearIteratorEntryChildren();
    if ( data != null )
    {
      if ( expanded )
      {
        int numDisplayEntries = data.getNumDisplayEntries();
        for ( int i = 0; i < numDisplayEntries; i++ )
        {
          TreeNode childValue = data.getDisplayEntryValue(i);
          RowTreeEntryWidget entryWidget;
          if ( (entryWidget = removeReusableEntry( oldEntries, childValue )) != null )
          {
            parent.add( entryWidget );
            entryWidget.setValue( childValue );
            entryWidget.setDepth( parent.getDepth() + 1 );
          }
          else
          {
            entryWidget = createNewEntry( false, childValue, parent );
            entryWidget.postCreate();
            entryWidget.enter();
          }
          boolean childExpanded = childValue.isExpanded();
          entryWidget.setExpanded( childExpanded );
          createChildEntries( entryWidget, childExpanded, data.getChildData(i) );
        }
      }
      else
      {
        clearChildEntries( parent );
      }
    }
    callLeaveOnRemovedChildren( oldEntries );
  }

  /**
   * Walks every RowTreeEntryWidget below parent, detaching each one's entry children and calling
   * leave on them before descending.
   */
  private void clearChildEntries( RowTreeEntryWidget parent )
  {
    List<RowTreeEntryWidget> children = parent.getChildren( RowTreeEntryWidget.class );
    for ( RowTreeEntryWidget child: children )
    {
      List emptyChildren = child.clearIteratorEntryChildren();
      callLeaveOnRemovedChildren( emptyChildren );
      clearChildEntries( child );
    }
  }

  protected RowTreeEntryWidget createNewEntry( boolean blank, Object entryValue, RowTreeEntryWidget parent )
  {
    RowTreeEntryWidget newEntry = new RowTreeEntryWidget( getConfig().getEntryConfig(), entryValue, blank, getListDetailPanel(), parent.getDepth() + 1 );
    parent.add( newEntry );
    return newEntry;
  }

  /**
   * Gathers checked entries depth-first, each entry before its descendants, starting from this
   * widget's direct iterator entry children.
   */
  public IteratorEntryWidget[] getCheckedEntries()
  {
    List<IteratorEntryWidget> result = new ArrayList<IteratorEntryWidget>();
    Iterator iterator = iterateChildren( PCFElementByClassCriteria.ITERATOR_ENTRY_WIDGET );
    while(iterator.hasNext())
    {
      IteratorEntryWidget entry = (IteratorEntryWidget)iterator.next();
      addCheckedEntries( entry, result);
    }
    return result.toArray( new IteratorEntryWidget[result.size()] );
  }
  private void addCheckedEntries( IteratorEntryWidget entry, List<IteratorEntryWidget> result )
  {
    addEntryIfChecked( entry, result );
    Iterator iterator = entry.iterateChildren( PCFElementByClassCriteria.ITERATOR_ENTRY_WIDGET );
    while(iterator.hasNext())
    {
      IteratorEntryWidget child = (IteratorEntryWidget)iterator.next();
      addCheckedEntries( child,  result);
    }
  }



  @Override
  public RowTreeWidgetConfig getConfig()
  {
    return (RowTreeWidgetConfig)super.getConfig();
  }

  public void toggleRowExpansion( RowTreeEntryWidget entryWidget )
  {
    TreeNode treeNode =  entryWidget.getTreeNode();
    treeNode.toggle();
    ((HierarchicalIteratorDataListImpl)getIteratorData()).recomputeHierarchy();
  }

  /**
   * Position among this widget's direct RowTreeEntryWidget children only, so a nested child entry
   * yields -1.
   */
  public int getEntryIndex( RowTreeEntryWidget entryWidget )
  {
    return getChildren( RowTreeEntryWidget.class ).indexOf( entryWidget );
  }


  public void collapseAll()
  {
    collapseAll( (HierarchicalIteratorDataListImpl) getIteratorData() );
  }

  /**
   * Collapses each expanded non-leaf node at this level, then recurses into that index's child
   * data, if any.
   */
  private void collapseAll( HierarchicalIteratorDataListImpl iteratorData )
  {
    for ( int i = 0; i < iteratorData.getNumDisplayEntries(); i++ )
    {
      TreeNode entry = iteratorData.getDisplayEntryValue( i );
      if ( entry.isExpanded() && !entry.isLeaf() )
      {
        entry.toggle();
      }
      HierarchicalIteratorDataListImpl childData = iteratorData.getChildData( i );
      if ( childData != null )
      {
        collapseAll( childData );
      }
    }
  }


  public void expandAll()
  {
    expandAll( (HierarchicalIteratorDataListImpl) getIteratorData() );
  }

  /**
   * All collapsed non-leaf nodes at this level are toggled and the hierarchy recomputed once, so
   * the second loop reads child data after this level's expansion is applied; leaves are never
   * toggled.
   */
  private void expandAll( HierarchicalIteratorDataListImpl iteratorData )
  {
    for ( int i = 0; i < iteratorData.getNumDisplayEntries(); i++ )
    {
      TreeNode entry = iteratorData.getDisplayEntryValue( i );
      if ( !entry.isExpanded() && !entry.isLeaf() )
      {
        entry.toggle();
      }
    }
    iteratorData.recomputeHierarchy();
    for ( int i = 0; i < iteratorData.getNumDisplayEntries(); i++ )
    {
      HierarchicalIteratorDataListImpl childData = iteratorData.getChildData( i );
      if ( childData != null )
      {
        expandAll( childData );
      }
    }
  }


}
