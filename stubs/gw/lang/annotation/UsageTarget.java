// Stand-in for the scripting language's runtime (not the maker's code): where an annotation may be put.
package gw.lang.annotation;

public enum UsageTarget {
  TypeTarget,
  ConstructorTarget,
  MethodTarget,
  PropertyTarget,
  ParameterTarget,
  AllTarget
}
