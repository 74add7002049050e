// Stand-in for the scripting language's runtime (not the maker's code): RefreshKind.
package gw.lang.reflect;

public enum RefreshKind
{
  CREATION, MODIFICATION, DELETION
}
