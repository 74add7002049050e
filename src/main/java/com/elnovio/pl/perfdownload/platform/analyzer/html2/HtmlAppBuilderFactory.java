package com.elnovio.pl.perfdownload.platform.analyzer.html2;

/**
 * Makes the builders of a report. The table, column and chart builders come as raw types so that
 * the chains of calls on them take the element type of the variable they are assigned to.
 */
@SuppressWarnings("rawtypes")
public class HtmlAppBuilderFactory {

  /**
   * Each call returns a new builder, so builders are never shared between reports.
   */
  public HtmlAppBuilder newAppBuilder() {
    return new HtmlAppBuilder();
  }

  public HtmlAppModuleBuilder newAppModuleBuilder() {
    return new HtmlAppModuleBuilder();
  }

  public HtmlPageBuilder newPageBuilder() {
    return new HtmlPageBuilder();
  }

  public HtmlPanelSetBuilder newPanelSetBuilder() {
    return new HtmlPanelSetBuilder();
  }

  public HtmlTextPanelBuilder newTextPanelBuilder() {
    return new HtmlTextPanelBuilder();
  }

  public HtmlHeaderBuilder newHeaderBuilder() {
    return new HtmlHeaderBuilder();
  }

  public HtmlListBuilder newListBuilder() {
    return new HtmlListBuilder();
  }

  public HtmlLinkBuilder newLinkBuilder() {
    return new HtmlLinkBuilder();
  }

  public HtmlAnchorBuilder newAnchorBuilder() {
    return new HtmlAnchorBuilder();
  }

  public HtmlStringLiteral newStringLiteral(String text) {
    return new HtmlStringLiteral(text);
  }

  public HtmlTableBuilder newTableBuilder() {
    return new HtmlTableBuilder();
  }

  public HtmlTableColumnBuilder newTableColumnBuilder() {
    return new HtmlTableColumnBuilder();
  }

  public HtmlSimpleTableColumnOperationBuilder newSimpleTableColumnOperationBuilder() {
    return new HtmlSimpleTableColumnOperationBuilder();
  }

  /**
   * Time charts and line charts are built with the same builder class.
   */
  public HtmlXYChartBuilder newTimeChartBuilder() {
    return new HtmlXYChartBuilder();
  }

  /**
   * This returns a new builder of the same class as newTimeChartBuilder.
   */
  public HtmlXYChartBuilder newLineChartBuilder() {
    return new HtmlXYChartBuilder();
  }

  public HtmlPieChartBuilder newPieChartBuilder() {
    return new HtmlPieChartBuilder();
  }
}
