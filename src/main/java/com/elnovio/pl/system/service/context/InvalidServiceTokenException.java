/*
 * Unchecked exception for a token whose session is unknown or expired.
 */
package com.elnovio.pl.system.service.context;

public class InvalidServiceTokenException extends IllegalArgumentException
{
}
