/*
 * Carries an update for a single page element: the target render id and the new value are XML
 * attributes here, while the user value and the Japanese-imperial flag use inherited accessors.
 * execute copies all three values only into the element whose render id equals the target id. It
 * returns true for every element, whether or not it matched.
 */
package com.elnovio.commons.smoketest.cheatsheet;

import gw.pl.util.ArgCheck;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class WebUpdateElementCommand extends WebAbstractCommand
{
public WebUpdateElementCommand(){
}

  public WebUpdateElementCommand(String targetId, String value, String userValue, boolean useJapaneseImperial)
  {
    // A blank target id is rejected before any attribute is stored.
    ArgCheck.nonBlank( targetId, "targetId" );
    setTargetId(targetId);
    setNewValue(value);
    setUserValue(userValue);
    setUseJapaneseImperial( useJapaneseImperial );
  }

  private static final XMLAttributeDeclaration<String> _targetId = XMLNodeMetadataBuilder.attribute("targetId", String.class).build();
  private static final XMLAttributeDeclaration<String> _newValue = XMLNodeMetadataBuilder.attribute("newValue", String.class).build();


  public String getTargetId()
  {
     return getAttributeValue(_targetId);
  }
  public void setTargetId( String targetId)
  {
      setAttributeValue(_targetId,targetId);
  }

  public String getNewValue(){
    return getAttributeValue(_newValue);
  }
  public void setNewValue(String newValue){
     setAttributeValue(_newValue,newValue);
  }

  @Override
  public boolean execute( WebElementDescription elem )
  {
    // equals is called on the stored target id, so an element with a null render id simply fails
    // to match.
    if( getTargetId().equals( elem.getRenderId() ) )
    {
      elem.setValue( getNewValue());
      elem.setUserValue(getUserValue());
      elem.setUseJapaneseImperial( isUseJapaneseImperial() );
    }
    return true;
  }
}
