/*
 * Presents an existing statement record as a row under a different container than the statement's
 * own parent. The wrapper owns only the container reference; times, duration, label and every
 * column value are read through to the wrapped statement. Unlike the plain statement, it does not
 * support the parent-total duration.
 */
package com.elnovio.pl.system.database.upgrade.info;

import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlSimpleTableColumnOperationBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlTableBuilder;

import java.util.Date;

final class UpgradeStatementInfoWrapper implements IUpgradeInfoElement<UpgradeStatementInfoWrapper>, IStartAndEndTimeProvider
{
  /**
   * The container this wrapper is listed under; it is kept separately from the wrapped statement's
   * own parent and may differ from it.
   */
  private final IUpgradeInfoContainer<UpgradeStatementInfoWrapper> _container;
  private final UpgradeStatementInfo _statement;

  UpgradeStatementInfoWrapper(IUpgradeInfoContainer<UpgradeStatementInfoWrapper> container, UpgradeStatementInfo statement)
  {
    _container = container;
    _statement = statement;
  }

  public IUpgradeInfoContainer<UpgradeStatementInfoWrapper> getContainer()
  {
    return _container;
  }

  public UpgradeStatementInfo getStatement()
  {
    return _statement;
  }

  @Override
  public Date getStartTime()
  {
    return _statement.getStartTime();
  }

  @Override
  public Date getEndTime()
  {
    return _statement.getEndTime();
  }

  @Override
  public Integer getExecDurationInSeconds()
  {
    // Delegates to the statement, so a statement with null times throws here as well.
    return _statement.getExecDurationInSeconds();
  }

  @Override
  public Integer getTotalAnalyzedDurationOfParentContainer()
  {
    // Wrapped rows have no parent-total figure; any caller of this method on a wrapper gets an
    // exception.
    throw new IllegalStateException("Should not be called");
  }

  @Override
  public String getLabel()
  {
    return _statement.getLabel();
  }

  @Override
  public void addColumns(final UpgradeInfoPagePrinter printer,
                         final UpgradeInstanceInfo upgradeInstanceInfo, HtmlTableBuilder<UpgradeStatementInfoWrapper> tableBuilder)
  {
    tableBuilder.addColumn(printer.buildTableNameColumn(new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeStatementInfoWrapper>()
    {
      public String getValue(final UpgradeStatementInfoWrapper tableObject)
      {
        return tableObject.getStatement().getTableName();
      }
    })).addColumn(printer.buildSimpleColumn("Row Count", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeStatementInfoWrapper>()
    {
      public String getValue(final UpgradeStatementInfoWrapper tableObject)
      {
        return Integer.toString(tableObject.getStatement().getAffectedRowCount());
      }
    }));
    printer.maybeAddAWRColumn(tableBuilder);
    // Unlike UpgradeStatementInfo.addColumns, this passes false as the extra argument to the
    // start/end/duration column builder; the remaining columns match it in the same order.
    printer.addStartEndAndDurationColumns(tableBuilder, false);
    tableBuilder.addColumn(printer.buildSimpleColumn("Description", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeStatementInfoWrapper>()
    {
      public String getValue(final UpgradeStatementInfoWrapper tableObject)
      {
        return tableObject.getStatement().getDescription();
      }
    })).addColumn(printer.buildSimpleColumn("Query", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeStatementInfoWrapper>()
    {
      public String getValue(final UpgradeStatementInfoWrapper tableObject)
      {
        return tableObject.getStatement().getQuery();
      }
    })).addColumn(printer.buildSimpleColumn("Parameters", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeStatementInfoWrapper>()
    {
      public String getValue(final UpgradeStatementInfoWrapper tableObject)
      {
        return tableObject.getStatement().getArgs();
      }
    }));
  }
}
