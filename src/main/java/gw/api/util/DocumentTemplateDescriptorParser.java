/*
 * Changes ConfigParser only in the handler it makes: an ExtraAttributeHandlingConfigHandler tied
 * to this parser, built with the flags false and true.
 */
package gw.api.util;

import com.elnovio.commons.xml.parser.ConfigHandler;
import com.elnovio.commons.xml.parser.ConfigParser;
import com.elnovio.commons.xml.parser.ExtraAttributeHandlingConfigHandler;

public class DocumentTemplateDescriptorParser extends ConfigParser
{
  /**
   * Creates a new ExtraAttributeHandlingConfigHandler.
   */
  @Override
  protected ConfigHandler makeConfigHandler ()
  {
    return new ExtraAttributeHandlingConfigHandler( this, false, true);
  }

}
