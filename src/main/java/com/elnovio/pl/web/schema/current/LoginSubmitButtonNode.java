/*
 * Names the LoginSubmitButton element on top of ButtonInputNode, adding no declarations. Its class
 * description is null.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class LoginSubmitButtonNode
extends ButtonInputNode

{
	static {
		new PCFXMLNodeMetadataBuilder() ;
	}
	
	public static String getClassDescription() {
		return null;
	}
	
	public String getDefaultElementName() {
		return "LoginSubmitButton";
	}
  
 
}
