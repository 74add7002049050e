/*
 * Stores a text function and an optional tooltip function. On build it wraps them in an
 * HtmlTableColumnOperation whose cell is an HtmlStringLiteral of the text function's result, and
 * whose tooltip is the tooltip function's result, or null when no tooltip function was given.
 */
package com.elnovio.pl.perfdownload.platform.analyzer.html2;

/**
 * Builds a column operation from a function giving each row's text (written escaped) and,
 * optionally, one giving its tooltip.
 */
public class HtmlSimpleTableColumnOperationBuilder<T> {
  /**
   * The text of a cell for a row object.
   */
  public interface Operation<T> {
    String getValue(T tableObject);
  }

  private Operation<T> _operation;
  private Operation<T> _tooltip;

  @SuppressWarnings("unchecked")
  public <U> HtmlSimpleTableColumnOperationBuilder<U> withOperation(Operation<U> operation) {
    // Returns this same builder retyped to the function's row type by an unchecked cast, so the
    // type set by the last call is the one build uses.
    HtmlSimpleTableColumnOperationBuilder<U> builder = (HtmlSimpleTableColumnOperationBuilder<U>) this;
    builder._operation = operation;
    return builder;
  }

  @SuppressWarnings("unchecked")
  public <U> HtmlSimpleTableColumnOperationBuilder<U> withTooltip(Operation<U> tooltip) {
    HtmlSimpleTableColumnOperationBuilder<U> builder = (HtmlSimpleTableColumnOperationBuilder<U>) this;
    builder._tooltip = tooltip;
    return builder;
  }

  public HtmlTableColumnOperation<T> build() {
    // The functions are read into finals at build time, so later calls on the builder do not
    // change an operation already built; build fails at once when no operation was set.
    final Operation<T> operation = _operation;
    final Operation<T> tooltip = _tooltip;
    if (operation == null) {
      throw new IllegalStateException("No operation given");
    }
    return new HtmlTableColumnOperation<T>() {
      public HtmlPrintableChunk getColumnValue(T tableObject) {
        return new HtmlStringLiteral(operation.getValue(tableObject));
      }

      public String getColumnTooltip(T tableObject) {
        return tooltip == null ? null : tooltip.getValue(tableObject);
      }
    };
  }
}
