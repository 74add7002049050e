// Stand-in for the scripting language's runtime (not the maker's code): a module of a project: its name, sources and dependencies.
package gw.lang.gosuc;

import java.util.List;

public class GosucModule {
  private final String _name;
  private final List<String> _sourcePaths;
  private final List<String> _classPaths;
  private final List<String> _dependencies;

  public GosucModule(String name, List<String> sourcePaths, List<String> classPaths, List<String> dependencies) {
    _name = name;
    _sourcePaths = sourcePaths;
    _classPaths = classPaths;
    _dependencies = dependencies;
  }

  public String getName() {
    return _name;
  }

  public List<String> getSourcePaths() {
    return _sourcePaths;
  }

  public List<String> getClassPaths() {
    return _classPaths;
  }

  public List<String> getDependencies() {
    return _dependencies;
  }
}
