// Stand-in for the scripting language's runtime (not the maker's code): the lifetimes a global variable can have.
package gw.lang.parser;

public enum GlobalScope {
  EXECUTION,
  REQUEST,
  SESSION,
  APPLICATION
}
