// Stand-in for the scripting language's runtime (not the maker's code): the type and package imports a script sees.
package gw.lang.parser;

import java.util.Set;

public interface ITypeUsesMap {
  void addToTypeUses(String typeOrPackage);

  void addToDefaultTypeUses(String typeOrPackage);

  Set<String> getTypeUses();

  boolean containsType(String qualifiedName);

  ITypeUsesMap lock();

  boolean isLocked();

  void setSupportRelativePackageResolution(boolean support);

  ITypeUsesMap copy();
}
