package gw.plugin.document;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;

/**
 * Plugin that fills PDF form fields. fieldNames and fieldValues are parallel arrays matched by
 * index.
 */
@PublishInGosu
public interface IPDFMergeHandler extends InternalPlugin
{
  /**
   * This method is used with PDF forms.  It sets the fields onto the document and then sets all the fields to read only
   */
  public byte[] doPDFMerge( IDocumentTemplateDescriptor templateDescriptor, String[] fieldNames, String[] fieldValues );
}
