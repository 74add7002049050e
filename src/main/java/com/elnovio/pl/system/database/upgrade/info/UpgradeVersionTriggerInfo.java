/*
 * Describes one version trigger run of an upgrade and renders it as a row in the upgrade HTML
 * report. The object is built once with its parent phase, names and times, and the values never
 * change. Timing methods read the start and end times, and the parent-total sums the same duration
 * over every sibling in the phase. addColumns gives the table builder its columns in order: short
 * name, DBMS report link, an optional AWR column, start/end/duration, then description. The DBMS
 * link is found through the phase's instance info, using the fully qualified name as the key.
 */
package com.elnovio.pl.system.database.upgrade.info;

import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlPage;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlPrintableChunk;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlSimpleTableColumnOperationBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlTableBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlTableColumnOperation;
import com.elnovio.pl.system.database.schema.UpgraderInstrumentation;

import gw.pl.upgrader.entity.UpgradeVTDBMSDump;

import java.util.Date;

final class UpgradeVersionTriggerInfo extends UpgradeStatementInfoContainer<UpgradeVersionTriggerInfo> implements IUpgradeInfoElement<UpgradeVersionTriggerInfo>, IStartAndEndTimeProvider {

  /**
   * Parent phase, used to reach sibling triggers for the total duration and the instance info for
   * the DBMS dump lookup.
   */
  private final UpgradePhaseInfo<UpgradeVersionTriggerInfo> _phase;
  private final String _name;
  private final String _description;
  private final Date _startTime;
  private final Date _endTime;

  UpgradeVersionTriggerInfo(UpgradePhaseInfo<UpgradeVersionTriggerInfo> phase, String name, String description, Date startTime, Date endTime) {
    _phase = phase;
    _name = name;
    _description = description;
    _startTime = startTime;
    _endTime = endTime;
  }

  public UpgradePhaseInfo<UpgradeVersionTriggerInfo> getPhase() {
    return _phase;
  }

  public String getFullyQualifiedName() {
    return _name;
  }

  public String getShortName() {
    // The short name is derived from the fully qualified name, so the label, the title and the
    // first column all show the same text.
    return UpgraderInstrumentation.getVersionActionShortName(_name);
  }

  public String getDescription() {
    return _description;
  }

  @Override
  public Date getStartTime() {
    return _startTime;
  }

  @Override
  public Date getEndTime() {
    return _endTime;
  }

  /**
   * Get the execution duration for this container in seconds.
   */
  @Override
  public Integer getExecDurationInSeconds() {
    Date startDate = getStartTime();
    Date endDate = getEndTime();
    // Both times must be non-null. The cast to int applies to the millisecond difference before
    // the division, and the division truncates, so 2500 ms gives 2 seconds.
    return (int) (endDate.getTime() - startDate.getTime()) / 1000;
  }

  /**
   * Get the time elapsed by the children within the parent container.
   */
  @Override
  public Integer getTotalAnalyzedDurationOfParentContainer() {
    UpgradePhaseInfo<UpgradeVersionTriggerInfo> phase = getPhase();
    int total = 0;
    // Every child of the phase is counted, this trigger included, so each sibling returns the same
    // total.
    for (UpgradeVersionTriggerInfo item : phase.getChildren()) {
      total += item.getExecDurationInSeconds();
    }
    return total;
  }

  @Override
  protected String getContainerNameForTitle() {
    return "Version Trigger " + getShortName();
  }

  @Override
  public String getLabel() {
    return getShortName();
  }

  @Override
  public void addColumns(final UpgradeInfoPagePrinter printer, UpgradeInstanceInfo upgradeInstanceInfo, HtmlTableBuilder<UpgradeVersionTriggerInfo> tableBuilder) {
    tableBuilder.addColumn(printer.getBuilderFactory().newTableColumnBuilder()
        .withLabel("Short Name").withSortable(false).withSearchable(false)
        .withOperation(new HtmlTableColumnOperation<UpgradeVersionTriggerInfo>() {
          @Override
          public HtmlPrintableChunk getColumnValue(UpgradeVersionTriggerInfo tableObject) {
            String shortName = tableObject.getShortName();
            // A row with a page of its own shows the short name as a link; otherwise it shows
            // plain text.
            HtmlPage page = tableObject.getPage();
            if (page == null) {
              return printer.getBuilderFactory().newStringLiteral(shortName);
            }
            return printer.getBuilderFactory().newLinkBuilder()
                .withLinkText(shortName).withLinkPage(page).build();
          }

          @Override
          public boolean shouldHighlight(UpgradeVersionTriggerInfo tableObject) {
            return false;
          }

          @Override
          public String getColumnTooltip(UpgradeVersionTriggerInfo tableObject) {
            return "Fully qualified name: " + tableObject.getFullyQualifiedName();
          }
        }).build())

        .addColumn(printer.getBuilderFactory().newTableColumnBuilder()
            .withLabel("DBMS-specific report").withSortable(false).withSearchable(false)
            .withOperation(new HtmlTableColumnOperation<UpgradeVersionTriggerInfo>() {
              @Override
              public HtmlPrintableChunk getColumnValue(UpgradeVersionTriggerInfo tableObject) {
                // Dumps are keyed by the fully qualified name, not the short name, so two triggers
                // with the same short name still resolve to separate dumps.
                UpgradeVTDBMSDump dbmsDump = tableObject.getPhase().getUpgradeInstanceInfo().getDBMSDump(tableObject.getFullyQualifiedName());
                if (dbmsDump == null) {
                  // A single-space literal keeps the cell present when the trigger has no dump.
                  return printer.getBuilderFactory().newStringLiteral(" ");
                }
                else {
                  // The link is relative to the parent directory, for example "../DBMSDump-42" for
                  // a dump whose ID value is 42.
                  return printer.getBuilderFactory().newLinkBuilder()
                      .withLinkText("DBMS report")
                      .withLinkURL("../" + getDBMSDumpSubdirectory(dbmsDump)).build();
                }
              }

              @Override
              public boolean shouldHighlight(UpgradeVersionTriggerInfo tableObject) {
                return false;
              }

              @Override
              public String getColumnTooltip(UpgradeVersionTriggerInfo tableObject) {
                return null;
              }
            }).build());

    // The printer adds the optional AWR column before the shared start, end and duration columns,
    // so column order depends on these two calls.
    printer.maybeAddAWRColumn(tableBuilder);
    printer.addStartEndAndDurationColumns(tableBuilder);

    tableBuilder.addColumn(
        printer.buildSimpleColumn("Description", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeVersionTriggerInfo>() {
          @Override
          public String getValue(UpgradeVersionTriggerInfo tableObject) {
            return tableObject.getDescription();
          }
        }));
  }

  static String getDBMSDumpSubdirectory(UpgradeVTDBMSDump dbmsDump) {
    // The directory name is built from the dump's ID value alone, so the same name is produced
    // wherever the dump is written or linked.
    return "DBMSDump-" + dbmsDump.getID().getValue();
  }

}
