/*
 * Recipient kinds; Recipient stores each one as its name, such as CC.
 */
package com.elnovio.pl.system.email.config;

public enum Recipienttype {
  TO, CC, BCC;
}
