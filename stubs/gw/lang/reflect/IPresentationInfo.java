// Stand-in for the scripting language's runtime (not the maker's code): how a property is presented.
package gw.lang.reflect;

public interface IPresentationInfo
{
  default boolean isHidden() { return false; }

  class Default implements IPresentationInfo
  {
    public static final Default GET = new Default();
  }
}
