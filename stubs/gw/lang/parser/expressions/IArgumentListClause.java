// Stand-in for the scripting language's runtime (not the maker's code): the arguments of a call.
package gw.lang.parser.expressions;

import gw.lang.parser.IParsedElement;

public interface IArgumentListClause extends IParsedElement {
}
