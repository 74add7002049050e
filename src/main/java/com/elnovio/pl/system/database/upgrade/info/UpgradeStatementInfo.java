/*
 * Captures one executed upgrade statement: its kind, target table, query text, argument text,
 * description, affected row count and timing. It renders as a single table row. Its duration share
 * is measured against the sum of all statements held by its parent container, and only when that
 * parent also supplies start and end times.
 */
package com.elnovio.pl.system.database.upgrade.info;

import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlSimpleTableColumnOperationBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlTableBuilder;

import java.util.Date;

final class UpgradeStatementInfo<PT> implements IUpgradeInfoElement<UpgradeStatementInfo<PT>>, IStartAndEndTimeProvider
{
  private final UpgradeStatementInfoContainer<PT> _parent;
  private final StatementType _statementType;
  private final String _tableName;
  private final String _query;
  private final String _args;
  private final String _description;
  private final int _affectedRowCount;
  private final Date _startTime;
  private final Date _endTime;

  UpgradeStatementInfo(UpgradeStatementInfoContainer<PT> parent, StatementType statementType, String tableName, String query, String args, String description, int affectedRowCount, Date startTime, Date endTime)
  {
    _parent = parent;
    _statementType = statementType;
    _tableName = tableName;
    _query = query;
    _args = args;
    _description = description;
    _affectedRowCount = affectedRowCount;
    _startTime = startTime;
    _endTime = endTime;
  }

  public UpgradeStatementInfoContainer<PT> getParent()
  {
    return _parent;
  }

  public StatementType getStatementType()
  {
    return _statementType;
  }

  public String getTableName()
  {
    return _tableName;
  }

  public String getQuery()
  {
    return _query;
  }

  public String getArgs()
  {
    return _args;
  }

  public String getDescription()
  {
    return _description;
  }

  public int getAffectedRowCount()
  {
    return _affectedRowCount;
  }

  @Override
  public Date getStartTime()
  {
    return _startTime;
  }

  @Override
  public Date getEndTime()
  {
    return _endTime;
  }

  @Override
  public Integer getExecDurationInSeconds()
  {
    // No null check here, so a statement built with a null start or end time throws
    // NullPointerException when its duration is requested; the int cast happens before the
    // division, truncating to whole seconds.
    return (int) (_endTime.getTime() - _startTime.getTime()) / 1000;
  }

  @Override
  public Integer getTotalAnalyzedDurationOfParentContainer()
  {
    // This local shadows the field of the same name; both refer to the same parent.
    UpgradeStatementInfoContainer<PT> _parent = getParent();
    // Only parents that carry their own timing (such as UpgradeStepInfo) get a total; for any
    // other container the result is null.
    if (_parent instanceof IStartAndEndTimeProvider)
    {
      int total = 0;
      // Sums every sibling statement, this one included, so statements of 2, 5 and 3 seconds each
      // report a total of 10; each sibling's times must be non-null.
      for (UpgradeStatementInfo<PT> statement : _parent.getChildren())
      {
        total += statement.getExecDurationInSeconds();
      }
      return total;
    } else
    {
      return null;
    }
  }

  @Override
  public String getLabel()
  {
    // The full query text doubles as the label.
    return getQuery();
  }

  @Override
  public void addColumns(final UpgradeInfoPagePrinter printer,
                         final UpgradeInstanceInfo upgradeInstanceInfo, HtmlTableBuilder<UpgradeStatementInfo<PT>> tableBuilder)
  {
    // Columns appear as table, row count, optional AWR, start/end/duration, then description,
    // query and parameters.
    tableBuilder.addColumn(printer.buildTableNameColumn(new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeStatementInfo<PT>>()
    {
      public String getValue(final UpgradeStatementInfo<PT> tableObject)
      {
        return tableObject.getTableName();
      }
    })).addColumn(printer.buildSimpleColumn("Row Count", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeStatementInfo<PT>>()
    {
      public String getValue(final UpgradeStatementInfo<PT> tableObject)
      {
        return Integer.toString(tableObject.getAffectedRowCount());
      }
    }));
    printer.maybeAddAWRColumn(tableBuilder);
    printer.addStartEndAndDurationColumns(tableBuilder);
    tableBuilder.addColumn(printer.buildSimpleColumn("Description", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeStatementInfo<PT>>()
        {
          public String getValue(final UpgradeStatementInfo<PT> tableObject)
          {
            return tableObject.getDescription();
          }
        })).addColumn(printer.buildSimpleColumn("Query", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeStatementInfo<PT>>()
        {
          public String getValue(final UpgradeStatementInfo<PT> tableObject)
          {
            return tableObject.getQuery();
          }
        })).addColumn(printer.buildSimpleColumn("Parameters", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeStatementInfo<PT>>()
        {
          public String getValue(final UpgradeStatementInfo<PT> tableObject)
          {
            return tableObject.getArgs();
          }
        }));
  }
}
