/*
 * Unchecked exception with no members, so only the implicit no-argument constructor exists.
 */
package com.elnovio.pl.system.exception;

public class UserInUseException extends RuntimeException {

}
