// Stand-in for the scripting language's runtime (not the maker's code): builds a method info.
package gw.lang.reflect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MethodInfoBuilder
{
  private String _name;
  private String _description;
  private String _deprecated;
  private boolean _static;
  private boolean _hidden;
  private ParameterInfoBuilder[] _parameters = new ParameterInfoBuilder[0];
  private IType _returnType;
  private String _returnDescription;
  private ExceptionInfoBuilder[] _exceptions = new ExceptionInfoBuilder[0];
  private IMethodCallHandler _callHandler;
  private LocationInfo _location = LocationInfo.EMPTY;

  public MethodInfoBuilder withName( String name )
  {
    _name = name;
    return this;
  }

  public MethodInfoBuilder withDescription( String description )
  {
    _description = description;
    return this;
  }

  public MethodInfoBuilder withDeprecated( String deprecated )
  {
    _deprecated = deprecated;
    return this;
  }

  public MethodInfoBuilder withStatic()
  {
    return withStatic( true );
  }

  public MethodInfoBuilder withStatic( boolean isStatic )
  {
    _static = isStatic;
    return this;
  }

  public MethodInfoBuilder withHidden()
  {
    _hidden = true;
    return this;
  }

  public MethodInfoBuilder withParameters( ParameterInfoBuilder... parameters )
  {
    _parameters = parameters == null ? new ParameterInfoBuilder[0] : parameters;
    return this;
  }

  public MethodInfoBuilder withReturnType( IType returnType )
  {
    _returnType = returnType;
    return this;
  }

  public MethodInfoBuilder withReturnType( Class<?> returnType )
  {
    return withReturnType( TypeSystem.get( returnType ) );
  }

  public MethodInfoBuilder withReturnDescription( String returnDescription )
  {
    _returnDescription = returnDescription;
    return this;
  }

  public MethodInfoBuilder withExceptions( ExceptionInfoBuilder... exceptions )
  {
    _exceptions = exceptions == null ? new ExceptionInfoBuilder[0] : exceptions;
    return this;
  }

  public MethodInfoBuilder withCallHandler( IMethodCallHandler callHandler )
  {
    _callHandler = callHandler;
    return this;
  }

  public MethodInfoBuilder withLocation( LocationInfo location )
  {
    _location = location;
    return this;
  }

  /**
   * Copies name, parameters, return type, staticness and a reflective call handler from a Java method.
   */
  public MethodInfoBuilder like( Class<?> ownerClass, String name, Class<?>... paramTypes )
  {
    try
    {
      final java.lang.reflect.Method m = ownerClass.getMethod( name, paramTypes );
      _name = name;
      _static = java.lang.reflect.Modifier.isStatic( m.getModifiers() );
      _returnType = TypeSystem.get( m.getReturnType() );
      _parameters = new ParameterInfoBuilder[paramTypes.length];
      for( int i = 0; i < paramTypes.length; i++ )
      {
        _parameters[i] = new ParameterInfoBuilder().withName( "p" + i ).withType( paramTypes[i] );
      }
      _callHandler = new IMethodCallHandler()
      {
        public Object handleCall( Object ctx, Object... args )
        {
          return ReflectUtil.invoke( m, ctx, args );
        }
      };
      return this;
    }
    catch( NoSuchMethodException e )
    {
      throw new RuntimeException( e );
    }
  }

  public IMethodInfo build( IFeatureInfo container )
  {
    return new BuiltMethodInfo( container, this );
  }

  public static class BuiltMethodInfo extends BaseFeatureInfo implements IMethodInfo
  {
    /**
     * The built info keeps the builder itself, so with-calls made after build() still change its
     * name, return type, handler, location and flags. Only the parameters and exceptions are fixed
     * when it is built. The runtime instead copies the builder's fields when it builds.
     */
    private final MethodInfoBuilder _b;
    private final IParameterInfo[] _params;
    private final List<IExceptionInfo> _exceptions;

    BuiltMethodInfo( IFeatureInfo container, MethodInfoBuilder builder )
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
      return _b._name;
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

    public boolean isStatic()
    {
      return _b._static;
    }

    public boolean isHidden()
    {
      return _b._hidden;
    }

    public IParameterInfo[] getParameters()
    {
      return _params;
    }

    public IType getReturnType()
    {
      return _b._returnType == null ? TypeSystem.get( void.class ) : _b._returnType;
    }

    public String getReturnDescription()
    {
      return _b._returnDescription;
    }

    public List<IExceptionInfo> getExceptions()
    {
      return _exceptions;
    }

    public IMethodCallHandler getCallHandler()
    {
      return _b._callHandler;
    }

    public LocationInfo getLocationInfo()
    {
      return _b._location;
    }
  }
}
