/*
 * Empty interface with no members; implementing it adds no behavior.
 */
package gw.xml.parser2;

public interface IXSDDynamicEnum
{
}
