/*
 * Maps the body element; Emailmessage keeps the email body as its text.
 */
package com.elnovio.pl.system.email.config;

import gw.xml.parser2.PLXMLNode;

import javax.xml.namespace.QName;

public class Body extends PLXMLNode {

  @Override
  public QName getDefaultQName() {
    return new QName( "body" );
  }
}
