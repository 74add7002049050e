// Stand-in for the scripting language's runtime (not the maker's code): a type named in script source.
package gw.lang.parser.expressions;

import gw.lang.parser.IExpression;
import gw.lang.reflect.IMetaType;

public interface ITypeLiteralExpression extends IExpression {
  IMetaType getType();
}
