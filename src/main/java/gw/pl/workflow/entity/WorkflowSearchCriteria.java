/*
 * Serializable search criteria whose performSearch returns a raw IQueryBeanResult. The other
 * methods supply the workflow types, versions and step names that can be chosen, and localize a
 * step name.
 */
package gw.pl.workflow.entity;

import com.elnovio.pl.domain.workflow.gen.WorkflowSearchCriteriaStubI;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;

import java.io.Serializable;

@PublishInGosu
public interface WorkflowSearchCriteria extends WorkflowSearchCriteriaStubI, Serializable {

    public IQueryBeanResult performSearch();

    public gw.pl.workflow.typekey.Workflow[] getAvailableTypes();

    public Integer[] getAvailableVersions();

    public String[] getAvailableSteps();

    public String localizedStepName(String stepName);

}
