/*
 * Shared checks that the list view print helpers use to decide whether a row element tree has
 * anything to print, plus lookups for iterator headers and footers and the print filter setup for
 * iterators. The content checks recurse through each other: containsRowWidgets dispatches on
 * widget type to rowIteratorHasRowElements or rowSetHasRowElements, and these call
 * containsRowWidgets again on their children. The descent stops at a RowWidget, which counts as
 * content only if it has a child widget. It also stops at any element with no matching children.
 */
package com.elnovio.pl.web.listview.print;

import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.iterator.IteratorEntryWidget;
import com.elnovio.pl.web.iterator.IteratorFooterWidget;
import com.elnovio.pl.web.iterator.IteratorHeaderWidget;
import com.elnovio.pl.web.iterator.settings.IteratorWidgetSettings;
import com.elnovio.pl.web.listview.ListViewWidgetPrinter;
import com.elnovio.pl.web.listview.RowIteratorWidget;
import com.elnovio.pl.web.listview.RowSetRefWidget;
import com.elnovio.pl.web.listview.RowSetWidget;
import com.elnovio.pl.web.listview.RowWidget;
import com.elnovio.pl.web.panel.toolbar.TableFilterWrapper;
import com.elnovio.pl.web.print.context.PdfPrintContext;
import com.elnovio.pl.web.widget.Widget;

import java.util.List;

/**
 * @exclude
 */
class RowElementPrintUtil {

  /**
   * Appended to the printer class name to form the key under which the print filter is registered
   * on iterator settings.
   */
  private static final String SYNTHESIZED_PRINTER_FILTER_SUFFIX = "__filter";

  /**
   * Matches the three kinds of row element the print helpers can handle: rows, row set references
   * and row iterators.
   */
  static final PCFElementFindCriteria ROW_CONTENT_CRITERIA = new PCFElementFindCriteria() {
    public boolean isMatch(PCFElement pcfElement) {
      return pcfElement instanceof RowWidget ||
          pcfElement instanceof RowSetRefWidget || pcfElement instanceof RowIteratorWidget;
    }
  };

  /**
   * Like ROW_CONTENT_CRITERIA, but it also needs at least one child widget, so empty row elements
   * are skipped.
   */
  static final PCFElementFindCriteria NONEMPTY_ROW_ELEMENTS_CRITERIA = new PCFElementFindCriteria() {
    public boolean isMatch(PCFElement pcfElement) {
      return ROW_CONTENT_CRITERIA.isMatch(pcfElement) &&
          pcfElement.hasChildrenByType(Widget.class);
    }
  };

  private RowElementPrintUtil() {

  }

  /**
   * Easy way to check if the row iterator would contribute to footer entries.
   */
  static boolean hasFooterRows(RowIteratorWidget rowIterator) {
    boolean result = false;
    IteratorFooterWidget footerWidget = rowIterator.getChild(IteratorFooterWidget.class);
    if (footerWidget != null) {
      // A footer with no RowWidget children contributes nothing, so the result stays false. A
      // missing footer also gives false.
      result = footerWidget.hasChildrenByType(RowWidget.class);
    }
    return result;
  }

  /**
   * Given the specified row iterator will return the row from its header.
   */
  static RowWidget getHeaderRowWidget(RowIteratorWidget rowIteratorWidget) {
    // The variable named rowWidget actually holds the iterator header, and the row is then looked
    // up among that header's children.
    IteratorHeaderWidget rowWidget = rowIteratorWidget.getChild(IteratorHeaderWidget.class);
    return PCFElementFindUtil.findChild(rowWidget, RowWidget.class);
  }


  /**
   * Sets up the necessary filters for the row iterator.
   */
  static void setRowIteratorSettings(PdfPrintContext context, IteratorWidgetSettings settings) {
    // With no filter in the context, the settings are left as they are and keep any filters they
    // already had.
    if (context.getFilter() != null) {
      // This filter replaces all cleared filters. It is wrapped in a TableFilterWrapper and stored
      // under the synthesized key, so it is the only one left.
      BeanBasedQueryFilter filter = context.getFilter();

      // clear existing filters before applying the print filter
      settings.clearFilters();

      // handle generic QueryFilter
      settings.setFilter(ListViewWidgetPrinter.class.getName() + SYNTHESIZED_PRINTER_FILTER_SUFFIX,
          new TableFilterWrapper(filter), null);
    }
  }

  /*
  * Recursively descends a row element tree stopping at any row or row iterator and
  * determining if it has content.
  */
  static boolean hasContent(Widget rowElement) {

    // Only nonempty children are considered. For example, an element whose children are two rows
    // with no widgets gives an empty list, and so false without any recursion.
    List rowElements = rowElement.getChildren(NONEMPTY_ROW_ELEMENTS_CRITERIA);
    return !rowElements.isEmpty() && containsRowWidgets(rowElements);
  }

  static boolean rowIteratorHasRowElements(RowIteratorWidget rowIterator) {

    // Footer rows alone are enough, so the entries are only inspected when the footer adds
    // nothing.
    if (hasFooterRows(rowIterator)) {
      return true;
    }

    // check for content widget inside entry

    List<IteratorEntryWidget> entries = rowIterator.getChildren(IteratorEntryWidget.class);
    // Returns on the first entry child that holds content. If no entry has one, including when
    // there are no entries, the iterator counts as empty.
    for (IteratorEntryWidget entry : entries) {
      List<Widget> children = entry.getChildren(ROW_CONTENT_CRITERIA);
      for (Widget child : children) {
        if (containsRowWidgets(child)) {
          return true;
        }
      }
    }

    return false;
  }

  static boolean rowSetHasRowElements(RowSetRefWidget rowSetRef) {
    Widget rowSet = rowSetRef.getChild(RowSetWidget.class);
    // A reference without a RowSetWidget child has nothing to print.
    if (rowSet != null) {
      return containsRowWidgets(rowSet.getChildren(ROW_CONTENT_CRITERIA));
    } else {
      return false;
    }
  }

  /**
   * The list overload returns true as soon as any element holds content. A null or empty list
   * gives false.
   */
  static boolean containsRowWidgets(List<Widget> rowElements) {

    if (rowElements != null && !rowElements.isEmpty()) {
      for (Widget rowElement : rowElements) {
        boolean hasRowElements = containsRowWidgets(rowElement);
        if (hasRowElements) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * The single-widget overload dispatches on type. A RowWidget counts only if it has a child
   * widget, and any widget of another type counts as empty.
   */
  static boolean containsRowWidgets(Widget widget) {

    boolean result = false;
    if (widget instanceof RowIteratorWidget) {
      result = rowIteratorHasRowElements((RowIteratorWidget) widget);
    } else if (widget instanceof RowSetRefWidget) {
      result = rowSetHasRowElements((RowSetRefWidget) widget);
    } else if ((widget instanceof RowWidget) &&
        widget.hasChildrenByType(Widget.class)) {
      result = true;
    }

    return result;
  }
}
