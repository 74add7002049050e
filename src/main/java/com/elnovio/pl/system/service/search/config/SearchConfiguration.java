package com.elnovio.pl.system.service.search.config;

import com.elnovio.pl.system.dependency.Startable;

import gw.lang.reflect.IType;

/**
 * Configuration that defines the ways to search for particular target
 * entities.
 */

public interface SearchConfiguration extends Startable {

    /**
     * Find the criteria definition for the given target type.
     *
     * @param criteriaType the type of the search criteria bean
     * @param targetType the type of the Bean objects that are the result of
     *   this search
     * @return the corresponding criteria definition
     * @exception IllegalArgumentException if there is no such definition
     */
    public CriteriaDef findCriteriaDef(IType criteriaType,
                                                    IType targetType)
        throws IllegalArgumentException;

    /**
     * Determine whether the given criteria definition exists.
     * 
     * @param criteriaType the type of the search criteria bean
     * @param targetType the type of the Bean objects that are the result of
     *   this search
     * @return true if such a criteria definition exists, false otherwise
     */
    public boolean hasCriteriaDef(IType criteriaType,
                                  IType targetType);
}
