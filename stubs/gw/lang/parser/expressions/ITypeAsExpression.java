// Stand-in for the scripting language's runtime (not the maker's code): a "typeas" conversion.
package gw.lang.parser.expressions;

import gw.lang.parser.IExpression;

public interface ITypeAsExpression extends IExpression {
  IExpression getLHS();
}
