package com.elnovio.pl.web.listview;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.iterator.IteratorEntryCheckBoxWidget;
import com.elnovio.pl.web.iterator.IteratorEntryWidget;
import com.elnovio.pl.web.iterator.data.IteratorData;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.panel.listdetail.ListDetailPanelWidget;
import com.elnovio.pl.web.render.DataType;
import com.elnovio.pl.web.render.ExtendedRenderContext;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.widget.Widget;

import gw.pl.util.ArgCheck;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Subclass to modify rendering behavior for line rows.
 */
public class ListViewRowRenderContext extends ExtendedRenderContext {

  // === constructors ==============================================================================================================================================================================================================
  public ListViewRowRenderContext(RenderContext renderContext, String rootId, boolean flippingRowStyle) {
    super(renderContext);
    _rootId = rootId;
    _allowFlippingStyleClass = flippingRowStyle;
    _styleClass = "row2";
  }

  static public ListViewRowRenderContext asLvContext( RenderContext renderContext ) {
    if ( renderContext instanceof ListViewRowRenderContext ) {
      return (ListViewRowRenderContext) renderContext;
    }
    // An existing row context is returned as is, so its row state is shared. Otherwise the context
    // is wrapped, keeping the wrapped context's root id and allowing style flipping.
    return new ListViewRowRenderContext( renderContext, renderContext.getViewRootId(), true );
  }

  // === ivars and their accessors =================================================================================================================================================================================================

  @Override
  public String getViewRootId() {
    return _rootId;
  }

  private String _rootId;

  public String getStyleClass(RowWidget parent) {
    return _styleClass;
  }
  public String getStyleClass( CellWidget cell ) {
    // Only the first cell of the current row gets "first-cell"; other cells get an empty class.
    if ( _firstCell ) {
      return "first-cell";
    }
    else {
      return "";
    }
  }
  private String _styleClass;

  private boolean _variableRowHeight = false;
  public boolean isVariableRowHeight() {
    return _variableRowHeight;
  }

  private HashMap<String,ColumnEditors> _columnEditorMap; // column mapping => ColumnEditors
  private boolean _allowFlippingStyleClass;
  private boolean _firstCell  = true;
  private boolean _treeTable;

  // === Ext Editors and Renderers Related Methods =================================================================================================================================================================================
  private int _cellIndex  = -1;
  private int colSpan = 1;
  private List<ListDetailPanelWidget> ldPanels;

  /**
   * Determine if the row's <div class="..."></div> should flip the class name from the value initialized to in the constructor.
   *
   * @param flipRowStyle If true will flip the row style.
   * @param isTreeTable Indicates if current LV is rendered as a tree-table.
   * @param rowLevel Not used.
   */
  public void rowBegin( boolean flipRowStyle, boolean isTreeTable, int rowLevel ) {
    if (flipRowStyle) {
     // Flipping alternates between row1 and row2 only when flipping is allowed. Style starts at
     // row2, so the first flipped row gets row1.
     flipStyle();
    }
    _treeTable  = isTreeTable;
    // Each row starts with its first cell flagged, which cellEnd clears.
    _firstCell  = true;
  }

  // store list detail panels for now; their details get replaced later in
  // replaceDetailInLDPanelsAndClear
  public void addDetailInLDPanelReplacement(ListDetailPanelWidget ldPanel) {
    if ( ldPanels == null ) {
      ldPanels = new ArrayList<>();
    }
    ldPanels.add(ldPanel);
  }
  public void replaceDetailInLDPanelsAndClear() {
    if ( ldPanels != null )  {
      for( ListDetailPanelWidget ldPanel : ldPanels ) {
        ExtRenderUtil.replaceDetailInLDPanel(this, ldPanel);
      }
      // Clearing the list means each queued panel is processed once.
      ldPanels = null;
    }
  }

  /**
   * Called by the <code>RowWidget</code> instead of <code>rowBegin</code> in Ext rendering mode
   *
   * @param parent     The parent <code>RowWidget</code> instance.
   * @param bNoIterator True if the row is not inside an iterator; such rows are queued for later rendering.
   */
  public void rowBeginExt(RowWidget parent, boolean bNoIterator ) {
    assert ExtRenderUtil.isUseExt() :
            "Only supported in Ext mode";
    // init cell index
    _cellIndex = 0;
    // check if need to adjust cell indices if the first cell is skipped

    ListViewWidget lv = parent.getListViewWidget();
    // Picker and checkbox option columns take the leading indexes. With both present, the first
    // data cell gets index 2.
    if (lv.hasPickerColumn()) {
      _cellIndex++;
    }
    if (lv.hasRowCheckboxColumn()) {
      _cellIndex++;
    }
    // Span is reset per row so a span left by the previous row's last cell does not carry over.
    colSpan = 1;

    if ( bNoIterator ) {
      registerNonIteratedRow(parent);
    }
  }

  /**
   * Called by RowWidget in Ext rendering mode
   */
  public void rowEnd() {
    if (ExtRenderUtil.isUseExt()) {
      // -1 makes getCellIndex return null between rows.
      _cellIndex = -1;
    }
  }

  /**
   * Called by CellWidget in Ext rendering mode
   * @param valueWidget The value widget.
   * @param parentRowWidget The parent row widget.
   * @return The render ID of the value widget relative to the row's naming container
   */
  public String getCellId(Widget valueWidget, RowWidget parentRowWidget ) {
    String namingContainerId = ListViewIteratorRenderer.getNamingContainerId(this, parentRowWidget);
    String cid = valueWidget.getRenderId(this);
    // Drops the naming container id and one separator character from the front of the render id.
    // For example, container "lv:0" and render id "lv:0:Name" give "Name". The render id is
    // expected to start with the container id.
    return cid.substring(namingContainerId.length() + 1);
  }

  private void flipStyle() {
    if (_allowFlippingStyleClass) {
      if ("row1".equals(_styleClass)) {
        _styleClass = "row2";
      }
      else {
        _styleClass = "row1";
      }
    }
  }

  public void cellBegin(int colSpan) {
    this.colSpan = colSpan;
  }

  public void cellEnd() {
    _firstCell  = false;
    // A spanning cell advances the index by its span. For example, a cell spanning 3 columns at
    // index 2 moves the next cell to index 5.
    _cellIndex += colSpan;
  }

  /**
   * Get the current cell index, counted from the first cell and including all options columns.
   * @return The prefixed cell index, or null if not inside a row.
   */
  public String getCellIndex() {
    // For example, index 3 yields "c3".
    return _cellIndex >= 0 ? CELL_INDEX_PREFIX + _cellIndex : null;
  }
  public int getNumericCellIndex() {
    return _cellIndex;
  }
  public boolean isAllowFlippingStyleClass() {
    return _allowFlippingStyleClass;
  }
  public void setAllowFlippingStyleClass(boolean allowFlippingStyleClass) {
    _allowFlippingStyleClass = allowFlippingStyleClass;
  }
  public boolean isTreeTable() {
    return _treeTable;
  }
  public void setTreeTable(boolean treeTable) {
    this._treeTable = treeTable;
  }

  // === Iterator Entry Methods =====================================================================================================================================================================================================
  // each entry being rendered, paired with the one checkbox allowed to render for it
  private Stack<Pair<IteratorEntryWidget, IteratorEntryCheckBoxWidget>> _entryRenderStack = new Stack<>();

  public void entryStart(IteratorEntryWidget entry) {
    _entryRenderStack.push(new Pair<>(entry, null));
  }

  public void entryEnd(IteratorEntryWidget entry) {
    Pair<IteratorEntryWidget, IteratorEntryCheckBoxWidget> currentEntryContext = _entryRenderStack.pop();
    // Entries must end in the reverse order they started.
    assert currentEntryContext.getFirst() == entry : "Trying to end an Entry which is not current.";
  }

  /**
   * Only the first non-sync-group checkbox of the current entry may render.
   * @return true if the given checkbox may render.
   */
  public boolean requestRenderEntryCheckbox(IteratorEntryCheckBoxWidget checkBox) {
    if (!checkBox.isSyncGroup() && hasEntryContext(checkBox)) {
      IteratorEntryCheckBoxWidget allowedCheckBox = _entryRenderStack.peek().getSecond();
      if (allowedCheckBox == null) {
        // The pair is replaced rather than changed, which records this checkbox as the allowed
        // one. Later requests return true only for this same instance.
        Pair<IteratorEntryWidget, IteratorEntryCheckBoxWidget> currentEntryContext = _entryRenderStack.pop();
        _entryRenderStack.push(new Pair<>(currentEntryContext.getFirst(), checkBox));
        return true;
      }
      return allowedCheckBox == checkBox;
    }
    return true;
  }

  private boolean hasEntryContext(IteratorEntryCheckBoxWidget checkBox) {
    if (!_entryRenderStack.isEmpty()) {
      PCFElement containingEntry = PCFElementFindUtil.findAncestor(checkBox,
              PCFElementByClassCriteria.ITERATOR_ENTRY_WIDGET);
      // Identity check: the checkbox counts only when its nearest iterator-entry ancestor is the
      // entry on top of the stack. Otherwise the caller falls through and returns true.
      return containingEntry == _entryRenderStack.peek().getFirst();
    }
    return false;
  }


  // non-iterated row(s): rows that are not inside an iterator.
  //
  //  Note:
  //     * We do NOT do the rendering here immediately, but queue the rows and re-render them
  //     later assuming iterated style.

  private List<RowWidget> _nonIteratedRows = null;

  /**
   * The given rowWidget represents a non iterated row. It will be queued for subsequent rendering using renderNonIteratedRowsAsIteratorData
   * or renderNonIteratedRowsAsIteratorDataIfNotHeaderStyle.
   * @param rowWidget A none iterated RowWidget to register.
   */
  private void registerNonIteratedRow(RowWidget rowWidget) {

    // rows without any cell widgets are not queued
    if ( PCFElementFindUtil.findDescendent( rowWidget, CellWidget.class ) == null ) {
      return;
    }

    if ( _nonIteratedRows == null ) {
      _nonIteratedRows = new ArrayList<>();
    }
    // A row registered again is not queued twice.
    if ( !_nonIteratedRows.contains( rowWidget ) ) {
      _nonIteratedRows.add( rowWidget );
    }
  }

  /**
   * Triggers the rendering of the already queued Rows but this time as iterator data rows.
   */
  public void renderNonIteratedRowsAsIteratorData() {
    // The flag is set only while queued rows re-render, so they can tell they are being drawn as
    // iterator data. The queue is cleared afterwards so rows render only once.
    _renderNonIteratedRowsAsIterated = true;
    for ( RowWidget row : _nonIteratedRows ) {
      row.render( this );
    }
    _nonIteratedRows = null;
    _renderNonIteratedRowsAsIterated = false;
  }

  /**
   * Like renderNonIteratedRowsAsIteratorData, but does nothing if no rows are queued.
   */
  public void renderNonIteratedRowsAsIteratorDataIfNotHeaderStyle() {
    // Nothing happens when no rows were queued.
    if ( _nonIteratedRows != null ) {
      _renderNonIteratedRowsAsIterated = true;
      for ( RowWidget row : _nonIteratedRows ) {
        row.render( this );
      }
      _nonIteratedRows = null;
      _renderNonIteratedRowsAsIterated = false;
    }
  }


  public int getNumColumnsInNonIteratedRows() {
    int n = 0;
    if ( _nonIteratedRows != null ) {
      for ( RowWidget row : _nonIteratedRows ) {
        // Gives the widest queued row's cell count, or 0 when no rows are queued.
        n = Math.max(n, PCFElementFindUtil.findDescendents(row, CellWidget.class).size());
      }
    }

    return n;
  }

  private boolean _renderNonIteratedRowsAsIterated  = false;
  public boolean isRenderNonIteratedRowsAsIterated() {
    return _renderNonIteratedRowsAsIterated;
  }

  private boolean skipDataUrl;
  public boolean isSkipDataUrl() {
    return skipDataUrl;
  }

  public void setSkipDataUrl(boolean skipDataUrl) {
    this.skipDataUrl = skipDataUrl;
  }

  // === Iterator Level Management Methods =========================================================================================================================================================================================
  private byte dominantRowIteratorLevelInLV          = 0;
  private byte currentDominantRowIteratorLevel  = 0;

  /**
   * Returns true if the current row iterator level is at least the dominant row iterator level of the containing ListView.
   * @return true if currently at or above the dominant row iterator level
   */
  public boolean isCurrentDominantRowIteratorLevel() {
    // Both levels start at 0, so this holds until some iterator raises the dominant level above
    // the current one.
    return currentDominantRowIteratorLevel >= dominantRowIteratorLevelInLV;
  }

  public void beginDominantRowIterator(RowIteratorWidget it) {
    // The level is rebuilt for each iterator and ends up between 0 and 2: one step for having
    // display entries and one for paging.
    currentDominantRowIteratorLevel = 0;

    IteratorData data = it.getIteratorData();
    if ( data != null )
    {
      if ( data.getNumDisplayEntries() > 0 )
      {
        currentDominantRowIteratorLevel++;
      }
    }
    // a paged iterator also raises the level
    if ( it.getSettings().getPaging().isPaged() ) {
      currentDominantRowIteratorLevel++;
    }
  }

  public void endDominantRowIterator() {
    // The dominant level only ever rises. For example, a paged iterator with entries sets it to 2,
    // and a later iterator at level 1 leaves it at 2.
    if ( currentDominantRowIteratorLevel >= dominantRowIteratorLevelInLV )
    {
      dominantRowIteratorLevelInLV  = currentDominantRowIteratorLevel;
    }
    currentDominantRowIteratorLevel = 0;
  }

  // === ColumnDefinition Management Methods =======================================================================================================================================================================================
  private List<ColumnDefinition> columnDefinitions = new ArrayList<>();

  public static final String CELL_INDEX_PREFIX  = "c";

  public ColumnDefinition newColumnDefinition(int index, String dataIndex, String id) {
    ArgCheck.nonNull(dataIndex,"dataIndex");
    ArgCheck.nonNull(id,"id");
    // Accepted indexes are 0 to 100 inclusive.
    if (index>100) {
      throw new IllegalArgumentException("Excessive number of column definitions. Column index over 100: " + index);
    }
    if (index<0) {
      throw new IllegalArgumentException("The column definition index: " + index + " cannot be negative.");
    }
    return new ColumnDefinition(index,dataIndex);
  }

  public ColumnDefinition getColumnDefinitionAt(int index) {
    return (index >= 0 && index < columnDefinitions.size()) ? columnDefinitions.get(index) : null;
  }

  public List<ColumnDefinition> getColumnDefinitions() {
    return columnDefinitions;
  }

  public void addColumnDefinition(ColumnDefinition columnDefinition) {
    int index = columnDefinition.getIndex();
    ColumnDefinition cd = getColumnDefinitionAt( index );
    if ( cd != null ) {
      // A definition already at this index absorbs the new one instead of being replaced.
      cd.coalesce( columnDefinition );
    }
    else {
      // Pads with nulls so set() can reach the index. For example, size 2 and index 5 adds four
      // nulls. Readers of the list skip null entries.
      while ( index >= columnDefinitions.size() ) {
        columnDefinitions.add(null);    // add pad entries
      }
      columnDefinitions.set( index, columnDefinition );
    }
  }

  public boolean isListViewEmpty() {
    return columnDefinitions.isEmpty();
  }

  /**
   * Get all the columnDefinition fields as a JSONArray.
   * @return A JSONArray of ColumnDefinitions objects as JSONObject(s)
   */
  public JSONArray getColumnsAsJsonArray()  {
    JSONArray result = new JSONArray();
    for ( ColumnDefinition cd : columnDefinitions ){
      if ( cd != null )
      {
        // Tells the definition whether any cell editor has been registered at all.
        JSONObject jsonObj = cd.toJSONObject( _columnEditorMap != null );
        if ( jsonObj != null ) {
          // This flag latches to true and is never reset here. isVariableRowHeight reflects
          // wrapping only after this method has run.
          if ( cd.isWrapBody() && !_variableRowHeight ) {  // if a cell needs its text wrapped, then the entire row height should vary
            _variableRowHeight = true;
          }

          String mapping = cd.getMapping();
          writeColumnEditor( mapping, cd.getType(), jsonObj ); // add editor if configured
          result.put( jsonObj );
        }
      }
    }
    return result;
  }

  public void writeFields() {
    for ( ColumnDefinition cd : columnDefinitions ) {
      // A null hidden flag counts as visible, because BooleanUtils.isNotTrue treats null as not
      // true.
      if ( cd != null && cd.getDataIndex() != null && BooleanUtils.isNotTrue(cd.getHidden()) ) {
        String dataIndex = cd.getDataIndex();
        // Tree tables write two flat values per field: the data index and the data index with
        // ":cls" appended.
        if ( _treeTable ) {  // If this is a tree table, fields get flattened
          writeExtValue( dataIndex );
          writeExtValue( dataIndex + ":cls" );
        }
        else {
          startExtScope();
          ExtRenderUtil.writeName( this, dataIndex );
          ExtRenderUtil.mapping( this, cd.getMapping() );
          endExtScope();
        }
      }
    }
  }

  public void clearColumnDefinitions() {
    this.columnDefinitions.clear();
  }

  // === Column Editor Methods =======================================================================================================================================================================================
  private static class ColumnEditors {
    private HashMap<String,String> rowIdToEditor = new HashMap<>();

    public void addDeclaration(String editor, String rowId) {
     String declaredEditor = rowIdToEditor.get(rowId);
     // A row keeps its first declared editor unless a later non-empty editor sorts higher by
     // String.compareTo. Among repeated declarations the greatest non-empty one wins, and an empty
     // editor only lands when the row has no entry yet.
     if (declaredEditor == null || ( !StringUtils.isEmpty(editor) && editor.compareTo(declaredEditor) > 0) ) {
       rowIdToEditor.put(rowId, editor);
     }
    }

    public Multimap<String,String> buildCellEditors() {
      // Inverts the row-to-editor map so that rows sharing an identical editor string are written
      // once, together with their row ids.
      Multimap<String,String> editorToRowIds = HashMultimap.create(); // groups row ids by editor
      for (String rowId: rowIdToEditor.keySet()) {
        String editor = rowIdToEditor.get(rowId);
        editorToRowIds.put(editor, rowId);
      }
      return editorToRowIds;
    }

    public HashMap<String, String> getColumnEditors() {
      return rowIdToEditor;
    }
  }

  public void addCellEditor( String shortId, String editor, String rowOffset ) {
    if ( _columnEditorMap == null ) {
      _columnEditorMap = new HashMap<>();
    }

    ColumnEditors columnEditors = _columnEditorMap.get( shortId );
    if ( columnEditors == null ) {
      columnEditors = new ColumnEditors();
      _columnEditorMap.put( shortId, columnEditors );
    }

    columnEditors.addDeclaration( editor, rowOffset );
  }

  private void writeColumnEditor( String columnId, DataType columnType, JSONObject jsonObj ) {
    if ( _columnEditorMap != null && _columnEditorMap.containsKey( columnId ) ) {
      ColumnEditors columnEditors = _columnEditorMap.get( columnId );
      if ( columnEditors != null ) {
        jsonObj.put( "editable", true );
        HashMap<String, String> ceBase = columnEditors.getColumnEditors();
        // Takes one editor from the column's declarations, in HashMap iteration order. The map is
        // never empty here because the first declaration for a row is always stored.
        String editor = Iterables.get( ceBase.values(), 0 );
        JSONObject editorAsJSON = new JSONObject( editor );
        jsonObj.put( "editor",editorAsJSON );
        // Radio columns read "group" from the editor JSON, and getString throws JSONException if
        // that key is absent.
        if ( columnType == DataType.radioButtons ) {
          jsonObj.put("xtype", ExtXType.radiocolumn);
          jsonObj.put("group", editorAsJSON.getString("group"));
        }
      }
    }
  }

  public void writeDynamicCellEditors() {
    if ( _columnEditorMap != null ) {
      ExtRenderUtil.startEditorsScope( this ); // start a ext sub scope (within the context of the LV)
      for (String columnId: _columnEditorMap.keySet()) {
        ColumnEditors   columnEditors = _columnEditorMap.get(columnId);
        if (columnEditors!=null) {
          // Each column's editor arrays are written under the column id, and the key is restored
          // after each column.
          overrideExtKeyForChildArray( columnId );
          Multimap<String,String> editors = columnEditors.buildCellEditors();
          for (String editor : editors.keySet() ) {
            JSONArray editorByRowId = new JSONArray();
            // An empty editor is written as the raw string; any other editor must parse as a JSON
            // object.
            editorByRowId.put( StringUtils.isEmpty(editor) ? editor : new JSONObject(editor) );
            editorByRowId.put( new JSONArray( editors.get( editor ) ) );
            writeExtValue( editorByRowId );
          }
          restoreExtKeyForChildArray();
        }
      }
      endExtScope();
    }
  }

  // when set, overrides the wrapped context's data-only flag
  private Boolean dataOnly = null;

  @Override
  public boolean isDataOnly() {
    // A null override defers to the wrapped context.
    return dataOnly != null ? dataOnly : super.isDataOnly();
  }

  public void setDataOnly( boolean dataOnly )
  {
    this.dataOnly = dataOnly;
  }

  public void clearDataOnly()
  {
    this.dataOnly = null;
  }

  private boolean nonIteratedRowDataOnly  = false;
  public boolean isNonIteratedRowDataOnly() {
    return nonIteratedRowDataOnly;
  }
  public void setNonIteratedRowDataOnly( boolean nonIteratedRowDataOnly ) {
    this.nonIteratedRowDataOnly = nonIteratedRowDataOnly;
  }
}
