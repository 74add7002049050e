/*
 * Wraps a compiled entry-point parameter configuration and turns a raw request string into a typed
 * value. Each getter reads the config returned by getCompiledElement. convertRequestParameter
 * prefers a configured conversion expression and otherwise falls back to the shared coercion
 * manager, then rejects a null result with a user-facing error.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.config.CommonServices;
import gw.lang.reflect.IType;

/**
 *  At runtime, converts the string value of a request parameter into an object of the parameter's type.
 *
 */
public class EntryPointParameter extends PCFElement
{
  public EntryPointParameter( EntryPointParameterConfig config ) {
    super( config );
  }

  public String getLocationParam() {
    return getConfig().getLocationParam();
  }

  public String getUrlParam() {
    String urlParam = getConfig().getUrlParam();
    // The URL name falls back to the location parameter name when no separate URL name is
    // configured.
    return urlParam == null ? getLocationParam() : urlParam;
  }
  
  public IType getType() {
    return getConfig().getType();
  }

  public boolean isOptional() {
    return getConfig().isOptional();
  }

  public Object convertRequestParameter( String valueAsString ) {
    Object converted;
    if( getConfig().getConversionExpression() != null ) {
      converted = getConfig().getConversionExpression().invoke( this, valueAsString );
    } else {
      converted = CommonServices.getCoercionManager().convertValue( valueAsString, getType() );
    }

    // A null from either path counts as a failed conversion, and the error shows the type's
    // relative name and the raw string.
    if( converted == null ) {
      throw new UserDisplayableException( PLDisplayKeys.Java_Error_Web_EntryPointParameter,
          getType().getRelativeName(), valueAsString );
    }
    return converted;
  }

  private EntryPointParameterConfig getConfig() {
    return (EntryPointParameterConfig) getCompiledElement();
  }
}
