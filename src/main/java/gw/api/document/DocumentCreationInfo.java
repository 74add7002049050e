/*
 * Publishes the platform's document-creation info type to Gosu under this package and adds no
 * behaviour. Both the outer class and its nested widget-info class pass their constructor
 * arguments to the superclass unchanged.
 */
package gw.api.document;

import gw.lang.PublishInGosu;
import gw.pl.document.entity.Document;

@PublishInGosu
public class DocumentCreationInfo
    extends gw.document.DocumentCreationInfo
{

  public DocumentCreationInfo( Document document )
  {
    super( document );
  }

  public static class DynamicWidgetInfo extends gw.document.DocumentCreationInfo.DynamicWidgetInfo
  {

    public DynamicWidgetInfo( String name, String type, String displayName, String defaultValueExpression, String possibleValuesExpression, boolean showNoneSelected )
    {
      super( name, type, displayName, defaultValueExpression, possibleValuesExpression, showNoneSelected );
    }
  }
}
