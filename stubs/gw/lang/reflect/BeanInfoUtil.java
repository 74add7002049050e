// Stand-in for the scripting language's runtime (not the maker's code): builds Java bean descriptors marked scriptable, hidden or deprecated.
package gw.lang.reflect;

import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

public class BeanInfoUtil
{
  public static final String SCRIPTABLE = "scriptable";
  public static final String DEPRECATED = "deprecated";

  public static MethodDescriptor buildMethodDescriptor( Class<?> cls, String methodName, String[] paramNames, Class<?>[] paramTypes )
  {
    try
    {
      Method method = cls.getMethod( methodName, paramTypes );
      ParameterDescriptor[] params = new ParameterDescriptor[paramNames.length];
      for( int i = 0; i < params.length; i++ )
      {
        params[i] = new ParameterDescriptor();
        params[i].setName( paramNames[i] );
        params[i].setDisplayName( paramNames[i] );
      }
      return new MethodDescriptor( method, params );
    }
    catch( NoSuchMethodException e )
    {
      throw new RuntimeException( e );
    }
  }

  public static MethodDescriptor buildScriptableMethodDescriptor( Class<?> cls, String methodName, String[] paramNames, Class<?>[] paramTypes )
  {
    MethodDescriptor md = buildMethodDescriptor( cls, methodName, paramNames, paramTypes );
    md.setValue( SCRIPTABLE, Boolean.TRUE );
    return md;
  }

  public static MethodDescriptor buildScriptableMethodDescriptorNoArgs( Class<?> cls, String methodName )
  {
    return buildScriptableMethodDescriptor( cls, methodName, new String[0], new Class[0] );
  }

  public static MethodDescriptor buildScriptableDeprecatedMethodDescriptor( Class<?> cls, String methodName, String[] paramNames, Class<?>[] paramTypes )
  {
    MethodDescriptor md = buildScriptableMethodDescriptor( cls, methodName, paramNames, paramTypes );
    md.setValue( DEPRECATED, Boolean.TRUE );
    return md;
  }

  public static MethodDescriptor buildHiddenMethodDescriptor( Class<?> cls, String methodName, String[] paramNames, Class<?>[] paramTypes )
  {
    MethodDescriptor md = buildMethodDescriptor( cls, methodName, paramNames, paramTypes );
    md.setHidden( true );
    return md;
  }

  public static PropertyDescriptor buildScriptablePropertyDescriptor( String propertyName, Class<?> cls, String getterName, String setterName )
  {
    try
    {
      PropertyDescriptor pd = new PropertyDescriptor( propertyName, cls, getterName, setterName );
      pd.setValue( SCRIPTABLE, Boolean.TRUE );
      return pd;
    }
    catch( IntrospectionException e )
    {
      throw new RuntimeException( e );
    }
  }
}
