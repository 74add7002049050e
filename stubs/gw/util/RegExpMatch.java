// Stand-in for the scripting language's runtime (not the maker's code): the groups of a regular expression match, the whole match first.
package gw.util;

import java.util.ArrayList;

public class RegExpMatch extends ArrayList<String> {
}
