// Stand-in for the scripting language's runtime (not the maker's code): holds the attributes of a global scope.
package gw.lang.parser;

public interface IAttributeSource {
  boolean hasAttribute(String strAttr);

  Object getAttribute(String strAttr);

  void setAttribute(String strAttr, Object value);
}
