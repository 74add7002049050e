package com.elnovio.pl.web.listview;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.iterator.IteratorEntryCheckBoxWidget;
import com.elnovio.pl.web.iterator.IteratorFooterWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.widget.Widget;

public class RowRenderer extends WidgetRenderer
{
  protected void renderExtBegin( RenderContext context, Widget widget )
  {
    ListViewRowRenderContext lvContext = (ListViewRowRenderContext) context;
    RowWidget rowWidget = (RowWidget) widget;
    
    // don't render a row that is marked renderAsSmartHeader
    if (rowWidget.isRenderAsSmartHeader())
    {
      return;
    }

    // Non-iterated rows render their cells only during the data-only pass; this context flag
    // switches between the two passes.
    boolean bNoIterator = isNonIteratedRow(lvContext, rowWidget);
    boolean bFooterRow = !bNoIterator && PCFElementFindUtil.findAncestor( widget, IteratorFooterWidget.class ) != null;
    lvContext.rowBeginExt( rowWidget, bNoIterator && !lvContext.isNonIteratedRowDataOnly() );
    if (!bNoIterator || lvContext.isNonIteratedRowDataOnly() )
    {
      // because of nested iterators, we need to compute an offset based on how deeply nested the
      // current row is.
      String rowOffset = ExtRenderUtil.getRowOffset(rowWidget, true);
      String[] groupIdAndIndex = getGroupIdAndIndex( rowOffset );
      String groupId = groupIdAndIndex[0];
      String rowOffsetWithoutIndex = groupIdAndIndex[1];

      if ( bFooterRow )
      {
        // Footers open a named scope instead of recording an offset. A nested footer uses its
        // group id, a top-level footer an empty name.
        if ( rowWidget.getRowIterator().isNestedRowIterator() )
        {
          // footer of a nested iterator is scoped by its group id
          context.startNamedExtScope( groupId );
        }
        else
        {
          // footer of a top-level iterator uses an empty scope name
          context.startNamedExtScope( "" );
        }
      }
      else
      {
        context.startExtScope();
        ExtRenderUtil.recordOffset( context, rowOffset );
        ExtRenderUtil.grouping(context, groupId);
        ExtRenderUtil.renderRowFlags( context, rowWidget );        
        // mark the row as selected
        if ( rowWidget.isSelected() )
        {
          ExtRenderUtil.markSelected( context );
        }

        StringBuilder css = new StringBuilder();
        if ( rowWidget.isHighlighted() )
        {
          css.append( "rowhighlighted" );
        }
        if (rowWidget.isUseSubHeaderStyle())
        {
          css.append(' ').append("lvsubhead");
        }
        if (rowWidget.isUseTitleStyle())
        {
          css.append(' ').append("lvtitle");
        }
        if (rowWidget.isUseArchivedStyle())
        {
          css.append(' ').append("archived");
        }
        IteratorEntryCheckBoxWidget entryCheckbox = PCFElementFindUtil.findDescendent( rowWidget, IteratorEntryCheckBoxWidget.class );
        if ( entryCheckbox != null )
        {
          if ( !entryCheckbox.isValid(true) )
          {
            css.append( ' ' ).append( "g-invalid-row" );
          }
        }
        // Trimmed because the first class may be absent, which would leave a leading space.
        ExtRenderUtil.rowStyleClass( context, css.toString().trim() );
      }
    }
  }

  // only non-iterated rows render their data here, into the "store" scope
  protected void renderExtDataOnly( RenderContext context, Widget widget )
  {
    RowWidget rowWidget = (RowWidget) widget;
    ListViewRowRenderContext lvContext = ListViewRowRenderContext.asLvContext( context );
    if ( isNonIteratedRow( lvContext, rowWidget ) )
    {
      // don't render a row that is marked renderAsSmartHeader
      if (!rowWidget.isRenderAsSmartHeader())
      {
        // Data-only mode is turned off so render emits the row, while the non-iterated flag routes
        // renderExtBegin into scope output. The flag is reset before clearing.
        lvContext.setDataOnly( false );
        lvContext.setNonIteratedRowDataOnly( true );
        renderStoreData( lvContext, rowWidget, "store" );
        lvContext.setNonIteratedRowDataOnly( false );

        lvContext.clearDataOnly();
      }
    }
  }

  /**
   * Render the row data, using the given data key as the name of the scope in which it is stored.
   */
  private void renderStoreData( ListViewRowRenderContext lvContext, RowWidget rowWidget, String dataKey )
  {
    lvContext.startNamedExtScope( dataKey );
    ExtRenderUtil.startRootArray(lvContext);
    render( lvContext, rowWidget );
    lvContext.endExtScope();
  }

  /**
   * Returns the group id and the row offset without its '#' suffix.
   * <p>
   * The offset is split on ':'; the group id is made of the parts up to and including
   * the second-to-last numeric part (or the only numeric part, if there is just one).
   */
  private String[] getGroupIdAndIndex( String rowOffset )
  {
    String[] colMapIndexParts = rowOffset.split( "#" );
    rowOffset = colMapIndexParts[0];
    String[] rowOffsetParts = rowOffset.split( ":" );
    StringBuilder groupId = new StringBuilder();
    // first, start at the end of the string
    int end = rowOffsetParts.length;
    boolean gotNumber = false;
    for (int i = rowOffsetParts.length-1; i >= 0; i--)
    {
      String part = rowOffsetParts[i];
      if (part.matches( "^\\d+$" )) // all digits
      {
        end = i+1;
        if ( gotNumber ) break;
        gotNumber = true;
      }
    }

    // join the leading parts into the group id
    for (int i = 0; i < end; i++)
    {
      groupId.append( rowOffsetParts[i] );
      if (i+1 < end)
      {
        groupId.append( ":" );
      }
    }
    return new String[] { groupId.toString(), rowOffset };
  }

  // return true if the nearest enclosing list view or row iterator is not a row iterator
  private boolean isNonIteratedRow( ListViewRowRenderContext rowContext, RowWidget widget )
  {
    // the context may ask for non-iterated rows to be treated as iterated
    if ( rowContext.isRenderNonIteratedRowsAsIterated() )
    {
      return false;
    }

    PCFElement containingLvOrIterator = PCFElementFindUtil.findAncestor( widget, new PCFElementFindCriteria()
    {
      public boolean isMatch( PCFElement pcfElement )
      {
        return( pcfElement instanceof RowIteratorWidget || pcfElement instanceof ListViewWidget );
      }
    });
    // True also when no list view or iterator ancestor is found.
    return !(containingLvOrIterator instanceof RowIteratorWidget);
  }

  protected void renderExtEnd( RenderContext context, Widget widget )
  {
    ListViewRowRenderContext lvContext = (ListViewRowRenderContext) context;
    RowWidget rowWidget = (RowWidget) widget;

    // don't render a row that is marked renderAsSmartHeader
    if (rowWidget.isRenderAsSmartHeader())
    {
      return;
    }

    // Must match the scope opened in renderExtBegin.
    if (!isNonIteratedRow(lvContext, rowWidget) || lvContext.isNonIteratedRowDataOnly())
    {
      context.endExtScope();
    }
    lvContext.rowEnd();
  }

  protected boolean isRenderChildrenExt( RenderContext context, Widget widget )
  {
    if(!( context instanceof ListViewRowRenderContext ) )
    {
      return false;
    }
    RowWidget rowWidget = (RowWidget) widget;

    if (rowWidget.isRenderAsSmartHeader())
    {
      return false;
    }

    ListViewRowRenderContext lvContext = (ListViewRowRenderContext) context;
    // Children render only for iterated rows, or for non-iterated rows during the data-only pass.
    return lvContext.isNonIteratedRowDataOnly() || !isNonIteratedRow(lvContext, rowWidget);
  }
}
