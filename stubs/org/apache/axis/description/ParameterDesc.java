// Stand-in for the platform's modified Apache Axis 1.4: the stock class from axis-1.4 sources plus the members the platform calls (constructors taking the OperationDesc, getOperation, getDeserializer, convertValue, writePartToMessage).
/*
 * Copyright 2001-2004 The Apache Software Foundation.
 * 
 * Licensed under the Apache License, Version 2.0 (the "License");
 * you may not use this file except in compliance with the License.
 * You may obtain a copy of the License at
 * 
 *      http://www.apache.org/licenses/LICENSE-2.0
 * 
 * Unless required by applicable law or agreed to in writing, software
 * distributed under the License is distributed on an "AS IS" BASIS,
 * WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied.
 * See the License for the specific language governing permissions and
 * limitations under the License.
 */
package org.apache.axis.description;

import org.apache.axis.AxisFault;
import org.apache.axis.Constants;
import org.apache.axis.constants.Style;
import org.apache.axis.encoding.DeserializationContext;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.DeserializerImpl;
import org.apache.axis.utils.JavaUtils;
import org.apache.axis.utils.Messages;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;
import org.apache.axis.wsdl.fromJava.Emitter;
import org.apache.axis.wsdl.fromJava.Types;
import org.apache.axis.wsdl.symbolTable.TypeEntry;

import javax.xml.namespace.QName;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;

import javax.wsdl.Definition;
import javax.wsdl.Message;
import javax.wsdl.WSDLException;

/**
 * A Parameter descriptor, collecting the interesting info about an
 * operation parameter.
 *
 * (mostly taken from org.apache.axis.wsdl.toJava.Parameter right now)
 *
 * @author Glen Daniels (gdaniels@apache.org)
 */
public class ParameterDesc implements Serializable {

    // constant values for the parameter mode.
    public static final byte IN = 1;
    public static final byte OUT = 2;
    public static final byte INOUT = 3;

    /** The Parameter's XML QName */
    private transient QName name;
    /** A TypeEntry corresponding to this parameter */
    public TypeEntry typeEntry;
    /** The Parameter mode (in, out, inout) */
    private byte mode = IN;
    /** The XML type of this parameter */
    private QName typeQName;
    /** The Java type of this parameter */
    private Class javaType = null;
    /** The order of this parameter (-1 indicates unordered) */
    private int order = -1;
    /** Indicates if this ParameterDesc represents a return or normal parameter **/
    private boolean isReturn = false;
    /** MIME type for this parameter, if there is one */
    private String mimeType = null;
    /** If this ParamDesc represents a literal array, this QName will
     * determine if it gets written as a "bare" or a "wrapped" schema.
     */
    private QName itemQName;
    private QName itemType;

    /** Indicates whether input/output values are stored in the header */
    private boolean inHeader = false;
    private boolean outHeader = false;

    /** The documentation for the parameter */
	private String documentation = null;

    /** Indicates whether this parameter may be omitted or not (i.e., it has minOccurs="0") */
    private boolean omittable = false;

    /** Indicates whether this parameter is nillable */
    private boolean nillable = false;

    /** The operation the parameter belongs to */
    private transient OperationDesc operation;

    public ParameterDesc() {
    }

    /**
     * Constructor-copy
     *
     * @param copy the copy
     */
    public ParameterDesc(ParameterDesc copy) {
        name = copy.name;
        typeEntry = copy.typeEntry;
        mode = copy.mode;
        typeQName = copy.typeQName;
        javaType = copy.javaType;
        order = copy.order;
        isReturn = copy.isReturn;
        mimeType = copy.mimeType;
        inHeader = copy.inHeader;
        outHeader = copy.outHeader;
    }

    /**
     * Constructor
     *
     * @param name the parameter's fully qualified XML name
     * @param mode IN, OUT, INOUT
     * @param typeQName the parameter's XML type QName
     */
    public ParameterDesc(QName name, byte mode, QName typeQName) {
        this.name = name;
        this.mode = mode;
        this.typeQName = typeQName;
    }

    /**
     * Constructor for a parameter of the given operation
     *
     * @param operation the operation the parameter belongs to
     */
    public ParameterDesc(OperationDesc operation) {
        this.operation = operation;
    }

    /**
     * Constructor for a parameter of the given operation
     *
     * @param operation the operation the parameter belongs to
     * @param name the parameter's fully qualified XML name
     * @param mode IN, OUT, INOUT
     * @param typeQName the parameter's XML type QName
     */
    public ParameterDesc(OperationDesc operation, QName name, byte mode, QName typeQName) {
        this(name, mode, typeQName);
        this.operation = operation;
    }

    /**
     * @return the operation the parameter belongs to, if it was made for one
     */
    /**
     * Finds the deserializer of a value of this parameter in a message.
     *
     * @param type the xsi:type of the value, or null
     * @param namespace the namespace of the element of the value
     * @param context the context reading the message
     * @param qname the name of the element of the value
     * @param destClass the Java class the value is read into, or null
     * @param localName the local name of the element of the value
     * @return the deserializer
     * @throws SAXException if none is found for the type given
     */
    public Deserializer getDeserializer(QName type, String namespace, DeserializationContext context, QName qname,
                                        Class destClass, String localName) throws SAXException {
        Deserializer dser = null;
        if ((type == null) && (namespace != null) && (!namespace.equals(""))) {
            dser = context.getDeserializerForType(qname);
        } else {
            dser = context.getDeserializer(destClass, type);
            if (dser == null && destClass != null && destClass.isArray() &&
                    operation != null && operation.getStyle() == Style.DOCUMENT) {
                dser = context.getDeserializerForClass(destClass);
            }
        }

        if (dser == null) {
            if (type != null) {
                dser = context.getDeserializerForType(type);
                if (null != destClass && dser == null && Element.class.isAssignableFrom(destClass)) {
                    dser = context.getDeserializerForType(Constants.SOAP_ELEMENT);
                }
                if (dser == null) {
                    dser = context.getDeserializerForClass(destClass);
                }
                if (dser == null) {
                    throw new SAXException(Messages.getMessage(
                            "noDeser01", localName, "" + type));
                }
                if (getJavaType() != null) {
                    // If we have an xsi:type, make sure it makes sense
                    // with the type of this parameter
                    Class xsiClass = context.getTypeMapping().getClassForQName(type);
                    if (null != xsiClass && !JavaUtils.isConvertable(xsiClass, destClass)) {
                        throw new SAXException("Bad types (" +
                                               xsiClass + " -> " + destClass + ")");
                    }
                }
            } else {
                dser = context.getDeserializerForClass(destClass);
                if (dser == null) {
                    dser = new DeserializerImpl();
                }
            }
        }
        return dser;
    }

    /**
     * Converts a value read from a message to the type of this parameter.
     *
     * @param value the value read
     * @return the value converted, or the value itself if this parameter
     *         has no Java type
     */
    public Object convertValue(Object value) {
        return javaType == null ? value : JavaUtils.convert(value, javaType);
    }

    /**
     * Writes the part of this parameter to a message of the WSDL an emitter
     * writes; a parameter of a Java type is written by the emitter.
     *
     * @param emitter the emitter writing the WSDL
     * @param types the types section the emitter writes
     * @param usedElementNames the element names used so far, by namespace
     * @param def the WSDL definition
     * @param msg the message
     * @param request true if the message is a request
     * @return the name of the part added, or null if none is added
     */
    public String writePartToMessage(Emitter emitter, Types types, Map usedElementNames, Definition def,
                                     Message msg, boolean request) throws WSDLException, AxisFault {
        return emitter.writeJavaPartToMessage(def, msg, request, this);
    }

    public OperationDesc getOperation() {
        return operation;
    }

    /**
     * "Complete" constructor, suitable for usage in skeleton code
     *
     * @param name the parameter's fully qualified XML name
     * @param mode IN, OUT, INOUT
     * @param typeQName the parameter's XML type QName
     * @param javaType the parameter's javaType
     * @param inHeader does this parameter go into the input message header?
     * @param outHeader does this parameter go into the output message header?
     */
    public ParameterDesc(QName name, byte mode, QName typeQName,
            Class javaType, boolean inHeader, boolean outHeader) {
        this(name,mode,typeQName);
        this.javaType = javaType;
        this.inHeader = inHeader;
        this.outHeader = outHeader;
    }

    /**
     * @deprecated
     * @param name the parameter's fully qualified XML name
     * @param mode IN, OUT, INOUT
     * @param typeQName the parameter's XML type QName
     * @param javaType the parameter's javaType
     */
    public ParameterDesc(QName name, byte mode, QName typeQName, Class javaType) {
      this(name,mode,typeQName,javaType,false,false);
    }

    public String toString() {
        return toString("");
    }
    public String toString(String indent) {
        String text="";
        text+=indent + "name:       " + name + "\n";
        text+=indent + "typeEntry:  " + typeEntry + "\n";
        text+=indent + "mode:       " + (mode == IN ?
                                         "IN" : mode == INOUT ?
                                         "INOUT" : "OUT") + "\n";
        text+=indent + "position:   " + order + "\n";
        text+=indent + "isReturn:   " + isReturn + "\n";
        text+=indent + "typeQName:  " + typeQName + "\n";
        text+=indent + "javaType:   " + javaType + "\n";
        text+=indent + "inHeader:   " + inHeader + "\n";
        text+=indent + "outHeader:  " + outHeader+ "\n";
        return text;
    } // toString

    /**
     * Get a mode constant from a string.  Defaults to IN, and returns
     * OUT or INOUT if the string matches (ignoring case).
     */
    public static byte modeFromString(String modeStr)
    {
        byte ret = IN;
        if (modeStr == null) {
            return IN;
        } else if (modeStr.equalsIgnoreCase("out")) {
            ret = OUT;
        } else if (modeStr.equalsIgnoreCase("inout")) {
            ret = INOUT;
        }
        return ret;
    }

    public static String getModeAsString(byte mode)
    {
        if (mode == INOUT) {
            return "inout";
        } else if (mode == OUT) {
            return "out";
        } else if (mode == IN) {
            return "in";
        }

        throw new IllegalArgumentException(
                Messages.getMessage("badParameterMode", Byte.toString(mode)));
    }

    public QName getQName() {
        return name;
    }

    public String getName() {
        if (name == null) {
            return null;
        }
        else {
            return name.getLocalPart();
        }
    }

    public void setName(String name) {
        this.name = new QName("", name);
    }

    public void setQName(QName name) {
        this.name = name;
    }

    public QName getTypeQName() {
        return typeQName;
    }

    public void setTypeQName(QName typeQName) {
        this.typeQName = typeQName;
    }

    /**
     * Get the java type (note that this is javaType in the signature.)
     * @return Class javaType
     */
    public Class getJavaType() {
        return javaType;
    }

    /**
     * Set the java type (note that this is javaType in the signature.)
     */
    public void setJavaType(Class javaType) {
        // The javaType must match the mode.  A Holder is expected for OUT/INOUT
        // parameters that don't represent the return type.
        if (javaType != null) {
            if ((mode == IN || isReturn) &&
                javax.xml.rpc.holders.Holder.class.isAssignableFrom(javaType) ||
                mode != IN && !isReturn &&
                !javax.xml.rpc.holders.Holder.class.isAssignableFrom(javaType)) {
                throw new IllegalArgumentException(
                     Messages.getMessage("setJavaTypeErr00",
                                          javaType.getName(),
                                          getModeAsString(mode)));
            }
        }

        this.javaType = javaType;
    }

    public byte getMode() {
        return mode;
    }

    public void setMode(byte mode) {
        this.mode = mode;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setInHeader(boolean value) {
        this.inHeader = value;
    }

    public boolean isInHeader() {
        return this.inHeader;
    }

    public void setOutHeader(boolean value) {
        this.outHeader = value;
    }

    public boolean isOutHeader() {
        return this.outHeader;
    }

    /**
     * Indicates ParameterDesc represents return of OperationDesc
     * @return true if return parameter of OperationDesc
     */
    public boolean getIsReturn() {
        return isReturn;
    }
    /**
     * Set to true to indicate return parameter of OperationDesc
     * @param value boolean that indicates if return parameter of OperationDesc
     */
    public void setIsReturn(boolean value) {
        isReturn = value;
    }

    /**
     * get the documentation for the parameter
     */
	public String getDocumentation() {
    	return documentation;
    }

    /**
     * set the documentation for the parameter
     */
	public void setDocumentation(String documentation) {
    	this.documentation = documentation;
    }

    private void writeObject(ObjectOutputStream out)
        throws IOException {
        if (name == null) {
            out.writeBoolean(false);
        } else {
            out.writeBoolean(true);
            out.writeObject(name.getNamespaceURI());
            out.writeObject(name.getLocalPart());
        }
        if (typeQName == null) {
            out.writeBoolean(false);
        } else {
            out.writeBoolean(true);
            out.writeObject(typeQName.getNamespaceURI());
            out.writeObject(typeQName.getLocalPart());
        }
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException {
        if (in.readBoolean()) {
            name = new QName((String)in.readObject(),
                             (String)in.readObject());
        } else {
            name = null;
        }
        if (in.readBoolean()) {
            typeQName = new QName((String)in.readObject(),
                                  (String)in.readObject());
        } else {
            typeQName = null;
        }
        in.defaultReadObject();
    }

    public QName getItemQName() {
        return itemQName;
    }

    public void setItemQName(QName itemQName) {
        this.itemQName = itemQName;
    }

    public QName getItemType() {
        return itemType;
    }

    public void setItemType(QName itemType) {
        this.itemType = itemType;
    }

    /**
     * Indicates if this parameter is omittable or not (i.e., if it
     * has a minimum occurrence of 0).
     * @return true iff the parameter may be omitted in the request
     */
    public boolean isOmittable() {
        return omittable;
    }

    /**
     * Indicate if this parameter is omittable or not (i.e., if it
     * has a minimum occurrence of 0).
     * @param omittable whether the parameter may be omitted or not
     */
    public void setOmittable(boolean omittable) {
        this.omittable = omittable;
    }

    /**
     * Indicates whether this parameter is nillable or not.
     * @return whether this parameter is nillable
     */
    public boolean isNillable() {
        return nillable;
    }

    /**
     * Indicate if this parameter is nillable.
     * @param nillable true iff this parameter is nillable
     */
    public void setNillable(boolean nillable) {
        this.nillable = nillable;
    }
}
