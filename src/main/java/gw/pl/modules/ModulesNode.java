package gw.pl.modules;

import com.elnovio.modules.IModuleSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * The modules of an application, in build order.
 */
public class ModulesNode {
  private final List<IModuleSpec> _modules = new ArrayList<IModuleSpec>();

  public void addModule(IModuleSpec module) {
    _modules.add(module);
  }

  public List<IModuleSpec> getModules() {
    // Returns the list itself, not a copy; callers that change it change this node.
    return _modules;
  }
}
