/*
 * Schema node for the TabBarLogout element. It inherits its attributes from ActionBaseNode and
 * adds only an element name and a description.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

/**
 * Node for the PCF's {@code <TabBarLogout>} tag.
 */
public class TabBarLogoutNode extends ActionBaseNode {

   static {
     new PCFXMLNodeMetadataBuilder();
   }

   @Override
   public String getDefaultElementName() {
     return "TabBarLogout";
   }

   public static String getClassDescription() {
       return "A special Logout link in the right area of the TabBar";
   }
}
