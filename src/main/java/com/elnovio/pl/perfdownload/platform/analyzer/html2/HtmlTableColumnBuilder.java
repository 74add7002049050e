/*
 * Collects a column's header label and tooltip, its cell operation and its sort and search
 * settings, and builds an HtmlTable.Column. Columns are sortable and not searchable by default.
 */
package com.elnovio.pl.perfdownload.platform.analyzer.html2;

public class HtmlTableColumnBuilder<T> {
  private String _label;
  private String _tooltip;
  private HtmlTableColumnOperation<T> _operation;
  private boolean _sortable = true;
  private boolean _searchable;
  private HtmlTableColumnSortType _sortType;

  public HtmlTableColumnBuilder<T> withLabel(String label) {
    _label = label;
    return this;
  }

  /**
   * The tooltip of the column's header, or null.
   */
  public HtmlTableColumnBuilder<T> withTooltip(String tooltip) {
    _tooltip = tooltip;
    return this;
  }

  @SuppressWarnings("unchecked")
  public <U> HtmlTableColumnBuilder<U> withOperation(HtmlTableColumnOperation<U> operation) {
    // Returns this same builder retyped to the operation's row type by an unchecked cast, so the
    // Column that build returns has that row type.
    HtmlTableColumnBuilder<U> builder = (HtmlTableColumnBuilder<U>) this;
    builder._operation = operation;
    return builder;
  }

  public HtmlTableColumnBuilder<T> withSortable(boolean sortable) {
    _sortable = sortable;
    return this;
  }

  public HtmlTableColumnBuilder<T> withSearchable(boolean searchable) {
    _searchable = searchable;
    return this;
  }

  public HtmlTableColumnBuilder<T> withSortType(HtmlTableColumnSortType sortType) {
    _sortType = sortType;
    return this;
  }

  public HtmlTable.Column<T> build() {
    // The table calls the operation for every cell, so build rejects a column without one and
    // names the label in the message.
    if (_operation == null) {
      throw new IllegalStateException("No operation given for column " + _label);
    }
    return new HtmlTable.Column<T>(_label, _tooltip, _operation, _sortable, _searchable, _sortType);
  }
}
