/*
 * Queries WorkflowStepStats rows in the same way the workflow finder queries workflows: it builds
 * a fresh query, lets search criteria narrow the primary table, and returns the processor. init
 * registers an instance with PLDependencies, and callers that reach the finder through
 * PLDependencies use that instance.
 */
package com.elnovio.pl.system.workflow.impl;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.query.Finder;
import com.elnovio.pl.system.workflow.WFStatsFinder;

import gw.api.database.IQueryBeanResult;
import gw.pl.workflow.entity.WFStatsSearchCriteria;
import gw.pl.workflow.entity.WorkflowStepStats;

public class WFStatsFinderImpl extends Finder implements WFStatsFinder
{
    public static void init()
    {
        // Each call registers a new, stateless instance in place of the one set before.
        PLDependencies.setWFStatsFinder( new WFStatsFinderImpl() );
    }

    public IQueryBeanResult findAllInstances()
    {
        //noinspection unchecked
        return new QueryImpl( WorkflowStepStats.TYPE.get() ).getProcessor();
    }


    public IQueryBeanResult findByCriteria( WFStatsSearchCriteria criteria )
    {
        //noinspection unchecked
        Query q = new QueryImpl( WorkflowStepStats.TYPE.get() );
        // The criteria's internal view adds its restrictions to the primary table before the
        // processor is built from the query.
        InternalMethods.asWFStatsSearchCriteriaInternal( criteria ).addCriteria( q.getPrimaryTableObject() );
        return q.getProcessor();
    }
}
