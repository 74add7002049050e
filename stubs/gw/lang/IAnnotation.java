// Stand-in for the scripting language's runtime (not the maker's code): marks a class usable as a script annotation.
package gw.lang;

public interface IAnnotation {
}
