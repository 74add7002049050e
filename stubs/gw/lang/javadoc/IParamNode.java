// Stand-in for the scripting language's runtime (not the maker's code): the documentation of a parameter.
package gw.lang.javadoc;

public interface IParamNode extends IBaseJavaDocNode {
  String getName();

  void setName(String name);

  String getType();

  void setType(String type);
}
