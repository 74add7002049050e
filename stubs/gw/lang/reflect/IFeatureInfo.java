// Stand-in for the scripting language's runtime (not the maker's code): a named feature (type info, property, method, parameter, ...) of a type.
package gw.lang.reflect;

public interface IFeatureInfo
{
  String getName();

  default String getDisplayName() { return getName(); }

  default String getDescription() { return null; }

  IType getOwnersType();

  default IFeatureInfo getContainer() { return null; }

  default LocationInfo getLocationInfo() { return LocationInfo.EMPTY; }
}
