/*
 * Subclass of ForwardNode that declares no members or overrides of its own.
 */
package com.elnovio.pl.web.schema.v1;

public class CommandLineSmokeTestNode extends ForwardNode {

}
