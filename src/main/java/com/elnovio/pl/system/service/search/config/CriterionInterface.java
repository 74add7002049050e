package com.elnovio.pl.system.service.search.config;

import com.elnovio.pl.system.database.TableObject;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Bean;

import java.util.List;

/**
 * Interface that is exposed in all classes that represent a criterion
 * definition entity.
 */
public interface CriterionInterface {

    /**
     * Validate the criterion definition.
     *
     * @param searchCriteriaType the entity type of objects that hold the search criteria
     * @param targetType the entity type of target objects for the search
     * @param errors add error messages to this list (strings will be turned into
     *   messages by calling their <code>toString()</code>)
     */
    public void validate(IEntityType searchCriteriaType,
            IEntityType targetType,
            List errors);

    /**
     * Initializing the given property. I.e. create the link to the criterion
     * and create the criterion bean itself
     * @param searchCriteria the search criteria bean to add this property there.
     */
    public void initializeProperty(final Bean searchCriteria);
    
    /**
     * Tells whether the user has supplied a value for this criterion on the given criteria bean.
     */
    public boolean isSet(final Bean searchCriteria);
    
    /**
     * The criteria-bean property this criterion reads from, available only after validation.
     */
    public IEntityPropertyInfo getProperty();

    /**
     * Adds this criterion's predicates to the table's restriction when it is set, and otherwise
     * leaves the restriction unchanged.
     */
    public void addToRestriction(TableObject table,
            Bean searchCriteria);
}
