// Stand-in for the scripting language's runtime (not the maker's code): an expression reading a property of a root expression.
package gw.lang.parser.expressions;

import gw.lang.reflect.IPropertyInfo;

public interface IFieldAccessExpression extends IMemberAccessExpression {
  IPropertyInfo getPropertyInfo();
}
