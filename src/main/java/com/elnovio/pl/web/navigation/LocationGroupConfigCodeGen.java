/*
 * Code generator for location-group configs. After the base type population, it compiles the
 * first-visitable-child method and stores it on its config. The method's parameters are the union
 * of parameter names across all of the group's constructors, sorted by name. Each parameter is
 * typed by the last constructor in the list that declares that name.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.web.config.AnonymousMethod;
import com.elnovio.pl.web.config.PCFSymbolScope;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LocationGroupConfigCodeGen extends LocationConfigCodeGen
{
  private LocationGroupConfig _config;

  public LocationGroupConfigCodeGen( LocationGroupConfig locationGroupConfig )
  {
    super( locationGroupConfig );
    _config = locationGroupConfig;
  }

  @Override
  public void populateType( PCFSymbolScope scope )
  {
    super.populateType( scope );

    Set<String> paramNamesSet = new HashSet<String>();
    Map<String, String> paramNamesToTypes = new HashMap<String, String>();
    for( ConstructorConfig constructorConfig : _config.getConstructors() )
    {
      List<Constructor.Parameter> constructorParams;
      // A null entry, or a signature that failed to parse, stands for a constructor with no
      // parameters.
      if( constructorConfig == null || constructorConfig.getParameters() == null )
      {
        constructorParams = Collections.emptyList();
      }
      else
      {
        constructorParams = constructorConfig.getParameters();
      }

      // Types are matched to parameters by position in the constructor's parameter list.
      String[] types = convertParamsToTypes(constructorParams);
      for(int i = 0; i < types.length; i++)
      {
        // A name shared by several constructors keeps the type from the later one.
        paramNamesToTypes.put(constructorParams.get(i).getName(), types[i]);
      }
      
      paramNamesSet.addAll(Arrays.asList(getParamNames(constructorParams)));
    }
    StringBuilder code = new StringBuilder();
    _config.generateFirstVisitableChildDestinationCode( code );

    String[] paramNames = paramNamesSet.toArray(new String[paramNamesSet.size()]);
    // Sorting gives a fixed order, and getFirstVisitableChildDestination depends on it to place
    // arguments by name.
    Arrays.sort(paramNames);
    
    String[] typeNames = new String[paramNames.length];
    for(int i = 0; i < paramNames.length; i++) {
      String paramName = paramNames[i];
      typeNames[i] = paramNamesToTypes.get(paramName);
    }
    
    // The generated body is compiled as an anonymous method that returns Destination. It is left
    // out of refactoring and error reporting, and stored on the config together with the same
    // sorted names.
    AnonymousMethod firstVisitableChildDestinationMethod = scope.addAnonymousMethod( _config, null, false, code.toString(),
                                                                                     paramNames, typeNames, true,
                                                                                     Destination.class.getName());
    firstVisitableChildDestinationMethod.setShouldParticipateInRefactorOrAddErrors( false );
    _config.setFirstVisitableChildDestinationMethod( firstVisitableChildDestinationMethod );
    _config.setFirstVisitableChildDestinationMethodParamNames( paramNames );
  }

}
