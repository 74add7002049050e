// Stand-in for the scripting language's runtime (not the maker's code): the commons-collections ComparatorUtils, inherited.
package gw.internal.ext.org.apache.commons.collections;

public class ComparatorUtils extends org.apache.commons.collections.ComparatorUtils {
}
