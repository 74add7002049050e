/*
 * Serializable search criteria that run their own query through performSearch, which returns a raw
 * IQueryBeanResult, and that list the workflow types that can be chosen.
 */
package gw.pl.workflow.entity;

import com.elnovio.pl.domain.workflow.gen.WFStatsSearchCriteriaStubI;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;

import java.io.Serializable;

@PublishInGosu
public interface WFStatsSearchCriteria extends WFStatsSearchCriteriaStubI, Serializable {
  public IQueryBeanResult performSearch() ;
  
  public gw.pl.workflow.typekey.Workflow[] getAvailableTypes();
}
