/*
 * Parceler-annotated holder of three strings for an amount result: an amount, a title and one more
 * text field. Each string is reached through a getter and setter pair that stores and returns it
 * unchanged.
 */
package com.tordeto.model;

import org.parceler.Parcel;

@Parcel
public class AmountObjectInfo {

    String RETRUN_AMOUNT;
    String RETURN_INFO_PDF;
    String RETURN_TITLE;

    public String getRETURN_TITLE()
    {
        return RETURN_TITLE;
    }

    public void setRETURN_TITLE(String RETURN_TITLE)
    {
        this.RETURN_TITLE = RETURN_TITLE;
    }

    public String getRETRUN_AMOUNT()
    {
        return RETRUN_AMOUNT;
    }

    public void setRETRUN_AMOUNT(String RETRUN_AMOUNT)
    {
        this.RETRUN_AMOUNT = RETRUN_AMOUNT;
    }

    /**
     * The getter and setter named for a message read and write the RETURN_INFO_PDF field; the
     * class has no field called RETURN_INFO_MESSAGE.
     */
    public String getRETURN_INFO_MESSAGE()
    {
        return RETURN_INFO_PDF;
    }

    public void setRETURN_INFO_MESSAGE(String RETURN_INFO_PDF)
    {
        this.RETURN_INFO_PDF = RETURN_INFO_PDF;
    }
}
