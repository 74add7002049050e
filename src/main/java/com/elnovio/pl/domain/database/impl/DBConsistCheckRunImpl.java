/*
 * Reports on one consistency-check run by querying the DBConsistCheckQueryExec rows whose run
 * reference equals this object. Each count method builds a fresh query, adds filters on row count
 * or on start and end time, and returns only the count. The two list methods apply the same run
 * filter, order by table name then check type, and copy the rows into a new list.
 * getTotalNumChecks prefers the stored total and counts execs only when none is stored.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.DBConsistCheckRunStub;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.pl.database.entity.DBConsistCheckQueryExec;
import gw.pl.util.StaticInt;

import java.util.ArrayList;
import java.util.List;

public class DBConsistCheckRunImpl extends DBConsistCheckRunStub implements DBConsistCheckRunInternal
{

  public int getNumAllExec()
  {
    Query<DBConsistCheckQueryExec> q = Queries.createQuery(DBConsistCheckQueryExec.TYPE.get());
    q.compare(DBConsistCheckQueryExec.DBCONSISTCHECKRUN_PROP.get(), Relop.Equals, this);
    return q.select().getCount();
  }

  /**
   * An exec counts as an error only when its NUMROWS is greater than zero, so an exec that
   * reported 0 rows is not an error.
   */
  public int getNumErrorExecs()
  {
    Query<DBConsistCheckQueryExec> q = Queries.createQuery(DBConsistCheckQueryExec.TYPE.get());
    q.compare(DBConsistCheckQueryExec.DBCONSISTCHECKRUN_PROP.get(), Relop.Equals, this);
    q.compare(DBConsistCheckQueryExec.NUMROWS_PROP.get(), Relop.GreaterThan, StaticInt.get(0));
    return q.select().getCount();
  }

  public int getNumExecsNotStarted()
  {
    Query<DBConsistCheckQueryExec> q = Queries.createQuery(DBConsistCheckQueryExec.TYPE.get());
    q.compare(DBConsistCheckQueryExec.DBCONSISTCHECKRUN_PROP.get(), Relop.Equals, this);
    q.compare(DBConsistCheckQueryExec.STARTTIME_PROP.get(), Relop.Equals, null);
    return q.select().getCount();
  }

  /**
   * In progress needs a start time and no end time, so an exec with both times set is counted by
   * getNumExecsFinished instead.
   */
  public int getNumExecsInProgress()
  {
    Query<DBConsistCheckQueryExec> q = Queries.createQuery(DBConsistCheckQueryExec.TYPE.get());
    q.compare(DBConsistCheckQueryExec.DBCONSISTCHECKRUN_PROP.get(), Relop.Equals, this);
    q.compare(DBConsistCheckQueryExec.STARTTIME_PROP.get(), Relop.NotEquals, null);
    q.compare(DBConsistCheckQueryExec.ENDTIME_PROP.get(), Relop.Equals, null);
    return q.select().getCount();
  }

  /**
   * Only the end time is tested here, so an exec with an end time but no start time is counted
   * here and also in getNumExecsNotStarted.
   */
  public int getNumExecsFinished()
  {
    Query<DBConsistCheckQueryExec> q = Queries.createQuery(DBConsistCheckQueryExec.TYPE.get());
    q.compare(DBConsistCheckQueryExec.DBCONSISTCHECKRUN_PROP.get(), Relop.Equals, this);
    q.compare(DBConsistCheckQueryExec.ENDTIME_PROP.get(), Relop.NotEquals, null);
    return q.select().getCount();
  }

  public List<DBConsistCheckQueryExec> getAllQueryExecs()
  {
    Query<DBConsistCheckQueryExec> q = Queries.createQuery(DBConsistCheckQueryExec.TYPE.get());
    q.compare(DBConsistCheckQueryExec.DBCONSISTCHECKRUN_PROP.get(), Relop.Equals, this);

    IQueryBeanResult<DBConsistCheckQueryExec> queryExecs = q.select();
    // Rows that share a table name are then ordered by consistency check type; the order is set
    // before the loop reads the result.
    queryExecs.orderBy(DBConsistCheckQueryExec.TABLENAME_PROP.get()).thenBy(DBConsistCheckQueryExec.CONSISTENCYCHECKTYPE_PROP.get());
    // Copying into an ArrayList gives callers an ordinary list; a run with no execs yields an
    // empty list.
    List<DBConsistCheckQueryExec> allQueryExecs = new ArrayList<DBConsistCheckQueryExec>();
    for (DBConsistCheckQueryExec queryExec : queryExecs)
    {
      allQueryExecs.add(queryExec);
    }
    return allQueryExecs;
  }

  public List<DBConsistCheckQueryExec> getQueryExecsWithErrors()
  {
    Query<DBConsistCheckQueryExec> q = Queries.createQuery(DBConsistCheckQueryExec.TYPE.get());
    q.compare(DBConsistCheckQueryExec.DBCONSISTCHECKRUN_PROP.get(), Relop.Equals, this);
    q.compare(DBConsistCheckQueryExec.NUMROWS_PROP.get(), Relop.GreaterThan, StaticInt.get(0));

    IQueryBeanResult<DBConsistCheckQueryExec> queryExecs = q.select();
    queryExecs.orderBy(DBConsistCheckQueryExec.TABLENAME_PROP.get()).thenBy(DBConsistCheckQueryExec.CONSISTENCYCHECKTYPE_PROP.get());
    List<DBConsistCheckQueryExec> allQueryExecs = new ArrayList<DBConsistCheckQueryExec>();
    for (DBConsistCheckQueryExec queryExec : queryExecs)
    {
      allQueryExecs.add(queryExec);
    }
    return allQueryExecs;
  }

  public Integer getTotalNumChecks()
  {
    Integer superTotalNumChecks = super.getTotalNumChecks();
    // Only null triggers the fallback count; a stored 0 is returned as is.
    return superTotalNumChecks == null ? getNumAllExec() : superTotalNumChecks;
  }
}
