/*
 * Renders a RowTree as Ext tree data. There are three paths: a full render, where renderExtBegin
 * writes the grid and renderChildrenExt writes the "data" array; a data-only render under "store";
 * and view-root requests. A view-root request either expands one node lazily or runs actions and
 * re-renders the top-level entries. Nodes are addressed by colon-separated index paths such as
 * "0:2". renderChildEntries writes these paths, and findTreeEntryById and the data walk read them
 * back. updateValue turns client-reported toggles into queued actions on each entry's expansion
 * link, so expansion always passes through that link's action.
 */
package com.elnovio.pl.web.listview;

import com.elnovio.pl.web.action.ActionEvent;
import com.elnovio.pl.web.action.LinkWidget;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.iterator.IteratorEntryWidget;
import com.elnovio.pl.web.iterator.IteratorEntryWidgetConfig;
import com.elnovio.pl.web.iterator.data.HierarchicalIteratorDataListImpl;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.listview.cell.CellWidgetConfig;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ValueUpdateContext;
import com.elnovio.pl.web.render.ext.ExtCommand;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.html.WebImage;
import com.elnovio.pl.web.treeview.TreeViewRenderer;
import com.elnovio.pl.web.value.BooleanValueWidget;
import com.elnovio.pl.web.value.RangeValueWidget;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.widget.Widget;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.json.JSONObject;

public class RowTreeRenderer extends ListViewIteratorRenderer
{
  public void updateValue( ValueUpdateContext context, Widget widget, Boolean parentEditable )
  {
    super.updateValue( context, widget, parentEditable );

    // The toggled ids come back as one comma-separated string of node paths.
    String toggledIds = TreeViewRenderer.getFoldersToggled( context, getNamingContainerId( null, widget ) );
    if( !StringUtils.isEmpty( toggledIds ) )
    {
      for( String id : toggledIds.split( "," ) )
      {
        RowTreeEntryWidget entry = findTreeEntryById( widget, id );
        RowTreeExpansionWidget expansionWidget = PCFElementFindUtil.findDescendent( entry, RowTreeExpansionWidget.class );
        // Queuing an action on the link, rather than toggling directly, runs the same toggle path
        // as a click.
        context.queueEvent( new ActionEvent( expansionWidget ) );
      }
    }
  }

  public void renderAsViewRootExt( RenderContext context, Widget widget, JSONObject requestInfo )
  {
    RowTreeWidget rowTree = (RowTreeWidget) widget;

    context.startExtScope();

    ExtRenderUtil.command( context, ExtCommand.updateData );
    ExtRenderUtil.startDataScope( context );
    ListViewWidget lvWidget = PCFElementFindUtil.findAncestor( rowTree, ListViewWidget.class );
    String lvID = lvWidget.getRenderId( context );
    IteratorEntryWidget[] entries;
    // An empty nodeId means top level, so the rendered ids start at "0", "1" and so on.
    String nodeId = "";
    if( requestInfo.has( "node" ) )
    {
      nodeId = requestInfo.getString( "node" );
      RowTreeEntryWidget entry = findTreeEntryById( rowTree, nodeId );
      // Only checked when assertions are enabled; a node request is expected for a collapsed
      // non-leaf entry.
      assert !entry.isLeaf() && !entry.isExpanded();
      entry.toggleExpansion();
      // Expand the requested entry and build its child entries from the matching tree data.
      HierarchicalIteratorDataListImpl treeData = (HierarchicalIteratorDataListImpl) rowTree.getIteratorData();
      // Walks the data with the same path as the entries. For example, "1:3" takes child data 1
      // and then its child 3, so the new entries are built from the matching branch.
      String[] tokens = nodeId.split( ":" );
      for( String token : tokens )
      {
        treeData = treeData.getChildData( Integer.parseInt( token ) );
      }
      rowTree.createChildEntries( entry, true, treeData );
      List<RowTreeEntryWidget> childEntries = entry.getChildren( RowTreeEntryWidget.class );
      entries = childEntries.toArray( new RowTreeEntryWidget[childEntries.size()] );
    }
    else
    {
      performActions( context, requestInfo, rowTree );
      entries = ( (RowIteratorWidget) widget ).getEntries();
    }

    renderChildEntries( context, entries, nodeId, lvID );

    context.endExtScope();

    context.endExtScope();
  }

  protected void renderExtDataOnly( RenderContext context, Widget widget )
  {
    renderChildEntries( context, ( (RowIteratorWidget) widget ).getEntries(), "", "store" );
  }

  private RowTreeEntryWidget findTreeEntryById( Widget widget, String uniqueId )
  {
    // Each token picks a child entry by position. For example, "1:0" is the second top-level
    // entry's first child entry. A non-numeric or out-of-range token throws.
    String[] tokens = uniqueId.split( ":" );
    for( String token : tokens )
    {
      List<RowTreeEntryWidget> entries = widget.getChildren( RowTreeEntryWidget.class );
      widget = entries.get( Integer.parseInt( token ) );
    }
    return (RowTreeEntryWidget) widget;
  }

  protected void renderExtBegin( RenderContext context, Widget widget )
  {
    super.renderExtBegin( context, widget );

    ListViewRowRenderContext lvContext = (ListViewRowRenderContext) context;
    // The context is marked as a tree table before the dominant row iterator's grid data is
    // written.
    lvContext.setTreeTable( true );

    RowIteratorWidget rowIteratorWidget = (RowIteratorWidget) widget;
    lvContext.beginDominantRowIterator( rowIteratorWidget );
    renderDominantRowIteratorGridData( rowIteratorWidget, lvContext );
    lvContext.endDominantRowIterator();
  }

  protected void renderChildrenExt( RenderContext context, Widget widget )
  {
    RowIteratorWidget rowIteratorWidget = (RowIteratorWidget)widget;
    renderFilters( context, rowIteratorWidget );
    renderChildEntries( context, rowIteratorWidget.getEntries(), "", "data" );
  }

  private String getContainerLabelColumnId( RowTreeEntryWidget entry )
  {
    // The container label is keyed by the id of the first cell in the first row config, so it
    // shows in the first column.
    IteratorEntryWidgetConfig entryConfig = entry.getIteratorWidget().getEntryConfig();
    RowWidgetConfig rowConfig = entryConfig.getChildren( RowWidgetConfig.class ).get( 0 );
    return ( rowConfig.getChildren( CellWidgetConfig.class ).get( 0 ) ).getId();
  }

  private void renderChildLinkCell( RenderContext context, RowTreeEntryWidget entry, CellWidget cell )
  {
    final String cellId = cell.getId();
    ExtRenderUtil.rowTreeCellActionCls( context, cellId );
    // Links are written inside a scope named after the cell id.
    context.startNamedExtScope( cellId );

    for( LinkWidget linkWidget : PCFElementFindUtil.findDescendents( cell, LinkWidget.class ) )
    {
      linkWidget.render( context );
    }
    context.endExtScope();
  }

  private void renderChildEntries( RenderContext context, IteratorEntryWidget[] lvEntries, String parentId, String scopeId )
  {
    // An empty list still writes an empty array under scopeId.
    if( lvEntries.length == 0 )
    {
      ExtRenderUtil.emptyArray( context, scopeId );
      return;
    }

    // Restored at the end. Recursive calls for "children" nest their own override and restore
    // inside this one.
    context.overrideExtKeyForChildArray( scopeId );

    for( int i = 0; i < lvEntries.length; i++ )
    {
      RowTreeEntryWidget entry = (RowTreeEntryWidget)lvEntries[i];
      RowWidget rowWidget = getFirstChildRow( entry );
      // The index still advances for a skipped entry, so node ids stay equal to array positions.
      if( rowWidget == null )
      {
        // Skip entry, there are no rows to render
        continue;
      }
      boolean rowEditable = rowWidget.isEditable( null );

      context.startExtScope();

      for( CellWidget cell : rowWidget.getCells() )
      {
        ValueWidget cellValue = cell.getValueWidget();
        if( cellValue == null )
        {
          // A cell without a value widget is rendered only when it is a LinkCell with children.
          if( "LinkCell".equals( cell.getCellConfig().getElementName() ) && cell.getNumChildren() > 0 )
          {
            renderChildLinkCell( context, entry, cell );
          }
          continue;
        }

        // Hidden values are skipped only when Ext is in use.
        if( ExtRenderUtil.isUseExt() && !cellValue.isWidgetVisible( true, context, rowEditable ) )
        {
          continue;
        }

        boolean bContainerLabelCell = entry.getConfig().isContainerLabelCell( cell );
        // Other cells are keyed by their value widget's id, and cells with an empty key are
        // dropped.
        String cellId = bContainerLabelCell ? getContainerLabelColumnId( entry ) : cellValue.getId();

        if( StringUtils.isEmpty( cellId ) )
        {
          continue;
        }

        WebImage icon = cellValue.getIcon();
        if( icon != null && cellValue instanceof BooleanValueWidget )
        {
          // A false boolean still writes its icon but hides it with CSS, so the cell keeps its
          // space.
          String styleToHide = ((BooleanValueWidget)cellValue).getBooleanValue() ? null : "visibility:hidden";
          StringBuilder builder = new StringBuilder();
          ExtRenderUtil.appendIcon( builder, icon, cellValue.getLabel(), styleToHide );
          ExtRenderUtil.write( context, cellId, builder.toString() );
        }
        else if( cellValue instanceof RangeValueWidget )
        {
          RangeValueWidget rangeValue = (RangeValueWidget) cellValue;
          ExtRenderUtil.write( context, cellId, rangeValue.getCurrentOptionLabel(), true );
        }
        else
        {
          ExtRenderUtil.write( context, cellId, cellValue.getCurrentValueAsString(), true );
        }

        if( cellValue.isActionEnabled() )
        {
          if( bContainerLabelCell )
          {
            // The key here is another cell's column id, so the label cell's own value widget id is
            // sent as the event parameter.
            ExtRenderUtil.eventParam( context, cellValue.getId() );
          }
          ExtRenderUtil.rowTreeCellActionCls( context, cellId );
          ExtRenderUtil.cls( context, "g-actionable-tree-node" );
        }
      }

      // For example, parentId "1" and i 2 give "1:2".
      String nodeId = ( StringUtils.isEmpty( parentId ) ? "" : parentId + ':' ) + i;
      ExtRenderUtil.writeId( context, nodeId );

      ExtRenderUtil.renderRowFlags( context, rowWidget );

      boolean expanded = entry.isExpanded();
      boolean leaf = entry.isLeaf();
      if( expanded )
      {
        ExtRenderUtil.expanded( context );
      }

      List<RowTreeEntryWidget> childEntries = entry.getChildren( RowTreeEntryWidget.class );
      if( !childEntries.isEmpty() )
      {
        renderChildEntries( context, childEntries.toArray( new RowTreeEntryWidget[childEntries.size()] ), nodeId, "children" );
      }
      // A collapsed non-leaf entry without child entries is not marked as a leaf, so the client
      // can still ask for its children with a "node" request.
      boolean renderAsLeaf = leaf ? leaf : expanded && childEntries.isEmpty();
      ExtRenderUtil.leaf( context, renderAsLeaf );

      if( entry.isSelected() )
      {
        ExtRenderUtil.selected( context );
      }

      ListDetailSelectButtonCellWidget selectBtnCell = PCFElementFindUtil.findDescendent( entry, ListDetailSelectButtonCellWidget.class );
      // The row is selectable only when it has a select button cell whose action is enabled.
      if( selectBtnCell == null || !selectBtnCell.getValueWidget().isActionEnabled() )
      {
        ExtRenderUtil.selectable( context, false );
      }

      context.endExtScope();
    }

    context.restoreExtKeyForChildArray();
  }
}
