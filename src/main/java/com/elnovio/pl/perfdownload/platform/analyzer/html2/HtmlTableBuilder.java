/*
 * Collects the table settings, the columns in the order added and a copy of the data, and builds
 * an HtmlTable. Title, footer and infinite scrolling are on by default.
 */
package com.elnovio.pl.perfdownload.platform.analyzer.html2;

import gw.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class HtmlTableBuilder<T> {
  private String _name;
  private boolean _title = true;
  private boolean _footer = true;
  /**
   * While infinite scrolling is on, as it is by default, any pagination given is dropped at build
   * time.
   */
  private boolean _infiniteScrolling = true;
  private List<Pair<Integer, String>> _pagination;
  private final List<HtmlTable.Column<T>> _columns = new ArrayList<HtmlTable.Column<T>>();
  private final List<T> _data = new ArrayList<T>();

  public HtmlTableBuilder<T> withName(String name) {
    _name = name;
    return this;
  }

  /**
   * Whether the table's name is shown above it.
   */
  public HtmlTableBuilder<T> withTitle(boolean title) {
    _title = title;
    return this;
  }

  /**
   * Whether the header row is repeated below the rows.
   */
  public HtmlTableBuilder<T> withFooter(boolean footer) {
    _footer = footer;
    return this;
  }

  public HtmlTableBuilder<T> withInfiniteScrolling(boolean infiniteScrolling) {
    _infiniteScrolling = infiniteScrolling;
    return this;
  }

  /**
   * The page sizes offered, each with its label; used when infinite scrolling is off.
   */
  public HtmlTableBuilder<T> withPagination(List<Pair<Integer, String>> pageSizes) {
    _pagination = pageSizes;
    return this;
  }

  public HtmlTableBuilder<T> addColumn(HtmlTable.Column<T> column) {
    _columns.add(column);
    return this;
  }

  public HtmlTableBuilder<T> withData(Collection<? extends T> data) {
    // Replaces any earlier data; the array overload wraps the array in a list view, whose elements
    // are then copied in the same way.
    _data.clear();
    _data.addAll(data);
    return this;
  }

  public HtmlTableBuilder<T> withData(T[] data) {
    return withData(Arrays.asList(data));
  }

  public HtmlTable<T> build() {
    // Pagination reaches the table only when infinite scrolling is off and the list is non-empty;
    // otherwise the table gets null and writes no row-count note.
    return new HtmlTable<T>(_name, _title, _footer, _columns, _data,
        _infiniteScrolling || _pagination == null || _pagination.isEmpty() ? null : _pagination);
  }
}
