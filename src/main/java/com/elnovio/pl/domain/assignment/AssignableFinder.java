package com.elnovio.pl.domain.assignment;

import gw.api.database.IQueryBeanResult;
import gw.pl.community.entity.Group;

/**
 * Specific methods for finding Assignables.
 */
public interface AssignableFinder {

  /**
   * Retrieve all Assignables, all of which are Unassigned and reside directly in the
   * specified Group
   *
   * @param group the Group to query against
   * @return the Unassigned Assignables contained directly in the specified Group object
   */
  public IQueryBeanResult findUnassignedByGroup(Group group);

  /**
   * Retrieve all Assignables whose assignment is stale or has failed and that reside directly
   * in the specified Group
   *
   * @param group the Group to query against
   * @return the stale or failed Assignables contained directly in the specified Group object
   */
  public IQueryBeanResult findStaleOrFailedAssignmentsByGroup(Group group);
}
