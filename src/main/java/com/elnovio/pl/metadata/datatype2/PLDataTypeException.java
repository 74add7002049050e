package com.elnovio.pl.metadata.datatype2;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.datatype.DataTypeException;
import gw.lang.reflect.IPropertyInfo;

/**
 * A DataTypeException that generates its own detail message based on the property, data value and reason.
 */
public class PLDataTypeException extends DataTypeException {
    /**
     * Constructor
     * @param property the field that caused the exception
     * @param badValue the user-entered value that caused the exception
     * @param reason reason for exception (may be null)
     * @param displayKey the localized display key that can be used to generate a presentation message
     * @param displayKeyArgs arguments for the display key
     */
    public PLDataTypeException(IPropertyInfo property, Object badValue, String reason, String displayKey, Object ... displayKeyArgs) {
        super(generateMessage(property, badValue, reason), property, displayKey, displayKeyArgs);
    }

    /**
     * Constructor
     * @param cause the underlying cause of the exception
     * @param property the field that caused the exception
     * @param badValue the user-entered value that caused the exception
     * @param reason reason for exception (may be null)
     * @param displayKey the localized display key that can be used to generate a presentation message
     * @param displayKeyArgs arguments for the display key
     */
    public PLDataTypeException(Throwable cause, IPropertyInfo property, Object badValue, String reason, String displayKey, Object ... displayKeyArgs) {
        super(generateMessage(property, badValue, reason), cause, property, displayKey, displayKeyArgs);
    }

    private static String generateMessage(IPropertyInfo property, Object badValue, String reason) {
        // A null value is shown as the literal "<null>" rather than failing on toString.
        String badValueString = badValue == null ? "<null>" : badValue.toString();
        // A null property is passed through as a null field name instead of throwing.
        String errMsg = PLDisplayKeys.Java_Validation_Field_FieldFormatException.localize(badValueString,
                property == null ? null : property.getName());
        // Without a reason the message ends at the localized text; with one it becomes "message:
        // reason".
        if (reason != null) {
            errMsg += ": " + reason;
        }

        return errMsg;
    }
}
