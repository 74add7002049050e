package com.elnovio.pl.system.service.search.config;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.TypeSystem;

import java.util.List;

/**
 * Description of a way to combine criteria in a search criterion set
 * into a restriction.
 */

public class Option extends ValidatedNode {

    private String _label;
    private String _targetPropertyName;
    private String _targetEntityName;
    
    public void setLabel(String label) {
        ensureNotValidated();
        _label = label;
    }
    
    /**
     * Readable before validation, because CriterionChoice uses it to build its label list.
     */
    String getLabel() {
        return _label;
    }

    /**
     * Set the name of the property in the target type.
     *
     * @param targetProperty if set, the name of the property in the target
     *   type whose value is compared with the matching value
     */
    public void setTargetProperty(String targetProperty) {
        ensureNotValidated();
        _targetPropertyName = targetProperty;
    }

    /**
     * When an instance of this object is being used to build up
     * a search expression, this property identifies the property
     * in the target object to apply the search criterion to.
     *
     * @return the property that a search criterion is applied to (may be null)
     * @exception IllegalStateException when the search configuration has not
     *   yet been validated
     */
    public IEntityPropertyInfo getTargetProperty() {
        // The entity type is looked up again by name on every call, and the property is null when
        // no target property was configured.
        ensureValidated();
        // A null from getByFullNameIfValid would make getTypeInfo throw a NullPointerException.
        return (IEntityPropertyInfo)
        	((IEntityTypeInternal) TypeSystem.getByFullNameIfValid(
            		EntityUtil.getEntityTypeName(_targetEntityName)))
        	.getTypeInfo().getProperty(_targetPropertyName);
    }

    /**
     * Validate the criteria definition.
     *
     * @param targetType the entity type of target objects for the search
     * @param errors add error messages to this list (strings will be turned into
     *   messages by calling their <code>toString()</code>)
     */
    public void validate(IEntityType targetType,
                         List errors) {
        // Stored by name only, so getTargetProperty can look the type up later.
        _targetEntityName = targetType.getRelativeName();
        // Without a target property the option is still valid, and getTargetProperty then returns
        // null.
        if (_targetPropertyName != null) {
            IPropertyInfo targetProperty =
                targetType.getTypeInfo().getProperty(_targetPropertyName);
            // The target must be an entity property marked searchable; each case reports its own
            // error.
            if (!(targetProperty instanceof IEntityPropInfoInternal)) {
                errors.add("Error in option: " + _targetPropertyName + " is not a valid property name for "
                                       + targetType.getName());
            } else if (!((IEntityPropInfoInternal) targetProperty).isSearchable()) {
            	errors.add("Cannot match against property " + targetProperty.getName()
            			                         + " because it is not searchable property");
            }
        }
        // Marked validated even when errors were added.
        setValidated();
    }
}
