// Stand-in for the scripting language's runtime (not the maker's code): a property path in a query expression.
package gw.lang.parser.expressions;

import gw.lang.parser.IExpression;
import gw.lang.reflect.IPropertyInfo;

import java.util.List;

public interface IQueryPathExpression extends IExpression {
  List<String> getAccessPath();

  IPropertyInfo getPropertyInfo();
}
