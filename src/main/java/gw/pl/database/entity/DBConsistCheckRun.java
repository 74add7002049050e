/*
 * Extends the generated DBConsistCheckRunStubI contract, marked PublishInGosu, with per-state
 * counts of DBConsistCheckQueryExec entries and accessors returning all execs or only those with
 * errors.
 */
package gw.pl.database.entity;

import com.elnovio.pl.domain.database.gen.DBConsistCheckRunStubI;

import gw.lang.PublishInGosu;

import java.util.List;

@PublishInGosu
public interface DBConsistCheckRun extends DBConsistCheckRunStubI {

  public int getNumAllExec();

  public int getNumErrorExecs();

  public int getNumExecsNotStarted();

  public int getNumExecsInProgress();

  public int getNumExecsFinished();

  public List<DBConsistCheckQueryExec> getAllQueryExecs();

  public List<DBConsistCheckQueryExec> getQueryExecsWithErrors();

}
