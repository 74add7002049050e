// Stand-in for the scripting language's runtime (not the maker's code): reads and writes a property's value on an object.
package gw.lang.reflect;

public interface IPropertyAccessor
{
  Object getValue( Object ctx );

  void setValue( Object ctx, Object value );
}
