// Stand-in for the scripting language's runtime (not the maker's code): base of a type with Java-like array handling and hierarchy-based assignability.
package gw.lang.reflect;

public abstract class AbstractType extends TypeBase
{
  protected AbstractType()
  {
  }
}
