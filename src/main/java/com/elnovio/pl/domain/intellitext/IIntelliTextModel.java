/*
 * Declares a model that turns objects into insertion and display text, parses strings back into
 * elements, and produces filtered models.
 */
package com.elnovio.pl.domain.intellitext;

/** Used by java intellitext implementations.
 */
public interface IIntelliTextModel
{
  public String getInsertionTextFrom(Object paramObject);
  public String getDisplayText( Object paramObject );
  public String getTypeName();
  public Object parseElement( String paramString );
  public String getFilterPrefix();
  public IIntelliTextModel getFilteredModel(String paramString);
}
