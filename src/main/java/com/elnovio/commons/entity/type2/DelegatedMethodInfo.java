/*
 * Method info for a method that is declared on a delegate interface and exposed on an intrinsic
 * type. It reports the delegated method's name, parameters, return type, annotations and
 * exceptions as its own. Calls are handled here: the target bean proxy supplies its delegate
 * implementation. The matching method on that implementation's runtime type is then found and
 * invoked. Call handlers are cached per runtime type.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.lang.reflect.BaseFeatureInfo;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IExceptionInfo;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IParameterInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeSystem;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DelegatedMethodInfo extends BaseFeatureInfo implements IMethodInfo, IMethodCallHandler
{
  private IMethodInfo _delegatedMethod;
  private IType _delegateType;
  private final Map<IType, IMethodCallHandler> _handlerByRuntimeType;

  public DelegatedMethodInfo( IType intrType, IMethodInfo delegatedMethod, IType delegateType )
  {
    super( intrType );

    // Small initial capacity, since most delegates have only one or two implementing runtime
    // types.
    _handlerByRuntimeType = new ConcurrentHashMap<IType, IMethodCallHandler>( 2 );
    _delegatedMethod = delegatedMethod;
    _delegateType = delegateType;
  }

  @Override
  public List<IAnnotationInfo> getDeclaredAnnotations()
  {
    return _delegatedMethod.getDeclaredAnnotations();
  }

  public boolean isStatic()
  {
    return _delegatedMethod.isStatic();
  }

  public String getName()
  {
    return _delegatedMethod.getName();
  }

  public String getDisplayName()
  {
    return _delegatedMethod.getDisplayName();
  }

  public IParameterInfo[] getParameters()
  {
    return _delegatedMethod.getParameters();
  }

  public IType getReturnType()
  {
    return _delegatedMethod.getReturnType();
  }

  public IMethodCallHandler getCallHandler()
  {
    // Returning itself makes every invocation pass through handleCall.
    return this;
  }

  public String getReturnDescription()
  {
    return _delegatedMethod.getReturnDescription();
  }

  public List<IExceptionInfo> getExceptions()
  {
    return _delegatedMethod.getExceptions();
  }

  public IMethodInfo getDelegate()
  {
    return _delegatedMethod;
  }

  public Object handleCall( Object ctx, Object... args )
  {
    // The call target must be a BeanProxy; the real receiver is the proxy's delegate object for
    // this delegate type, not the proxy.
    Object delegateImpl = ((BeanProxy)ctx).getGosuInterfaceDelegate( _delegateType );
    IMethodCallHandler implCallHandler = getCallHandlerForImpl( delegateImpl );
    return implCallHandler.handleCall( delegateImpl, args );
  }

  private IMethodCallHandler getCallHandlerForImpl( Object delegateImpl )
  {
    IType delegateIntrinsicType = TypeSystem.getFromObject( delegateImpl );

    // Cached per runtime type; racing first calls may each resolve a handler, and the later put
    // replaces the earlier one.
    IMethodCallHandler callHandler = _handlerByRuntimeType.get( delegateIntrinsicType );
    if( callHandler == null )
    {
      // Find the method on the delegate.
      IParameterInfo[] params = getParameters();
      IType[] paramTypes = new IType[params.length];
      for( int i = 0; i < params.length; i++ )
      {
        IParameterInfo param = params[i];
        paramTypes[i] = param.getFeatureType();
      }
      // The implementation's method is matched by display name and by the declared parameters'
      // feature types, so an overload with different parameter types is not chosen.
      IMethodInfo methodInfo = ITypeInfo.FIND.method( delegateIntrinsicType.getTypeInfo().getMethods(), getDisplayName(), paramTypes );
      callHandler = methodInfo.getCallHandler();
      _handlerByRuntimeType.put( delegateIntrinsicType, callHandler );
    }
    return callHandler;
  }
}
