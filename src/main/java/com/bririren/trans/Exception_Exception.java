package com.bririren.trans;

import javax.xml.ws.WebFault;

/**
 * The fault every EPB_TRANS operation may throw; its detail is the fault bean
 * com.bririren.trans.Exception, which is why java.lang.Exception is written out in full here.
 */
@WebFault(name = "Exception", targetNamespace = "http://trans.bririren.com/")
public class Exception_Exception extends java.lang.Exception {

    private Exception faultInfo;

    public Exception_Exception(String message, Exception faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public Exception_Exception(String message, Exception faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public Exception getFaultInfo() {
        return faultInfo;
    }

}
