package gw.plugin.note;

import gw.i18n.ILocale;
import gw.plugin.ISimpleTemplateDescriptor;

/**
 * An interface for objects that wrap note template descriptors
 *
 */
public interface INoteTemplateDescriptor extends ISimpleTemplateDescriptor {

  /**
   * Methods marked Override narrow the simple template descriptor; the rest add note-specific
   * fields such as topic, type, line-of-business types, keywords and locale.
   */
  @Override
  String getName();
  
  String getTopic();
  
  String getType();
  
  String []getLobTypes();
  
  String []getKeywords();
  
  //strings of the form {symbol, type}
  String []getRequiredSymbols();
  
  @Override
  String getSubject();
  
  @Override
  String getBody();
  
  void setBody(String body);
  
  @Override
  String getFilename();
  
  void setFilename(String name);
  
  ILocale getLocale();
  
  void setLocale(ILocale locale);

}
