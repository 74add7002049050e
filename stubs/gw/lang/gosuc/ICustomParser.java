// Stand-in for the scripting language's runtime (not the maker's code): reads the custom part of a project file and makes the project.
package gw.lang.gosuc;

import java.util.List;

public interface ICustomParser {
  void parse(GosucProjectParser parser);

  GosucProject createProject(String name, GosucSdk sdk, List<GosucModule> modules, List<String> globalLoaders);
}
