/*
 * Pairs a CheckerSQLBuilder for a first and a second table, in three fixed combinations: staging
 * for both, standard for both, or staging first and standard second. The private constructor makes
 * these three constants the only instances.
 */
package com.elnovio.pl.system.database.checker;

public class CheckerSQLBuilderPair
{
  public static final CheckerSQLBuilderPair STAGING = new CheckerSQLBuilderPair( StagingCheckerSQLBuilder.INSTANCE, StagingCheckerSQLBuilder.INSTANCE );
  public static final CheckerSQLBuilderPair STANDARD = new CheckerSQLBuilderPair( StandardCheckerSQLBuilder.INSTANCE, StandardCheckerSQLBuilder.INSTANCE );
  public static final CheckerSQLBuilderPair MIXED = new CheckerSQLBuilderPair( StagingCheckerSQLBuilder.INSTANCE, StandardCheckerSQLBuilder.INSTANCE );

  private CheckerSQLBuilderPair( CheckerSQLBuilder table1, CheckerSQLBuilder table2 )
  {
    _table1 = table1;
    _table2 = table2;
  }

  public CheckerSQLBuilder getTable1()
  {
    return _table1;
  }

  public CheckerSQLBuilder getTable2()
  {
    return _table2;
  }

  private CheckerSQLBuilder _table1;
  private CheckerSQLBuilder _table2;
}
