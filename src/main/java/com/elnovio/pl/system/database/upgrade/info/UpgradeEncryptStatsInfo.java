/*
 * Holds one summary of sampled timings under an encryption step: count, sum, sum of squares and
 * maximum. Mean and sample variance are derived from these on demand and returned as strings.
 * addColumns shows description, count, mean, variance and max as one table row per instance, the
 * column labels giving times in milliseconds.
 */
package com.elnovio.pl.system.database.upgrade.info;

import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlSimpleTableColumnOperationBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlTableBuilder;

/**
 * This class holds EncryptStat for sampled executions of the selectStatement in the UpgradeEncryptStepInfo.
 */
class UpgradeEncryptStatsInfo implements IUpgradeInfoElement<UpgradeEncryptStatsInfo> {
  private final UpgradeEncryptStepInfo _upgradeEncryptStepInfo; //parent
  private final String _description;
  private final int _count;
  private final int _sum;
  /**
   * Sum of each sample squared, which lets getVariance work without keeping the samples.
   */
  private final int _sumSqr;
  private final int _max;

  public UpgradeEncryptStatsInfo(UpgradeEncryptStepInfo upgradeEncryptStepInfo, String description, int count, int sum, int sumSqr, int max) {
    _upgradeEncryptStepInfo = upgradeEncryptStepInfo;
    _description = description;
    _count = count;
    _sum = sum;
    _sumSqr = sumSqr;
    _max = max;
  }

  public UpgradeEncryptStepInfo getUpgradeEncryptStepInfo() {
    return _upgradeEncryptStepInfo;
  }

  public String getDescription() {
    return _description;
  }

  public String getCount() {
    return Integer.toString(_count);
  }

  /**
   * With no samples returns the text NaN instead of dividing by zero.
   */
  public String getMean() {
    // Divided in double arithmetic: sum 7 over count 2 shows 3.5.
    return _count == 0 ? "NaN" : Double.toString((double) _sum / _count);
  }

  /**
   * Fewer than two samples give 0, since the sample variance divides by count − 1.
   */
  public String getVariance() {
    // Sample variance (sumSqr − sum²/count)/(count − 1), computed in double arithmetic. For values 2 and
    // 4: (20 − 36/2)/1 = 2.0. abs keeps a tiny negative rounding result from showing.
    return _count == 0 || _count == 1 ? "0" : Double.toString( Math.abs( ((double) _sumSqr - (((double) _sum * _sum) / _count) ) / (_count - 1) ));
  }

  public String getMax() {
    return Integer.toString(_max);
  }

  @Override
  public String getLabel() {
    return getDescription();
  }

  @Override
  public void addColumns(UpgradeInfoPagePrinter printer, UpgradeInstanceInfo upgradeInstanceInfo, HtmlTableBuilder<UpgradeEncryptStatsInfo> tableBuilder) {
    // Columns appear in call order, and each cell is the same string the matching getter returns.
    tableBuilder.addColumn(printer.buildSimpleColumn("Description", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeEncryptStatsInfo>() {
        @Override
        public String getValue(UpgradeEncryptStatsInfo tableObject) {
          return tableObject.getDescription();
        }
      }))
      .addColumn(printer.buildSimpleColumn("Count", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeEncryptStatsInfo>() {
        @Override
        public String getValue(UpgradeEncryptStatsInfo tableObject) {
          return tableObject.getCount();
        }
      }))
      .addColumn(printer.buildSimpleColumn("Mean time (ms)", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeEncryptStatsInfo>() {
        @Override
        public String getValue(UpgradeEncryptStatsInfo tableObject) {
          return tableObject.getMean();
        }
      }))
      .addColumn(printer.buildSimpleColumn("Variance", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeEncryptStatsInfo>() {
        @Override
        public String getValue(UpgradeEncryptStatsInfo tableObject) {
          return tableObject.getVariance();
        }
      }))
      .addColumn(printer.buildSimpleColumn("Max time (ms)", new HtmlSimpleTableColumnOperationBuilder.Operation<UpgradeEncryptStatsInfo>() {
        @Override
        public String getValue(UpgradeEncryptStatsInfo tableObject) {
          return tableObject.getMax();
        }
      }));
  }
}
