// Stand-in for the scripting language's runtime (not the maker's code): a constructor of a type.
package gw.lang.reflect;

import java.util.Collections;
import java.util.List;

public interface IConstructorInfo extends IAttributedFeatureInfo
{
  IParameterInfo[] getParameters();

  IConstructorHandler getConstructor();

  default List<IExceptionInfo> getExceptions() { return Collections.emptyList(); }
}
