/*
 * Adapts one table's preference row read from the database to OracleTableStatsView, with the lock
 * and has-statistics flags supplied by the caller. Most getters delegate to the row. The action is
 * derived from the two flags, and getOtherParameters lists the columns that no ParameterName
 * covers.
 */
package com.elnovio.pl.system.database.dbstatistics.oracle;

import com.elnovio.pl.system.server.config.database.TablestatisticsActionConfigType;

import java.util.HashSet;
import java.util.Set;

class OracleTableStatsPreferencesView implements OracleTableStatsView
{

   private final OracleTableStatsPreferences _tablePreferences;
   private final boolean _isLocked;
   private final boolean _hasStatistics;

   public OracleTableStatsPreferencesView(OracleTableStatsPreferences tablePreferences, boolean isLocked, boolean hasStatistics)
   {
      _tablePreferences = tablePreferences;
      _isLocked = isLocked;
      _hasStatistics = hasStatistics;
   }

   @Override
   public String getTableName()
   {
      return _tablePreferences.getTableName();
   }

   @Override
   public Boolean isNoInvalidate()
   {
      return _tablePreferences.isNoInvalidate();
   }

   @Override
   public Boolean isCascade()
   {
      return _tablePreferences.isCascade();
   }

   @Override
   public Integer getIncrementalUpdateThresholdPercent()
   {
      return _tablePreferences.getIncrementalUpdateThresholdPercent();
   }

   @Override
   public Integer getSamplingPercentage()
   {
      return _tablePreferences.getSamplingPercentage();
   }

   @Override
   public Integer getDegree()
   {
      return _tablePreferences.getDegree();
   }

   @Override
   public String getMethodOpt()
   {
      return _tablePreferences.getColumnValue(String.class, OracleTableStatsPreferences.ParameterName.METHOD_OPT.toString());
   }

   @Override
   public TablestatisticsActionConfigType getAction()
   {
      // Locked with statistics gives keep, and locked without statistics gives delete. Any
      // unlocked table gives update, whatever _hasStatistics says. This is the reverse of the
      // upgrader's mapping, where delete removes statistics and then locks them.
      if (_isLocked) {
         if (_hasStatistics) {
            return TablestatisticsActionConfigType.keep;
         }
         return TablestatisticsActionConfigType.delete;
      }
      return TablestatisticsActionConfigType.update;
   }

   @Override
   public String getOtherParameters()
   {
      // The labels are copied into a mutable HashSet so removals leave the row's own collection
      // alone. Because it is a HashSet, the output order is not fixed.
      final Set<String> columnLabels = new HashSet<String>(_tablePreferences.getColumnLabels());
      columnLabels.remove("TABLE_NAME");
      for (OracleTableStatsPreferences.ParameterName parameterName : OracleTableStatsPreferences.ParameterName.values()) {
         columnLabels.remove(parameterName.toString());
      }
      final StringBuilder others = new StringBuilder();
      boolean first = true;
      // For remaining labels A and B with values x and y, the result is A = "x"; B = "y" in either
      // order, and it is empty when nothing remains.
      for (String columnLabel: columnLabels) {
         if (first) {
            first = false;
         }
         else {
            others.append("; ");
         }
         final String columnValue = _tablePreferences.getColumnValue(String.class, columnLabel);
         others.append(columnLabel).append(" = \"").append(columnValue).append("\"");
      }
      return others.toString();
   }

}
