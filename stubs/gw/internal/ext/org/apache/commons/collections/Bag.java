// Stand-in for the scripting language's runtime (not the maker's code): the commons-collections Bag under the runtime's package.
package gw.internal.ext.org.apache.commons.collections;

public interface Bag extends org.apache.commons.collections.Bag {
}
