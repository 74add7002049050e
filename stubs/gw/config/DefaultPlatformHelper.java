// Stand-in for the scripting language's runtime (not the maker's code): the platform helper used when none is defined.
package gw.config;

public class DefaultPlatformHelper extends AbstractPlatformHelper {
}
