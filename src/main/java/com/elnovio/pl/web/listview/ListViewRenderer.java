package com.elnovio.pl.web.listview;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.config.types.WidgetAlignment;
import com.elnovio.pl.web.iterator.IteratorEntryCheckBoxWidget;
import com.elnovio.pl.web.iterator.IteratorHeaderWidget;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.listview.cell.CellWidgetConfig;
import com.elnovio.pl.web.listview.cell.HeaderCellValueWidget;
import com.elnovio.pl.web.listview.cell.ModalCellRefWidgetConfig;
import com.elnovio.pl.web.panel.PanelRefWidget;
import com.elnovio.pl.web.panel.PanelRenderer;
import com.elnovio.pl.web.panel.title.TitleBarWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtCommand;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.WebImage;
import com.elnovio.pl.web.value.BooleanValueWidget;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.widget.Widget;

import gw.pl.util.HTMLEscapeUtil;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class ListViewRenderer extends PanelRenderer {

  /**
   * {@inheritDoc}
   */
  @Override
  public void renderAsViewRootExt(
      RenderContext context,
      Widget widget,
      JSONObject requestInfo ) throws IOException {
    // The third argument asks the row context to treat this as a full list view render; the data
    // URL is skipped because this response carries the data directly.
    ListViewRowRenderContext lvContext =
        new ListViewRowRenderContext( context, widget.getRenderId( context ), true );
    lvContext.setSkipDataUrl( true );

    lvContext.startExtScope();
    ExtRenderUtil.command( lvContext, ExtCommand.updateData );
    ExtRenderUtil.startDataScope( lvContext );

    String componentId = widget.getRenderId( context );
    // A row tree renders its own data, so the iterator and non-iterated row handling below applies
    // only to grids.
    RowTreeWidget rowTree  = PCFElementFindUtil.findDescendent( widget, RowTreeWidget.class );
    if( rowTree != null ) {
      rowTree.render( lvContext );
    } else {
      // The named scope is pinned while iterators render so their data lands under this component
      // id, and unpinned only after the non-iterated rows and dynamic editors are written.
      lvContext.pinNamedScope( componentId );

      List<Widget> childrenToRender = PCFElementFindUtil.findDescendents(
          widget,
          new PCFElementFindCriteria() {
            public boolean isMatch( PCFElement pcfElement ) {
              if( !(pcfElement instanceof Widget) ) {
                return false;
              }
              Widget child = (Widget) pcfElement;
              if( child instanceof RowIteratorWidget &&
                  !((RowIteratorWidget) child).isNestedRowIterator() ) {
                return true;
              }
              if( child instanceof RowWidget ) {
                RowWidget rowChild = (RowWidget) child;
                // Rows inside an iterator are rendered by that iterator, and smart-header rows are
                // rendered as column headers, so only standalone rows are collected here.
                return rowChild.getRowIterator() == null && !rowChild.isRenderAsSmartHeader();
              }
              return false;
            }
          }
      );
      for( Widget child : childrenToRender ) {
        if( child instanceof RowIteratorWidget ) {
          ListViewIteratorRenderer renderer = (ListViewIteratorRenderer) child.getRenderer();
          renderer.performViewRootActionAndUpdateData(
              lvContext,
              (RowIteratorWidget) child,
              (ListViewWidget) widget,
              requestInfo );
        } else {
          child.render( lvContext );
        }
      }

      // Render the non-iterated data
      lvContext.startNamedExtScope( componentId );
      ExtRenderUtil.startRootArray( lvContext );

      // If there are any non-iterated cells, output them so the data
      // array will match the number of columns we are rendering
      int numColumns = lvContext.getNumColumnsInNonIteratedRows();
      // Non-iterated cells are emitted only when present, keeping the data array the same width as
      // the rendered columns.
      if( numColumns > 0 ) {
        lvContext.renderNonIteratedRowsAsIteratorData();
      }

      lvContext.endExtScope();  // data

      lvContext.startNamedExtScope( componentId );  //dynamicEditors
      lvContext.writeDynamicCellEditors();
      lvContext.endExtScope();

      lvContext.unpinNamedScope( componentId );
    }

    // Closes the data scope opened by startDataScope; this must match in count or the update
    // payload is malformed.
    lvContext.endExtScope();  // data

    lvContext.endExtScope();  // component

    // Runs after all scopes are closed so list detail panels are replaced using the fully rendered
    // data.
    lvContext.replaceDetailInLDPanelsAndClear();
  }

  @Override
  protected void renderChildrenDataOnly( RenderContext context, Widget widget ) {
    ListViewRowRenderContext lvContext =
        new ListViewRowRenderContext( context, widget.getRenderId( context ), true );

    // Skip rendering the data when this widget is the root widget to render and the
    // root view is a list view or its row iterator
    if( !widget.isRootWidgetToRender( lvContext ) || !isLVOrLVIteratorRootView( context.getViewRootId() ) ) {
      context.startExtScope();

      renderChildrenExtWithScopeName(
          lvContext,
          (ListViewWidget) widget,
          "store" );

      // If there is no data, discard the scope
      boolean listViewEmpty = lvContext.isListViewEmpty()
             && !hasVisibleCellToRender( widget, lvContext );

      // An empty list view with no visible cells discards its whole scope so no empty store is
      // sent.
      if( listViewEmpty ) {
        context.endExtScopeAndDiscard();  // component
      } else {
        context.endExtScope();  // component
      }
    }
  }

  @Override
  protected void renderChildrenExt( RenderContext context, Widget widget ) {
    ListViewRowRenderContext lvContext =
        new ListViewRowRenderContext( context, widget.getRenderId( context ), true );

    // Tracks whether anything besides the grid was written, so an empty list view with a title or
    // toolbar still keeps its container.
    boolean renderedDecoration = false;
    lvContext.startExtScope();
    PCFElement parent = widget.getParent();
    //If the ListView is wrapped in a panel whose decorations can all be collapsed, render them here.
    if( parent instanceof PanelRefWidget ) {
      PanelRefWidget panelRefParent = (PanelRefWidget) parent;
      // Title bar and toolbar are only pulled into the grid when every decoration of the wrapping
      // panel can be collapsed.
      if( ExtRenderUtil.canAllPanelDecorationsBeCollapsed( panelRefParent ) ) {
        TitleBarWidget titleBar = (TitleBarWidget) panelRefParent.getChild( PCFElementByClassCriteria.TITLE_BAR_WIDGET );
        if( titleBar != null ) {
          titleBar.render( lvContext );
          renderedDecoration = true;
        }

        ToolbarWidget toolBar = (ToolbarWidget) panelRefParent.getChild( PCFElementByClassCriteria.TOOLBAR_WIDGET );
        if( toolBar != null ) {
          toolBar.render( lvContext );
          renderedDecoration = true;
        }
      }
    }

    // Render the toolbar associated with the only row iterator if it is defined at screen level
    RowIteratorWidget rowIterator = ((ListViewWidget) widget).getTheOnlyRowIterator();
    if( rowIterator != null ) {
      ToolbarWidget associatedToolbar = rowIterator.getAssociatedToolbar();
      if( associatedToolbar != null ) {
        if( associatedToolbar.isLVToolbarDefinedAtScreenLevel() ) {
          associatedToolbar.render( lvContext );
          renderedDecoration = true;
        }
      }
    }

    String gridRenderId = widget.getRenderId( lvContext );
    lvContext.getReflectionContext().addListView( gridRenderId );

    renderChildrenExtWithScopeName(
        lvContext,
        (ListViewWidget) widget,
        "data" );

    boolean listViewEmpty = lvContext.isListViewEmpty()
        && !hasVisibleCellToRender( widget, lvContext );
    boolean wholePanelEmpty = listViewEmpty && !renderedDecoration;

    // No rows, no visible cells and no decorations: the component is dropped entirely.
    if( wholePanelEmpty ) {
      lvContext.endExtScopeAndDiscard();
    } else if( listViewEmpty ) {
      // Render as gcontainer instead of a simplegrid
      ExtRenderUtil.xType( lvContext, ExtXType.gcontainer );

      lvContext.endExtScope();
    } else {
      renderHeaders( (ListViewWidget) widget, lvContext );
      // Tree tables write their own fields, so the fields array is only written for grids.
      if( !lvContext.isTreeTable() ) {
        renderFields( lvContext );
      }
      if( lvContext.isVariableRowHeight() ) {
        ExtRenderUtil.write( lvContext, "variableRowHeight", true );
      }

      // Column definitions live on the context and are cleared once headers and fields are written
      // so they are not reused by another render.
      lvContext.clearColumnDefinitions();

      lvContext.endExtScope();  // component
    }
  }

  private void renderCommonPropertiesForRowTreeAndRowIterator(
      ListViewRowRenderContext lvContext,
      ListViewWidget listView )
  {
    // Only write 'gStripeRows' when it's false
    if( !listView.isAlternateEntryStyle() ) {
      ExtRenderUtil.write( lvContext, "gStripeRows", false );
    }
    int height = listView.getConfig().getHeight();
    if( height > 0 ) {
      // A height of zero or less means no explicit height is written.
      ExtRenderUtil.height( lvContext, height );
    }
  }

  /**
   * Render the children of a list view widget within the specified scope.
   *
   * @param lvContext the ListViewRowRenderContext for this LV
   * @param lvWidget the ListViewWidget that is being rendered.
   * @param scopeName The variable-name of the scope in which to write properties and data
   */
  protected void renderChildrenExtWithScopeName( ListViewRowRenderContext lvContext,
                                                 ListViewWidget lvWidget,
                                                 String scopeName )
  {
    String gridRenderId = lvWidget.getRenderId( lvContext );

    //Look up the namingContainer id for this list view, so the id can be written into the
    // gridBase property.
    String namingContainerId = ListViewIteratorRenderer.getNamingContainerId( lvContext, lvWidget );

    ExtRenderUtil.writeId( lvContext, gridRenderId );

    // For modal LV, add mode to stateId to separate different LV modes.
    String modalSuffix = lvWidget.getConfig().getMode();
    // A null mode keeps the plain render id; otherwise e.g. id "lv" in mode "edit" gives state id
    // "lv_edit", so each mode keeps its own saved column state.
    ExtRenderUtil.stateId( lvContext, gridRenderId + (modalSuffix == null ? "" : "_" + modalSuffix) );

    ExtRenderUtil.writeGridBaseId( lvContext, namingContainerId );

    RowTreeWidget rowTree = PCFElementFindUtil.findDescendent( lvWidget, RowTreeWidget.class );
    if( rowTree != null ) {
      ExtRenderUtil.xType( lvContext, ExtXType.rowtree );
      renderCommonPropertiesForRowTreeAndRowIterator( lvContext, lvWidget );
      super.renderChildrenExt( lvContext, lvWidget );
    } else {

      ExtRenderUtil.xType( lvContext, ExtXType.simplegrid );

      boolean cellNavOnEnter = lvWidget.isCellNavOnEnter();
      // cellNavOnEnter takes precedence
      boolean rowNavOnEnter = !cellNavOnEnter && lvWidget.isRowNavOnEnter();
      boolean quickAdd = lvWidget.isQuickAddOnEnter();
      if( cellNavOnEnter ) {
        ExtRenderUtil.write( lvContext, "gCellNavOnEnter", true );
      }
      if( rowNavOnEnter ) {
        ExtRenderUtil.write( lvContext, "gRowNavOnEnter", true );
      }
      if( quickAdd ) {
        ExtRenderUtil.write( lvContext, "gQuickAdd", true );
      }
      renderCommonPropertiesForRowTreeAndRowIterator( lvContext, lvWidget );

      lvContext.pinNamedScope( scopeName );

      super.renderChildrenExt( lvContext, lvWidget );

      // Render the non-iterated data
      lvContext.startNamedExtScope( scopeName );
      ExtRenderUtil.startRootArray( lvContext );

      // If there are any non-iterated cells, output them so the data
      // array will match the number of columns we are rendering
      int numColumns = lvContext.getNumColumnsInNonIteratedRows();
      if( numColumns > 0 ) {
        lvContext.renderNonIteratedRowsAsIteratorData();
      }

      lvContext.endExtScope();  // data

      lvContext.startNamedExtScope( scopeName ); //dynamicEditors
      lvContext.writeDynamicCellEditors();
      lvContext.endExtScope();

      lvContext.unpinNamedScope( scopeName );
    }

    // If any cell in the list view spans over several columns, then disable column move
    PCFElementConfig lvConfig = lvWidget.getCompiledElement();
    // Searches the compiled configuration rather than the live widgets, so a colspan cell disables
    // column moving even when it is not currently visible.
    PCFElementConfig colspanCell =
        PCFElementConfigFindUtil.findDescendent(
            lvConfig,
            new PCFElementConfigByClassCriteria( CellWidgetConfig.class ) {
              public boolean isMatch( PCFElementConfig config ) {
                return super.isMatch( config ) && ((CellWidgetConfig) config).getColspan() > 1;
              }
            },
            true,
            true );
    if( colspanCell != null ) {
      ExtRenderUtil.write( lvContext, "enableColumnMove", false );
    }
  }

  /**
   * Render the fields array.
   */
  protected void renderFields( ListViewRowRenderContext context ) {
    // The field definitions are written under the key "fields" instead of the default child array
    // key.
    context.overrideExtKeyForChildArray( "fields" );
    context.writeFields();
  }

  /**
   * Invoked for both normal and smart headers
   * Specific operation of each header scenario
   *  a ) Simple non-iterated cells: column headers will lead with EmptyCellValueWidget, which is no-op
   *  b ) iterated cells as headers: column header will lead with HeaderCellValueWidget, which has
   *     sorting option, and iterator header cell related code does special handling for this scenario
   *  c ) nested header (smart headers): we will get explicit group headers without column selection
   *     and by-default sorting option
   * @param widget The ListView widget
   */
  protected void renderHeaders( ListViewWidget widget, final ListViewRowRenderContext lvContext ) {
    RowWidget sortingHeaderRow = null;
    PCFElement iteratorHeader = PCFElementFindUtil.findDescendent(
        widget,
        new PCFElementFindCriteria() {
          @Override
          public boolean isMatch( PCFElement pcfElement ) {
            return pcfElement instanceof IteratorHeaderWidget &&
                !pcfElement.getChildren( RowWidget.class ).isEmpty() &&
                ((IteratorHeaderWidget) pcfElement).isVisible();
          }
        }
    );
    if( iteratorHeader != null ) {
      // Use the first row of the iterator header as the sorting header
      sortingHeaderRow = iteratorHeader.getChildren( RowWidget.class ).get( 0 );
    }

    final List<RowWidget> groupHeaders =
        PCFElementFindUtil.findDescendents( widget, new PCFElementFindCriteria() {
          public boolean isMatch( PCFElement pcfElement ) {
            return pcfElement instanceof RowWidget
                && ((RowWidget) pcfElement).isRenderAsSmartHeader()
                && ((RowWidget) pcfElement).isWidgetVisible(
                true, lvContext, null );
          }
        } );
    // An iterator header always wins over smart headers as the sorting header.
    if( sortingHeaderRow == null && !groupHeaders.isEmpty() ) {
      // If there is no header to be sorted, use the last group header as a sorting header
      sortingHeaderRow = groupHeaders.get( groupHeaders.size() - 1 );
      groupHeaders.remove( groupHeaders.size() - 1 );
    }
    updateColumnDefinitions( sortingHeaderRow, lvContext, widget );
    JSONArray jsonArray = createColumnsJSONArray(
        lvContext.getColumnsAsJsonArray(),
        groupHeaders,
        widget,
        lvContext );
    ExtRenderUtil.columnsArray( lvContext, jsonArray );
    // With neither an iterator header nor any visible smart header there are no column titles to
    // show, so the header bar is hidden.
    if( sortingHeaderRow == null ) {
      // No header at all, everything is non-iterated cells
      ExtRenderUtil.hideHeaders( lvContext );
    }
  }

  // Fill in the column definitions from the cells of the sorting header row
  private void updateColumnDefinitions( RowWidget sortingHeaderRow, ListViewRowRenderContext lvContext, ListViewWidget lvWidget ) {
    if( sortingHeaderRow != null ) {
      List<ColumnDefinition> columnDefinitions = lvContext.getColumnDefinitions();
      List<CellWidget> headerCells =
          PCFElementFindUtil.findDescendents( sortingHeaderRow, CellWidget.class );
      List<CellWidgetConfig> matchingDataCellConfigs = new ArrayList<>( headerCells.size() );
      PCFElement parent = sortingHeaderRow.getParent();
      boolean isIteratedHeader = parent instanceof IteratorHeaderWidget;
      int headerStartIndex;
      if( isIteratedHeader ) {
        headerStartIndex = setUpIteratedHeader(
            matchingDataCellConfigs, columnDefinitions, sortingHeaderRow, headerCells, lvContext, lvWidget );
      } else {
        headerStartIndex = setUpNonIteratedHeader(
            columnDefinitions, headerCells, lvContext, lvWidget );
      }
      // Required markers are only written when the row is both in an edit-mode location and
      // editable.
      boolean editable = sortingHeaderRow.getLocation().isInEditMode() &&
          sortingHeaderRow.isEditable( null );
      int numMatchingDataCellConfigs = matchingDataCellConfigs.size();
      boolean hasCellWithColSpan = lvWidget.hasCellWithColSpan();
      for( int i = headerStartIndex; i < headerCells.size(); i++ ) {
        CellWidget headerCellWidget = headerCells.get( i );
        //-- setup/fill in the column header's definition. For discrepancies between the number of widgets and the
        // number of existing column definitions, creates new column definitions for those widgets.
        ColumnDefinition cd;
        // Header rows may have more cells than there are column definitions; missing definitions
        // are created on demand, with an empty mapping that is filled in below.
        if( i >= columnDefinitions.size() ) {
         columnDefinitions.add( i, new ColumnDefinition( i, "" ) );
        }
        if( headerCellWidget.isWidgetVisible( true, lvContext, null ) ) {
          cd = columnDefinitions.get( i );
          // An empty mapping falls back to "c" plus the column index, e.g. index 3 maps to "c3",
          // matching the ids generated for an empty list view.
          if( StringUtils.isEmpty( cd.getMapping() ) ) {
            cd.setMapping( "c" + cd.getIndex() );
          }

          ValueWidget headerValue = headerCellWidget.getValueWidget();
          if( headerValue != null ) {
            if( editable && headerValue.isRequired() ) {
              // Write "required" if the row is editable and the header's value widget is marked as required.
              cd.setRequired( true );
            }

            String labelStyleClass = HTMLEscapeUtil.escape( headerCellWidget.getLabelStyleClass() );
            if( !StringUtils.isEmpty( labelStyleClass ) ) {
              cd.setLabelStyleClass( labelStyleClass );
            }
            cd.setHeader( getHeaderText( headerValue ) );
            cd.setTooltip( HTMLEscapeUtil.escape( headerValue.getTooltip() ) );

            // Only a HeaderCellValueWidget with an enabled action makes the column sortable
            cd.setSortable( headerValue instanceof HeaderCellValueWidget
                && headerValue.isActionEnabled() );
            if( hasCellWithColSpan ) {
              // If any cell in LV spans over several columns,
              // make all column headers non-hideable
              cd.setHideable( false );
            }
          }
        } else {
          // When the counts differ a new definition is inserted at this position for the invisible
          // cell, shifting later definitions right so visible cells still line up with their own
          // definitions.
          if( headerCells.size() != columnDefinitions.size() ) {
            //If headerCells.size() == columnDefinitions.size(), we have already created CDs for
            // all the widgets and we can simply mark them hidden.

            //If headerCells.size() != columnDefinitions.size(), we have discrepancies between the number of
            // widgets and the number of existing column definitions, so we need to create new column
            // definitions for non-visible widgets as well.
            cd = new ColumnDefinition( i, null );
            columnDefinitions.add( i, cd );
          }
          cd = columnDefinitions.get( i );
          // Invisible header cells keep their column but it is hidden and cannot be shown by the
          // user.
          cd.setHidden( true );
          cd.setHideable( false );
        }
        //-- setup the columns dataIndex.
        //If we are working with an iterated header, assess if there is an associated cellConfig at this location.
        if( isIteratedHeader && numMatchingDataCellConfigs > i ) {
          CellWidgetConfig dataCellConfig = matchingDataCellConfigs.get( i );

          String id = (dataCellConfig == null ? "" : dataCellConfig.getId());
          if( !StringUtils.isEmpty( id ) ) {
            cd.setDataIndex( id );
          }
        }
      }
    }
  }

  /**
   * Setup a regular simple iterated header.
   *
   * @param cellConfigs An empty list of CellWidgetConfig that will contain the correctly ordered config to drive field
   *                  generation.
   * @param columnDefinitions the column definitions to populate with elements from the header.
   * @param sortingHeaderRow the row containing the actual header
   * @param headerCells all of the cells that represent the columns of the non grouped, non-nested header.
   * @param lvContext the current list view rendering context
   * @param lvWidget The ListViewWidget
   * @return the index of the first header cell to process
   */
  private int setUpIteratedHeader(
      List<CellWidgetConfig> cellConfigs,
      List<ColumnDefinition> columnDefinitions,
      RowWidget sortingHeaderRow,
      List<CellWidget> headerCells,
      ListViewRowRenderContext lvContext,
      ListViewWidget lvWidget ) {

    RowWidgetConfig config = sortingHeaderRow.getConfig();
    // Column definitions being empty at this point is taken to mean no data rows were rendered, so
    // definitions must be built from the configuration instead.
    boolean listViewEmpty = columnDefinitions.size() == 0;

    int headerStartIndex = 0;
    int numCellConfigsToAdd = 0;
    // Picker and checkbox columns only shift the header start for tree tables; otherwise they
    // exist solely as placeholder configs so the config list lines up with the rendered data
    // columns.
    if( lvWidget.hasPickerColumn() ) {
      numCellConfigsToAdd++;
      if( lvContext.isTreeTable() ) {
        headerStartIndex++;
      }
    }
    if( lvWidget.hasRowCheckboxColumn() ) {
      numCellConfigsToAdd++;
      if( lvContext.isTreeTable() ) {
        headerStartIndex++;
      }
    }

    // The list detail column always gets its own definition at position 0 and forces the header to
    // start at 1, overriding any increments made above.
    if( lvWidget.hasListDetailPanel() ) {
      numCellConfigsToAdd++;
      columnDefinitions.add( 0, new ColumnDefinition( 0, null ) );
      headerStartIndex = 1;
    }

    // Placeholders are inserted at the front so that index i in the config list corresponds to
    // data column i.
    for( int i = 0; i < numCellConfigsToAdd; i++ ) {
      //Add a placeholder config for the picker, checkbox and list detail columns
      cellConfigs.add( i, null );
      if( lvContext.isTreeTable() ) {
        // For tree-tables, we need to fill in the dummy columns in the column definitions as well
        columnDefinitions.add( i, new ColumnDefinition( 0, null ) );
      }
    }

    CellWidgetConfig firstHeaderCell = (CellWidgetConfig) PCFElementConfigFindUtil.findDescendent(
        config, new PCFElementConfigFindCriteria() {
          public boolean isMatch( PCFElementConfig pcfElementConfig ) {
            return pcfElementConfig instanceof CellWidgetConfig &&
                ((CellWidgetConfig) pcfElementConfig).getOrigDataCell() != null;
          }
        } );
    // The data row is located through the first header cell that points back to a data cell; this
    // relies on at least one such header cell existing in the row.
    RowWidgetConfig dataRowConfig =
        PCFElementConfigFindUtil.findAncestor( firstHeaderCell.getOrigDataCell(),
            RowWidgetConfig.class );

    List<PCFElementConfig> dataCellConfigs = PCFElementConfigFindUtil.findDescendents( dataRowConfig,
        new PCFElementConfigFindCriteria() {
          public boolean isMatch( PCFElementConfig pcfElementConfig ) {
            if( pcfElementConfig instanceof CellWidgetConfig ) {
              return true;
            }

            // Modal cell references count as data columns only when their cell has a header cell,
            // so the config list keeps one entry per header column.
            if( pcfElementConfig instanceof ModalCellRefWidgetConfig &&
                ((ModalCellRefWidgetConfig) pcfElementConfig).getCellWidgetConfig().getHeaderCell() != null) {
              return true;
            }

            return false;

          }
        } );

    for( PCFElementConfig c : dataCellConfigs ) {
      if( c instanceof CellWidgetConfig ) {
        cellConfigs.add( (CellWidgetConfig) c );
      } else {
        cellConfigs.add( ((ModalCellRefWidgetConfig) c).getCellWidgetConfig() );
      }
    }

    if( listViewEmpty ) {
      createColumnDefinitionsForEmptyLV( cellConfigs, columnDefinitions, headerCells, lvContext, headerStartIndex );
    }
    return headerStartIndex;
  }

  /**
   * @param columnDefinitions the column definitions that will be edited/expanded adding the columns in the header.
   * @param headerCells the set of cells within the header over which to iterate.
   * @param lvContext the current list view rendering context
   * @param lvWidget The ListViewWidget
   *
   * @return 0 if no checkbox column and no picker column
   */
  private int setUpNonIteratedHeader(
      List<ColumnDefinition> columnDefinitions,
      List<CellWidget> headerCells,
      ListViewRowRenderContext lvContext,
      ListViewWidget lvWidget ) {
    int numHeaderCells = headerCells.size();
    int headerStartIndex = 0;
    List<CellWidgetConfig> cellConfigs = new ArrayList<CellWidgetConfig>( numHeaderCells );
    for( int i = 0; i < numHeaderCells; i++ ) {
      CellWidget headerCell = headerCells.get( i );
      cellConfigs.add( headerCell.getCellConfig() );
    }

    // Null entries are inserted at the front of the caller's list for the picker and checkbox
    // columns, so later code must skip those indices via the returned start index.
    if( lvWidget.hasPickerColumn() ) {
      //Add to headerCells an extra element not corresponding to any CellWidget
      headerCells.add( 0, null );
      cellConfigs.add( 0, null );
      headerStartIndex++;
    }
    if( lvWidget.hasRowCheckboxColumn() ) {
      // Same
      headerCells.add( 0, null );
      cellConfigs.add( 0, null );
      headerStartIndex++;
    }

    boolean listViewEmpty = columnDefinitions.size() == 0;
    if( listViewEmpty ) {
      // Starts after the null placeholders; cellConfigs has matching placeholders, so both lists
      // are indexed the same way.
      createColumnDefinitionsForEmptyLV( cellConfigs, columnDefinitions, headerCells, lvContext, headerStartIndex );
      // Placeholder definitions for the picker and checkbox columns keep the definitions indexed
      // like headerCells.
      for( int i = 0; i < headerStartIndex; i++ ) {
        columnDefinitions.add( 0, new ColumnDefinition( 0, null ) );
      }
    }
    return headerStartIndex;
  }

  private void createColumnDefinitionsForEmptyLV( List<CellWidgetConfig> cellConfigs,
                                                  List<ColumnDefinition> columnDefinitions,
                                                  List<CellWidget> headerCells,
                                                  ListViewRowRenderContext lvContext,
                                                  int startIndex ) {
    // No column definitions yet, resort to the cell configuration to generate them.
    int colIndex = 0;
    // Only visible cells produce definitions, and colIndex counts those alone, so with a hidden
    // second cell the third cell becomes "c1".
    for( int i = startIndex; i < headerCells.size(); ++i ) {
      if( headerCells.get( i ).isWidgetVisible( true, lvContext, null ) ) {
        String id = "c" + colIndex;
        ColumnDefinition cd = new ColumnDefinition( colIndex, id );

        // Retrieve cellConfigs for width. This will return null for the
        // placeholder columns
        CellWidgetConfig dataCellConfig = cellConfigs.get( i );
        // Width and type come from the data cell config when one exists; placeholder positions
        // keep the defaults.
        if( dataCellConfig != null ) {
          ListViewIteratorRenderer.setCellWidthAndType( cd, dataCellConfig );
        }
        columnDefinitions.add( cd );
        colIndex++;
      }
    }
  }

  /**
   * Add the group header to the sorting header - Cells of group headers can span multiple cell of the sorting header
   *
   * @param sortingHeader      the array of cells of the header on which the sort will occur
   * @param groupHeaders       all grouping headers, outermost first
   * @param lvWidget           The ListViewWidget being rendered
   * @param lvContext          the rowRenderContext for the LV
   * @return a loaded JSONArray of columns representing both sorting and grouping headers
   */
  protected JSONArray createColumnsJSONArray( JSONArray sortingHeader,
                                              List<RowWidget> groupHeaders,
                                              ListViewWidget lvWidget,
                                              ListViewRowRenderContext lvContext ) {

    int numGroupHeaderLevel = groupHeaders.size();
    int numSpacerCells = 0;
    if( lvWidget.hasPickerColumn() ) {
      numSpacerCells++;
    }
    if( lvWidget.hasRowCheckboxColumn() ) {
      numSpacerCells++;
    }
    // Hierarchy might be nested, we will need to refer to its parent array
    JSONArray columnArray = sortingHeader;
    int columnArrayLength = columnArray.length();

    // Group headers are consumed from the innermost (last in the list) outward, and each pass
    // wraps the array built by the previous one, so the outermost header ends up at the top of the
    // nesting.
    while( numGroupHeaderLevel > 0 ) {
      numGroupHeaderLevel--;
      RowWidget rowWidget = groupHeaders.get( numGroupHeaderLevel );

      JSONArray tempHeaders = new JSONArray();
      // For each group header, we need to build the column array for it
      List<CellWidget> headerCells =
          PCFElementFindUtil.findDescendents( rowWidget, CellWidget.class );

      // Carry over the spacer columns for the picker and checkbox columns
      int childColumnArrayIndex = numSpacerCells;
      for( int i = 0; i < childColumnArrayIndex; i++ ) {
        tempHeaders.put( columnArray.getJSONObject( i ) );
      }
      for( CellWidget cell : headerCells ) {
        if( cell.isWidgetVisible( true, lvContext, null ) ) {
          JSONObject cellInfo = new JSONObject();
          // Group header without a value widget takes over the child column as it is
          // Group header with a value widget wraps the child columns it spans
          ValueWidget valueWidget = cell.getValueWidget();
          if( valueWidget != null ) {
            cellInfo.put( "text", getHeaderText( valueWidget ) );
            cellInfo.put( "tooltip", HTMLEscapeUtil.escape( valueWidget.getTooltip() ) );

            String labelStyleClass = HTMLEscapeUtil.escape( cell.getLabelStyleClass() );
            if( !StringUtils.isEmpty( labelStyleClass ) ) {
              cellInfo.put( "cls", labelStyleClass );
            }

            WidgetAlignment align = cell.getCellConfig().getAlign();
            if( align != null && align != WidgetAlignment.LEFT ) {
              cellInfo.put( "align", align );
            }
            cellInfo.put( "menuDisabled", true );
            cellInfo.put( "draggable", false );

            // The state id combines the nesting level and the index of the first child column it
            // wraps, e.g. level 0 starting after two spacer columns gives "groupedHeader-0-2", so
            // it stays stable while the layout is unchanged.
            cellInfo.put(
                "stateId",
                "groupedHeader-" + numGroupHeaderLevel + "-" + childColumnArrayIndex );

            int colspan = cell.getCellConfig().getColspan();
            cellInfo.put( "colspan", colspan );
            JSONArray columns = new JSONArray();
            // Move childColumnArrayIndex by the number of colspan
            while( colspan > 0 ) {
              // If the header asks for more columns than remain, the span is cut short and the
              // group only wraps what is left instead of reading past the end of the array.
              if( columnArrayLength > childColumnArrayIndex ) {
                JSONObject childColumn = columnArray.getJSONObject( childColumnArrayIndex );
                columns.put( childColumn );
                if( !childColumn.optBoolean( "hidden", false ) ) {
                  // A child that is itself a group counts with its own colspan, so wrapping an
                  // inner group of colspan 3 uses up three of the outer span at once.
                  colspan -= childColumn.optInt( "colspan", 1 );
                }
                childColumnArrayIndex++;
              } else {
                colspan = 0;
              }
            }
            cellInfo.put( "columns", columns );
          } else {
            // A group cell without a value widget takes exactly one child column as it is,
            // advancing the index by one regardless of that cell's colspan.
            cellInfo = columnArray.getJSONObject( childColumnArrayIndex );
            childColumnArrayIndex++;
          }
          tempHeaders.put( cellInfo );
        }
      }

      //put the remaining header to the group header array
      for( ; childColumnArrayIndex < columnArrayLength; childColumnArrayIndex++ ) {
        tempHeaders.put(
            columnArray.getJSONObject( childColumnArrayIndex ) );
      }

      // No column can be hidden if there are nested arrays
      for( int i = 0; i < tempHeaders.length(); i++ ) {
        tempHeaders.getJSONObject( i ).put( "hideable", false );
      }

      columnArray = tempHeaders;
      columnArrayLength = tempHeaders.length();
    }

    return columnArray;
  }

  private String getHeaderText( ValueWidget headerValue ) {
    StringWriter writer = new StringWriter();
    // Checkbox columns show the checkbox widget, not text, so their header is empty and gets no
    // icon either.
    if( headerValue instanceof IteratorEntryCheckBoxWidget ) {
      // Text for the checkbox header is empty
      return "";

    }
    // Render header value label
    if( headerValue instanceof HeaderCellValueWidget ) {
      writer.append( HTMLRenderUtil.escape( headerValue.getLabel() ) );
    } else if( !(headerValue instanceof BooleanValueWidget) ) {
      // Render the current value of the cell
      writer.append( HTMLRenderUtil.escape( headerValue.getCurrentValueAsString() ) );
    }

    // Render header icon
    WebImage icon = headerValue.getIcon();
    if( icon != null ) {
      String iconStyle = headerValue.getIconStyle();
      icon.printTag( writer, null, "", iconStyle, null );
    }

    return writer.toString();
  }

  /**
   * Searches depth-first, descending only through visible widgets, so a visible cell under an
   * invisible parent does not count.
   */
  private boolean hasVisibleCellToRender( PCFElement element, RenderContext context ) {
    for( int i = 0; i < element.getNumChildren(); i++ ) {
      PCFElement child = element.getChild( i );
      if( child instanceof Widget ) {
        if( ((Widget) child).isWidgetVisible( true, context, null ) ) {
          if( child instanceof CellWidget ) {
            return true;
          }

          if( hasVisibleCellToRender( child, context ) ) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * This gets the root view widget from the current context (the page) to determine if the current page context is
   * a ListView or a RowIterator.
   *
   * @param rootViewId the id of the current pages root view.
   */
  private boolean isLVOrLVIteratorRootView( String rootViewId ) {
    Widget rootViewWidget =
        PLDependencies.getNavigator().findWidgetByRenderId( rootViewId, null );

    // An unknown render id yields false.
    return ((rootViewWidget != null) &&
        (rootViewWidget instanceof ListViewWidget || rootViewWidget instanceof RowIteratorWidget));
  }

}
