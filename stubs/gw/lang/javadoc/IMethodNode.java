// Stand-in for the scripting language's runtime (not the maker's code): the documentation of a method.
package gw.lang.javadoc;

import java.util.List;

public interface IMethodNode extends IBaseJavaDocNode, JavaHasParams {
  String getName();

  String getReturnDescription();

  List<IExceptionNode> getExceptions();
}
