/*
 * Records one phase of an upgrade run (its execution-time type, start and end times and an ordered
 * list of child elements) and describes how to render it as a row in the report tables. Each phase
 * is an element of its owning UpgradeInstanceInfo, which supplies the sibling phases used for the
 * total-duration figure. It is also a container whose child page is attached once through setPage.
 * The phase number starts as the sentinel -1 and stays that way until setPhaseNumber is called, so
 * the "Number" column reflects whatever was assigned before printing.
 */
package com.elnovio.pl.system.database.upgrade.info;

import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlPage;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlSimpleTableColumnOperationBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlTableBuilder;

import gw.pl.upgrader.typekey.UpgradeExecutionTimeType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds information about all the steps that take place during a phase of an
 * upgrade.
 */
final class UpgradePhaseInfo<CT extends IUpgradeInfoElement> implements IUpgradeInfoContainer<CT>, IUpgradeInfoElement<UpgradePhaseInfo<CT>>, IStartAndEndTimeProvider
{
  private final UpgradeInstanceInfo _upgradeInstanceInfo;
  private final UpgradeExecutionTimeType _uett;
  private final Date _startTime;
  private final Date _endTime;
  private final List<CT> _children;
  private HtmlPage _childPage;
  /**
   * Stays -1 until setPhaseNumber runs; the "Number" column prints the raw value, so an unassigned
   * phase shows "-1".
   */
  private int _phaseNumber;

  public UpgradePhaseInfo(UpgradeInstanceInfo upgradeInstanceInfo, UpgradeExecutionTimeType uett, Date startTime, Date endTime)
  {
    _upgradeInstanceInfo = upgradeInstanceInfo;
    _uett = uett;
    _startTime = startTime;
    _endTime = endTime;
    _children = new ArrayList<>();
    _phaseNumber = -1;
  }

  public UpgradeInstanceInfo getUpgradeInstanceInfo()
  {
    return _upgradeInstanceInfo;
  }

  public UpgradeExecutionTimeType getPhase()
  {
    return _uett;
  }

  public String getPhaseTypecode() {
    return _uett.getCode();
  }

  int getPhaseNumber()
  {
    return _phaseNumber;
  }

  void setPhaseNumber(int phaseNumber)
  {
    _phaseNumber = phaseNumber;
  }

  public String getPhaseDescription()
  {
    return _uett.getDescription();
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
    if (_startTime != null && _endTime != null)
    {
      // The long millisecond difference is cast to int and then divided by 1000, so fractional
      // seconds are truncated: 90,500 ms gives 90.
      return (int) (_endTime.getTime() - _startTime.getTime()) / 1000;
    } else
    {
      // Either time may be null for a phase, so callers must handle a null duration rather than
      // unboxing it.
      return null;
    }
  }

  @Override
  public Integer getTotalAnalyzedDurationOfParentContainer()
  {
    int total = 0;
    // Walks every phase of the owning instance, this one included, so all phases of an instance
    // report the same total; phases with a null duration add nothing, e.g. 30 s, null and 12 s
    // give 42.
    for (UpgradePhaseInfo step : getUpgradeInstanceInfo().getPhases())
    {
      Integer execDurationInSeconds = step.getExecDurationInSeconds();
      if (execDurationInSeconds != null)
      {
        total += execDurationInSeconds;
      }
    }
    return total;
  }

  public void addChild(CT child)
  {
    _children.add(child);
  }

  @Override
  public List<CT> getChildren()
  {
    return _children;
  }

  @Override
  public String getContainmentTitle()
  {
    return "Phase Details - " + getPhaseDescription();
  }

  @Override
  public HtmlPage getPage()
  {
    return _childPage;
  }

  @Override
  public void setPage(HtmlPage page)
  {
    // Guards that the child page is attached only once; the check runs only when JVM assertions
    // are enabled, otherwise a second call silently replaces the page.
    assert(_childPage == null);
    _childPage = page;
  }

  @Override
  public void addColumnsBasedOnContainer(final UpgradeInfoPagePrinter printer, final UpgradeInstanceInfo upgradeInstanceInfo, HtmlTableBuilder<CT> tableBuilder)
  {
    // We don't have to do anything here.
    // The columns added in addColumns are sufficient.
  }

  @Override
  public String getLabel()
  {
    return getPhaseDescription();
  }

  @Override
  public void addColumns(final UpgradeInfoPagePrinter printer, final UpgradeInstanceInfo upgradeInstanceInfo, HtmlTableBuilder<UpgradePhaseInfo<CT>> tableBuilder)
  {
    // Shows the phase number assigned through setPhaseNumber, not a position in the phase list.
    tableBuilder.addColumn(printer.buildSimpleColumn(
            "Number",
            new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradePhaseInfo<CT>>()
            {
              public String getValue(final UpgradePhaseInfo<CT> tableObject)
              {
                return Integer.toString(tableObject.getPhaseNumber());
              }
            }));

    // The phase description becomes a link to this phase's child page, which must already have
    // been attached through setPage for the link to have a target.
    printer.addLinkToChildrenPage(tableBuilder, "Phase", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradePhaseInfo<CT>>()
    {
      public String getValue(final UpgradePhaseInfo<CT> tableObject)
      {
        return tableObject.getPhaseDescription();
      }
    });

    // Column order follows call order: number, phase, the optional AWR column, then start, end and
    // duration.
    printer.maybeAddAWRColumn(tableBuilder);
    printer.addStartEndAndDurationColumns(tableBuilder);
  }
}
