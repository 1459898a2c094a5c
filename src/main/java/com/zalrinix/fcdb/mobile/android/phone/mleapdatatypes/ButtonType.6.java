package com.zalrinix.fcdb.mobile.android.phone.mleapdatatypes;

/**
 * Each accessor reads or writes one field and advances the two static counters below. The counters
 * never change the value that is returned or stored.
 */
public class ButtonType extends MleapDataTypeAbstract {

    // Rolling counters behind the integrity checks in the accessors
    static int opaqueCounter;
    /**
     * These start values matter. opaqueCounter stays even and opaqueIndex stays odd, because every
     * step adds an odd constant to the other counter and mod 128 keeps parity. While that holds,
     * no trap branch in this class is reached. Changing a start value, or making any step constant
     * even, would make the accessors throw.
     */
    static int opaqueIndex = 1;

    /**
     * Label of the component
     */
    private String buttonText;
    /**
     * CSS class of the component
     */
    private String captionKey;
    /**
     * Length of the component
     */
    private String iconKey;
    /**
     * Value of the given component
     */
    String value;
    /**
     * Request id of this component
     */
    String requestId;
    /**
     * Type of the given component
     */
    String typeCode;
    /**
     * Field name of the component
     */
    String fieldName;

    /**
     * Returns fieldName of this button component
     */
    @Override
    public String getFieldName() {
        try {
            // Worked number from the start values: opaqueIndex 1 gives 1 + 39 = 40. The next step
            // gives 1 + 81 = 82, which is even, so the value is returned.
            int next = opaqueIndex + 0x27;
            opaqueCounter = next % 128;
            String s = fieldName;
            next = opaqueIndex + 0x51;
            opaqueCounter = next % 128;
            // This branch is taken only when opaqueIndex is even.
            if (next % 2 != 0) {
                // integrity trap: throws ArithmeticException
                int trap = 16 / 0;
                return s;
            }
            return s;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Sets fieldName of this button component
     */
    @Override
    public void setFieldName(final String fieldName) {
        int next = opaqueCounter + 0x5f;
        opaqueIndex = next % 128;
        // The field is stored before the parity checks, so the new value stays set even if a trap
        // throws.
        this.fieldName = fieldName;
        // Both checks in this method fire only when opaqueCounter is odd.
        if (next % 2 == 0) {
            // integrity trap: throws NullPointerException
            ((ButtonType) null).super$hashCode();
        }
        next = opaqueCounter + 3;
        opaqueIndex = next % 128;
        if (next % 2 != 0) {
            return;
        }
        // integrity trap: throws NullPointerException
        int length = ((Object[]) null).length;
    }

    /**
     * Returns the value of this button component
     */
    public String getValue() {
        int next = opaqueIndex + 0x47;
        opaqueCounter = next % 128;
        String s = this.value;
        next = opaqueIndex + 0x37;
        opaqueCounter = next % 128;
        if (next % 2 != 0) {
            // integrity trap: throws NullPointerException
            int length = ((Object[]) null).length;
            return s;
        }
        return s;
    }

    /**
     * Sets the value of this button component.
     * 
     * @param value
     */
    @Override
    public void setValue(final String value) {
        int next = opaqueIndex + 0x43;
        opaqueCounter = next % 128;
        this.value = value;
        // This returns when opaqueIndex is odd. An even opaqueIndex reaches the trap below.
        if (next % 2 == 0) {
            return;
        }
        // integrity trap: throws NullPointerException
        int length = ((Object[]) null).length;
    }

    /**
     * Gets the type of this component.
     * 
     **/
    public String getType() {
        try {
            int next = opaqueCounter + 0x37;
            opaqueIndex = next % 128;
            String s = this.typeCode;
            // This check fires only when opaqueCounter is odd. The second check uses the same
            // condition.
            if (next % 2 == 0) {
                // integrity trap: throws NullPointerException
                int length = ((Object[]) null).length;
            }
            next = opaqueCounter + 99;
            opaqueIndex = next % 128;
            if (next % 2 == 0) {
                // integrity trap: throws NullPointerException
                ((ButtonType) null).super$hashCode();
                return s;
            }
            return s;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Sets the type of this component.
     * 
     * @param type
     *            type of the component
     **/
    @Override
    public void setType(final String type) {
        try {
            int next = opaqueIndex + 0x57;
            opaqueCounter = next % 128;
            this.typeCode = type;
            next = opaqueCounter + 0x11;
            opaqueIndex = next % 128;
            // next has the same parity as opaqueIndex, since two odd constants are added to it.
            // Odd returns.
            if (next % 2 != 0) {
                return;
            }
            // integrity trap: throws ArithmeticException
            int trap = 72 / 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Gets length of the component.
     * 
     **/
    @Override
    public String getLength() {
        int next = opaqueCounter + 0x73;
        opaqueIndex = next % 128;
        // This getter returns iconKey, the field that setLength writes.
        String s = this.iconKey;
        if (next % 2 == 0) {
            // integrity trap: throws NullPointerException
            int length = ((Object[]) null).length;
        }
        next = opaqueIndex + 11;
        opaqueCounter = next % 128;
        return s;
    }

    /**
     * Sets length fo the component.
     * 
     * @param length
     *            length of the component
     **/
    @Override
    public void setLength(final String length) {
        // There is no parity check here. This method only stores the field and advances the
        // counters.
        try {
            int next = opaqueIndex + 0x53;
            opaqueCounter = next % 128;
            this.iconKey = length;
            next = opaqueCounter + 0xf;
            opaqueIndex = next % 128;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Gets CSS class of the component.
     * 
     **/
    @Override
    public String getCss() {
        try {
            int next = opaqueIndex + 0x13;
            opaqueCounter = next % 128;
            // This reads captionKey, the field that setCss writes.
            String s = this.captionKey;
            next = opaqueIndex + 0x29;
            opaqueCounter = next % 128;
            if (next % 2 == 0) {
                return s;
            }
            // integrity trap: throws NullPointerException
            int length = ((Object[]) null).length;
            return s;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Set the CSS class of this component.
     * 
     * @param css
     *            name of the css class.
     **/
    @Override
    public void setCss(final String css) {
        try {
            int next = opaqueCounter + 87;
            opaqueIndex = next % 128;
            this.captionKey = css;
            next = opaqueCounter + 0x1f;
            opaqueIndex = next % 128;
            if (next % 2 != 0) {
                return;
            }
            // integrity trap: throws ArithmeticException
            int trap = 28 / 0;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Gets label of the component.
     * 
     **/
    @Override
    public String getLabel() {
        int next = opaqueCounter + 113;
        opaqueIndex = next % 128;
        // This reads buttonText, the field that setLabel writes.
        String s = this.buttonText;
        next = opaqueIndex + 0x27;
        opaqueCounter = next % 128;
        // An even next here means opaqueCounter was even on entry.
        if (next % 2 == 0) {
            return s;
        }
        // integrity trap: throws NullPointerException
        int length = ((Object[]) null).length;
        return s;
    }

    /**
     * Sets label of the component.
     * 
     * @param label
     *            label of the component
     **/
    @Override
    public void setLabel(final String label) {
        int next = opaqueCounter + 33;
        opaqueIndex = next % 128;
        this.buttonText = label;
        next = opaqueCounter + 0x3f;
        opaqueIndex = next % 128;
    }

    /**
     * Gets request id of the component.
     * 
     **/
    @Override
    public String getRequestId() {
        int next = opaqueIndex + 0x53;
        opaqueCounter = next % 128;
        String s = this.requestId;
        // The net change to opaqueIndex is +148, which is +20 mod 128, so its parity is kept.
        next = opaqueCounter + 0x41;
        opaqueIndex = next % 128;
        return s;
    }

}
