package com.elnovio.pl.system.parameter;

import gw.api.database.IQueryBeanResult;
import gw.pl.parameter.entity.Parameter;
import gw.pl.parameter.typekey.ParameterType;

/**
 * Interface for finding/retrieving parameter entities.
 */
public interface ParameterFinder {

    /**
     * Finds a {@link Parameter} entity with the given name and type.
     */
    public Parameter findByNameAndType(String name, ParameterType type);
    
    /**
     * Finds all the {@link Parameter} entities for which the name starts with the given name fragment.
     */
    public IQueryBeanResult<Parameter> findStartingWith(String nameFragment);
}
