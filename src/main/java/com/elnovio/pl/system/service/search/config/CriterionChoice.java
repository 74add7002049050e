/*
 * Binds one link property of a search criteria entity to a search criterion choice bean, plus a
 * labelled list of options that each name a property on the target entity. Setters and addChild
 * collect configuration until validate runs. validate resolves the link property, tries the
 * optional Gosu init expression on a throwaway bean and checks every option; after that the
 * setters throw. initializeProperty then creates and links the choice bean. addToRestriction maps
 * the chosen label to that option's target property and lets the choice bean add its condition.
 */
package com.elnovio.pl.system.service.search.config;

import com.elnovio.commons.xml.parser.ParentNode;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.expression.GosuExpression;
import com.elnovio.pl.system.expression.InvalidExpressionException;
import com.elnovio.pl.system.expression.SymbolSet;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.service.search.SearchCriterionChoice;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.lang.GosuShop;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.List;

/**
 * A criterion that corresponds to a link from a search criteria object to a 
 * search criterion choice bean, whose options specify how
 * a particular criterion in that criteria object can be turned into a restriction
 * on the appropriate target entity.
 */

public class CriterionChoice extends ValidatedNode implements ParentNode, CriterionInterface {

    /**
     * Set from configuration and resolved into _property during validateProperty; _property stays
     * null if that fails.
     */
    private String _propertyName;
    private ILinkPropertyInfo _property;
    /**
     * Null when no init expression was configured; then validateInit does nothing and
     * initializeProperty skips initialization.
     */
    private GosuExpression _init;
    /**
     * Option objects in insertion order; this order fixes the label array order and which option
     * wins in findChosenProperty when labels repeat.
     */
    private List _options = new ArrayList();

    /**
     * Implementation of the ParentNode interface
     */
    public void addChild(Object obj) {
        ensureNotValidated();
        // Children of any other type are silently dropped.
        if (obj instanceof Option) {
            _options.add(obj);
        }
    }
    
    public void setInit(String init) {
        ensureNotValidated();
       _init = new GosuExpression(init);
    }
    
    public void setProperty(String property) {
        ensureNotValidated();
        _propertyName = property;
    }
    
    public ILinkPropertyInfo getProperty() {
        ensureValidated();
        return _property;
    }
    
    public void validate(IEntityType searchCriteriaType,
                         IEntityType targetType,
                         List errors) {
       // validateProperty must run first because validateInit and createSearchCriterionChoice both
       // read _property; setValidated is reached even when errors were added, so callers judge
       // success from the errors list.
       validateProperty(searchCriteriaType, errors);
       validateInit(errors);
       validateOptions(targetType, errors);
       setValidated();
    }

    public void initializeProperty(Bean searchCriteria) {
        // Relies on validate having set _property; the new bean lives in the criteria bean's own
        // bundle.
        Bean criterion = createSearchCriterionChoice(searchCriteria.getBundle());
        searchCriteria.setFieldValue(_property, criterion);
        ((SearchCriterionChoice) criterion).setOptions(getOptionLabels());
        // The link and option labels are set before init runs, so the expression can see them.
        if (_init != null) {
            initializeSearchCriterionChoice(criterion);
        }
    }
    
    public boolean isSet(Bean searchCriteria) {
        return getSearchCriterionChoice(searchCriteria).isSet();
    }
    
    public void addToRestriction(TableObject table,
                                 Bean searchCriteria) {
        SearchCriterionChoice criterion = getSearchCriterionChoice(searchCriteria);
        // An unset choice contributes nothing to the restriction.
        if (criterion.isSet()) {
           IEntityPropertyInfo chosenProperty = 
                findChosenProperty(criterion.getChosenOption());
           // Null when the chosen label matches no option, for example a label outside
           // getOptionLabels(); then nothing is added.
           if (chosenProperty != null) {
               criterion.addToRestriction(table.getRestriction(), chosenProperty);
           }
        }
    }
    
    public String[] getOptionLabels() {
        // With options labelled "A" and "B" this returns {"A", "B"}; with no options it returns an
        // empty array.
        int count = _options.size();
        String[] result = new String[count];
        for (int i = 0; i < count; i++) {
            Option option = (Option) _options.get(i);
            result[i] = option.getLabel();
        }
        return result;
    }

    private void validateProperty(IEntityType searchCriteriaType,
            List errors) {

        IPropertyInfo property =
           searchCriteriaType.getTypeInfo().getProperty(_propertyName);
        // A missing property comes back as null and fails this instanceof check, so it gets the
        // same error as a non-link property.
        if (property instanceof ILinkPropertyInfo) {
            ILinkPropertyInfo linkPropertyInfo = (ILinkPropertyInfo) property;
            if (isSearchCriterionChoice(linkPropertyInfo.getFeatureType())) {
                _property = linkPropertyInfo;
            }
        }
        // Also covers a link whose target type is not a SearchCriterionChoice.
        if (_property == null) {
            errors.add("Property " + _propertyName + " of " 
                    + searchCriteriaType.getName() 
                    + " is not a link property to a search criterion choice object");
        }
    }

    private boolean isSearchCriterionChoice(IType type) {
        IType interfaceType = TypeSystem.get(SearchCriterionChoice.class);
        // True for SearchCriterionChoice itself or any type that implements it.
        return interfaceType.isAssignableFrom(type);
    }

    private void validateInit(List errors) {
        // Nothing to try, or the property already failed and was reported, so no bean could be
        // built.
        if (_init == null || _property == null) {
            return;
        }
        // A separate bundle keeps the trial bean away from real data. Only
        // InvalidExpressionException becomes an error message; any other exception propagates out
        // of validate.
        Bundle bundle = new EntityBundleImpl();
        try {
            initializeSearchCriterionChoice(createSearchCriterionChoice(bundle));
        } catch (InvalidExpressionException e) {
            errors.add("Error in initialization Gosu " + _init 
                    + ": " + e.getMessage());
        }
    }

    private void validateOptions(IEntityType targetType, List errors) {
        int n = _options.size();
        for (int i = 0; i < n; i++) {
            Option option = (Option) _options.get(i);
            option.validate(targetType, errors);
        }
    }

    private Bean createSearchCriterionChoice(Bundle bundle) {
        Bean searchCriterionChoice = 
            bundle.newBeanInstance((IEntityType) _property.getFeatureType());
       
        return searchCriterionChoice;
    }

    /**
     * The bean is exposed under its type's relative name, so the init expression refers to it by
     * that name.
     */
    private void initializeSearchCriterionChoice(Bean searchCriterionChoice) {
        SymbolSet symbolTable = new SymbolSet();
        symbolTable.add(GosuShop.createSymbol
                     (searchCriterionChoice.getIntrinsicType().getRelativeName(),
                     searchCriterionChoice.getIntrinsicType(), 
                     searchCriterionChoice));
        _init.execute(symbolTable.getSymbols(
        ));
    }

    private SearchCriterionChoice getSearchCriterionChoice(Bean searchCriteria) {
        // Reads the stored key of the link, then loads the bean through the criteria bean's
        // bundle.
        Key id = (Key) InternalMethods.asBeanInternal(searchCriteria)
            .getRawFieldValue(_property);
        return (SearchCriterionChoice) searchCriteria.getBundle().loadBean(id);
    }

    private IEntityPropertyInfo findChosenProperty(String chosenOption) {
        int n = _options.size();
        for (int i = 0; i < n; i++) {
            Option option = (Option) _options.get(i);
            // First matching label wins; a null chosenOption never equals and so yields null.
            if (option.getLabel().equals(chosenOption)) {
                return option.getTargetProperty();
            }
        }
        return null;
    }

}
