// Stand-in for the scripting language's runtime (not the maker's code): the documentation of a thrown exception.
package gw.lang.javadoc;

public interface IExceptionNode extends IBaseJavaDocNode {
  String getName();

  void setName(String name);
}
