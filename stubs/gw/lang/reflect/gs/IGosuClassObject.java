// Stand-in for the scripting language's runtime (not the maker's code): an instance of a script class.
package gw.lang.reflect.gs;

public interface IGosuClassObject extends IGosuObject
{
}
