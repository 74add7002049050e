/*
 * Length limits for typekey code, name and description values.
 */
package com.elnovio.pl.system.typelist;

public interface TypeKeyDBConstants {

  public static final int MAX_CODE_LENGTH = 50;
  public static final int MAX_NAME_LENGTH = 256;
  public static final int MAX_DESC_LENGTH = 512;
}
