// Stand-in for the scripting language's runtime (not the maker's code): a quantity with a number and a unit.
package gw.lang;

public interface IDimension<S extends IDimension<S, T>, T extends Number> {
  T toNumber();

  S fromNumber(T units);

  Class<T> numberType();
}
