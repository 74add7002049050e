// Stand-in for the scripting language's runtime (not the maker's code): the base of coercers.
package gw.lang.parser.coercers;

public abstract class BaseCoercer implements ICoercer {
}
