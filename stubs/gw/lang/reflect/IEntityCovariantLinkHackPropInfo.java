// Stand-in for the scripting language's runtime (not the maker's code): a read-only link property narrowed to a subtype, backed by the real link property.
package gw.lang.reflect;

public interface IEntityCovariantLinkHackPropInfo extends IPropertyInfo
{
  IPropertyInfo getBackingLinkPropertyInfo();
}
