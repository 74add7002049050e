/*
 * Declares the LoginPage element as a PageNode subclass that adds no attributes and joins
 * ALL_TOP_ELEMENTS once the class is initialized.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class LoginPageNode
extends PageNode
{
	static {
		new PCFXMLNodeMetadataBuilder() ;
		ALL_TOP_ELEMENTS.add(LoginPageNode.class);
	}
	
	public static String getClassDescription() {
		return "Special Page element for the login page.";
	}
	
	public String getDefaultElementName() {
		return "LoginPage";
	}
  
 
}
