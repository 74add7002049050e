// Stand-in for the scripting language's runtime (not the maker's code): a property reached through an array expansion.
package gw.lang.parser;

import gw.lang.reflect.IPropertyInfo;

public interface IExpansionPropertyInfo extends IPropertyInfo {
  IPropertyInfo getDelegate();
}
