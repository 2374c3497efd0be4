/*
 * JAX-WS client for the EPB_TRANSService service that hands out EPBTRANS proxies for the
 * EPB_TRANSPort endpoint. The default WSDL URL is built once in a static block. A malformed URL is
 * stored as a WebServiceException rather than thrown at class load. That exception is thrown on
 * each call of a constructor that relies on the default location, while constructors given an
 * explicit URL bypass it.
 */
package com.bririren.trans;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "EPB_TRANSService", targetNamespace = "http://trans.bririren.com/", wsdlLocation = "http://localhost:8080/EPB_TRANS_EPB/EPB_TRANS?wsdl")
public class EPBTRANSService
    extends Service
{

    /**
     * Null when the URL could not be built; in that case EPBTRANSSERVICE_EXCEPTION holds the
     * cause.
     */
    private final static URL EPBTRANSSERVICE_WSDL_LOCATION;
    private final static WebServiceException EPBTRANSSERVICE_EXCEPTION;
    private final static QName EPBTRANSSERVICE_QNAME = new QName("http://trans.bririren.com/", "EPB_TRANSService");

    static {
        // Keeps class loading from failing on a bad URL, so callers that pass their own
        // wsdlLocation still work.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost:8080/EPB_TRANS_EPB/EPB_TRANS?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        EPBTRANSSERVICE_WSDL_LOCATION = url;
        EPBTRANSSERVICE_EXCEPTION = e;
    }

    /**
     * Goes through __getWsdlLocation, so it throws the stored exception if the default URL was
     * malformed.
     */
    public EPBTRANSService() {
        super(__getWsdlLocation(), EPBTRANSSERVICE_QNAME);
    }

    public EPBTRANSService(WebServiceFeature... features) {
        super(__getWsdlLocation(), EPBTRANSSERVICE_QNAME, features);
    }

    /**
     * Uses the caller's WSDL URL and skips the stored default and its possible exception.
     */
    public EPBTRANSService(URL wsdlLocation) {
        super(wsdlLocation, EPBTRANSSERVICE_QNAME);
    }

    public EPBTRANSService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, EPBTRANSSERVICE_QNAME, features);
    }

    public EPBTRANSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public EPBTRANSService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns EPBTRANS
     */
    @WebEndpoint(name = "EPB_TRANSPort")
    public EPBTRANS getEPBTRANSPort() {
        // Each call asks the Service for a new typed proxy bound to the EPB_TRANSPort port name.
        return super.getPort(new QName("http://trans.bririren.com/", "EPB_TRANSPort"), EPBTRANS.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns EPBTRANS
     */
    @WebEndpoint(name = "EPB_TRANSPort")
    public EPBTRANS getEPBTRANSPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://trans.bririren.com/", "EPB_TRANSPort"), EPBTRANS.class, features);
    }

    private static URL __getWsdlLocation() {
        // Rethrows the same stored exception instance on every call rather than retrying the URL.
        if (EPBTRANSSERVICE_EXCEPTION!= null) {
            throw EPBTRANSSERVICE_EXCEPTION;
        }
        return EPBTRANSSERVICE_WSDL_LOCATION;
    }

}
