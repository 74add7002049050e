/*
 * Compiles the parameter types of a location constructor config, reported under the "signature"
 * attribute, by adding their type uses through the given symbol table.
 */
package com.elnovio.pl.web.config;

import com.elnovio.pl.web.config.metadata.PCFParseException;
import com.elnovio.pl.web.navigation.ConstructorConfig;

import gw.lang.parser.IParsedElement;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IFeatureInfo;

import java.util.ArrayList;
import java.util.Stack;

public class LocationConstructorDefinition 
{

  private ConstructorConfig _constructorConfig;

  public LocationConstructorDefinition( ConstructorConfig constructorConfig )
  {
    _constructorConfig = constructorConfig;
  }

  public String getAttributeName()
  {
    return "signature";
  }

  public void compile( ISymbolTable symTable, Stack<IFeatureInfo> parentFeatureInfos, ArrayList<PCFParseException> exceptions, ArrayList<IParsedElement> parsedElements )
  {
    // Runs only when a feature-info stack is given and the config has at least one parameter. In
    // that case one entry is popped in finally, even if adding type uses throws. With no
    // parameters, nothing is popped.
    if ( parentFeatureInfos != null && _constructorConfig.getParameters() != null && _constructorConfig.getParameters().size() > 0 )
    {
      try
      {
        _constructorConfig.addParameterTypeUses( symTable, parentFeatureInfos, exceptions, parsedElements );
      }
      finally
      {
        parentFeatureInfos.pop();
      }
    }
  }

}
