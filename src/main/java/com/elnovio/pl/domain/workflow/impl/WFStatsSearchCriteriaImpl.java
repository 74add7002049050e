/*
 * Holds the filters for searching workflow step statistics and turns the filters that are set into
 * database restrictions. performSearch hands this criteria object to the statistics finder.
 * getAvailableTypes supplies the concrete workflow types a user can pick, cached after the first
 * call.
 */
package com.elnovio.pl.domain.workflow.impl;

import com.elnovio.commons.util.Relop;
import com.elnovio.pl.domain.workflow.gen.WFStatsSearchCriteriaStub;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IQueryBeanResult;
import gw.pl.workflow.entity.WorkflowStepStats;
import gw.pl.workflow.typekey.Workflow;

import java.util.ArrayList;
import java.util.Date;

public class WFStatsSearchCriteriaImpl extends WFStatsSearchCriteriaStub implements WFStatsSearchCriteriaInternal
  {
    /**
     * Cache for getAvailableTypes; null until the first call fills it, then kept for the life of
     * this instance.
     */
    private Workflow[] nonAbstractSubtypes = null;

    @Override
    public void addCriteria( TableObject workflow )
      {
        Restriction rest = workflow.getRestriction();

        //type
        Workflow workflowType = getType();
        if( workflowType != null )
          rest.compareEquals( WorkflowStepStats.WORKFLOWTYPE_PROP.get(), workflowType, true );

        //dateFrom
        Date dateFrom = getDateFrom();
        if( dateFrom != null )
            rest.compare( WorkflowStepStats.ENDTIME_PROP.get(), Relop.GT_RELOP, dateFrom, true);      

        //dateTo, we must include steps that lasted longer than specified in dateTo
        Date dateTo = getDateTo();
        // Together with the dateFrom test, this keeps any step whose run overlaps the window: a
        // step running 9:00 to 11:00 against a 10:00 to 10:30 window passes, since it ended after
        // 10:00 and started before 10:30.
        if( dateTo != null )
            rest.compare( WorkflowStepStats.STARTTIME_PROP.get(), Relop.LT_RELOP, dateTo, true);
      }

    @Override
    public IQueryBeanResult performSearch()
      {
        return PLDependencies.getWFStatsFinder().findByCriteria( this );
      }

    /**
     * Keeps only type keys whose entity type is not abstract, and returns the same array on later
     * calls.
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
  }
