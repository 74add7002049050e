/*
 * Declares lookups of activity patterns: by category or by code as a query result, or a single
 * pattern by code.
 */
package gw.api.activity;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;
import gw.pl.activity.entity.ActivityPattern;
import gw.pl.activity.typekey.ActivityCategory;

@PublishInGosu
public interface PublicActivityPatternFinder {
  IQueryBeanResult findByCategory(ActivityCategory category);

  IQueryBeanResult findActivityPatternsByCode(String code);

  ActivityPattern getActivityPatternByCode(String code);
}
