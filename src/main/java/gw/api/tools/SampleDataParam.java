/*
 * Wraps one reflected parameter and exposes its declared name.
 */
package gw.api.tools;

import gw.lang.reflect.IParameterInfo;

public class SampleDataParam
{
  private IParameterInfo _param;

  public SampleDataParam(IParameterInfo param)
  {
    _param = param;
  }

  public String getName() {
    return _param.getName();
  }
}
