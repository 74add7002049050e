package com.elnovio.pl.system.database.impl;

import gw.api.database.IQueryBeanResult;
import gw.pl.persistence.core.Bean;

import java.util.List;

/**
 * Bean results whose query type and row type are the same type T.
 */
public interface IQueryBeanResultInternal<T extends Bean> extends IQueryBeanResult<T>, IQueryResultInternal<T,T>
{
    @Deprecated // returns results as a list, AKA 'materialize'
    List getResultsAsList();
}
