// Stand-in for the scripting language's runtime (not the maker's code): the type of a name that could not be resolved.
package gw.lang.reflect;

import gw.lang.parser.exceptions.ParseResultsException;

public interface IErrorType extends IType, INonLoadableType
{
  /** The parse error that made this type, or null when the name was simply not found. */
  ParseResultsException getError();
}
