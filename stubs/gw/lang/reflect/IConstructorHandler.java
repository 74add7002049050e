// Stand-in for the scripting language's runtime (not the maker's code): makes a new instance through a constructor.
package gw.lang.reflect;

public interface IConstructorHandler
{
  Object newInstance( Object... args );
}
