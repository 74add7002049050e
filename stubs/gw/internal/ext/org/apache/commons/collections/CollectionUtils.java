// Stand-in for the scripting language's runtime (not the maker's code): the commons-collections CollectionUtils, inherited.
package gw.internal.ext.org.apache.commons.collections;

public class CollectionUtils extends org.apache.commons.collections.CollectionUtils {
}
