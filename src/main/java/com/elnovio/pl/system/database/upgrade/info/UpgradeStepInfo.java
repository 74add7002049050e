/*
 * Describes one numbered upgrade step (target table, column, details, reason and timing) that
 * belongs to a UpgradeTypeOfStepInfo group. It is both a row in its group's step table and a
 * statement container whose children are the statements run for the step. Start and end times are
 * required at construction, so duration is always computable. The duration share is measured
 * against the parent group's overall span. The step number supplies both the container title and
 * the row label.
 */
package com.elnovio.pl.system.database.upgrade.info;

import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlSimpleTableColumnOperationBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlTableBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlTableColumnSortType;

import gw.pl.util.ArgCheck;

import java.util.Date;

/**
 * The statement-container type parameter is the step type itself, so its statements are
 * UpgradeStatementInfo<UpgradeStepInfo> and their parent is the step.
 */
final class UpgradeStepInfo extends UpgradeStatementInfoContainer<UpgradeStepInfo> implements IUpgradeInfoElement<UpgradeStepInfo>, IStartAndEndTimeProvider
{
  private final UpgradeTypeOfStepInfo _typeOfStep;
  private final int _stepNumber;
  private final String _tableName;
  private final String _columnName;
  private final String _detailedInfo;
  private final String _reason;
  private final Date _startTime;
  private final Date _endTime;

  public UpgradeStepInfo(UpgradeTypeOfStepInfo typeOfStep, int stepNumber, String tableName, String columnName, String detailedInfo, String reason, Date startTime, Date endTime)
  {
    // ArgCheck rejects null arguments, so the duration calculations below never see null times;
    // tableName, columnName, detailedInfo and reason may still be null.
    ArgCheck.nonNull(typeOfStep, "typeOfStep");
    ArgCheck.nonNull(startTime, "startTime");
    ArgCheck.nonNull(endTime, "endTime");

    _typeOfStep = typeOfStep;
    _stepNumber = stepNumber;
    _tableName = tableName;
    _columnName = columnName;
    _detailedInfo = detailedInfo;
    _reason = reason;
    _startTime = startTime;
    _endTime = endTime;
  }

  public UpgradeTypeOfStepInfo getParentTypeOfStep()
  {
    return _typeOfStep;
  }

  public int getStepNumber()
  {
    return _stepNumber;
  }

  public String getTableName()
  {
    return _tableName;
  }

  public String getColumnName()
  {
    return _columnName;
  }

  public String getDetailedInfo()
  {
    return _detailedInfo;
  }

  public String getReason()
  {
    return _reason;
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
    // Same truncation as elsewhere: a step from 10:00:00.000 to 10:01:05.800 lasts 65 seconds.
    return (int) (_endTime.getTime() - _startTime.getTime()) / 1000;
  }

  @Override
  public Integer getTotalAnalyzedDurationOfParentContainer()
  {
    // The parent total is the group's span from its first step's start to its last step's end, not
    // a sum of step durations, so gaps between steps count toward it.
    return getParentTypeOfStep().getExecDurationInSeconds();
  }

  @Override
  protected String getContainerNameForTitle()
  {
    // Used both in the inherited title ("Statements for Step number 3") and as the row label.
    return "Step number " + getStepNumber();
  }

  @Override
  public String getLabel()
  {
    return getContainerNameForTitle();
  }

  @Override
  public void addColumns(final UpgradeInfoPagePrinter printer, final UpgradeInstanceInfo upgradeInstanceInfo, HtmlTableBuilder<UpgradeStepInfo> tableBuilder)
  {
    // The number cell is a link to the step's statements page, and this overload also passes the
    // NumHtml sort type; the other link columns shown use the overload without a sort type.
    printer.addLinkToChildrenPage(tableBuilder, "Number", HtmlTableColumnSortType.NumHtml, new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeStepInfo>()
    {
      public String getValue(final UpgradeStepInfo tableObject)
      {
        return Integer.toString(tableObject.getStepNumber());
      }
    });

    tableBuilder.addColumn(printer.buildTableNameColumn(new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeStepInfo>()
    {
      public String getValue(final UpgradeStepInfo tableObject)
      {
        return tableObject.getTableName();
      }
    })).addColumn(printer.buildSimpleColumn("Column", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeStepInfo>()
    {
      public String getValue(final UpgradeStepInfo tableObject)
      {
        return tableObject.getColumnName();
      }
    })).addColumn(printer.buildSimpleColumn("Detailed info", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeStepInfo>()
    {
      public String getValue(final UpgradeStepInfo tableObject)
      {
        return tableObject.getDetailedInfo();
      }
    })).addColumn(printer.buildSimpleColumn("Reason", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeStepInfo>()
    {
      public String getValue(final UpgradeStepInfo tableObject)
      {
        return tableObject.getReason();
      }
    }));
    printer.maybeAddAWRColumn(tableBuilder);
    // The start, end and duration columns come last, after the optional AWR column.
    printer.addStartEndAndDurationColumns(tableBuilder);
  }
}
