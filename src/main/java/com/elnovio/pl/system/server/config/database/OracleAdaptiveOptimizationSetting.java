/*
 * Pairs each adaptive optimization choice with two flags: whether adaptive features are on and
 * whether they are in reporting-only mode. REPORTING_ONLY sets both to true and OFF sets both to
 * false. No constant turns features on without reporting-only.
 */
package com.elnovio.pl.system.server.config.database;

public enum OracleAdaptiveOptimizationSetting {
  REPORTING_ONLY(true, true),
  OFF(false, false);

  private final boolean _optimizerAdaptiveFeatures;
  private final boolean _optimizerAdaptiveReportingOnly;

  private OracleAdaptiveOptimizationSetting(boolean optimizerAdaptiveFeatures, boolean optimizerAdaptiveReportingOnly) {
    this._optimizerAdaptiveFeatures = optimizerAdaptiveFeatures;
    this._optimizerAdaptiveReportingOnly = optimizerAdaptiveReportingOnly;
  }

  public boolean isOptimizerAdaptiveFeatures() { return this._optimizerAdaptiveFeatures; }

  public boolean isOptimizerAdaptiveReportingOnly() { return this._optimizerAdaptiveReportingOnly; }

}
