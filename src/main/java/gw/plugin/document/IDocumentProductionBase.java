package gw.plugin.document;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.document.DocumentContentsInfo;
import gw.lang.PublishInGosu;

import java.util.Map;

/**
 * This interface provides access to the external automatic document production system.
 */
@PublishInGosu
public interface IDocumentProductionBase extends InternalPlugin
{
  /**
   * Returns true if the well formed descriptor is synchronously supported
   */
  public boolean synchronousCreationSupported( IDocumentTemplateDescriptor descriptor );

  /**
   * Returns true if the well formed descriptor is asynchronously supported
   */
  public boolean asynchronousCreationSupported( IDocumentTemplateDescriptor descriptor );

  /**
   * Generates an automatic document
   *
   * @param descriptor The document descriptor listing out all the information relevant to the template.
   * @param parameters The parameters substituted within the document when it is assembled.  If descriptor
   *                   is a PDFTemplate, null is expected as input.
   * @return a <code>DocumentContentsInfo</code>.  Will be null on a failure.
   */
  public DocumentContentsInfo createDocumentSynchronously( IDocumentTemplateDescriptor descriptor, Map parameters );

  /**
   * Generates an automatic document
   * @param descriptor      The document descriptor listing out all the information relevant to the template.
   *                        May not be null
   * @param parameters      The parameters substituted within the document when it is assembled.
   *                        If descriptor is a PDFTemplate then null should be given for the paramters argument.
   *                        May not be null (but may be empty)
   * @return a unique id to identify the ansynchronous document creation operation or null if the operation
   *         of creating the document has already been initiated with the same arguments.
   */
  public String createDocumentAsynchronously( IDocumentTemplateDescriptor descriptor, Map parameters );

  /**
   * @param descriptor      The document descriptor listing out all the information relevant to the template.
   *                        May not be null
   * @param parameters      The parameters substituted within the document when it is assembled.
   *                        If descriptor is a PDFTemplate then null should be given for the paramters argument.
   *                        May not be null (but may be empty)
   * @param options         If there are multiple template generators supporting the same IDocumentTemplateDescriptor
   *                        the options parameter can be used to indicate which template generator implemented by this plugin
   *                        should be used to satisfy the request.  The default template engine engine should be used
   *                        if no value is given, or if an unsupported value is given.
   *
   * @return a unique id to identify the ansynchronous document creation operation or null if the operation
   *         of creating the document has already been initiated with the same arguments.
   */
  public String createDocumentAsynchronously( IDocumentTemplateDescriptor descriptor, Map parameters, Map options );
}
