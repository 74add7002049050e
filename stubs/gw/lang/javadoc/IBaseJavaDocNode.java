// Stand-in for the scripting language's runtime (not the maker's code): documentation with a description.
package gw.lang.javadoc;

public interface IBaseJavaDocNode {
  String getDescription();

  void setDescription(String description);
}
