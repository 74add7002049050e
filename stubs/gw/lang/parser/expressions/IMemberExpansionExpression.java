// Stand-in for the scripting language's runtime (not the maker's code): an expression reading a member of every element of an array.
package gw.lang.parser.expressions;

public interface IMemberExpansionExpression extends IMemberAccessExpression {
}
