// Stand-in for the scripting language's runtime (not the maker's code): the type and package imports a script sees.
package gw.lang.parser;

import java.util.LinkedHashSet;
import java.util.Set;

public class TypeUsesMap implements ITypeUsesMap {
  private final Set<String> _typeUses = new LinkedHashSet<String>();
  private final Set<String> _defaultTypeUses = new LinkedHashSet<String>();
  private boolean _locked;
  private boolean _supportRelativePackageResolution;

  public TypeUsesMap() {
  }

  public TypeUsesMap(Iterable<String> typeUses) {
    for (String use : typeUses) {
      addToTypeUses(use);
    }
  }

  private void checkLocked() {
    if (_locked) throw new UnsupportedOperationException("This uses map is locked");
  }

  public void addToTypeUses(String typeOrPackage) {
    checkLocked();
    _typeUses.add(typeOrPackage.trim());
  }

  public void addToDefaultTypeUses(String typeOrPackage) {
    checkLocked();
    _defaultTypeUses.add(typeOrPackage.trim());
  }

  public Set<String> getTypeUses() {
    Set<String> all = new LinkedHashSet<String>(_defaultTypeUses);
    all.addAll(_typeUses);
    return all;
  }

  public boolean containsType(String qualifiedName) {
    for (String use : getTypeUses()) {
      if (use.equals(qualifiedName)) return true;
      if (use.endsWith(".*") && qualifiedName.startsWith(use.substring(0, use.length() - 1))
          && qualifiedName.indexOf('.', use.length() - 1) < 0) return true;
    }
    return false;
  }

  public ITypeUsesMap lock() {
    _locked = true;
    return this;
  }

  public boolean isLocked() {
    return _locked;
  }

  public void setSupportRelativePackageResolution(boolean support) {
    _supportRelativePackageResolution = support;
  }

  public boolean isSupportRelativePackageResolution() {
    return _supportRelativePackageResolution;
  }

  public ITypeUsesMap copy() {
    TypeUsesMap copy = new TypeUsesMap();
    copy._typeUses.addAll(_typeUses);
    copy._defaultTypeUses.addAll(_defaultTypeUses);
    copy._supportRelativePackageResolution = _supportRelativePackageResolution;
    return copy;
  }
}
