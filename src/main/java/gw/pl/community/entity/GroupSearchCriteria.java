/*
 * Gosu-published, serializable group search criteria whose performSearch returns the matching
 * query results.
 */
package gw.pl.community.entity;

import com.elnovio.pl.domain.community.gen.GroupSearchCriteriaStubI;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;

import java.io.Serializable;

@PublishInGosu
public interface GroupSearchCriteria
extends GroupSearchCriteriaStubI, Serializable
{
  public IQueryBeanResult performSearch();
}
