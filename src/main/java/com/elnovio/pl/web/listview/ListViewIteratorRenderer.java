/*
 * Turns a list-view row iterator into Ext grid configuration and store data. The outermost
 * (non-nested) iterator writes the toolbar filters and the store data: data URL, sort/group/paging
 * options, total, rows and summary rows. At the end it writes the column definitions, flagged
 * buttons, checkbox and picker columns, selection flags and column filter options. Nested
 * iterators only add their iterated rows to the outer iterator's output. View-root requests first
 * apply the paging, sorting, grouping and filter changes from the request JSON, then re-render the
 * store data. The cell visibility cache is switched on in renderExtBegin and off in renderExtEnd,
 * so all rendering between those two calls can use it.
 */
package com.elnovio.pl.web.listview;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.config.types.WidgetSortDirection;
import com.elnovio.pl.web.iterator.IteratorFooterWidget;
import com.elnovio.pl.web.iterator.IteratorHeaderWidget;
import com.elnovio.pl.web.iterator.IteratorPagingWidget;
import com.elnovio.pl.web.iterator.IteratorRenderer;
import com.elnovio.pl.web.iterator.data.IteratorData;
import com.elnovio.pl.web.iterator.settings.IteratorWidgetSettings;
import com.elnovio.pl.web.iterator.settings.Paging;
import com.elnovio.pl.web.iterator.settings.SortSetting;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.listview.cell.CellWidgetConfig;
import com.elnovio.pl.web.listview.cell.HeaderCellFilterValueWidget;
import com.elnovio.pl.web.listview.cell.HeaderCellValueWidget;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.panel.listdetail.ListDetailPanelWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarFilterWidget;
import com.elnovio.pl.web.render.DataType;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtGridFeatureType;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.value.PostOnChangeEvent;
import com.elnovio.pl.web.value.RangeValueOption;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * In the iterator header, the first row is treated as the sorting header row and the second row as
 * the column filter row.
 */
public class ListViewIteratorRenderer extends IteratorRenderer {

  @Override
  protected void renderExtBegin(RenderContext context, Widget widget)
  {
    final RowIteratorWidget rowIter = (RowIteratorWidget) widget;
    // This is paired with disableCellVisibilityCache in renderExtEnd, so the cache lives only for
    // one render pass of this iterator.
    rowIter.enableCellVisibilityCache();
  }

  @Override
  protected void renderExtDataOnly(RenderContext context, Widget widget)
  {
    // Render the data only from the outermost iterator.
    final RowIteratorWidget rowIter = (RowIteratorWidget) widget;
    final ListViewRowRenderContext lvContext = ListViewRowRenderContext.asLvContext(context);
    // Nested iterators write nothing here; their rows reach the client through the outermost
    // iterator's store, written under the "store" key.
    if (!rowIter.isNestedRowIterator()) {
      // The data-only flag is forced to false while the store is rendered and is cleared
      // afterwards.
      lvContext.setDataOnly(false);
      renderStoreData(lvContext, rowIter, "store");
      lvContext.clearDataOnly();
    }
  }

  @Override
  protected void renderChildrenExt(RenderContext context, Widget widget)
  {
    final RowIteratorWidget rowIter = (RowIteratorWidget) widget;
    // A nested iterator only contributes rows, so that filters and store data are written once, by
    // the outermost iterator.
    if (rowIter.isNestedRowIterator()) {
      renderIteratedContent(context, widget);
    } else {
      // Render any Filters
      renderFilters(context, rowIter);

      // Render the data
      renderStoreData(context, rowIter, "data");
    }
  }

  /**
   * The child-array key is overridden to "filters" only when at least one toolbar filter exists,
   * so each filter's render output is collected under that key; with no filters nothing is
   * written.
   */
  final protected void renderFilters(RenderContext context, RowIteratorWidget rowIter) {
    List filters = rowIter.getChildren(PCFElementByClassCriteria.TOOLBAR_FILTER_WIDGET);
    if (!filters.isEmpty()) {
      context.overrideExtKeyForChildArray("filters");
      ListIterator it = filters.listIterator();
      while (it.hasNext()) {
        ToolbarFilterWidget tbf = (ToolbarFilterWidget) it.next();
        tbf.render(context);
      }
    }
  }

  /**
   * The order matters here: beginDominantRowIterator must come before the grid data and option
   * calls, because both check isCurrentDominantRowIteratorLevel, and endDominantRowIterator is
   * called before the rows are rendered.
   */
  private void renderStoreData( RenderContext context, RowIteratorWidget rowIter, String dataKey )
  {
    final ListViewRowRenderContext dataContext = ListViewRowRenderContext.asLvContext(context);
    dataContext.beginDominantRowIterator(rowIter);

    // Grid data configs (dataUrl, paging display info) for a dominant iterator
    renderDominantRowIteratorGridData(rowIter, dataContext);

    // This opens the scope that the final endExtScope closes; dataKey is "store", "data" or the
    // parent list view's render id, depending on the caller.
    context.startNamedExtScope(dataKey);

    renderDominantRowIteratorData(rowIter, dataContext);

    dataContext.endDominantRowIterator();

    ExtRenderUtil.startRootArray(context);

    // When there is no sorting header row, the context may render non-iterated rows as data rows,
    // depending on the header style.
    if (getSortingHeaderRow(rowIter)==null) {
      ((ListViewRowRenderContext) context).renderNonIteratedRowsAsIteratorDataIfNotHeaderStyle();
    }

    renderIteratedContent( context, rowIter );

    // Render summary rows
    List<RowWidget> footerRows = new ArrayList<RowWidget>();
    // Only the first RowWidget of each footer descendant is considered, and only when it is
    // visible and has footer values.
    for (IteratorFooterWidget iFooterWidget: PCFElementFindUtil.findDescendents(rowIter, IteratorFooterWidget.class)){
      final RowWidget footerRow = PCFElementFindUtil.findChild(iFooterWidget, RowWidget.class);
      if (footerRow != null && footerRow.isVisible() && footerRow.hasFooterValues()){
        footerRows.add(footerRow);
      }
    }
    if ( ! footerRows.isEmpty() ) {
      boolean isNestedIteratorSummary = false;
      // With more than one footer row, a grouping summary is chosen outright; with a single row,
      // it is chosen only when that row belongs to a nested iterator. For example, one footer on
      // the outermost iterator gives "summary", and two footers give "groupingsummary".
      if (footerRows.size() > 1){
        isNestedIteratorSummary = true;
      }
      ExtRenderUtil.startSummaryDataScope(context);
      for (RowWidget row: footerRows){
        if (!isNestedIteratorSummary && row.getRowIterator().isNestedRowIterator()){
          isNestedIteratorSummary = true;
        }
        // The row is marked as a footer before rendering so that it renders as a summary row
        // inside the summary data scope.
        row.setFooterRow(true);
        row.render(context);
      }
      if (isNestedIteratorSummary){
        ExtRenderUtil.summaryType(context, ExtGridFeatureType.groupingsummary);
      }else{
        ExtRenderUtil.summaryType(context, ExtGridFeatureType.summary);
      }
      // This closes the summary data scope; the endExtScope below closes the dataKey scope.
      context.endExtScope();
    }
    context.endExtScope();

  }

  /**
   * Runs only at the current dominant level and when the data URL is not being skipped. The URL is
   * the iterator's render id, sent only when it is non-empty and differs from the naming container
   * id of the list view (or of the iterator itself).
   */
  protected void renderDominantRowIteratorGridData( RowIteratorWidget rowIter, ListViewRowRenderContext dataContext )
  {
    if (dataContext.isCurrentDominantRowIteratorLevel() && !dataContext.isSkipDataUrl()) {
      final String dataUrl = rowIter.getRenderId(dataContext);
      // Only send the dataUrl if it differs from the naming container id
      if ( !StringUtils.isEmpty(dataUrl) &&
           !getNamingContainerId(dataContext, ExtRenderUtil.getLVOrSelf(rowIter)).equals(dataUrl) ) {
        ExtRenderUtil.dataUrl(dataContext, dataUrl);
      }
      if (rowIter.isAppendPagingInfo()){
        ExtRenderUtil.displayInfo(dataContext);
      }
    }
  }

  private void renderDominantRowIteratorData( RowIteratorWidget rowIter, ListViewRowRenderContext context )
  {
    // Below the dominant level nothing is written. The options scope opens only when at least one
    // of sorting, paging or grouping is active.
    if (context.isCurrentDominantRowIteratorLevel()) {
      final IteratorWidgetSettings settings = rowIter.getSettings();
      final Paging paging = settings.getPaging();
      final boolean paged = paging.isPaged();
      final SortSetting[] sortSettings = settings.getRawSortSettings();
      final boolean sorted = sortSettings.length > 0;
      final SortSetting[] groupSettings = settings.getGroupSettings();
      final boolean grouped = groupSettings.length > 0;
      if (sorted || paged || grouped) {
        ExtRenderUtil.startOptionsScope(context);
        if (sorted || grouped) {
          RowWidget sortingHdrRow =  getSortingHeaderRow(rowIter);
          // Sort and group info need the sorting header row to map settings to column properties;
          // without that row they are omitted even if settings exist.
          if(sortingHdrRow!=null){
           List<HeaderCellValueWidget> sortedHeaders = PCFElementFindUtil.findDescendents(sortingHdrRow, new PCFElementByClassCriteria(HeaderCellValueWidget.class));
           JSONArray sortInfo = getSortInfoInJSON(sortSettings,sortedHeaders);
           if (sortInfo != null) {
             ExtRenderUtil.sort(context, sortInfo);
           }
           JSONArray groupInfo = getSortInfoInJSON(groupSettings,sortedHeaders);
           if (groupInfo != null){
             ExtRenderUtil.group(context, groupInfo);
           }
          }
        }
        if (paged) {
          // Paging is flagged as disabled only when a paging widget exists and its action is not
          // enabled; start and limit are written either way.
          if (rowIter.getPagingWidget()!=null && !rowIter.getPagingWidget().isActionEnabled()){
            ExtRenderUtil.pagingDisabled(context);
          }
          ExtRenderUtil.start(context, paging.getCurrentPageStart());
          ExtRenderUtil.limit(context, paging.getPageSize());
        }
        context.endExtScope();

        // The total is written after the options scope is closed, and only for paged iterators
        // that have iterator data.
        IteratorData data = rowIter.getIteratorData();
        if (paged && data != null) {
          ExtRenderUtil.total(context, data.getNumFilteredEntries());
        }
      }
    }
  }

  /**
   * Each setting becomes one JSON entry, taken from the first header that matches it. Its
   * "property" is the header cell's original data cell id, and its "direction" comes from the
   * header's sort direction, not from the setting. Later matching headers overwrite "altProperty",
   * so the last one wins. Settings with no matching header are dropped. An empty result returns
   * null so that callers skip writing sort or group info entirely.
   */
  private JSONArray getSortInfoInJSON(SortSetting[] sortSettings, List<HeaderCellValueWidget> sortedHeaders)
  {
    List<JSONObject> sortInfoList = new ArrayList<JSONObject>();
        for (SortSetting sortSetting : sortSettings) {
          JSONObject sortField = null;
          for (HeaderCellValueWidget headerValue : sortedHeaders) {
            if (headerValue.matchesSortValues(sortSetting)) {
              if (sortField == null) {
                sortField = new JSONObject();
                sortField.put("property", ((CellWidget) headerValue.getValueWrapperWidget()).getCellConfig().getOrigDataCell().getId());
                sortField.put("direction", ExtRenderUtil.getSortText(headerValue.getSortDirection()));
                sortInfoList.add(sortField);
              } else {
                sortField.put("altProperty", ((CellWidget) headerValue.getValueWrapperWidget()).getCellConfig().getOrigDataCell().getId());
              }
            }
          }
        }
    return (sortInfoList.isEmpty())? null: new JSONArray(sortInfoList);
  }

  @Override
  protected void renderExtEnd(RenderContext context, Widget widget)
  {
    final RowIteratorWidget rowIter = (RowIteratorWidget) widget;
    // If dominant iterator the configuration data is written out here.
    if (!rowIter.isNestedRowIterator()) {
      // Column configuration is written only by the outermost iterator, after all rows have been
      // rendered.
      renderGridColumns(context, rowIter);
      // The grouping flag is written only for iterators that are not editable.
      if (!rowIter.isEditable(null)) {
        ExtRenderUtil.writeEnableGrouping(context, rowIter.isGroupingEnabled());
      }
    }
    rowIter.disableCellVisibilityCache();
  }

   /**
     * @param context               The current context
     * @return The render id of the nearest naming container, searching from the widget itself upwards; falls back to
     *         the widget's own render id.
     */
  public static String getNamingContainerId(RenderContext context, Widget widget) {
     // The search includes the widget itself. If the matched element is neither a Widget nor a
     // Location, or nothing matches, the widget's own render id is used.
     PCFElement namingContainer = PCFElementFindUtil.findAncestorInclusive(widget, new PCFElementFindCriteria() {
      @Override
      public boolean isMatch( PCFElement pcfElement )
      {
        return pcfElement.isNamingContainer();
      }
    });
    String namingContainerId = null;
    if (namingContainer instanceof Widget) {
      namingContainerId = ((Widget)namingContainer).getRenderId(context);
    } else if (namingContainer instanceof Location) {
      namingContainerId = namingContainer.getId();
    }

    if (namingContainerId == null) {
      namingContainerId = widget.getRenderId(context);
    }
     return namingContainerId;
  }

  /**
   * The picker and checkbox columns are added as column definitions for flat grids. For
   * RowTreeWidget, only a flag is written.
   */
  private void renderGridColumns( RenderContext context, RowIteratorWidget rowIter )
  {
    final ListViewRowRenderContext listViewRowRenderContext = ListViewRowRenderContext.asLvContext(context);
    final ListViewWidget listViewWidget = rowIter.getListViewWidget();

    if (listViewWidget.hasRowCheckboxColumn()) {
      if (rowIter instanceof RowTreeWidget) {
        ExtRenderUtil.writeCB(listViewRowRenderContext, true);
      } else {
        int rowCheckColumnPosition = listViewWidget.getRowCheckColumnPosition();
        ColumnDefinition columnDefinitionAt = listViewRowRenderContext.getColumnDefinitionAt(rowCheckColumnPosition);
        // A "_Checkbox" column is created only if one is not already at the configured position,
        // so repeated renders do not insert duplicates. It is fixed at 40 wide, is not sortable,
        // and cannot be hidden when any cell spans columns.
        if (columnDefinitionAt == null || !StringUtils.equals(columnDefinitionAt.getDataIndex(), "_Checkbox")) {
          final ColumnDefinition columnDefinition = listViewRowRenderContext.newColumnDefinition(rowCheckColumnPosition, "_Checkbox", "_Checkbox");
          columnDefinition.setXtype(ExtXType.rowcheckcolumn);
          columnDefinition.setSortable(false);
          if (listViewWidget.hasCellWithColSpan()) {
            columnDefinition.setHideable(false);
          }
          columnDefinition.setWidth(40);
          columnDefinition.setEditableWidth(40);
          columnDefinition.setMapping("_Checkbox");
          listViewRowRenderContext.addColumnDefinition(columnDefinition);
        }
      }
    }

    final JSONArray flagged = new JSONArray();
    // Flagged buttons from the outer iterator and from every nested iterator are gathered into one
    // array, which is written once.
    ExtRenderUtil.addIteratorButtonsIfFlagged(context, rowIter, flagged);

    // Collect flagged iterator buttons from nested iterators too
    final List<RowIteratorWidget> nestedIterators = PCFElementFindUtil.findDescendents(rowIter, RowIteratorWidget.class);
    for (RowIteratorWidget nestedIterator: nestedIterators) {
      ExtRenderUtil.addIteratorButtonsIfFlagged(context, nestedIterator, flagged);
    }
    ExtRenderUtil.flagged(context,flagged);

    // Puts picker column in first position
    if (rowIter.getEntryConfig().getPickValue() != null) {
      if (rowIter instanceof RowTreeWidget) {
        ExtRenderUtil.write(context, "picker", true);
      } else {
        ColumnDefinition columnDefinitionAt = listViewRowRenderContext.getColumnDefinitionAt(0);
        // As with the checkbox column, the check on dataIndex ":picker" at position 0 prevents
        // adding a second picker column. The picker column is 80 wide, not sortable, and has its
        // menu disabled.
        if (columnDefinitionAt == null || !StringUtils.equals(columnDefinitionAt.getDataIndex(), ":picker")) {
          final ColumnDefinition columnDefinition = listViewRowRenderContext.newColumnDefinition(0, ":picker", ":picker");
          columnDefinition.setSortable(false);
          columnDefinition.setWidth(80);
          columnDefinition.setEditableWidth(80);
          columnDefinition.setMapping(":picker");
          columnDefinition.setMenuDiabled(true);
          listViewRowRenderContext.addColumnDefinition(columnDefinition);
        }
      }
    }

    final ListDetailPanelWidget ldPanel = rowIter.getListDetailPanel();
    if (ldPanel != null) {
      // "hasSelection" is written whenever a list-detail panel exists. Rows are made selectable
      // only if the panel allows the selection to change.
      ExtRenderUtil.write(context, "hasSelection", true);
      if (!ldPanel.forbidChangingSelection()) {
        ExtRenderUtil.selectable(context, true);
      }
    }

    // Column Filters
    final RowWidget filterRow = getColumnFilterRow(rowIter);
    if (filterRow != null) {
      ExtRenderUtil.startColumnFiltersArray(context);
      for (CellWidget filterCell: filterRow.getChildren(CellWidget.class)) {
        // The cast requires every value widget in the filter row to be a
        // HeaderCellFilterValueWidget; cells without a value widget are skipped.
        final HeaderCellFilterValueWidget filterWidget = (HeaderCellFilterValueWidget) filterCell.getValueWidget();
        if (filterWidget != null) {
          context.startExtScope();
          // The dataIndex uses the value widget config id, which is the same id performActions
          // matches against the request's "field".
          ExtRenderUtil.dataIndex(context, filterWidget.getConfig().getValueWidgetConfig().getId());
          ExtRenderUtil.writeValue(context, filterWidget.getCurrentValueAsString());
          if (!filterWidget.isAvailable()) {
            ExtRenderUtil.disable(context);
          }
          ExtRenderUtil.startOptionsArray(context);
          for (RangeValueOption rvo: filterWidget.getCurrentOptionList()) {
            // Each option is written as a [key, label] pair; options whose model value is null are
            // left out.
            if(rvo.getModelValue()!=null){
               JSONArray op = new JSONArray();
               op.put(rvo.getKey());
               op.put(rvo.getLabel(filterWidget));
               context.writeExtValue(op);
            }
          }

          context.endExtScope();
        }
      }
    }
  }

  /**
   * FormatCell and LinkCell get the complex type, with format-cell defaults or link layout
   * defaults respectively. Every other cell takes its data type from the value widget config, with
   * context-sensitive defaults only when that type has them. Width sets both the normal and the
   * editable width; flex and wrap apply only when they are set.
   */
  public static void setCellWidthAndType(ColumnDefinition cd, CellWidgetConfig cellConfig) {
    final String elementName = cellConfig.getElementName();
    if ("FormatCell".equals(elementName)) {
      cd.setType(DataType.complexType, ColumnLayoutDefaultsFactory.getDefaultsForType(DataType.formatCell));
    } else if ("LinkCell".equals(elementName)) {
      cd.setType(DataType.complexType, cellConfig.getLayoutDefaultsForLinkCell());
    } else {
      // The DataType comes directly from the value widget config
      final DataType widgetDataType = cellConfig.getValueWidgetConfig().getWidgetDataType();
      if (widgetDataType.hasContextSensitiveDefaults()) {
        cd.setType(widgetDataType, cellConfig.getValueWidgetConfig().getContextSensitiveDefaults());
      } else {
        cd.setType(widgetDataType,  null);
      }
    }
    final Integer width = cellConfig.getWidth();
    if (width != null) {
      cd.setWidth(width);
      cd.setEditableWidth(width);
    }
    if (cellConfig.getFlex() != null) {
      cd.setFlexWidth(cellConfig.getFlex());
    }
    if (cellConfig.isWrap()){
      cd.setWrapBody(true);
    }
  }

  /////////////////////////////////////////////////////////////////////////
  // Helpers
  /////////////////////////////////////////////////////////////////////////
  private RowWidget getSortingHeaderRow( RowIteratorWidget rowIter ) {
    // Returns the first row of the iterator header, or null when there is no header or no rows.
    // Null here disables sort/group output and lets non-iterated rows be rendered as data.
    RowWidget headerRow = null;
    IteratorHeaderWidget iteratorHeader = rowIter.getChild(IteratorHeaderWidget.class);
    if (iteratorHeader != null){
      final List<RowWidget> headerRows = iteratorHeader.getChildren(RowWidget.class);
      if (!headerRows.isEmpty()){
        headerRow = headerRows.get(0);
      }
    }
    return headerRow;
  }

  private RowWidget getColumnFilterRow( RowIteratorWidget rowIter )
  {
    // Returns the second header row, so it needs at least two rows: a header with a single row
    // gives null, and no column filters are written or applied.
    RowWidget headerRow = null;
    IteratorHeaderWidget iteratorHeader = rowIter.getChild(IteratorHeaderWidget.class);
    if (iteratorHeader != null){
      final List<RowWidget> headerRows = iteratorHeader.getChildren(RowWidget.class);
      if (headerRows.size() > 1){
        headerRow = headerRows.get(1);
      }
    }
    return headerRow;
  }

  protected static RowWidget getFirstChildRow(Widget firstEntry) {
    // Returns the first RowWidget child of the given widget, or null when there is none.
    List<RowWidget> rows = firstEntry.getChildren(RowWidget.class);
    if (!rows.isEmpty()) {
        return rows.get(0);
    }
    return null;
  }


  @Override
  public void renderAsViewRootExt(RenderContext context, Widget widget, JSONObject requestInfo) throws IOException
  {
    final RowIteratorWidget rowIteratorWidget = (RowIteratorWidget) widget;

    final ListViewWidget lvWidget = rowIteratorWidget.getListViewWidget();

    // Rendering as a view root is delegated to the enclosing list view's renderer.
    lvWidget.getRenderer().renderAsViewRootExt(context, lvWidget, requestInfo);

  }

 /**
   * First updates the state, including sorting, grouping, paging and filtering, as per the request, then renders
   * the store data of the iterator.
   *
   * @param lvContext             The current context
   * @param rowIteratorWidget     The iterator to update and render
   * @param parentLVWidget        The list view whose render id is used as the data key
   * @param requestInfo           The info from the browser concerning what should be dumped out to the client, excluding
   *                              state modifications to the model.
   */
  protected void performViewRootActionAndUpdateData(ListViewRowRenderContext lvContext, RowIteratorWidget rowIteratorWidget, ListViewWidget parentLVWidget, JSONObject requestInfo) {
    // Request actions are applied only for paging iterators or iterators with a sorting header.
    // The list-detail selection is captured before the actions and compared afterwards in a
    // null-safe way; if it changed, the detail is scheduled for replacement. The store data is
    // rendered in every case.
    if (rowIteratorWidget.isPagingIterator() || rowIteratorWidget.hasSortingHeader()) {
      final ListDetailPanelWidget ldPanel = rowIteratorWidget.getListDetailPanel();
      Object ldpSelection = null;
      if (ldPanel != null) {
        ldpSelection = ldPanel.getCurrentSelection();
      }
      performActions(lvContext, requestInfo, rowIteratorWidget);
      if (ldPanel != null && !ObjectUtils.equals(ldpSelection, ldPanel.getCurrentSelection())) {
        lvContext.addDetailInLDPanelReplacement(ldPanel);
      }
    }
    renderStoreData(lvContext, rowIteratorWidget, parentLVWidget.getRenderId(lvContext));
  }

  protected void performActions(RenderContext context, JSONObject requestInfo, RowIteratorWidget rowIteratorWidget) {

    // A quick-add request adds one entry and stops, so any paging, sorting or filter keys are
    // ignored and preRender is not called.
    if (rowIteratorWidget.getListViewWidget().isQuickAddOnEnter() && requestInfo.has("quickAdd")) {
      rowIteratorWidget.addOneEntry();
      return; // no other actions
    }

    boolean bActionPerformed = false;
    // If the iterator cannot hide displayed entries, no paging, sorting, grouping or filtering is
    // applied.
    if (!rowIteratorWidget.canHideDisplayedEntries()) {
      return;
    }

    if ( requestInfo.has("start") ) {
      // When "start" is present, "limit" must be present too, since org.json getInt throws when a
      // key is missing.
      int startIndex = requestInfo.getInt("start");
      int pageSize = requestInfo.getInt("limit");
      IteratorPagingWidget pagingWidget = rowIteratorWidget.getPagingWidget();
      if ( pagingWidget != null && pageSize > 0 ) {
        // the "start" parameter is 0-based, but page numbers are 1-based.
        int newPageNumber = 1 + (startIndex/pageSize);
        if ( pagingWidget.setCurrentPage(newPageNumber) ) {
          bActionPerformed = true;
        }
      }
    }

    final boolean bGrouped = requestInfo.has("group");
    final boolean bSorted = requestInfo.has("sort");
    // Existing groups are cleared whenever grouping or sorting is requested, so a sort-only
    // request also removes any current grouping.
    if (bGrouped || bSorted) {
      rowIteratorWidget.getSettings().clearGroups();
    }
    if (bGrouped) {
      // The group value arrives as a JSON string and is parsed into an array; the groups are added
      // in the order of that array.
      JSONArray groupInfoArray = new JSONArray(requestInfo.getString("group"));
      for (int i = 0; i < groupInfoArray.length(); i++) {
        JSONObject group = groupInfoArray.getJSONObject(i);
        HeaderCellValueWidget headerValueWidget = findHeaderValueWidget(rowIteratorWidget, group.getString("property"));
        headerValueWidget.addGroup();
      }
      bActionPerformed = true;
    }
    if (bSorted) {
      JSONArray sortInfoArray = new JSONArray(requestInfo.getString("sort"));
      int sortOrder = 0;
      for (int i=0; i < sortInfoArray.length(); i++) {
        JSONObject sort = sortInfoArray.getJSONObject(i);
        String fieldName = sort.getString("property");
        boolean dup = false;
        // If we're also sorting on one of these later on, skip this one
        for (int j=i+1; j < sortInfoArray.length(); j++) {
          if (fieldName.equals(sortInfoArray.getJSONObject(j).getString("property"))) {
            dup = true;
            break;
          }
        }
        if (!dup) {
          WidgetSortDirection sortDirection = ExtRenderUtil.getSortDirection(sort.getString("direction"));
          // Entries with an unrecognised direction are skipped without using up an order number.
          if (sortDirection != null) {
            HeaderCellValueWidget headerValueWidget = findHeaderValueWidget(rowIteratorWidget, fieldName);
            headerValueWidget.fireMultiSortEvent(sortOrder++, sortDirection);
          }
        }
      }
      // Any sort settings left over from earlier beyond the sortOrder entries just applied are
      // removed.
      rowIteratorWidget.getSettings().truncateSortSettings(sortOrder);
      bActionPerformed = true;
    }
    final RowWidget filterRow = getColumnFilterRow(rowIteratorWidget);
    if (filterRow != null) {
      // With no "filter" key, every filter's value becomes null after conversion, so filters
      // missing from the request are cleared.
      final JSONArray filters = requestInfo.has("filter")? new JSONArray(requestInfo.getString("filter")) : null;
      for (CellWidget cell: filterRow.getChildren(CellWidget.class)) {
        final HeaderCellFilterValueWidget valueWidget = (HeaderCellFilterValueWidget) cell.getValueWidget();
        if (valueWidget != null) {
          String value = null;
          if (filters != null) {
            for (int i=0; i < filters.length(); i++) {
              final JSONObject filter = filters.getJSONObject(i);
              if (filter.getString("field").equals(valueWidget.getConfig().getValueWidgetConfig().getId())) {
                // Only the first element of the filter's value array is used.
                value = filter.getJSONArray("value").getString(0);
                break;
              }
            }
          }
          final Object modelValue = valueWidget.convertValueFromString(value);
          // The model value is set, and the on-change listener fired, only when the converted
          // value differs from the current model value.
          if (!ObjectUtils.equals(modelValue, valueWidget.getModelValue())) {
            valueWidget.setModelValue(modelValue);
            valueWidget.getOnChangeListener().action(valueWidget, new PostOnChangeEvent(valueWidget));
            bActionPerformed = true;
          }
        }
      }
    }
    if ( bActionPerformed ) {
      // preRender runs once, after all changes, and only if any of them changed state.
      rowIteratorWidget.preRender( context, null );
    }
  }

  private HeaderCellValueWidget findHeaderValueWidget(RowIteratorWidget rowIteratorWidget, final String fieldName) {
    // The sorting header row is searched for the header value whose cell's original data cell id
    // equals fieldName. super.isMatch runs first, so the cast is only applied to
    // HeaderCellValueWidget elements.
    RowWidget headerRow = getSortingHeaderRow(rowIteratorWidget);
    return (HeaderCellValueWidget) PCFElementFindUtil.findDescendent(headerRow,
        new PCFElementByClassCriteria(HeaderCellValueWidget.class) {
          @Override
          public boolean isMatch( PCFElement pcfElement ) {
            return super.isMatch(pcfElement) && fieldName.equals(((CellWidget) ((HeaderCellValueWidget) pcfElement).getValueWrapperWidget()).getCellConfig().getOrigDataCell().getId());
          }
        }
    );
  }

  @Override
  protected void renderIteratedContent(RenderContext context, Widget widget)
  {
    // Allow flipping style classes while the rows are rendered, then restore the previous setting.
    final ListViewRowRenderContext rowContext = ListViewRowRenderContext.asLvContext(context);
    // Nested iterators also pass through here, so each level restores the value it found, which
    // keeps the setting correct across nesting.
    boolean allowFlippingStyleClass = rowContext.isAllowFlippingStyleClass();
    rowContext.setAllowFlippingStyleClass(true);
    super.renderIteratedContent(context, widget);
    rowContext.setAllowFlippingStyleClass(allowFlippingStyleClass);
  }
}
