// Stand-in for the scripting language's runtime (not the maker's code): the parameters of a function.
package gw.lang.parser.expressions;

import gw.lang.parser.IParsedElement;

public interface IParameterListClause extends IParsedElement {
}
