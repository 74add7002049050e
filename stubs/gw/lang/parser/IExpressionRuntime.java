// Stand-in for the scripting language's runtime (not the maker's code): what an expression runs instead of its own code.
package gw.lang.parser;

public interface IExpressionRuntime {
}
