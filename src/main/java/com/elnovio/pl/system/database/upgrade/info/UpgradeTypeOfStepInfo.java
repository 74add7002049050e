/*
 * Groups the steps of one named kind within a phase and renders the group as a linked row in the
 * phase page. Its start time is the first added step's start and its end time is the last added
 * step's end. Steps must therefore be added in chronological order, and at least one must exist
 * before any timing method is used. Its duration share is the sum of the spans of all groups in
 * the parent phase.
 */
package com.elnovio.pl.system.database.upgrade.info;

import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlPage;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlSimpleTableColumnOperationBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlTableBuilder;

import gw.pl.util.ArgCheck;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class UpgradeTypeOfStepInfo implements IUpgradeInfoContainer<UpgradeStepInfo>, IUpgradeInfoElement<UpgradeTypeOfStepInfo>, IStartAndEndTimeProvider
{
  private final UpgradePhaseInfo<UpgradeTypeOfStepInfo> _phase;
  private final String _name;
  private final List<UpgradeStepInfo> _steps;
  private HtmlPage _childPage;

  public UpgradeTypeOfStepInfo(UpgradePhaseInfo<UpgradeTypeOfStepInfo> phase, String name)
  {
    ArgCheck.nonNull(phase, "phase");
    ArgCheck.nonNull(name, "name");

    _phase = phase;
    _name = name;
    _steps = new ArrayList<UpgradeStepInfo>();
  }

  public UpgradePhaseInfo<UpgradeTypeOfStepInfo> getParentPhase()
  {
    return _phase;
  }

  public String getName()
  {
    return _name;
  }

  public void addStep(UpgradeStepInfo step)
  {
    _steps.add(step);
  }

  @Override
  public Date getStartTime()
  {
    // An empty step list throws IndexOutOfBoundsException here; the first step in insertion order
    // is taken as the earliest.
    return _steps.get(0).getStartTime();
  }

  @Override
  public Date getEndTime()
  {
    // Relies on the last added step finishing last; steps added out of order would give a wrong
    // end time.
    return _steps.get(_steps.size() - 1).getEndTime();
  }

  @Override
  public Integer getExecDurationInSeconds()
  {
    // Steps spanning 12:00:00 to 12:02:30 give 150 seconds, regardless of idle time between steps.
    return (int) (getEndTime().getTime() - getStartTime().getTime()) / 1000;
  }

  @Override
  public Integer getTotalAnalyzedDurationOfParentContainer()
  {
    int total = 0;
    // Sums the span of every group in the parent phase, this one included, so each group needs at
    // least one step.
    for (UpgradeTypeOfStepInfo step : getParentPhase().getChildren())
    {
      total += step.getExecDurationInSeconds();
    }
    return total;
  }

  @Override
  public String getContainmentTitle()
  {
    return getName();
  }

  @Override
  public HtmlPage getPage()
  {
    return _childPage;
  }

  @Override
  public void setPage(HtmlPage page)
  {
    assert(_childPage == null);
    _childPage = page;
  }

  @Override
  public List<UpgradeStepInfo> getChildren()
  {
    return _steps;
  }

  @Override
  public String getLabel()
  {
    return getContainmentTitle();
  }

  @Override
  public void addColumns(final UpgradeInfoPagePrinter printer, final UpgradeInstanceInfo upgradeInstanceInfo, HtmlTableBuilder<UpgradeTypeOfStepInfo> tableBuilder)
  {
    printer.addLinkToChildrenPage(tableBuilder, "Name", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeTypeOfStepInfo>() {
      public String getValue(final UpgradeTypeOfStepInfo tableObject) {
        return tableObject.getName();
      }
    });
    // Unlike the phase, step and statement rows, this table gets no AWR column.
    printer.addStartEndAndDurationColumns(tableBuilder);
  }

  @Override
  public void addColumnsBasedOnContainer(final UpgradeInfoPagePrinter printer, final UpgradeInstanceInfo upgradeInstanceInfo, HtmlTableBuilder<UpgradeStepInfo> tableBuilder)
  {
    // We don't have to do anything here.
  }
}
