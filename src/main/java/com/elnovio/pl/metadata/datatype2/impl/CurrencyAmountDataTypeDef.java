/*
 * Defines a currency amount data type whose currency comes from a named property on the owning
 * object. The property name is passed to the constraints and persistence handlers. validate checks
 * that the property exists on the owner, or on the type an enhancement extends, and resolves to a
 * Currency. getCurrency is the shared lookup: with no property name it returns the default
 * currency, and with a null object it returns null.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedCurrencyAmountConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.persistence.FieldValidatorBasedCurrencyAmountPersistenceHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.api.util.CurrencyUtil;
import gw.datatype.def.IDataTypeDefValidationErrors;
import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.CurrencyAmountValueHandler;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuEnhancement;
import gw.pl.currency.typekey.Currency;

public class CurrencyAmountDataTypeDef extends FieldValidatorBasedDataTypeDef {
    /**
     * Name of the owner's currency property; null means amounts use the default currency and
     * validation skips the property check.
     */
    private String _currencyProperty;

    public static Currency getCurrency( Object ctx, String currencyProperty ) {
        Currency currency;
        if( currencyProperty == null ) {
            currency = CurrencyUtil.getDefaultCurrency();
        } else if( ctx == null ) {
            currency = null;
        } else {
            // Reads the property through the object's runtime type and casts the value to
            // Currency; checkPropertyExists in validate is what reports a missing or non-Currency
            // property.
            currency = (Currency) TypeSystem.getFromObject( ctx ).getTypeInfo().getProperty( currencyProperty ).getAccessor().getValue( ctx );
        }
        return currency;
    }

    public IDataTypeValueHandler getValueHandler() {
        return new CurrencyAmountValueHandler();
    }

    public IDataTypeConstraintsHandler getConstraintsHandler() {
        return new FieldValidatorBasedCurrencyAmountConstraintsHandler( _currencyProperty, getValidator() );
    }

    public IDataTypePersistenceHandler getPersistenceHandler() {
        return new FieldValidatorBasedCurrencyAmountPersistenceHandler( _currencyProperty );
    }

    public IDataTypePresentationHandler getPresentationHandler() {
        return new FieldValidatorBasedPresentationHandler( getValidator() );
    }

    public void validate( IPropertyInfo prop, IDataTypeDefValidationErrors errors ) {
        super.validate( prop, errors );
        IType ty = prop.getOwnersType();
        // For a property declared in an enhancement, the currency property is looked up on the
        // type the enhancement extends rather than on the enhancement itself.
        if( ty instanceof IGosuEnhancement) {
            ty = ((IGosuEnhancement) ty).getEnhancedType();
        }
        checkPropertyExists( ty, _currencyProperty, Currency.TYPE.get(), errors );
    }

    public String getCurrencyProperty() {
        return _currencyProperty;
    }

    public void setCurrencyProperty( String currencyProperty ) {
        this._currencyProperty = currencyProperty;
    }

    /**
     * Adds at most one error: one when the property is missing, or a different one when its type
     * is not assignable to propType. For example, a String-typed currency property checked against
     * Currency gives the second error.
     */
    private void checkPropertyExists( IType ty, String propName, IType propType, IDataTypeDefValidationErrors errors ) {
        if( propName != null ) {
            IPropertyInfo prop = ty.getTypeInfo().getProperty( propName );
            if( prop == null ) {
                errors.addError( "Property \"" + propName + "\" does not exist on type " + ty );
            } else {
                if( !propType.isAssignableFrom( prop.getFeatureType() ) ) {
                    errors.addError( "Property " + prop + " does not resolve to a " + propType );
                }
            }
        }
    }
}
