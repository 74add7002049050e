// Stand-in for the scripting language's runtime (not the maker's code): the commons-collections IteratorUtils, inherited.
package gw.internal.ext.org.apache.commons.collections;

public class IteratorUtils extends org.apache.commons.collections.IteratorUtils {
}
