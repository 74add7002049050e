package com.elnovio.pl.system.database.report;

import com.elnovio.pl.perfdownload.platform.analyzer.reportview.ReportViewServletHandler;

public class ReportViewRegistry {

  public static void register() {
    // Clearing first lets register() be called again without leaving handlers from an earlier
    // registration in place.
    clearRegister();
    // register the Upgrade Info Handler
    ReportViewServletHandler.getInstance().register(new UpgradeInfoZippedReportViewHandler());
    //register the Perf Report Handler
    ReportViewServletHandler.getInstance().register(new PerfReportZippedReportViewHandler());
    // register the DataBase Consistency Check Reports Handler
    ReportViewServletHandler.getInstance().register(new ConsistencyCheckRunZippedReportViewHandler());
    //register the DataDist Handler
    ReportViewServletHandler.getInstance().register(new DataDistZippedReportViewHandler());
    //register the Oracle Table Stats Preferences Handler
    ReportViewServletHandler.getInstance().register(new OracleTableStatsPreferencesViewHandler());
  }

  public static void clearRegister() {
    ReportViewServletHandler.getInstance().clearRegister();
  }
}
