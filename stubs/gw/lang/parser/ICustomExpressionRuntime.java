// Stand-in for the scripting language's runtime (not the maker's code): an expression runtime supplied by the application.
package gw.lang.parser;

public interface ICustomExpressionRuntime extends IExpressionRuntime {
}
