/*
 * Describes one node of a tree view as XML-backed metadata, with a name, a folder-expansion name
 * and a folder flag. The constructors and setters write these through setAttributeValue, and the
 * getters read them back through getAttributeValue. The visible-child accessors read the inherited
 * child list and cast its entries to this type. The value, click and request-parameter hooks do no
 * work: they return null or do nothing, while refreshes always reports true.
 */
package com.elnovio.commons.smoketest.cheatsheet;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.Iterator;
import java.util.Map;

@Deprecated
public class WebTreeViewElementDescription extends WebElementDescription {
  private static final XMLAttributeDeclaration<String> _name = XMLNodeMetadataBuilder.attribute("name", String.class).build();
  private static final XMLAttributeDeclaration<String> _folderNameForFolderExpansion = XMLNodeMetadataBuilder.attribute("folderNameForFolderExpansion", String.class).build();
  /**
   * The flag is written as the text from Boolean.toString and turned back into a boolean by
   * isFolder.
   */
  private static final XMLAttributeDeclaration<Boolean> _folder = XMLNodeMetadataBuilder.attribute("folder", Boolean.class).build();
  public static final XMLChildElementDeclaration<WebTreeViewElementDescription> _visibleChildren=XMLNodeMetadataBuilder.childElement("visibleChildren",WebTreeViewElementDescription.class).build();

  public WebTreeViewElementDescription() {
  }

  public WebTreeViewElementDescription(String name) {
    setName(name);
  }

  public WebTreeViewElementDescription(String name, String folderNameForFolderExpansion,boolean folder) {
    setName(name);
    setFolderNameForFolderExpansion(folderNameForFolderExpansion);
    setFolder(folder);
  }

  @Override
  public String getDefaultElementName() {
    return "WebTreeViewElementDescription";
  }

  @Override
  public String getValue() {
    return null;
  }

  @Override
  public WebEventDescription setValue(String newValue) {
    // The value is still handed to the superclass, but no event description is produced, so
    // callers always get null.
    super.setValue(newValue);
    return null;
  }

  @Override
  public WebEventDescription click(String name, WebPageDescription currentPage, boolean confirmDialogResult, boolean onlyUseRenderId) {
    // A click on a tree node yields no event, whatever the name, page or flags passed in.
    return null;

  }

  @Override
  public boolean refreshes() {
    return true;
  }

  @Override
  public void addRequestParameters(Map<String, String[]> parameterMap) {
  }

  public void addVisibleChild(WebTreeViewElementDescription child) {
    addChild(child);
  }

  @Override
  public void addChild(Object obj)
  {
    addVisibleChild((WebTreeViewElementDescription)obj);
  }

  public Iterator getVisibleChildren() {
    return getChildren().iterator();
  }

  public int numVisibleChildren() {
    return getChildren().size();
  }

  public WebTreeViewElementDescription getVisibleChild(int i) {
    // The cast assumes every child is a tree node; an index outside 0 to numVisibleChildren() - 1
    // fails in List.get.
    return (WebTreeViewElementDescription)getChildren().get(i);
  }

  public void setName(String name){
    setAttributeValue(_name,name);
  }

  public void setFolderNameForFolderExpansion(String folderNameForFolderExpansion){
    setAttributeValue(_folderNameForFolderExpansion,folderNameForFolderExpansion);
  }
  public void setFolder(boolean folder){
     // Stored as the text "true" or "false", which isFolder parses back with Boolean.valueOf.
     setAttributeValue(_folder,Boolean.toString(folder));
  }
  public String getName(){
    return getAttributeValue(_name);
  }

  public String getFolderNameForFolderExpansion(){
    return getAttributeValue(_folderNameForFolderExpansion);
  }
  public boolean isFolder(){
    return Boolean.valueOf(getAttributeValue(_folder));
  }
}
