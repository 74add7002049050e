/*
 * Holds the filters for searching workflow instances and turns each filter that is set into a
 * restriction on the workflow table. The checked-out filter also joins the work item table. It
 * also supplies choices to the caller: concrete workflow types, process versions for the chosen
 * type, and step ids for the chosen type and version. Setting the type can fill in the version.
 * Steps and step names need both type and version.
 */
package com.elnovio.pl.domain.workflow.impl;

import com.google.common.base.Objects;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.domain.workflow.gen.WorkflowSearchCriteriaStub;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.workflow.engine.config.WorkflowProcess;
import com.elnovio.pl.system.workflow.engine.config.WorkflowStep;

import gw.api.database.DBDateRange;
import gw.api.database.IQueryBeanResult;
import gw.pl.persistence.core.Key;
import gw.pl.workflow.entity.WorkflowWorkItem;
import gw.pl.workflow.typekey.Workflow;
import gw.pl.workflow.typekey.WorkflowActiveState;
import gw.pl.workflow.typekey.WorkflowHandler;
import gw.pl.workflow.typekey.WorkflowState;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class WorkflowSearchCriteriaImpl extends WorkflowSearchCriteriaStub implements WorkflowSearchCriteriaInternal
  {
    /**
     * Cache for getAvailableTypes, filled on the first call and kept for this instance.
     */
    private Workflow[] nonAbstractSubtypes = null;

    /**
     * Each filter is conditional, so a criteria object with nothing set adds no restriction.
     */
    @Override
    public void addCriteria( TableObject workflow )
      {
        Restriction rest = workflow.getRestriction();

        //when the workflow instance was started
        Date startFrom = getStartDateFrom();
        Date startTo = getStartDateTo();
        // Built when either bound is set, so a search with only a from date still filters. Both
        // bounds go into one DBDateRange, with null on the open side.
        if(startFrom != null || startTo != null) {
          Restriction startDateRes = rest.createOrRestriction();
          startDateRes.compare( gw.pl.workflow.entity.Workflow.CREATETIME_PROP.get(),Relop.NE_RELOP, null, false);
          startDateRes.compareRange( gw.pl.workflow.entity.Workflow.CREATETIME_PROP.get(),new DBDateRange(startFrom, startTo, true), false);
        }

        //when the workflow instance was updated
        Date updateFrom = getUpdateDateFrom();
        Date updateTo = getUpdateDateTo();
        // Same pattern as the start date, applied to the last update time.
        if(updateFrom != null || updateTo != null) {
          Restriction updateDateRes = rest.createOrRestriction();
          updateDateRes.compare( gw.pl.workflow.entity.Workflow.UPDATETIME_PROP.get(),Relop.NE_RELOP, null, false);
          updateDateRes.compareRange( gw.pl.workflow.entity.Workflow.UPDATETIME_PROP.get(),new DBDateRange(updateFrom, updateTo, true), false);
        }

        //handler
        WorkflowHandler handler = getHandler();
        if(handler != null)
          rest.compareEquals(gw.pl.workflow.entity.Workflow.HANDLER_PROP.get(), handler, true);

        //currentStep
        String currentStep = getCurrentStep();
        // StringUtils.isEmpty treats null and the empty string alike, so either one skips this
        // filter. Otherwise the step is matched with a contains comparison, not equality.
        if( !StringUtils.isEmpty(currentStep) )
            rest.compareContains( gw.pl.workflow.entity.Workflow.CURRENTSTEP_PROP.get(), currentStep, true, true );

        //state
        WorkflowState state = getState();
        if( state != null )
          rest.compareEquals( gw.pl.workflow.entity.Workflow.STATE_PROP.get(), state, true);

        //activeState
        WorkflowActiveState activeState = getActiveState();
        if( activeState != null )
          rest.compareEquals( gw.pl.workflow.entity.Workflow.ACTIVESTATE_PROP.get(), activeState, true);
          
        //parent
        Key parentKey = getParentID();
        if( parentKey != null )
            rest.compareEquals( gw.pl.workflow.entity.Workflow.CALLER_PROP.get(), parentKey, true);          

        // subtype
        if( getWorkflowtype() != null )
          workflow.getRestriction().compareEquals( gw.pl.workflow.entity.Workflow.SUBTYPE_DYNPROP.get(gw.pl.workflow.entity.Workflow.TYPE.get()), getWorkflowtype(), true );

        //processVersion
        if( getProcessVersion() != null )
          workflow.getRestriction().compareEquals( gw.pl.workflow.entity.Workflow.PROCESSVERSION_PROP.get(), getProcessVersion(), true );
        
        // CheckedOut
        Boolean checkedOut = isCheckedOut();
        // Only an explicit TRUE applies this filter; null and FALSE both skip it. It is also
        // skipped when any state other than active is chosen. For example, state completed with
        // checkedOut TRUE adds no join.
        if( Boolean.TRUE.equals( checkedOut ) && 
            (state == null || WorkflowState.TC_ACTIVE.get().equals( state ) ) ) {
            // The reverse join reaches work items whose workflow reference points at the row, and
            // the restriction keeps only checked-out ones.
            TableObject wiTable = 
                workflow.reverseJoin( WorkflowWorkItem.WORKFLOW_PROP.get());
            wiTable.getRestriction().compareEquals( 
                                          WorkflowWorkItem.STATUS_PROP.get(), 
                                          WorkItemStatusType.TC_CHECKEDOUT.get(), true );
            
        }
      }

    @Override
    public IQueryBeanResult performSearch()
      {
        return PLDependencies.getWorkflowFinder().findByCriteria( this );
      }

    /**
     * Lists the workflow type keys whose entity type is not abstract, building the array once and
     * returning the same array afterwards.
     */
    public Workflow[] getAvailableTypes() {
      if (nonAbstractSubtypes == null) {
        ArrayList<Workflow> types = new ArrayList<Workflow>();
        for (Object type: Workflow.getAllTypeKeys()) {
            if(!((Workflow)type).getEntityIntrinsicType().isAbstract()) 
                types.add((Workflow)type);
        }
        nonAbstractSubtypes = types.toArray(new Workflow[types.size()]);
      }
      return nonAbstractSubtypes;
    }
    
    /**
     * Accepts every combination of fields.
     */
    public boolean validate()
    {
        return true;
    }
    
    /**
     * Keeps the process version in step with the type. The parent setter runs last so that
     * getWorkflowtype still returns the old type during the comparison.
     */
    @Override
    public void setWorkflowtype(Workflow value) {
        // Clearing the type also clears the version.
        if (value == null) {
            setProcessVersion(null);
        } else if (!value.equals(getWorkflowtype())) { 
            // update version if only one process exists
            Collection<WorkflowProcess> processes = PLDependencies.getWorkflowEngine().getAllProcesses();
            // Counts every process the engine holds, not only this type's. With exactly one
            // process the version is filled in; with two or more it is left as it was. Choosing
            // the type that is already set changes nothing.
            if (processes.size() == 1) {
                 setProcessVersion(processes.iterator().next().getVersion());
            }
        }
        super.setWorkflowtype(value);
    }
    
    /**
     * Returns the step ids of the process for the chosen type and version, in the order the
     * process lists them. The array is empty when either is unset or no such process exists.
     */
    @Override
    public String[] getAvailableSteps() {
        List<String> steps = new ArrayList<String>();
        Workflow type = getWorkflowtype();
        Integer ver = getProcessVersion();
        if( type != null && ver != null ) {
            WorkflowProcess process = PLDependencies.getWorkflowEngine().getWorkflowProcessByVersion(type, ver);
            if (process != null)
            {
                for (WorkflowStep step: process.getAllSteps())
                    steps.add(step.getId());
            }
        }
        return steps.toArray(new String[steps.size()]);
    }
    
    /**
     * Collects the versions of every process whose subtype equals the chosen type, in engine
     * order. The array is empty when no type is chosen.
     */
    @Override
    public Integer[] getAvailableVersions() {
        List<Integer> versions = new ArrayList<Integer>();
        Workflow type = getWorkflowtype();
        if (type != null) {
            for (WorkflowProcess process: PLDependencies.getWorkflowEngine().getAllProcesses() )
            {
                if (Objects.equal(process.getWorkflowSubtype(), getWorkflowtype()))
                    versions.add(process.getVersion());
            }    
        }
        return versions.toArray( new Integer[versions.size()]);
    }
    
    @Override
    public String localizedStepName(String stepId) {
      Workflow type = getWorkflowtype();
      Integer ver = getProcessVersion();
      // Returns null when the type, version or step id is missing. Otherwise it names the step in
      // the current language of the locale provider.
      return type != null && ver != null && stepId != null ? 
          PLDependencies.getWorkflowEngine().getWorkflowProcessByVersion(type, ver).
          getStep(stepId).getLocalizedName(MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage()) : null; 
    }
    
  }
