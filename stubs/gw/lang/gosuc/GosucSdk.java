// Stand-in for the scripting language's runtime (not the maker's code): the Java class path a project compiles against.
package gw.lang.gosuc;

import java.util.List;

public class GosucSdk {
  private final List<String> _paths;

  public GosucSdk(List<String> paths) {
    _paths = paths;
  }

  public List<String> getPaths() {
    return _paths;
  }
}
