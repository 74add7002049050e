/*
 * Holds the text of a Gosu expression from an XML attribute, together with what is needed to
 * compile it. That includes the source attribute, the owning node, an optional expected return
 * type and a provider of the context class and symbols. setClassContextProvider must be called
 * before getClassContextName or getContextSymbols, because both dereference the provider.
 */
package gw.xml.parser2;

import gw.lang.parser.IProvidesContextClass;
import gw.lang.parser.ISymbolTable;

import java.util.Collections;
import java.util.List;

public class XMLGosuExpression
{
  private String _expr;
  private IProvidesContextClass _classContextProvider;
  /**
   * Stays null unless setExpectedType is called.
   */
  private DynamicReturnTypeProvider _expectedType = null;
  private PLXMLNode _xmlContext;
  private String _attribute;

  public XMLGosuExpression( String expr, String attribute, PLXMLNode xmlContext )
  {
    _expr = expr;
    _attribute = attribute;
    _xmlContext = xmlContext;
  }

  public String getExpression()
  {
    return _expr;
  }

  public void setExpression( String expr )
  {
    _expr = expr;
  }
 
  public String toString()
  {
    return _expr;
  }

  public void setClassContextProvider( IProvidesContextClass classContextProvider )
  {
    _classContextProvider = classContextProvider;
  }

  public String getClassContextName()
  {
    return _classContextProvider.getContextClassName();
  }

  public ISymbolTable getContextSymbols()
  {
    // Context symbols are requested for the attribute this expression came from, always with true
    // as the second argument.
    return _classContextProvider.getContextSymbols( _attribute, true );
  }

  public List<InferredSymbolProvider> getSpecialSymbols()
  {
    // No inferred symbols are supplied at this level; the returned list is immutable and empty.
    return Collections.emptyList();
  }

  public DynamicReturnTypeProvider getExpectedType()
  {
    return _expectedType;
  }

  public void setExpectedType( DynamicReturnTypeProvider expectedType )
  {
    _expectedType = expectedType;
  }

  public PLXMLNode getXMLContext()
  {
    return _xmlContext;
  }

  public String getAttribute()
  {
    return _attribute;
  }
}
