// Stand-in for the scripting language's runtime (not the maker's code): an array object of a script class.
package gw.lang.reflect.gs;

public interface IGosuArrayClassInstance extends IGosuObject
{
  Object[] getObjectArray();

  default int getLength() { return getObjectArray().length; }

  default Object getArrayComponent( int iIndex ) { return getObjectArray()[iIndex]; }

  default Object[] toArray() { return getObjectArray().clone(); }
}
