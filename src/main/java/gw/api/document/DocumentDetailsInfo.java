/*
 * Publishes the platform's document-details info type to Gosu and passes the document straight to
 * the superclass.
 */
package gw.api.document;

import gw.lang.PublishInGosu;
import gw.pl.document.entity.Document;

@PublishInGosu
public class DocumentDetailsInfo
  extends gw.document.DocumentDetailsInfo
{

  public DocumentDetailsInfo( Document document )
  {
    super( document );
  }
}
