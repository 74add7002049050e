// Stand-in for the scripting language's runtime (not the maker's code): a property info that hands on to another.
package gw.lang.reflect;

public interface IPropertyInfoDelegate extends IPropertyInfo
{
  IPropertyInfo getSource();
}
