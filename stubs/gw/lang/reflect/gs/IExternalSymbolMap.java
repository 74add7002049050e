// Stand-in for the scripting language's runtime (not the maker's code): values of the symbols a script reads from outside.
package gw.lang.reflect.gs;

public interface IExternalSymbolMap
{
  Object getValue( String name );

  default void setValue( String name, Object value ) { throw new UnsupportedOperationException( name ); }
}
