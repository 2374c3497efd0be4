/*
 * Serializable holder pairing a status string with a message, both initially empty.
 */
package com.bririren.trans;

import java.io.Serializable;

public class Trans_Msg implements Serializable
{
    public String m_Status = "";
    public String m_Message = "";
}
