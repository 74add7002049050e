// Stand-in for the scripting language's runtime (not the maker's code): invokes a method on an object.
package gw.lang.reflect;

public interface IMethodCallHandler
{
  Object handleCall( Object ctx, Object... args );
}
