/*
 * Serializable, Gosu-published search criteria for documents, whose performSearch returns its
 * matches as an IQueryBeanResult.
 */
package gw.pl.document.entity;

import com.elnovio.pl.domain.document.gen.DocumentSearchCriteriaStubI;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;

import java.io.Serializable;

@PublishInGosu

public interface DocumentSearchCriteria extends DocumentSearchCriteriaStubI, Serializable
{
  public IQueryBeanResult performSearch();
}
