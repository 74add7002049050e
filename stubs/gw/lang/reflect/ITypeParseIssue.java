// Stand-in for the scripting language's runtime (not the maker's code): a problem found while reading a type's source.
package gw.lang.reflect;

public interface ITypeParseIssue
{
  default String getMessage() { return toString(); }

  default boolean isWarning() { return false; }
}
