/*
 * Holds three arrays of schema check nodes: join-table checks, custom checks and database check
 * builders, each returned by a plain getter. The arrays are stored and handed out exactly as
 * given, so a change made through one getter's result is seen by every later caller.
 */
package com.elnovio.pl.system.database.metadata;

import com.elnovio.commons.metadata.schema.dm2.CustomConsistencyCheckNode;
import com.elnovio.commons.metadata.schema.dm2.DBCheckBuilderNode;
import com.elnovio.commons.metadata.schema.dm2.JoinTableConsistencyCheckNode;

public class ConsistencyChecks
{

  private JoinTableConsistencyCheckNode[] _jointableconsistencychecks;
  private CustomConsistencyCheckNode[] _customconsistencychecks;
  private DBCheckBuilderNode[] _dbcheckbuilders;

  /**
   * Uses empty arrays rather than null, so callers can loop over any getter's result without a
   * null check.
   */
  public ConsistencyChecks()
  {
    _jointableconsistencychecks = new JoinTableConsistencyCheckNode[0];
    _customconsistencychecks = new CustomConsistencyCheckNode[0];
    _dbcheckbuilders = new DBCheckBuilderNode[0];
  }

  /**
   * The arrays are kept as passed; a null argument makes the matching getter return null.
   */
  public ConsistencyChecks(
    JoinTableConsistencyCheckNode[] jointableconsistencychecks,
    CustomConsistencyCheckNode[] customconsistencychecks,
    DBCheckBuilderNode[] dbcheckbuilders
  )
  {
    _jointableconsistencychecks = jointableconsistencychecks;
    _customconsistencychecks = customconsistencychecks;
    _dbcheckbuilders = dbcheckbuilders;
  }

  public JoinTableConsistencyCheckNode[] getJointableconsistencychecks()
  {
    return _jointableconsistencychecks;
  }

  public CustomConsistencyCheckNode[] getCustomconsistencychecks()
  {
    return _customconsistencychecks;
  }

  public DBCheckBuilderNode[] getDbcheckbuilders()
  {
    return _dbcheckbuilders;
  }
}
