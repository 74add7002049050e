package com.elnovio.pl.system.workflow;

import gw.api.database.IQueryBeanResult;
import gw.pl.workflow.entity.WFStatsSearchCriteria;

/**
 * Finder for workflow stats records; each method hands back a query result rather than loaded
 * objects.
 */
public interface WFStatsFinder {
  /**
   * @return A query which finds all workflow stats instances.
   */
  IQueryBeanResult findAllInstances();

  /**
   * Returns a query which finds workflow stats with the given criteria.
   */
  IQueryBeanResult findByCriteria(WFStatsSearchCriteria criteria);

}
