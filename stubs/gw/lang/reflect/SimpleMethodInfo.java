// Stand-in for the scripting language's runtime (not the maker's code): the method info of a Java method found by owner, name and parameter classes.
package gw.lang.reflect;

import gw.lang.reflect.java.IJavaClassInfo;
import gw.lang.reflect.java.IJavaClassMethod;

public class SimpleMethodInfo extends BaseFeatureInfo implements IMethodInfo
{
  private final IScriptabilityModifier _modifier;
  private final IJavaClassMethod _method;
  private final IParameterInfo[] _params;

  public SimpleMethodInfo( IScriptabilityModifier modifier, IJavaClassInfo owner, String methodName, IJavaClassInfo[] paramTypes )
  {
    super( owner.getJavaType() );
    _modifier = modifier;
    try
    {
      _method = owner.getMethod( methodName, paramTypes );
    }
    catch( NoSuchMethodException e )
    {
      throw new RuntimeException( e );
    }
    _params = new IParameterInfo[paramTypes.length];
    for( int i = 0; i < paramTypes.length; i++ )
    {
      _params[i] = new SimpleParameterInfo( this, paramTypes[i].getJavaType(), i );
    }
  }

  public String getName()
  {
    return _method.getName();
  }

  public IParameterInfo[] getParameters()
  {
    return _params;
  }

  public IType getReturnType()
  {
    return _method.getReturnType();
  }

  public boolean isVisible( IScriptabilityModifier constraint )
  {
    return _modifier == null || _modifier.satisfiesConstraint( constraint );
  }

  public IMethodCallHandler getCallHandler()
  {
    return new IMethodCallHandler()
    {
      public Object handleCall( Object ctx, Object... args )
      {
        try
        {
          return _method.invoke( ctx, args );
        }
        catch( java.lang.reflect.InvocationTargetException e )
        {
          throw e.getCause() instanceof RuntimeException ? (RuntimeException)e.getCause() : new RuntimeException( e.getCause() );
        }
        catch( IllegalAccessException e )
        {
          throw new RuntimeException( e );
        }
      }
    };
  }
}
