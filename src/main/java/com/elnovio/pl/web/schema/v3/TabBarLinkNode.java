/*
 * Schema node for the TabBarLink element. It inherits its attributes from
 * HierarchicalActionTypeNode and adds only an element name and a description.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

/**
 * Node for the PCF's {@code <TabBarLink>} tag.
 */
public class TabBarLinkNode extends HierarchicalActionTypeNode {

   static {
     new PCFXMLNodeMetadataBuilder();
   }

   @Override
   public String getDefaultElementName() {
     return "TabBarLink";
   }

   public static String getClassDescription() {
       return "A hyperlink in the right area of the TabBar";
   }
}
