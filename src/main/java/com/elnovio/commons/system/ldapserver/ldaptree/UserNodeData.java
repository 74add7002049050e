/*
 * Holds the per-user values that LdapUserNode copies into attributes, plus a one-way used marker.
 * Every field except used is set once in the constructor and has no setter.
 */
package com.elnovio.commons.system.ldapserver.ldaptree;

public class UserNodeData {
  private String userName;
  private String EmailAddress1;
  private String FaxPhone;
  private String FirstName;
  private String LastName;
  private String HomePhone;
  private String CellPhone;
  private String displayName;
  private boolean used; //True if an ldap entry has used this user
  /**
   * Read by LdapUserNode at construction to decide whether authentication is refused.
   */
  private boolean locked;

  /**
   * Any string argument may be null; LdapUserNode skips the matching attribute for null contact
   * fields.
   */
  public UserNodeData(String userName, boolean locked, String EmailAddress1, String FaxPhone, String FirstName, String LastName, String HomePhone, String CellPhone, String displayName){
    this.userName = userName;
    this.locked = locked;
    this.EmailAddress1 = EmailAddress1;
    this.FaxPhone = FaxPhone;
    this.FirstName = FirstName;
    this.LastName = LastName;
    this.HomePhone = HomePhone;
    this.CellPhone = CellPhone;
    this.displayName = displayName;
    // Starts false, and setUsed can only set it to true; nothing here resets it.
    this.used = false;
  }

  public boolean isLocked() {
    return locked;
  }

  public String getUserName() {
    return userName;
  }

  public String getEmailAddress1() {
    return EmailAddress1;
  }

  public String getFaxPhone() {
    return FaxPhone;
  }

  public String getFirstName() {
    return FirstName;
  }

  public String getLastName() {
    return LastName;
  }

  public String getHomePhone() {
    return HomePhone;
  }

  public String getCellPhone() {
    return CellPhone;
  }
  
  public String getDisplayName() {
    return displayName;
  }

  public boolean isUsed(){
    return used;
  }

  public void setUsed(){
    used = true;
  }

}
