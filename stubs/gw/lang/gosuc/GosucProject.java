// Stand-in for the scripting language's runtime (not the maker's code): a project of modules compiled together.
package gw.lang.gosuc;

import java.util.List;

public class GosucProject {
  private final String _name;
  private final GosucSdk _sdk;
  private final List<GosucModule> _modules;
  private final List<String> _globalLoaders;

  protected GosucProject() {
    this(null, null, java.util.Collections.<GosucModule>emptyList(), java.util.Collections.<String>emptyList());
  }

  public GosucProject(String name, GosucSdk sdk, List<GosucModule> modules, List<String> globalLoaders) {
    _name = name;
    _sdk = sdk;
    _modules = modules;
    _globalLoaders = globalLoaders;
  }

  public String getName() {
    return _name;
  }

  public GosucSdk getSdk() {
    return _sdk;
  }

  public List<GosucModule> getModules() {
    return _modules;
  }

  public List<String> getGlobalLoaders() {
    return _globalLoaders;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    GosucProject that = (GosucProject) o;
    return java.util.Objects.equals(_name, that._name) && java.util.Objects.equals(_modules, that._modules)
           && java.util.Objects.equals(_globalLoaders, that._globalLoaders);
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(_name, _modules, _globalLoaders);
  }
}
