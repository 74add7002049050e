// Stand-in for the scripting language's runtime (not the maker's code): ClassType.
package gw.lang.reflect.gs;

public enum ClassType
{
  JavaClass, Class, Interface, Enum, Structure, Annotation, Program, Template, Eval, Enhancement, Unknown
}
