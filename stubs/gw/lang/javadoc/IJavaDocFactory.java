// Stand-in for the scripting language's runtime (not the maker's code): makes documentation nodes.
package gw.lang.javadoc;

public interface IJavaDocFactory {
  IExceptionNode createException();

  IParamNode createParam();
}
