// Stand-in for the scripting language's runtime (not the maker's code): makes plain documentation nodes.
package gw.lang.javadoc;

public class JavaDocFactory implements IJavaDocFactory {
  public IExceptionNode createException() {
    return new ExceptionNode();
  }

  public IParamNode createParam() {
    return new ParamNode();
  }

  private static class Node {
    private String _name;
    private String _description;

    public String getName() {
      return _name;
    }

    public void setName(String name) {
      _name = name;
    }

    public String getDescription() {
      return _description;
    }

    public void setDescription(String description) {
      _description = description;
    }
  }

  private static class ExceptionNode extends Node implements IExceptionNode {
  }

  private static class ParamNode extends Node implements IParamNode {
    private String _type;

    public String getType() {
      return _type;
    }

    public void setType(String type) {
      _type = type;
    }
  }
}
