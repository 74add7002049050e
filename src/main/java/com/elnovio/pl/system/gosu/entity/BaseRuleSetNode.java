/*
 * Holds the display data for one rule set inside a content tree: public id, display name, entity
 * name, description and rule set type. The public id can only be set through the constructor,
 * while the other fields also have setters. The public id serves as the content id that tree
 * searches match against, and toString returns the display name, which is the text tree renderers
 * show.
 */
package com.elnovio.pl.system.gosu.entity;

import gw.pl.rule.typekey.RuleSetType;

import java.io.Serializable;

public class BaseRuleSetNode implements IContentNode, Serializable
{
  private static final long serialVersionUID = 880010L;

  private String _strPublicId;
  private String _strDisplayName; 
  private String _strEntityName; 
  private String _strDescription;   
  private RuleSetType _type;        

  public BaseRuleSetNode() {
  }

  public BaseRuleSetNode(String  strPublicId,
                             String  strDisplayName,
                             String  strEntityName,
                             String  strDescription,
                             RuleSetType type) {
    _strPublicId = strPublicId;
    _strDisplayName = strDisplayName;
    _strEntityName = strEntityName;
    _strDescription = strDescription;
    _type = type;
  }
  
  
  /**
   * Answers with the public id, so MutableTree.findContentNode matches rule set nodes by public
   * id; a node built with the no-argument constructor has a null id and never matches.
   */
  public Object getContentId() {
    return getPublicId();
  }

  
  public String getPublicId() {
    return _strPublicId;
  }

  public String getDisplayName() {
    return _strDisplayName;
  }

  public void setDisplayName(String strDisplayName) {
    _strDisplayName = strDisplayName;
  }

  public String getEntityName() {
    return _strEntityName;
  }

  public void setEntityName(String strEntityName) {
    _strEntityName = strEntityName;
  }
  
  public String getDescription() {
    return _strDescription;
  }

  public void setDescription(String strDescription) {
    _strDescription = strDescription;
  }
  
  public RuleSetType getType() {
    return _type;
  }

  public void setType(RuleSetType type) {
    _type = type;
  }
  
  public String toString() {
    return getDisplayName();
  }
}
