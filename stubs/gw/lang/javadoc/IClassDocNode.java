// Stand-in for the scripting language's runtime (not the maker's code): the documentation of a class.
package gw.lang.javadoc;

import java.util.List;

public interface IClassDocNode extends IBaseJavaDocNode {
  String getDeprecated();

  boolean isDeprecated();

  List<IMethodNode> getMethods();
}
