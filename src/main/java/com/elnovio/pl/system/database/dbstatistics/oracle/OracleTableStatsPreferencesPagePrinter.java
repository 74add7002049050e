/*
 * Builds an HTML report of Oracle table statistics preferences from an
 * OracleTableOverviewsProvider and keeps it in memory as zipped bytes. print() must run first,
 * because it creates the builder factory that every build method and column operation uses. The
 * result is one app with one module and one page. The page holds the main panel (header,
 * capture-time paragraph, one table row per table overview) and an additional-info panel linking
 * to a raw JSON file. After the app is built, the JSON from OracleTableStatsPreferencesSerializer
 * is written through the same output handler, the handler is closed, and the bytes are stored for
 * getReport and getReportByteLength.
 */
package com.elnovio.pl.system.database.dbstatistics.oracle;

import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlAppBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlAppBuilderFactory;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlAppModule;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlAppModuleBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlListBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlPage;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlPageBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlPanel;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlPanelSetBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlPrintableChunk;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlSimpleTableColumnOperationBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlTableBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlTableColumnOperation;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlTextPanelBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.InMemoryZipHtmlAppBuilderOutputHandler;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.util.DateFormatUtil;

import gw.i18n.DateTimeFormat;
import gw.util.StreamUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.Format;

import org.apache.commons.lang.ObjectUtils;

public class OracleTableStatsPreferencesPagePrinter
{
  /**
   * Name of the raw JSON entry written by writeRawData. It is also the link text and, with a "../"
   * prefix, the link target in the additional-info panel, so changing it changes both sides
   * together.
   */
  private static final String RAW_DATA_FILE_NAME = "OracleTableStatsPrefs.json";

  private final OracleTableOverviewsProvider _provider;
  /**
   * Formats the provider's capture time in the snapshot paragraph using medium date and medium
   * time styles.
   */
  private final Format _dateFormat =
    DateFormatUtil.getOutputDateFormat(DateTimeFormat.MEDIUM, DateTimeFormat.MEDIUM);

  /**
   * Assigned only in print() and read by every build method and anonymous column operation, so
   * those fail with NullPointerException if reached before print().
   */
  private HtmlAppBuilderFactory _builderFactory;
  /**
   * Report bytes, null until print() completes; getReport and getReportByteLength fail on null
   * before then.
   */
  private byte[] _report;

  public OracleTableStatsPreferencesPagePrinter(final OracleTableOverviewsProvider provider)
  {
    _provider = provider;
  }

  /**
   * Each call wraps the same stored array in a new stream, so the report can be read more than
   * once without calling print() again.
   */
  public InputStream getReport()
  {
    return new ByteArrayInputStream(_report);
  }

  public int getReportByteLength()
  {
    return _report.length;
  }

  /**
   * Rebuilds the report from scratch: a new factory and output handler each call, and _report is
   * replaced only after the handler has been closed.
   */
  public void print()
    throws IOException
  {
    // Collects the generated app files and, later, the raw JSON entry; writeOutZipFile closes it
    // and returns its byte stream.
    final InMemoryZipHtmlAppBuilderOutputHandler outputHandler = new InMemoryZipHtmlAppBuilderOutputHandler();
    _builderFactory = new HtmlAppBuilderFactory();

    final HtmlAppBuilder appBuilder = _builderFactory.newAppBuilder();
    appBuilder.withConsoleLogging(false);
    appBuilder.withName(PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseStatisticsInfo_OracleStatsPreferences_Report_Title.localize());
    appBuilder.withOutputHandler(outputHandler);

    appBuilder.addModule(buildPages());
    // Generating the app writes its pages through the output handler; the raw JSON must be added
    // after this and before the handler is closed in writeOutZipFile.
    appBuilder.build();

    ByteArrayOutputStream baos = writeOutZipFile(outputHandler);
    _report = baos.toByteArray();
  }

  /**
   * Wraps the single page in a module named with the same localized report title as the app and
   * the page.
   */
  private HtmlAppModule buildPages()
  {
    final HtmlAppModuleBuilder moduleBuilder = _builderFactory.newAppModuleBuilder()
                                                              .withName(PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseStatisticsInfo_OracleStatsPreferences_Report_Title.localize());

    moduleBuilder.addPage(buildPage());

    return moduleBuilder.build();
  }

  /**
   * The panel order decides the on-page order: main panel first, additional-info panel below it.
   */
  private HtmlPage buildPage()
  {
    final HtmlPageBuilder pageBuilder = _builderFactory.newPageBuilder();
    pageBuilder.withPageName(PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseStatisticsInfo_OracleStatsPreferences_Report_Title.localize());

    final HtmlPanelSetBuilder panelSetBuilder = _builderFactory.newPanelSetBuilder();
    panelSetBuilder.addPanel(buildMainPanel())
                   .addPanel(buildAdditionalInfoPanel());
    pageBuilder.withPanel(panelSetBuilder.build());

    return pageBuilder.build();
  }

  /**
   * Returns a nested panel set: a text panel with the header and snapshot time, followed by the
   * preferences table, whose rows are the provider's table overviews.
   */
  private HtmlPanel buildMainPanel()
  {
    final HtmlPanelSetBuilder panelSetBuilder = _builderFactory.newPanelSetBuilder();

    final HtmlTextPanelBuilder textPanel = _builderFactory.newTextPanelBuilder();
    _provider.getTableOverviews();
    // The formatted capture time is passed as the argument of the localized snapshot message.
    textPanel.addHeader(_builderFactory.newHeaderBuilder()
                                       .withHeaderSize(2)
                                       .withText(PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseStatisticsInfo_OracleStatsPreferences_Report_Title.localize())
                                       .build())
             .addParagraph(PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseStatisticsInfo_OracleStatsPreferences_Report_SnapshotCapturedAt.localize(_dateFormat.format(_provider.getActualCaptureTime())));

    // Columns are added in display order: table name, one column per parameter, other parameters,
    // then differences. No footer or title is rendered.
    final HtmlTableBuilder<OracleTableOverview> prefsTableBuilder = _builderFactory.newTableBuilder();
    prefsTableBuilder.withName("OracleTableStatsPrefs")
                     .withFooter(false).withTitle(false)
                     .addColumn(_builderFactory.newTableColumnBuilder()
                                                 .withLabel(PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseStatisticsInfo_OracleStatsPreferences_TablePreferences_TableName.localize())
                                                 .withOperation(_builderFactory.newSimpleTableColumnOperationBuilder()
                                                                               .withOperation(new HtmlSimpleTableColumnOperationBuilder.Operation<OracleTableOverview>()
                                                                               {
                                                                                 public String getValue(final OracleTableOverview tableOverview)
                                                                                 {
                                                                                   return tableOverview.getTableName();
                                                                                 }
                                                                               })
                                                                               .build())
                                                 .build());

    // One column per name from getAllParameterNames, in that order. Each anonymous operation
    // captures its loop's parameterName, so every column reads a different parameter view from the
    // same row.
    for (final String parameterName : OracleTableOverview.getAllParameterNames())
    {
      //noinspection unchecked
      prefsTableBuilder.addColumn(_builderFactory.newTableColumnBuilder()
                                                 .withLabel(parameterName)
                                                 .withSortable(false)
                                                 .withOperation(new HtmlTableColumnOperation<OracleTableOverview>()
                                                                {
                                                                  // When the actual value matches, the cell shows only
                                                                  // the actual value. Otherwise it shows three
                                                                  // bold-labelled lines (Actual, Configured,
                                                                  // Datamodel), each followed by " - " and the value.
                                                                  // Example: actual 10, configured 20 gives "Actual -
                                                                  // 10", "Configured - 20", then the datamodel value.
                                                                  public HtmlPrintableChunk getColumnValue(final OracleTableOverview tableOverview)
                                                                  {
                                                                    final HtmlTextPanelBuilder textPanelBuilder = _builderFactory.newTextPanelBuilder();
                                                                    // Assumes the row has a view for every name returned
                                                                    // by getAllParameterNames, since the view is used
                                                                    // without a null check.
                                                                    final OracleTableStatsParameterView<?> parameterView = tableOverview.getParameterViewByName(parameterName);
                                                                    if (parameterView.isActualDifferent())
                                                                    {
                                                                      // Tags and separators go in as raw HTML, while
                                                                      // labels and values go in as string literals,
                                                                      // keeping markup and text separate.
                                                                      textPanelBuilder.addRawHtml("<b>");
                                                                      textPanelBuilder.addStringLiteral(PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseStatisticsInfo_OracleStatsPreferences_TablePreferences_Actual.localize());
                                                                      textPanelBuilder.addRawHtml("</b>");
                                                                      textPanelBuilder.addRawHtml(" - ");
                                                                    }
                                                                    // ObjectUtils.toString renders a null actual value
                                                                    // as an empty string instead of failing.
                                                                    textPanelBuilder.addStringLiteral(ObjectUtils.toString(parameterView.getActual()));
                                                                    if (parameterView.isActualDifferent())
                                                                    {
                                                                      textPanelBuilder.addRawHtml("<br>\n");
                                                                      textPanelBuilder.addRawHtml("<b>");
                                                                      textPanelBuilder.addStringLiteral(PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseStatisticsInfo_OracleStatsPreferences_TablePreferences_Configured.localize());
                                                                      textPanelBuilder.addRawHtml("</b>");
                                                                      textPanelBuilder.addRawHtml(" - ");
                                                                      textPanelBuilder.addStringLiteral(parameterView.getConfigured().toString());
                                                                      textPanelBuilder.addRawHtml("<br>\n");
                                                                      textPanelBuilder.addRawHtml("<b>");
                                                                      textPanelBuilder.addStringLiteral(PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseStatisticsInfo_OracleStatsPreferences_TablePreferences_Datamodel.localize());
                                                                      textPanelBuilder.addRawHtml("</b>");
                                                                      textPanelBuilder.addRawHtml(" - ");
                                                                      textPanelBuilder.addStringLiteral(parameterView.getDatamodel().toString());
                                                                      textPanelBuilder.addRawHtml("<br>\n");
                                                                    }
                                                                    return textPanelBuilder.build();
                                                                  }

                                                                  // Uses the same isActualDifferent test as the cell
                                                                  // content, so exactly the cells showing the
                                                                  // three-line breakdown are highlighted.
                                                                  public boolean shouldHighlight(final OracleTableOverview tableOverview)
                                                                  {
                                                                    return tableOverview.getParameterViewByName(parameterName).isActualDifferent();
                                                                  }

                                                                  public String getColumnTooltip(final OracleTableOverview tableOverview)
                                                                  {
                                                                    // These parameter columns supply no tooltip.
                                                                    return null;
                                                                  }
                                                                })
                                                 .build());
    }

    // Shows the provider's free-text other preferences looked up by table name; the column cannot
    // be sorted.
    prefsTableBuilder.addColumn(_builderFactory.newTableColumnBuilder()
                                               .withLabel(PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseStatisticsInfo_OracleStatsPreferences_TablePreferences_OtherParameters.localize())
                                               .withSortable(false)
                                               .withOperation(_builderFactory.newSimpleTableColumnOperationBuilder()
                                                                             .withOperation(new HtmlSimpleTableColumnOperationBuilder.Operation<OracleTableOverview>()
                                                                                            {
                                                                                              public String getValue(final OracleTableOverview tableOverview)
                                                                                              {
                                                                                                return _provider.getOtherPreferences(tableOverview.getTableName());
                                                                                              }
                                                                                            })
                                                                             .build())
                                               .build())
                   .addColumn(_builderFactory.newTableColumnBuilder()
                                             .withLabel(PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseStatisticsInfo_OracleStatsPreferences_Report_Differences.localize())
                                             .withSortable(false)
                                             .withSearchable(true)
                                             .withOperation(_builderFactory.newSimpleTableColumnOperationBuilder()
                                                                           .withOperation(new HtmlSimpleTableColumnOperationBuilder.Operation<OracleTableOverview>()
                                                                                          {
                                                                                            // Builds a row summary from every parameter view:
                                                                                            // the configuration label if any actual value
                                                                                            // differs from its configured value, and the
                                                                                            // datamodel label if any differs from its datamodel
                                                                                            // value. Both give "config-label, datamodel-label";
                                                                                            // neither gives an empty string.
                                                                                            public String getValue(final OracleTableOverview tableOverview)
                                                                                            {
                                                                                              boolean isActualDifferentFromConfig = false;
                                                                                              boolean isActualDifferentFromDatamodel = false;
                                                                                              for (final OracleTableStatsParameterView<?> parameterView : tableOverview.getAllParameterViews())
                                                                                              {
                                                                                                // The flags are ORed over all views with no early
                                                                                                // exit, so one differing parameter is enough to set
                                                                                                // each flag.
                                                                                                isActualDifferentFromConfig |= !parameterView.isActualSameAsConfigured();
                                                                                                isActualDifferentFromDatamodel |= !parameterView.isActualSameAsDatamodel();
                                                                                              }
                                                                                              final StringBuilder difference = new StringBuilder();
                                                                                              if (isActualDifferentFromConfig)
                                                                                              {
                                                                                                difference.append(PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseStatisticsInfo_OracleStatsPreferences_Filter_DifferentFromConfiguration.localize());
                                                                                              }
                                                                                              if (isActualDifferentFromDatamodel)
                                                                                              {
                                                                                                if (isActualDifferentFromConfig)
                                                                                                {
                                                                                                  difference.append(", ");
                                                                                                }
                                                                                                difference.append(PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseStatisticsInfo_OracleStatsPreferences_Filter_DifferentFromDatamodel.localize());
                                                                                              }
                                                                                              return difference.toString();
                                                                                            }
                                                                                          })
                                                                           .build())
                                             .build())
                   .withData(_provider.getTableOverviews());
    return panelSetBuilder.addPanel(textPanel.build())
                          .addPanel(prefsTableBuilder.build())
                          .build();
  }

  /**
   * Adds a header and an unordered list holding one link to the raw JSON entry. The relative "../"
   * URL resolves one directory above the page's location.
   */
  private HtmlPanel buildAdditionalInfoPanel()
  {
    return _builderFactory.newTextPanelBuilder()
                          .addHeader(_builderFactory.newHeaderBuilder()
                                                    .withHeaderSize(2)
                                                    .withText(PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseStatisticsInfo_OracleStatsPreferences_Report_AdditionalInfo.localize())
                                                    .build())
                          .addList(_builderFactory.newListBuilder()
                                                  .withType(HtmlListBuilder.Type.unordered)
                                                  .addLink(_builderFactory.newLinkBuilder()
                                                                          .withLinkText(RAW_DATA_FILE_NAME)
                                                                          .withLinkURL("../" + RAW_DATA_FILE_NAME)
                                                                          .build())
                                                  .build())
                          .build();
  }

  /**
   * Order matters: the JSON entry is written first, then the handler is closed, and only then are
   * its bytes taken, so the returned stream holds everything written.
   */
  private ByteArrayOutputStream writeOutZipFile(InMemoryZipHtmlAppBuilderOutputHandler outputHandler) throws IOException
  {
    writeRawData(outputHandler);
    outputHandler.close();
    return outputHandler.getByteArrayOutputStream();
  }

  /**
   * Serializes the whole provider to a JSON string and copies it into the handler's stream for the
   * entry named RAW_DATA_FILE_NAME.
   */
  private void writeRawData(final InMemoryZipHtmlAppBuilderOutputHandler outputHandler)
    throws IOException
  {
    final String rawData = OracleTableStatsPreferencesSerializer.serialize(_provider);
    StreamUtil.copy(StreamUtil.getStringInputStream(rawData), outputHandler.getOutputStream(RAW_DATA_FILE_NAME));
  }
}
