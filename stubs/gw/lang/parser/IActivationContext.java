// Stand-in for the scripting language's runtime (not the maker's code): the context a scope is activated in.
package gw.lang.parser;

public interface IActivationContext {
  Object getContext();

  String getLabel();
}
