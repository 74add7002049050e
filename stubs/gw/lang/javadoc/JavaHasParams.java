// Stand-in for the scripting language's runtime (not the maker's code): documentation that has parameters.
package gw.lang.javadoc;

import java.util.List;

public interface JavaHasParams {
  default List<IParamNode> getParams() {
    return java.util.Collections.emptyList();
  }
}
