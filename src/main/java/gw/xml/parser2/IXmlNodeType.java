/*
 * Interface extending INonLoadableType without adding any members.
 */
package gw.xml.parser2;

import gw.lang.reflect.INonLoadableType;

public interface IXmlNodeType extends INonLoadableType {

}
