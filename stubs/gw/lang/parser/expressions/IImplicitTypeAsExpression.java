// Stand-in for the scripting language's runtime (not the maker's code): a conversion the parser put in.
package gw.lang.parser.expressions;

import gw.lang.parser.IExpression;

public interface IImplicitTypeAsExpression extends IExpression {
  IExpression getLHS();
}
