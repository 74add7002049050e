// Stand-in for the scripting language's runtime (not the maker's code): a parsed literal value: a number, a quoted string, true, false or null.
package gw.lang.parser;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

public class LiteralExpression extends ParsedElementBase implements IExpression {
  private final Object _value;

  public LiteralExpression(Object value) {
    _value = value;
  }

  public IType getType() {
    return _value == null ? GosuParserTypes.NULL_TYPE() : TypeSystem.get(_value.getClass());
  }

  public Object evaluate() {
    return _value;
  }

  @Override
  public String toString() {
    return String.valueOf(_value);
  }
}
