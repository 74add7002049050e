/*
 * Wraps a generator method and builds one parameter wrapper per declared parameter, in declaration
 * order, when it is constructed.
 */
package gw.api.tools;

import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IParameterInfo;

public class SampleDataMethod
{
  private IMethodInfo _method;
  private SampleDataParam[] _params;

  public SampleDataMethod(IMethodInfo method)
  {
    _method = method;
    // Built once here; getParameters hands back this same array, which getParamIndex's identity
    // comparison depends on.
    _params = new SampleDataParam[_method.getParameters().length];
    for (int i = 0; i < _method.getParameters().length; i++) {
      IParameterInfo iParameterInfo = _method.getParameters()[i];
      _params[i] = new SampleDataParam(iParameterInfo);
    }
  }

  public String getDisplayName()
  {
    return _method.getDisplayName();
  }

  public SampleDataParam[] getParameters()
  {
    return _params;
  }

  public IMethodInfo getMethodInfo()
  {
    return _method;
  }
}
