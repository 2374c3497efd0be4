/*
 * Holds a call's return code, starting at -1, a message and a last task key.
 */
package com.bririren.trans;

public class CResult {
	
	public int		m_Retun = -1;
	public String	m_Message = "";
	public String 	m_LAST_TASK_KEY = "";
	
}
