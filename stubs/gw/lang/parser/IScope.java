// Stand-in for the scripting language's runtime (not the maker's code): a scope of symbols by name.
package gw.lang.parser;

import java.util.Map;

public interface IScope<K, V> extends Map<K, V> {
  default IActivationContext getActivationCtx() {
    return null;
  }

  default int getCSR() {
    return 0;
  }
}
