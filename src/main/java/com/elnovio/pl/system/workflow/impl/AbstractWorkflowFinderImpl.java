/*
 * Builds read-only queries over the Workflow entity table and returns each query's processor as
 * the result. Each method creates a fresh QueryImpl on Workflow.TYPE, optionally narrows its
 * primary table restriction, and then calls getProcessor(). No state is shared between calls or
 * between methods.
 */
package com.elnovio.pl.system.workflow.impl;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.query.Finder;
import com.elnovio.pl.system.workflow.WorkflowFinder;

import gw.api.database.IQueryBeanResult;
import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.entity.WorkflowSearchCriteria;
import gw.pl.workflow.typekey.WorkflowState;

public abstract class AbstractWorkflowFinderImpl extends Finder implements WorkflowFinder
{
    public IQueryBeanResult findAllInstances()
    {
        //noinspection unchecked
        return new QueryImpl( Workflow.TYPE.get() ).getProcessor();
    }

    public IQueryBeanResult findWorkflowsInStates( WorkflowState[] states )
    {
        Query query = new QueryImpl( Workflow.TYPE.get() );
        Restriction wfRestriction = query.getPrimaryTableObject().getRestriction();
        // Restricts the state property with an IN clause over the given states, so a workflow
        // matches when its state equals any one of them.
        wfRestriction.compareValueListWithInClause( Workflow.STATE_PROP.get(), states );
        return query.getProcessor();
    }

    public IQueryBeanResult findByCriteria( WorkflowSearchCriteria criteria )
    {
        //noinspection unchecked
        Query q = new QueryImpl( Workflow.TYPE.get() );
        // The internal view of the criteria adds its own restrictions to the primary table object;
        // those restrictions must be in place before the processor is taken.
        InternalMethods.asWorkflowSearchCriteriaInternal( criteria ).addCriteria( q.getPrimaryTableObject() );
        return q.getProcessor();
    }
}
