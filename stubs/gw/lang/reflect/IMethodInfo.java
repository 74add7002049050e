// Stand-in for the scripting language's runtime (not the maker's code): a method of a type, called through its call handler.
package gw.lang.reflect;

import java.util.Collections;
import java.util.List;

public interface IMethodInfo extends IAttributedFeatureInfo
{
  IParameterInfo[] getParameters();

  IType getReturnType();

  IMethodCallHandler getCallHandler();

  default String getReturnDescription() { return null; }

  default List<IExceptionInfo> getExceptions() { return Collections.emptyList(); }
}
