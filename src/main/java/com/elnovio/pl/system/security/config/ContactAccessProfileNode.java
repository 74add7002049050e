package com.elnovio.pl.system.security.config;

import com.elnovio.pl.system.locale.DisplayKey;

import gw.pl.security.typekey.SystemPermissionType;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.SchemaValidationResults;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.parser2.XMLParseError;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * This is a super class for many security configuration nodes.
 * This class is for entity specific permissions (entity,view,edit,create,delete).
 */
public abstract class ContactAccessProfileNode extends PLXMLNode {
  
  /**
   * Element child for CreateConfig.
   */
  public static final XMLChildListDeclaration<ContactCreatePermissionNode> CONTACT_CREATE_PERMISSIONS = XMLNodeMetadataBuilder.childList("ContactCreatePermission", ContactCreatePermissionNode.class).build();
  /**
   * Element child for EditConfig.
   */
  public static final XMLChildListDeclaration<ContactEditPermissionNode> CONTACT_EDIT_PERMISSIONS = XMLNodeMetadataBuilder.childList("ContactEditPermission", ContactEditPermissionNode.class).build();
  /**
   * Element child for ViewConfig.
   */
  public static final XMLChildListDeclaration<ContactViewPermissionNode> CONTACT_VIEW_PERMISSIONS = XMLNodeMetadataBuilder.childList("ContactViewPermission", ContactViewPermissionNode.class).build();
  /**
   * Element child for DeleteConfig.
   */
  public static final XMLChildListDeclaration<ContactDeletePermissionNode> CONTACT_DELETE_PERMISSIONS = XMLNodeMetadataBuilder.childList("ContactDeletePermission", ContactDeletePermissionNode.class).build();

  /** 
   * We want to make sure that there are no duplicate system permissions types in any of the PermissionNodes. 
   */
  protected void onValidateSchema(SchemaValidationResults results) {
    // Each action list is checked on its own, so the same permission may appear under create and
    // under edit.
    super.onValidateSchema(results);
    validateXMLForOneAction(CONTACT_CREATE_PERMISSIONS, results);
    validateXMLForOneAction(CONTACT_DELETE_PERMISSIONS, results);
    validateXMLForOneAction(CONTACT_EDIT_PERMISSIONS, results);
    validateXMLForOneAction(CONTACT_VIEW_PERMISSIONS, results);
  }
  
  /**
   * Name of the entity or tag this profile covers, used in duplicate error messages.
   */
  abstract String getAttributeString();
  
  /**
   * Gets an array of SystemPermissionTypes for all create permissions.
   * @return Array of SystemPermissionType, or null if there are none.
   */
  public SystemPermissionType[] getCreatePermissionConfig() {
    return generateSystemPermissionTypeArray(getChildList(CONTACT_CREATE_PERMISSIONS)); 
  }  
  
  /**
   * Gets an array of SystemPermissionTypes for all edit permissions.
   * @return Array of SystemPermissionType, or null if there are none.
   */
  public SystemPermissionType[] getEditPermissionConfig() {
    return generateSystemPermissionTypeArray(getChildList(CONTACT_EDIT_PERMISSIONS));
  }

  /**
   * Gets an array of SystemPermissionTypes for all view permissions.
   * @return Array of SystemPermissionType, or null if there are none.
   */
  public SystemPermissionType[] getViewPermissionConfig() {
    return generateSystemPermissionTypeArray(getChildList(CONTACT_VIEW_PERMISSIONS));
  }
  
  /**
   * Gets an array of SystemPermissionTypes for all delete permissions.
   * @return Array of SystemPermissionType, or null if there are none.
   */
  public SystemPermissionType[] getDeletePermissionConfig() {
    return generateSystemPermissionTypeArray(getChildList(CONTACT_DELETE_PERMISSIONS));
  }

  /**
   * Takes in a list of any types of permission nodes and generates an array of SystemPermissionTypes from them.
   * @param permissionNodes A List of permission nodes
   * @return Array of SystemPermissionTypes, or null if the list is null or empty
   */
  private <T extends ActionPermissionConfigNode> SystemPermissionType[] generateSystemPermissionTypeArray(List<T> permissionNodes) {
    // A null or empty child list gives null, not an empty array, so callers must check for null.
    if(permissionNodes != null && permissionNodes.size() != 0) {
      ActionPermissionConfigNode actionPermissionConfigNode;
      SystemPermissionType[] sysPermArray = new SystemPermissionType[permissionNodes.size()];
      for(int i = 0; i < permissionNodes.size(); i++) {
        actionPermissionConfigNode = (ActionPermissionConfigNode) permissionNodes.get(i);
        // An entry may be null when its permission code is unknown.
        sysPermArray[i] = actionPermissionConfigNode.getSystemPermission();
      }
      return sysPermArray;
    }
    else {
      return null;
    }
  }

  /**
   * Each subclass supplies its own message key for duplicate permissions.
   */
  abstract DisplayKey getDuplicatePermissionDisplayKey();
  
  private <T extends ActionPermissionConfigNode>void validateXMLForOneAction(XMLChildListDeclaration<T> actionPerm, SchemaValidationResults results) {
    List<T> permissions = getChildList(actionPerm);
    // A sorted set is used only to detect repeats; order is not otherwise relied on.
    Set<SystemPermissionType> seenPerms = new TreeSet<SystemPermissionType>();    
    for (ActionPermissionConfigNode permissionNode : permissions) {
      SystemPermissionType sysPermType = permissionNode.getSystemPermission();
      // Unknown codes are skipped here because ActionPermissionConfigNode already reports them.
      if (sysPermType != null) {
        if (seenPerms.contains(sysPermType)) {
          // Every repeat after the first is reported, so three identical entries give two errors.
          results.addError(new XMLParseError(permissionNode,                                     
              getDuplicatePermissionDisplayKey(),                        
              permissionNode.getSystemPermissionString(),
              permissionNode.getElementName(),
              getAttributeString()));    
        }
        seenPerms.add(sysPermType);
      }
    }  
  }  
  
}
