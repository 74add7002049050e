// Stand-in for the scripting language's runtime (not the maker's code): builds a constructor info.
package gw.lang.reflect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConstructorInfoBuilder
{
  private String _description;
  private String _deprecated;
  private ParameterInfoBuilder[] _parameters = new ParameterInfoBuilder[0];
  private ExceptionInfoBuilder[] _exceptions = new ExceptionInfoBuilder[0];
  private IConstructorHandler _constructorHandler;
  private LocationInfo _location = LocationInfo.EMPTY;

  public ConstructorInfoBuilder withDescription( String description )
  {
    _description = description;
    return this;
  }

  public ConstructorInfoBuilder withDeprecated( String deprecated )
  {
    _deprecated = deprecated;
    return this;
  }

  public ConstructorInfoBuilder withParameters( ParameterInfoBuilder... parameters )
  {
    _parameters = parameters == null ? new ParameterInfoBuilder[0] : parameters;
    return this;
  }

  public ConstructorInfoBuilder withExceptions( ExceptionInfoBuilder... exceptions )
  {
    _exceptions = exceptions == null ? new ExceptionInfoBuilder[0] : exceptions;
    return this;
  }

  public ConstructorInfoBuilder withConstructorHandler( IConstructorHandler constructorHandler )
  {
    _constructorHandler = constructorHandler;
    return this;
  }

  public ConstructorInfoBuilder withLocation( LocationInfo location )
  {
    _location = location;
    return this;
  }

  public IConstructorInfo build( IFeatureInfo container )
  {
    return new BuiltConstructorInfo( container, this );
  }

  public static class BuiltConstructorInfo extends BaseFeatureInfo implements IConstructorInfo
  {
    private final ConstructorInfoBuilder _b;
    private final IParameterInfo[] _params;
    private final List<IExceptionInfo> _exceptions;

    BuiltConstructorInfo( IFeatureInfo container, ConstructorInfoBuilder builder )
    {
      super( container );
      _b = builder;
      _params = new IParameterInfo[builder._parameters.length];
      for( int i = 0; i < _params.length; i++ )
      {
        _params[i] = builder._parameters[i].build( this );
      }
      List<IExceptionInfo> exceptions = new ArrayList<IExceptionInfo>();
      for( ExceptionInfoBuilder e : builder._exceptions )
      {
        exceptions.add( e.build( this ) );
      }
      _exceptions = Collections.unmodifiableList( exceptions );
    }

    public String getName()
    {
      return getOwnersType() == null ? "<init>" : getOwnersType().getRelativeName();
    }

    @Override
    public String getDescription()
    {
      return _b._description;
    }

    public String getDeprecatedReason()
    {
      return _b._deprecated;
    }

    public IParameterInfo[] getParameters()
    {
      return _params;
    }

    public List<IExceptionInfo> getExceptions()
    {
      return _exceptions;
    }

    public IConstructorHandler getConstructor()
    {
      return _b._constructorHandler;
    }

    public LocationInfo getLocationInfo()
    {
      return _b._location;
    }
  }
}
