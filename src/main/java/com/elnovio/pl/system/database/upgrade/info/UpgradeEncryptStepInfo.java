/*
 * Records one step that encrypts or decrypts columns of a table: the select and update statements,
 * chunk size, affected row count and start and end times, plus timing statistics added after
 * construction. It serves three roles: an element in its phase's table, a container whose children
 * are those statistics on a page titled for the table, and a time source whose duration can be set
 * against the total of its phase. addColumns lays out this step's row in the phase table.
 */
package com.elnovio.pl.system.database.upgrade.info;

import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlPage;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlSimpleTableColumnOperationBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlTableBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Class is used to store each step that we are doing to either encrypt or decrypt columns on a table. */
final class UpgradeEncryptStepInfo implements IUpgradeInfoContainer<UpgradeEncryptStatsInfo>, IUpgradeInfoElement<UpgradeEncryptStepInfo>, IStartAndEndTimeProvider {
  /**
   * Phase this step belongs to; its children are summed by
   * getTotalAnalyzedDurationOfParentContainer.
   */
  private final UpgradePhaseInfo<UpgradeEncryptStepInfo> _phase; //parent
  private final String _tableName;
  private final String _columnsToEncrypt;
  private final String _columnsToDecrypt;
  private final int _affectedRowCount;
  private final Date _startTime;
  private final Date _endTime;
  private final String _selectStatement;
  private final String _updateStatement;
  private final int _sizeOfChunk;

  /** A list of all stats that were gathered while running this step. */
  private final List<UpgradeEncryptStatsInfo> _stats;
  /**
   * Page for this step's statistics; null until setPage assigns it, which may happen only once.
   */
  private HtmlPage _childPage;

  public UpgradeEncryptStepInfo(UpgradePhaseInfo<UpgradeEncryptStepInfo> phase, String tableName, String columnsToEncrypt, String columnsToDecrypt, int affectedRowCount, Date startTime, Date endTime, String selectStatement, String updateStatement, int sizeOfChunk) {
    _phase = phase;
    _tableName = tableName;
    _columnsToEncrypt = columnsToEncrypt;
    _columnsToDecrypt = columnsToDecrypt;
    _affectedRowCount = affectedRowCount;
    _startTime = startTime;
    _endTime = endTime;
    _selectStatement = selectStatement;
    _updateStatement = updateStatement;
    _sizeOfChunk = sizeOfChunk;
    // Starts empty; statistics arrive later through addUpgradeEncryptStats.
    _stats = new ArrayList<UpgradeEncryptStatsInfo>();
  }

  public UpgradePhaseInfo<UpgradeEncryptStepInfo> getPhase() {
    return _phase;
  }

  public String getTableName() {
    return _tableName;
  }

  public String getColumnsToEncrypt() {
    return _columnsToEncrypt;
  }

  public String getColumnsToDecrypt() {
    return _columnsToDecrypt;
  }

  public int getAffectedRowCount() {
    return _affectedRowCount;
  }

  @Override
  public Date getStartTime() {
    return _startTime;
  }

  @Override
  public Date getEndTime() {
    return _endTime;
  }

  public String getSelectStatement() {
    return _selectStatement;
  }

  public String getUpdateStatement() {
    return _updateStatement;
  }

  public int getSizeOfChunk() {
    return _sizeOfChunk;
  }

  /**
   * Whole seconds between start and end: the millisecond difference is cast to int and then
   * divided, so 2,999 ms gives 2. Both times must be non-null.
   */
  @Override
  public Integer getExecDurationInSeconds() {
    return (int) (_endTime.getTime() - _startTime.getTime()) / 1000;
  }

  /**
   * Sums every step of the same phase, this one included, recomputed on each call; steps of 10, 20
   * and 5 seconds give 35.
   */
  @Override
  public Integer getTotalAnalyzedDurationOfParentContainer() {
    int total = 0;
    for (UpgradeEncryptStepInfo step : getPhase().getChildren()) {
      total += step.getExecDurationInSeconds();
    }
    return total;
  }

  public void addUpgradeEncryptStats(UpgradeEncryptStatsInfo encryptStatsInfo) {
    _stats.add(encryptStatsInfo);
  }

  /**
   * Returns the live list, so statistics added later also show up through getChildren.
   */
  public List<UpgradeEncryptStatsInfo> getUpgradeEncryptStats() {
    return _stats;
  }

  @Override
  public List<UpgradeEncryptStatsInfo> getChildren() {
    return getUpgradeEncryptStats();
  }

  @Override
  public String getContainmentTitle() {
    return "Encrypt Statistics for table " + getTableName();
  }

  @Override
  public HtmlPage getPage() {
    return _childPage;
  }

  @Override
  public void setPage(HtmlPage page) {
    assert _childPage == null;
    _childPage = page;
  }

  @Override
  public String getLabel() {
    return getTableName();
  }

  /**
   * Columns appear in call order: table name, columns to encrypt and decrypt, row count, then
   * start, end and duration from the printer, then the select and update statements and target
   * chunk size.
   */
  @Override
  public void addColumns(UpgradeInfoPagePrinter printer, UpgradeInstanceInfo upgradeInstanceInfo, HtmlTableBuilder<UpgradeEncryptStepInfo> tableBuilder) {
    // Generic columns
    tableBuilder.addColumn(printer.buildTableNameColumn(new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeEncryptStepInfo>() {
        @Override
        public String getValue(UpgradeEncryptStepInfo tableObject) {
          return tableObject.getTableName();
        }
      }))
      .addColumn(printer.buildSimpleColumn("Columns To Encrypt", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeEncryptStepInfo>() {
        @Override
        public String getValue(UpgradeEncryptStepInfo tableObject) {
          return tableObject.getColumnsToEncrypt();
        }
      }))
      .addColumn(printer.buildSimpleColumn("Columns To Decrypt", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeEncryptStepInfo>() {
        @Override
        public String getValue(UpgradeEncryptStepInfo tableObject) {
          return tableObject.getColumnsToDecrypt();
        }
      }));
    // Row count is added through the printer's addLinkToChildrenPage instead of buildSimpleColumn.
    printer.addLinkToChildrenPage(tableBuilder, "Row Count", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeEncryptStepInfo>() {
        @Override
        public String getValue(UpgradeEncryptStepInfo tableObject) {
          return Integer.toString(tableObject.getAffectedRowCount());
        }
      });
    printer.addStartEndAndDurationColumns(tableBuilder);
    // Encrypt specific columns
    tableBuilder.addColumn(printer.buildSimpleColumn("Select Statement", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeEncryptStepInfo>() {
      @Override
      public String getValue(UpgradeEncryptStepInfo tableObject) {
        return tableObject.getSelectStatement();
      }
    }))
      .addColumn(printer.buildSimpleColumn("Update Statement", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeEncryptStepInfo>() {
        @Override
        public String getValue(UpgradeEncryptStepInfo tableObject) {
          return tableObject.getUpdateStatement();
        }
      }))
      .addColumn(printer.buildSimpleColumn("Target Chunk Size", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeEncryptStepInfo>() {
        @Override
        public String getValue(UpgradeEncryptStepInfo tableObject) {
          return Integer.toString(tableObject.getSizeOfChunk());
        }
      }));
  }

  /**
   * Adds no container-derived columns to the statistics table.
   */
  @Override
  public void addColumnsBasedOnContainer(UpgradeInfoPagePrinter printer, UpgradeInstanceInfo upgradeInstanceInfo, HtmlTableBuilder<UpgradeEncryptStatsInfo> tableBuilder) {
  }
}
