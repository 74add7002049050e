// Stand-in for the scripting language's runtime (not the maker's code): how many times an annotation may be put on one target.
package gw.lang.annotation;

public enum UsageModifier {
  None,
  One,
  Many
}
