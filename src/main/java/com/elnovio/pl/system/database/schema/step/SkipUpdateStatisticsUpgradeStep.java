package com.elnovio.pl.system.database.schema.step;

import com.elnovio.pl.system.database.datamodel.upgrade.StatisticsUpgradeSupport;
import com.elnovio.pl.system.database.schema.ExecOrderKey;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.database.upgrade.UpgradeProfilerConstants;
import com.elnovio.pl.system.database.upgrade.step.UpgradeStep;

import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.pl.util.ArgCheck;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;

/**
 * Upgrade task that, on a major version upgrade:
 *
 * <UL>
 * <LI> Refreshes the database schema if index steps were run
 * <LI> Records the SQL statements of the skipped statistics
 *      steps in the profiler.
 * </UL>
 */
public class SkipUpdateStatisticsUpgradeStep extends UpgradeStep {

  private final boolean _hasIndexSteps;
  private final Iterator<UpgradeStep> _statisticssteps;

  //---------------------------------------------------------------------------
  //-- Creation
  //---------------------------------------------------------------------------

  /**
   * @param hasIndexSteps true if index steps were run, so the database
   * schema must be refreshed before collecting the statistics SQL.
   * @param statisticsSteps the statistics steps whose SQL is skipped
   */
  public SkipUpdateStatisticsUpgradeStep(boolean hasIndexSteps,
                                         Iterator<UpgradeStep> statisticsSteps) {
    super(ExecOrderKey.SKIP_DATABASE_STATISTICS, "Skip database statistics");
    _hasIndexSteps = hasIndexSteps;
    ArgCheck.nonNull(statisticsSteps, "statisticsSteps");
    _statisticssteps = statisticsSteps;
  }

  //---------------------------------------------------------------------------
  //-- UpgradeStep Methods
  //---------------------------------------------------------------------------
  @Override
  public String getTableName() {
    return null;
  }

  @Override
  public String getColumnName() {
    return null;
  }

  @Override
  public String getDescription() {
    return "Collect statements for skipping database statistics";
  }

  @Override
  public void execute() {
    UpgraderContext activeContext = UpgraderContext.getActiveContext();
    boolean majorUpgrade = !ObjectUtils.equals(activeContext.getCurrentSchemaVersion().getApplicationMajorVersion(),
        activeContext.getTargetSchemaVersion().getApplicationMajorVersion())
        || !ObjectUtils.equals(activeContext.getCurrentSchemaVersion().getPlatformMajorVersion(),
        activeContext.getTargetSchemaVersion().getPlatformMajorVersion());

    if (majorUpgrade) {
      // Prior upgrade steps may have made schema changes - refresh schema
      if (_hasIndexSteps) {
        activeContext.refreshDatabaseSchema();
      }
      while (_statisticssteps.hasNext()) {
        UpgradeStep upgradeStep = _statisticssteps.next();
        List<String> sqls;
        if (upgradeStep instanceof StatisticsUpgradeSupport.AbstractUpdateDatabaseStatisticsStep) {
          StatisticsUpgradeSupport.AbstractUpdateDatabaseStatisticsStep step = (StatisticsUpgradeSupport.AbstractUpdateDatabaseStatisticsStep) upgradeStep;
          sqls = step.getSQLs();
        } else if (upgradeStep instanceof StatisticsUpgradeSupport.UpdateDatabaseStatisticsOnMultipleColumnsStep) {
          StatisticsUpgradeSupport.UpdateDatabaseStatisticsOnMultipleColumnsStep step = (StatisticsUpgradeSupport.UpdateDatabaseStatisticsOnMultipleColumnsStep) upgradeStep;
          sqls = step.getSQLs();
        } else if (upgradeStep instanceof StatisticsUpgradeSupport.DeleteDatabaseStatisticsOnColumnStep) {
          StatisticsUpgradeSupport.DeleteDatabaseStatisticsOnColumnStep step = (StatisticsUpgradeSupport.DeleteDatabaseStatisticsOnColumnStep) upgradeStep;
          sqls = Arrays.asList(step.getSQL());
        } else {
          throw new IllegalStateException("Unknown step type: " + upgradeStep.getClass());
        }
        if (sqls != null) {
          for (String sql : sqls) {
            ProfilerFrame profilerFrame = Profiler.push(UpgradeProfilerConstants.UPDATE_STATS_SKIPPED_TAG);
            try {
              profilerFrame.setPropertyValue("StatisticsSQL", sql);
            } finally {
              Profiler.pop(profilerFrame);
            }
          }
        }
      }
    }
  }
}
