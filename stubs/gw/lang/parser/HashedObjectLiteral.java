// Stand-in for the scripting language's runtime (not the maker's code): a literal naming an object by its type and id.
package gw.lang.parser;

import gw.lang.reflect.IType;

public class HashedObjectLiteral {
  private final IType _assignableClass;
  private final long _id;

  public HashedObjectLiteral(IType assignableClass, long id) {
    _assignableClass = assignableClass;
    _id = id;
  }

  public IType getAssignableClass() {
    return _assignableClass;
  }

  public long getId() {
    return _id;
  }

  @Override
  public String toString() {
    return _assignableClass.getName() + ":" + _id;
  }
}
