// Stand-in for the scripting language's runtime (not the maker's code): a type whose definition is read from files.
package gw.lang.parser;

public interface IFileRepositoryBasedType {
}
